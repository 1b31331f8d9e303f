/*
 * Base for the app's screens. It installs a myPresenter as mPresenter and gives subclasses
 * handleThrowable, which their showError overrides use to report request failures.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lixin.commonlibrary.base.BaseCommonMvpActivity;
import com.lixin.commonlibrary.http.ApiException;
import com.elvora.xiandaojiashangjia.presenter.myPresenter;

public abstract class BaseActivity extends BaseCommonMvpActivity<myPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate, so any use of mPresenter during the base class's creation
        // sees this instance instead of null.
        mPresenter=new myPresenter();
        super.onCreate(savedInstanceState);
    }

    public void handleThrowable(Throwable e)
    {
        e.printStackTrace();
        // Only an ApiException gets a toast, and only when its display message is non-empty. Other
        // errors just print their stack trace.
        if (e instanceof ApiException) {
            ApiException err= (ApiException) e;
            String err_msg = err.getDisplayMessage();
            LogUtils.d("err_code===",err.getCode());
            if(!TextUtils.isEmpty(err_msg)){
                ToastUtils.showShort(err_msg);
            }
        }

    }
}
