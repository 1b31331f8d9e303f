/*
 * Base for fragments that run on myPresenter. It installs a new presenter before the parent's view
 * setup and turns request errors into feedback for the user. handleThrowable prints every error.
 * For an ApiException it also logs the code, closes all activities on code 401 and shows a
 * non-empty display message as a short toast. Other throwables are only printed.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lixin.commonlibrary.base.BaseCommonFragment;
import com.lixin.commonlibrary.http.ApiException;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.elvora.xiandaojiashangjia.presenter.myPresenter;

public abstract class BaseFragment extends BaseCommonFragment<myPresenter> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before super.onViewCreated, so the presenter already exists when the parent's
        // view setup runs.
        mPresenter = new myPresenter();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void handleThrowable(Throwable e) {
        e.printStackTrace();
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            final String displayMessage = apiException.getDisplayMessage();
            int code = apiException.getCode();
            LogUtils.d("err_code===", code);
            if (code == 401) {
                //用户未登录
                JActivityManager.getInstance().closeAllActivity();
            }
            if (!TextUtils.isEmpty(displayMessage)) {
                ToastUtils.showShort(displayMessage);
            }
        }
    }
}
