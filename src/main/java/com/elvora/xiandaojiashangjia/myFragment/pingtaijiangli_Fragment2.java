/*
 * Shows a paged list of earnings rows and two summary figures, with an optional start and end date
 * filter. A pull-to-refresh clears the filter and reloads page 1. The search button reloads page 1
 * with the chosen dates. Load-more fetches the next page and keeps any dates already set. Each
 * request is built by postData from the shared page counter and the start and end strings, and the
 * reply handler daRe appends rows and stores the page total that onLoadMore compares against.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.zhongzishouyiListbean;
import com.elvora.xiandaojiashangjia.myBean.zhongzishouyibean;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.elvora.xiandaojiashangjia.myadapter.zhongzi_shouyi_adapter;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class pingtaijiangli_Fragment2 extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView     myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.time2)
    TextView time2;
    @BindView(R.id.but1)
    Button but1;

    /**
     * Backing list given to the adapter in initView; it is only cleared and refilled in place, so
     * the adapter keeps this same instance.
     */
    private List<zhongzishouyibean> datalist;
    //刷新加载更多
    private PageUtils                  mPageUtils  = new PageUtils();
    private int                        pageSize    = 10;
    /**
     * Page total from the latest reply, which onLoadMore compares with the current page; it begins
     * at 1.
     */
    private int maxpage = 1;

    zhongzi_shouyi_adapter adapter;
    /**
     * Picked dates as zero-padded yyyy-MM-dd strings. They are null until a date is picked and set
     * back to null by onRefresh.
     */
    String start;
    String end;


    @Override
    public void initView() {
        datalist = new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        myrecycle.addItemDecoration(new SpaceItemDecoration(0,10));
        adapter = new zhongzi_shouyi_adapter(datalist);
        myrecycle.setAdapter(adapter);
    }

    @OnClick({R.id.time1, R.id.time2, R.id.but1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal())
            return;
        switch (view.getId()) {
            case R.id.time1:
                Utils.StartTimePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The formatted string is written to the label and also kept in start, so
                        // the label and the request value match.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String str=formatter.format(date);
                        time1.setText(str);
                        start=str;
                    }});
                break;
            case R.id.time2:
                Utils.StartTimePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Same formatting as the start picker, stored in end for the request.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String str=formatter.format(date);
                        time2.setText(str);
                        end=str;
                    }});
                break;
            case R.id.but1:
                // Both dates must be picked before a search runs. A toast names the missing one,
                // and no request is sent.
                if(start==null){
                    ToastUtils.showToast(mContext,"请选择开始时间");
                    return;
                }
                if(end==null){
                    ToastUtils.showToast(mContext,"请选择结束时间");
                    return;
                }
                // The filtered search starts from page 1 with an emptied list, so rows from the
                // unfiltered load are not mixed with filtered ones.
                mPageUtils.setFirstPage();
                datalist.clear();
                adapter.notifyDataSetChanged();
                postData(true);
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View rightView) {

    }

    @Override
    public void initData() {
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
        // Example: after a reply with a page total of 3 while on page 2, the counter moves to 3
        // and that page is fetched. On the next pull 3 < 3 fails, so a toast shows and the footer
        // is closed with no more data. Dates set by a search are still sent for later pages.
        if(mPageUtils.getCurrentPageForString() < maxpage){
            mPageUtils.nextPage();
            postData(false);
        }else{
            ToastUtils.showToast(mContext, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh resets everything: page 1, an empty list, both dates cleared and the labels
        // returned to their placeholders, so the reload carries no date filter.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        start=null;
        end=null;
        time1.setText("开始时间");
        time2.setText("结束时间");
        postData(false);
    }

    public void postData(boolean clickbut) {
        // The query carries pageNo, pageSize 10 and the cached uid. beginDate and endDate are
        // added only when non-empty, so an unpicked date leaves its key out.
        Map<String, String> map = Utils.getmp("pageNo", "" + mPageUtils.getCurrentPageForString(), "pageSize", "" + pageSize, "uid", cacheUtils.getUid(mContext));
        if (!TextUtils.isEmpty(start))
            map.put("beginDate",start);
        if (!TextUtils.isEmpty(end))
            map.put("endDate",end);
        // Passes an empty zhongzishouyiListbean and the name "daRe", which matches the handler
        // below. clickbut is true only for the button search and false for refresh and load-more.
        mPresenter.urldata(new zhongzishouyiListbean(), "zhongzishouyi", map, "daRe",clickbut);

    }
    public void daRe(zhongzishouyiListbean bn) {
        // The summary labels are overwritten by every reply, whichever page or date range it
        // answers.
        text1.setText(bn.getMonthEarnings()+"");
        text2.setText(bn.getTotalEarnings()+"");
        // Both finish calls run whichever gesture started the request, so the refresh header and
        // the load-more footer both stop spinning.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        maxpage = bn.getTotalPage();
        if (bn.getDataList().size() > 0) {
            for (int i = 0; i < bn.getDataList().size(); i++) {
                zhongzishouyibean item = bn.getDataList().get(i);
                // contains skips any row equal to one already listed, so a page that comes back
                // twice adds no duplicates.
                if (!datalist.contains(item)) {
                    datalist.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The empty check uses the adapter count after appending. A first page with no rows shows
        // the 无数据 tip, and any rows hide it.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pingtaijiangli_f2_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }
}
