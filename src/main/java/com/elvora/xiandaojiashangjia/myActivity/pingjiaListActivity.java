/*
 * Shows a paged list of reviews with pull-to-refresh and load-more. initData starts an automatic
 * refresh, onRefresh resets to the first page and clears the list, onLoadMore steps the page while
 * it is below maxpage, and postData sends the page request whose reply lands in daRe. daRe appends
 * new items, updates maxpage and toggles the empty view. Replying to a review opens
 * pinglunhuifuActivity for a result, and a successful reply reloads from page 1.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.BaseListBean;
import com.elvora.xiandaojiashangjia.myBean.pingjia_bean;
import com.elvora.xiandaojiashangjia.myListener.pingjia_Interface;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.elvora.xiandaojiashangjia.myadapter.pingjia_adapter;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class pingjiaListActivity extends BaseActivity implements OnRefreshLoadMoreListener, pingjia_Interface {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    public static void launch(Context context) {
        Intent intent = new Intent(context, pingjiaListActivity.class);
        context.startActivity(intent);
    }    private PageUtils mPageUtils = new PageUtils();
    /**
     * maxpage starts at 1, so load-more stops at page 1 until a reply supplies the real total page
     * count.
     */
    private int pageSize = 10, maxpage = 1;

    private List<pingjia_bean> datalist;
    pingjia_adapter adapter;
    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initData() {
        // autoRefresh makes the layout call onRefresh, which sends the first request; this relies
        // on the listener set in initView being in place.
        mSwiperefreshlayout.autoRefresh();

    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        datalist=new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        // The combined listener handles both refresh and load-more, and it replaces the
        // refresh-only listener set just above.
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);

        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 10));
        // The adapter holds this same datalist instance, so the list is only cleared and refilled,
        // never reassigned, and each change is followed by notifyDataSetChanged.
        adapter=new pingjia_adapter(datalist,this,this);
        myrecycle.setAdapter(adapter);
    }


    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        // The list is the screen's only request: past page 1 it was a load-more, asked again next time.
        if (mPageUtils.getCurrentPageForString() > 1) {
            mPageUtils.prePage();
        }
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With maxpage 3: on page 2 this moves to page 3 and requests it; on page 3 it shows the
        // no-more toast and marks loading finished with no more data.
        if (mPageUtils.getCurrentPageForString() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(this, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageUtils.setFirstPage();
        // The list is emptied before the request goes out, so the screen is blank while page 1
        // loads.
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData(){
        Map<String, String> map = Utils.getmp("pageNo", "" + mPageUtils.getCurrentPageForString(), "pageSize", "" + pageSize,
                "uid", cacheUtils.getUid(this));

        mPresenter.urldata(new BaseListBean<pingjia_bean>(), "pingjiaList", map, "daRe", false);
    }
    /**
     * Both spinners are stopped whatever triggered the request, since the reply does not say
     * whether it answered a refresh or a load-more.
     */
    public void daRe(BaseListBean<pingjia_bean> bean) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        maxpage = bean.getTotalPage();
        if (bean.getDataList().size()>0) {
            for (pingjia_bean item :bean. getDataList()){
                    // contains relies on pingjia_bean's equals, so an item already in the list is
                    // skipped rather than shown twice.
                    if (!datalist.contains(item)){
                        datalist.add(item);
                    }
            }
        }
        adapter.notifyDataSetChanged();
        // The count is taken after merging, so an empty later page keeps the existing items and
        // the empty view stays hidden.
        if (adapter.getItemCount() == 0) {
            //暂无信息
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    @Override
    public void onHuifu(pingjia_bean item) {
        // Request code 100 must match the check in onActivityResult, or the list will not reload
        // after a reply.
        pinglunhuifuActivity.launch(this,item.getId(),100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&requestCode==100){

            // Repeats onRefresh's reset and request directly, rather than going through the
            // refresh layout.
            mPageUtils.setFirstPage();
            datalist.clear();
            adapter.notifyDataSetChanged();
            postData();
        }
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pingjia_list_layout;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {

    }
}
