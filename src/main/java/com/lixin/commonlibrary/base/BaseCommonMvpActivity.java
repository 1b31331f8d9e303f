// Part of the app's common library (com.lixin.commonlibrary), written from how the app code uses it.
package com.lixin.commonlibrary.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.JActivityManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. onCreate: setContentView(getLayoutId()), ButterKnife, presenter
 * attachView, TitleBar wiring (when getTitleBar() != 0), then initView, initListener, initData.
 * The presenter is created by the subclass before super.onCreate. Screens build their fragments
 * in initView, with the arguments in their constructors, so a recreated screen (rotation, process
 * restore) gets no saved fragments back; the views still get their saved state.
 */
public abstract class BaseCommonMvpActivity<P extends RxPresenter> extends AppCompatActivity implements BaseView {

    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        JActivityManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initTitleBar();
        initView();
        // initView may already have closed the screen (missing extras): no listeners, no requests.
        if (isFinishing()) {
            return;
        }
        initListener();
        initData();
    }

    private void initTitleBar() {
        if (getTitleBar() == 0) {
            return;
        }
        View view = findViewById(getTitleBar());
        if (view instanceof TitleBar) {
            ((TitleBar) view).setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }

                @Override
                public void onTitleClick(View v) {
                }

                @Override
                public void onRightClick(View v) {
                    onRightClickListener(v);
                }
            });
        }
    }

    /**
     * true: light status bar (dark icons), for screens drawn under a light status bar.
     */
    protected void setStatusBar(boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (isLight) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JActivityManager.getInstance().removeActivity(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    protected abstract void retryStart();

    /**
     * Id of the TitleBar in the layout, 0 for none.
     */
    protected abstract int getTitleBar();

    protected abstract void onRightClickListener(View v);
}
