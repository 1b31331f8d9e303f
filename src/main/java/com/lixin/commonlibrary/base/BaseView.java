// Part of the base library com.lixin.commonlibrary that the app builds on; its source was not part of
// the first commit, so it is written here from how the app code uses it.
package com.lixin.commonlibrary.base;

/**
 * What a presenter may call on its screen.
 */
public interface BaseView {

    void showError(Throwable e, int code);

    void showLoading();

    void dismissLoading();
}
