/*
 * Shows a paged list fetched from the "tixianjilu" request with type "1", plus a total value above
 * the list. initData starts an automatic refresh. onRefresh resets the page counter and the list
 * before calling postData, and onLoadMore advances the counter while it is below the page total
 * from the last reply. daRe receives each reply, updates the total label, appends unseen rows and
 * toggles the empty tip. showError steps the counter back after a failed later page.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.BaseListBean;
import com.elvora.xiandaojiashangjia.myBean.tixianjiluBean;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.elvora.xiandaojiashangjia.myadapter.tixianjiluAdapter;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class tixianjilu_fragment1 extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView     myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.text1)
    TextView text1;

    /**
     * Backing list shared with the adapter from initView; refresh clears it and daRe appends to it
     * in place.
     */
    private List<tixianjiluBean> datalist;
    //刷新加载更多
    private PageUtils                  mPageUtils  = new PageUtils();
    private int                        pageSize    = 10;
    /**
     * Page total from the last reply, which onLoadMore compares with the current page; it begins
     * at 1.
     */
    private int maxpage = 1;
    tixianjiluAdapter adapter;


    @Override
    public void initView() {
        datalist = new ArrayList<>();
        // Both setters receive this fragment, which handles pull-to-refresh and load-more through
        // OnRefreshLoadMoreListener.
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        myrecycle.addItemDecoration(new SpaceItemDecoration(0,10));
        adapter = new tixianjiluAdapter(datalist);
        myrecycle.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View rightView) {

    }

    @Override
    public void initData() {
        // autoRefresh triggers onRefresh, so the first page loads by the same path as a manual
        // pull.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        // The list is the page's only request: past page 1 it was a load-more, asked again next time.
        if (mPageUtils.getCurrentPageForString() > 1) {
            mPageUtils.prePage();
        }
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with a page total of 2 and the counter on 1, the counter moves to 2 and page 2
        // is fetched. The next pull finds 2 < 2 false, so a toast shows and the footer is closed
        // with no more data.
        if(mPageUtils.getCurrentPageForString() < maxpage){
            mPageUtils.nextPage();
            postData();
        }else{
            ToastUtils.showToast(mContext, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 and an emptied list come first, so the reply replaces the old rows rather than
        // adding to them.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {
        // The query carries pageNo, pageSize 10, the cached uid and type "1". The sibling list
        // fragment sends type "2" to the same request.
        Map<String, String> map = Utils.getmp("pageNo", "" + mPageUtils.getCurrentPageForString(), "pageSize", "" + pageSize, "uid", cacheUtils.getUid(mContext),"type","1");
        // A raw BaseListBean is passed with the handler name "daRe", which matches the method
        // below.
        mPresenter.urldata(new BaseListBean(), "tixianjilu", map, "daRe",false);
    }
    public void daRe(BaseListBean<tixianjiluBean> bn) {
        // The total label is overwritten by every reply, including later pages.
        text1.setText(bn.getTotalValue()+"");

        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        maxpage = bn.getTotalPage();
        if (bn.getDataList().size() > 0) {
            for (int i = 0; i < bn.getDataList().size(); i++) {
                tixianjiluBean item = bn.getDataList().get(i);
                // contains skips rows equal to ones already shown, so a repeated page adds
                // nothing.
                if (!datalist.contains(item)) {
                    datalist.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The empty check runs on the adapter count after appending. No rows at all shows the 无数据
        // tip, and any rows hide it.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tixian_fragment1_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }
}
