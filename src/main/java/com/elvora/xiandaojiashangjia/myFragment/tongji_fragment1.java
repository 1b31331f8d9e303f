/*
 * Shows tongji_fragment1_layout with a translucent status bar; every other hook of the base
 * fragment is left empty.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.elvora.xiandaojiashangjia.R;

public class tongji_fragment1 extends BaseFragment {

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.tongji_fragment1_layout;
    }

    @Override
    public void initView() {
        // StatusBarUtil makes the bar fully transparent (alpha 0) with no view offset before
        // setStatusBar(true) runs on the base fragment.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        setStatusBar(true);
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {

    }

    @Override
    public void lazyLoad() {

    }

}
