// Part of the app's common library (com.lixin.commonlibrary), written from how the app code uses it.
package com.lixin.commonlibrary.base;

/**
 * What a presenter may call on its screen.
 */
public interface BaseView {

    void showError(Throwable e, int code);

    void showLoading();

    void dismissLoading();
}
