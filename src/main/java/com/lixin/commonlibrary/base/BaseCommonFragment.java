// Part of the app's common library (com.lixin.commonlibrary), written from how the app code uses it.
package com.lixin.commonlibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment. onCreateView inflates getLayoutId() and binds ButterKnife;
 * onViewCreated attaches the presenter (created by the subclass before super.onViewCreated), then
 * initView, initListener, initData. lazyLoad runs each time the fragment becomes visible.
 */
public abstract class BaseCommonFragment<P extends RxPresenter> extends Fragment implements BaseView {

    protected P mPresenter;
    protected Context mContext;
    protected Activity activity;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
        initListener();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * true: light status bar (dark icons), for pages drawn under a light status bar.
     */
    protected void setStatusBar(boolean isLight) {
        Activity act = getActivity();
        if (act == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = act.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isLight) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public void handleThrowable(Throwable e) {
        e.printStackTrace();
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

    public abstract void lazyLoad();

    /**
     * Id of a TitleBar in the layout, 0 for none.
     */
    protected abstract int getTitleBar();

    protected abstract void onRightClickListener(View v);
}
