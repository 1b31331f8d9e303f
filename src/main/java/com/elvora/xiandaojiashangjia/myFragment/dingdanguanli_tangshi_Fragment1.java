/*
 * A fragment page that inflates dingdanguanli_layout2, makes the status bar translucent in
 * initView and, in initData, shows the loading view's empty-state tip with the text "无数据". The
 * recycler view and refresh layout are bound but get no adapter or listener here, and the error,
 * listener, title-bar and lazy-load hooks have empty bodies.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class dingdanguanli_tangshi_Fragment1 extends BaseFragment {
    private String title;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout refresh_lay;
    private int state;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    /**
     * Title and state are fixed at construction; the title is only read back through getTitle.
     */
    public dingdanguanli_tangshi_Fragment1(String title, int state) {
        this.title = title;
        this.state=state;
    }
    @Override
    public void initView() {

        // Offset 0 and a null view let the content start under the status bar, with no view pushed
        // down to clear it.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        setStatusBar(true);

    }



    @Override
    public void initData() {
        // The empty tip is shown straight away, with no request made first.
        mLoadingLay.showLvNullTips(false, true);
        mLoadingLay.setNullTipsString("无数据");

    }

    @Override
    public void showError(Throwable e, int errCode) {

    }
    /**
     * Null becomes an empty string, so callers can use the result directly as text.
     */
    public String getTitle() {
        return title == null ? "" : title;

    }



    @Override
    public int getLayoutId() {
        return R.layout.dingdanguanli_layout2;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected int getTitleBar() {
        return 0;
    }


    @Override
    public void lazyLoad() {

    }



}
