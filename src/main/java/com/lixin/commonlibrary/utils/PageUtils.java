// Part of the base library com.lixin.commonlibrary that the app builds on; its source was not part of
// the first commit, so it is written here from how the app code uses it.
package com.lixin.commonlibrary.utils;

/**
 * Page counter of a paged list. Pages start at 1.
 */
public class PageUtils {

    private int currentPage = 1;

    public int getCurrentPageForString() {
        return currentPage;
    }

    public void nextPage() {
        currentPage++;
    }

    /** Steps back after a failed load-more, so the same page is asked for again. */
    public void prePage() {
        currentPage--;
    }

    public void setFirstPage() {
        currentPage = 1;
    }
}
