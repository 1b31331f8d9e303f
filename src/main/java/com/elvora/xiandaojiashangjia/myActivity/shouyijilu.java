/*
 * Shows a paged list of shouyiBean records, plus a total taken from each reply, loaded through
 * mPresenter one page at a time. SmartRefreshLayout drives the paging. A refresh or a new date
 * choice resets mPageUtils to the first page, empties datalist and calls postData. Load-more moves
 * to the next page until maxpage is reached. Every reply arrives in daRe, which updates the total,
 * maxpage and the list, then shows either the list or an empty-state tip. showError steps the page
 * back so that a failed load-more can be tried again.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.BaseListBean;
import com.elvora.xiandaojiashangjia.myBean.shouyiBean;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.elvora.xiandaojiashangjia.myadapter.shouyijilu_Adapter;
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

public class shouyijilu extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.endtime)
    TextView endtime;
    /**
     * Page counter shared by refresh, load-more, the date picks and showError. postData reads it
     * to fill pageNo.
     */
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Starts at 1, so a load-more before any reply shows the no-more state. Each reply replaces it
     * with totalPage.
     */
    private int maxpage = 1;

    /**
     * Both stay null until picked, and the date filter is sent only once both have values.
     */
    String beginDate, endDate;
    shouyijilu_Adapter adapter;
    /**
     * Backs the adapter. It is changed in place, so the adapter sees changes after
     * notifyDataSetChanged.
     */
    private List<shouyiBean> datalist;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, shouyijilu.class));
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.shouyijilu_layout;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);//加粗
        datalist = new ArrayList<>();


        mSwiperefreshlayout.setOnRefreshListener(this);
        // Registers this activity for both pull-to-refresh and load-more.
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);


        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));

        myrecycle.setLayoutManager(new LinearLayoutManager(this));

        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 10));
        // The adapter is given this same list object, so datalist must exist before this line.
        adapter = new shouyijilu_Adapter(datalist);
        myrecycle.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Starts the first load: autoRefresh shows the refresh header and calls onRefresh.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.starttime, R.id.endtime})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }

        switch (view.getId()) {

            case R.id.endtime:
                Utils.StartTimePicker(shouyijilu.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the date as year-month-day joined by dashes, the same form that
                        // postData sends.
                        String str = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        endtime.setText(str);
                        endDate = str;

                        // A new end date restarts from page one with an empty list. If no start
                        // date is picked yet, the request goes out without any dates.
                        mPageUtils.setFirstPage();
                        datalist.clear();
                        adapter.notifyDataSetChanged();
                        postData();
                    }
                });

                break;
            case R.id.starttime:
                Utils.StartTimePicker(shouyijilu.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String str = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        starttime.setText(str);
                        beginDate = str;

                        // Same reset as for the end date. Without an end date, the request is
                        // unfiltered.
                        mPageUtils.setFirstPage();
                        datalist.clear();
                        adapter.notifyDataSetChanged();
                        postData();
                    }
                });
                break;
        }
    }

    @Override
    public void showError(Throwable e, int type) {
        handleThrowable(e);
        // The list is the screen's only request: past page 1 it was a load-more, asked again next time.
        if (mPageUtils.getCurrentPageForString() > 1) {
            mPageUtils.prePage();
        }
        // Both are finished because the failed request may have come from either gesture.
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
    public void onLoadMore(RefreshLayout refreshlayout) {
        // 加载更多
        if (mPageUtils.getCurrentPageForString() < maxpage) {
            mPageUtils.nextPage();

            postData();
        } else {
            ToastUtils.showToast(this, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The list is cleared before the request, so it stays empty if the request fails.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {

        // pageNo is read from mPageUtils, so the page has to be set before this is called.
        Map<String, String> map = Utils.getmp("pageNo", "" + mPageUtils.getCurrentPageForString(),
                "pageSize", "" + pageSize,
                "uid", cacheUtils.getUid(this)
        );
        if (!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)) {
            map.put("beginDate", beginDate);
            map.put("endDate", endDate);
        }

        // The string daRe matches the reply handler below.
        mPresenter.urldata(new BaseListBean(),
                "shouyijilu",
                map, "daRe", false);
    }

    public void daRe(BaseListBean<shouyiBean> baseresBean) {
        // The total is refreshed from every reply, including load-more pages.
        text1.setText(Utils.round(baseresBean.getTotalEarnings()));
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();

        // Read again on every reply, so a date filter that narrows the results also lowers the
        // load-more limit.
        maxpage = baseresBean.getTotalPage();

        if (baseresBean.getDataList().size() > 0) {
            for (shouyiBean b : baseresBean.getDataList()) {
                // Records that datalist.contains already reports as present are skipped, so an
                // overlapping page adds no copies. This relies on how shouyiBean defines equals.
                if (!datalist.contains(b)) {
                    datalist.add(b);
                }
            }
        }

        adapter.notifyDataSetChanged();

        // Counted after merging, so an empty later page keeps the earlier rows visible and shows
        // no tip.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }
}
