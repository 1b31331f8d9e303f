package com.elvora.xiandaojiashangjia.myFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.dingdan_xiangxi_Activity;
import com.elvora.xiandaojiashangjia.myBean.BaseListBean;
import com.elvora.xiandaojiashangjia.myBean.dingdanBean;
import com.elvora.xiandaojiashangjia.myListener.dingdan_jiedan_Interface;
import com.elvora.xiandaojiashangjia.myListener.dingdannum_Interface;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.elvora.xiandaojiashangjia.myadapter.dingdanListAdapter;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The 进行中 (in progress, list state 2) tab of the order screen, tab index 1. Paged with
 * pull-to-refresh and load-more; rows open the order detail and their buttons act on the order,
 * after which every order list of the screen is reloaded. The tab label "进行中(count)" goes to the
 * host through dingdannum_Interface.setnum.
 */
public class dingdanguanli_Fragment2 extends BaseFragment implements dingdan_jiedan_Interface, OnRefreshLoadMoreListener {
    private String title = "进行中";
    /**
     * List state sent as "state".
     */
    private int state = 2;
    /**
     * Tab index this list reports its count to.
     */
    private int position = 1;
    dingdannum_Interface mListener;

    SmartRefreshLayout refresh_lay;
    RecyclerView myrecycle;
    NormalLvLoadingView mLoadingLay;

    private List<dingdanBean> datalist;
    dingdanListAdapter adapter;
    private PageUtils mPageUtils = new PageUtils();
    /**
     * maxpage is replaced by getTotalPage() of every response.
     */
    private int pageSize = 10, maxpage = 1;
    /**
     * Search filters; null leaves a filter off.
     */
    private String beginDate, endDate, phone;

    public dingdanguanli_Fragment2(dingdannum_Interface mListener) {
        this.mListener = mListener;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dingdanguanli_layout2;
    }

    @Override
    public void initView() {
        // There is no ViewBinding for this class, so the views are looked up here.
        View root = getView();
        refresh_lay = root.findViewById(R.id.refresh_lay);
        myrecycle = root.findViewById(R.id.myrecycle);
        mLoadingLay = root.findViewById(R.id.no_loading_lay);

        datalist = new ArrayList<>();
        refresh_lay.setOnRefreshListener(this);
        refresh_lay.setOnRefreshLoadMoreListener(this);
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 10));
        adapter = new dingdanListAdapter(datalist, this);
        myrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dingdanBean item = (dingdanBean) adapter.getItem(position);
                if (item != null) {
                    // Request code 100 is checked in onActivityResult, which reloads the lists.
                    dingdan_xiangxi_Activity.launch(dingdanguanli_Fragment2.this, item.getId(), 100);
                }
            }
        });
    }

    @Override
    public void initData() {
        // autoRefresh calls onRefresh, which sends the first request.
        refresh_lay.autoRefresh();
    }

    @Override
    public void initListener() {

    }

    /**
     * Dates are "yyyy-MM-dd"; null leaves that filter off. A call that arrives before the view
     * exists only stores the filters, which the first load then uses.
     */
    public void search(String startDate, String endDate, String phone) {
        this.beginDate = startDate;
        this.endDate = endDate;
        this.phone = phone;
        refresh();
    }

    /**
     * Reloads page 1 without the refresh animation; does nothing while the view does not exist.
     */
    public void refresh() {
        if (datalist != null && getView() != null) {
            mPageUtils.setFirstPage();
            datalist.clear();
            adapter.notifyDataSetChanged();
            postData();
        }
    }

    /**
     * An order that changes state moves to another list, so every order list of the host is
     * reloaded.
     */
    private void refreshAll() {
        if (!isAdded()) {
            return;
        }
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            if (fragment instanceof dingdanguanli_Fragment1) {
                ((dingdanguanli_Fragment1) fragment).refresh();
            } else if (fragment instanceof dingdanguanli_Fragment2) {
                ((dingdanguanli_Fragment2) fragment).refresh();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPageUtils.getCurrentPageForString() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(mContext, "没有更多了");
            refresh_lay.finishLoadMoreWithNoMoreData();
        }
    }

    public void postData() {
        Map<String, String> map = Utils.getmp("pageNo", "" + mPageUtils.getCurrentPageForString(), "pageSize", "" + pageSize,
                "state", "" + state, "uid", cacheUtils.getUid(mContext));
        if (!TextUtils.isEmpty(beginDate)) {
            map.put("beginDate", beginDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", phone);
        }
        mPresenter.urldata(new BaseListBean<dingdanBean>(), "dingdanList", map, "daRe", false, 1);
    }

    public void daRe(BaseListBean<dingdanBean> bean) {
        refresh_lay.finishLoadMore();
        refresh_lay.finishRefresh();
        maxpage = bean.getTotalPage();
        for (dingdanBean item : bean.getDataList()) {
            // Skips orders already listed, so an overlapping page adds no duplicates.
            if (!datalist.contains(item)) {
                datalist.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
        setnum(bean.getTotalCount());
    }

    /**
     * For example "未接单(3)", with the bracketed count in red.
     */
    private void setnum(int count) {
        if (mListener == null) {
            return;
        }
        String str = getTitle() + "(" + count + ")";
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        builder.setSpan(new ForegroundColorSpan(Color.RED), str.indexOf("("), str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mListener.setnum(position, builder);
    }

    /**
     * Asks first, then sends the order action url with uid and oid; its reply goes to hdname.
     */
    private void dingdanAction(String question, final String url, final String oid, final String hdname) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(question);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.urldata(new BaseResponse(), url,
                        Utils.getmp("uid", cacheUtils.getUid(mContext), "oid", oid), hdname);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onJieDan(dingdanBean dingdanBean) {
        dingdanAction("确定接单？", "jiedan", dingdanBean.getId(), "jiedanRe");
    }

    @Override
    public void onChucan(dingdanBean dingdanBean) {
        dingdanAction("确定已出餐？", "chucan", dingdanBean.getId(), "chucanRe");
    }

    @Override
    public void onJuJueJieDan(dingdanBean dingdanBean) {
        dingdanAction("确定拒绝接单？", "jujuejiedan", dingdanBean.getId(), "jujuejiedanRe");
    }

    @Override
    public void onTongyiTuiDan(dingdanBean dingdanBean) {
        dingdanAction("确定同意退款？", "tongyituidan", dingdanBean.getId(), "tongyituidanRe");
    }

    @Override
    public void onJujueTuiDan(dingdanBean dingdanBean) {
        dingdanAction("确定拒绝退款？", "jujuetuidan", dingdanBean.getId(), "jujuetuidanRe");
    }

    public void jiedanRe(BaseResponse bean) {
        ToastUtils.showToast(mContext, "接单成功");
        refreshAll();
    }

    public void chucanRe(BaseResponse bean) {
        ToastUtils.showToast(mContext, "出餐成功");
        refreshAll();
    }

    public void jujuejiedanRe(BaseResponse bean) {
        ToastUtils.showToast(mContext, "已拒绝接单");
        refreshAll();
    }

    public void tongyituidanRe(BaseResponse bean) {
        ToastUtils.showToast(mContext, "已同意退款");
        refreshAll();
    }

    public void jujuetuidanRe(BaseResponse bean) {
        ToastUtils.showToast(mContext, "已拒绝退款");
        refreshAll();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen returns RESULT_OK after it changed the order.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            refreshAll();
        }
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        // Tag 1 is the list: past page 1 it was a load-more, asked again next time.
        if (errorCode == 1 && mPageUtils.getCurrentPageForString() > 1) {
            mPageUtils.prePage();
        }
        // Stopped on errors too, so a failed request leaves no spinner running.
        if (refresh_lay != null) {
            refresh_lay.finishLoadMore();
            refresh_lay.finishRefresh();
        }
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
