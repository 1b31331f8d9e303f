// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshLayout, written from the app's callers.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout handed to the refresh and load-more callbacks (SmartRefreshLayout implements
 * it). The app never calls anything on it.
 */
public interface RefreshLayout {
}
