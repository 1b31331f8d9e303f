/*
 * Shows a paged list of zhongziBean records with month and total counts, optionally filtered by a
 * start and end date picked by the user. Pull-to-refresh (also triggered by initData) resets the
 * page, clears both dates and requests page 1. Load-more asks for the next page while it is below
 * maxpage, and but1 reruns page 1 with the chosen dates. Every request goes through postData to
 * mPresenter.urldata, which names "daRe" as the handler; that handler refreshes the counts and
 * maxpage, appends items and toggles the empty tip. showError rolls back a failed load-more so it
 * is asked again.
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
import com.elvora.xiandaojiashangjia.myBean.zhongziBean;
import com.elvora.xiandaojiashangjia.myBean.zhongziListBean;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.elvora.xiandaojiashangjia.myadapter.zhongzi_adapter;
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

public class pingtaijiangli_Fragment1 extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Wraps datalist itself, so each change to the list needs a notifyDataSetChanged call.
     */
    zhongzi_adapter adapter;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.time2)
    TextView time2;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    /**
     * Created in initView and never replaced afterwards, because the adapter keeps this same
     * instance.
     */
    private List<zhongziBean> datalist;

    private PageUtils mPageUtils = new PageUtils();
    /**
     * Sent as the pageSize parameter on each request.
     */
    private int pageSize = 10;
    /**
     * Starts at 1 and is replaced by each response's total page count, so a load-more before the
     * first response reports no more data.
     */
    private int maxpage = 1;


    @Override
    public void initView() {
        datalist = new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);

        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 10));
        adapter = new zhongzi_adapter(datalist);
        myrecycle.setAdapter(adapter);

    }

    @Override
    public void initData() {
        // Runs the first load through onRefresh, so it follows the same reset path as a manual
        // pull.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void showError(Throwable e, int errCode) {
        handleThrowable(e);
        // The list is the page's only request: past page 1 it was a load-more, asked again next time.
        if (mPageUtils.getCurrentPageForString() > 1) {
            mPageUtils.prePage();
        }

        // Both are finished because the failed request may have come from either a refresh or a
        // load-more.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Adds the shared loading dialog on top of the base behaviour; it is only visible for
        // requests posted with show set to true.
        DialogUtils.getInstance().showLoading(mContext);
    }


    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pingtaijiangli_f1_layout;

    }

    @Override
    public void initListener() {


    }

    /**
     * Picked dates as year-month-day strings, null until chosen; postData sends each one only when
     * it is non-empty, and onRefresh resets both.
     */
    String start;
    String end;

    @OnClick({R.id.time1, R.id.time2, R.id.but1})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) return;
        switch (v.getId()) {
            case R.id.time1:
                Utils.StartTimePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A new formatter per pick gives a zero-padded year-month-day string in
                        // the default locale, which is both displayed and sent.
                        String data = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        time1.setText(data);
                        start = data;
                    }

                });
                break;
            case R.id.time2:
                Utils.StartTimePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String data = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        time2.setText(data);
                        end = data;
                    }

                });
                break;
            case R.id.but1:
                // Both ends of the range are required before the filtered query runs; each missing
                // one gets its own toast and stops the click.
                if (start == null) {
                    ToastUtils.showToast(mContext, "请选择开始时间");
                    return;
                }
                if (end == null) {
                    ToastUtils.showToast(mContext, "请选择结束时间");
                    return;
                }
                // Resets paging and empties the list before asking for page 1 with the current
                // dates.
                mPageUtils.setFirstPage();
                datalist.clear();
                adapter.notifyDataSetChanged();
                // Passes true so the loading dialog shows, unlike refresh and load-more, which
                // rely on the refresh layout's own indicator.
                postData(true);

                break;
        }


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

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with maxpage 3 and page 2 loaded, page 3 is requested; on page 3 the toast
        // shows and load-more is marked as finished.
        if (mPageUtils.getCurrentPageForString() < maxpage) {
            mPageUtils.nextPage();
            postData(false);

        } else {
            ToastUtils.showToast(mContext, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        // Refresh also drops the date filter and restores the placeholder labels, so a pull always
        // brings back the unfiltered list.
        start = null;
        end = null;
        time1.setText("开始时间");
        time2.setText("结束时间");
        postData(false);
    }

    public void postData(boolean show) {
        // pageNo, pageSize and uid go on every request; the date keys are added below only when
        // set.
        Map<String, String> map = Utils.getmp("pageNo", "" + mPageUtils.getCurrentPageForString(),
                "pageSize", "" + pageSize,
                "uid", cacheUtils.getUid(mContext)
        );
        if (!TextUtils.isEmpty(start)) {
            map.put("beginDate", start);
        }
        if (!TextUtils.isEmpty(end)) {
            map.put("endDate", end);
        }
        // The string "daRe" matches the handler method's name below, so renaming either one breaks
        // the response path.
        mPresenter.urldata(new zhongziListBean(), "zhongzi", map, "daRe", show);

    }

    public void daRe(zhongziListBean bean) {
        // The counts are overwritten by every response, including load-more pages.
        text1.setText("" + bean.getMonthCollectedCount());
        text2.setText("" + bean.getTotalCollectedCount());

        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();

        // Updated before the items are merged, so the next onLoadMore compares against the latest
        // total.
        maxpage = bean.getTotalPage();
        // Assumes getDataList is never null; an empty list leaves datalist unchanged.
        if (bean.getDataList().size() > 0) {
            for (zhongziBean item : bean.getDataList()) {
                // contains relies on zhongziBean's equals, which decides whether an item repeated
                // across pages is skipped.
                if (!datalist.contains(item)) datalist.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        // The empty tip follows the adapter's count after the merge, so it shows only when no page
        // has produced any items.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else mLoadingLay.showLvNullTips(false, false);

    }
}
