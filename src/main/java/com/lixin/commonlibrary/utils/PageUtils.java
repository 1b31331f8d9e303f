// Part of the app's common library (com.lixin.commonlibrary), written from how the app code uses it.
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
