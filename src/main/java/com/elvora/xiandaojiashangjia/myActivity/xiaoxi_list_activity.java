/*
 * Shows the user's message list in a pull-to-refresh RecyclerView, fetching it through the
 * "xiaoxiList" request ten items per page. A refresh, or a clear that succeeds, resets mPageUtils
 * to the first page, empties datalist and calls postData. A load-more moves to the next page only
 * while the current page is below maxpage, and each list reply updates maxpage. List replies are
 * handled by daRe, which appends the new items, shows or hides the empty-list tip and sends a
 * follow-up "duxiaoxi" request. Failures go to showError, and the title-bar right button asks for
 * confirmation before clearing all messages.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.BaseListBean;
import com.elvora.xiandaojiashangjia.myBean.xiaoxi_Bean;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.elvora.xiandaojiashangjia.myadapter.xiaoxi_list_adapter;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//消息列表
public class xiaoxi_list_activity extends BaseActivity implements
        OnRefreshLoadMoreListener
{
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.no_loading_lay)
    public
    NormalLvLoadingView mLoadingLay;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    /**
     * Handed to the adapter in initView. This class only mutates it in place and then calls
     * notifyDataSetChanged, so it must never be reassigned after initView.
     */
    private  List<xiaoxi_Bean> datalist;
    xiaoxi_list_adapter adapter;
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Total page count taken from the last list reply. It starts at 1, so load-more cannot go past
     * the first page until a reply has arrived.
     */
    private int maxpage = 1;
    public static void launch(Context context) {
        Intent  intent=new Intent(context, xiaoxi_list_activity.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.xiaoxi_list_layout;
    }
    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        datalist=new ArrayList<>();
        // setOnRefreshLoadMoreListener registers this for both pull-down refresh and load-more;
        // the earlier call sets only the refresh listener.
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 10));
        adapter=new xiaoxi_list_adapter(datalist);
        myrecycle.setAdapter(adapter);

    }

    @Override
    public void initData() {
        mSwiperefreshlayout.autoRefresh();//第一次进入触发自动刷新
    }

    @Override
    public void initListener() {

    }
    @Override
    protected void onRightClickListener(View view) {
        // The clear request carries only the uid, and the list is reset only in dellRe, the
        // handler named in that request, so a failed clear leaves the shown messages in place.
        AlertDialog.Builder builder=new android.app.AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("确定要清空消息？");
        //给对话框的"确定"按钮添加点击事件
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mPresenter.urldata(new BaseResponse(),"dellxiaoxi",Utils.getmp("uid",cacheUtils.getUid(xiaoxi_list_activity.this)),"dellRe");

                dialogInterface.dismiss();
            }

        });
        //给对话框的"取消"按钮添加点击事件
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Reloads page 1 after a clear instead of leaving the list empty, so whatever the server still
     * returns is shown and daRe decides again whether to show the empty tip.
     */
    public void dellRe(BaseResponse  bean)
    {
        ToastUtils.showToast(this,"消息已清空");
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }
    @Override
    protected void retryStart() {

    }
    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        // Tag 1 is the list: past page 1 it was a load-more, asked again next time.
        if (errorCode == 1 && mPageUtils.getCurrentPageForString() > 1) {
            mPageUtils.prePage();
        }
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(xiaoxi_list_activity.this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with maxpage 3, load-more from pages 1 and 2 advances and posts a request; at
        // page 3 the footer switches to the no-more-data state and no request is sent.
        if (mPageUtils.getCurrentPageForString() < maxpage) {
            mPageUtils.nextPage();

            postData();
        } else {
            ToastUtils.showToast(xiaoxi_list_activity.this, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();//此方法是调用没有更多数据，底部显示没有更多
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the page and emptying the list before the request makes the first page replace
        // the old rows rather than append to them.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }
    /**
     * pageNo and pageSize are sent as strings. The trailing 1 is the tag that showError tests to
     * roll back a failed load-more.
     */
    public void postData() {
        Map<String, String> data = Utils.getmp("pageNo", "" + mPageUtils
                        .getCurrentPageForString(), "pageSize",
                "" + pageSize, "uid", cacheUtils.getUid(this));

        mPresenter.urldata(new BaseListBean<xiaoxi_Bean>(),"xiaoxiList",data,"daRe",false,1);
    }
    public void daRe(BaseListBean<xiaoxi_Bean> bean)
    {
        // Both finish calls run on every reply, because daRe cannot tell whether the request came
        // from a refresh or a load-more.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        maxpage=bean.getTotalPage();
        if (bean.getDataList().size() > 0) {
            for (xiaoxi_Bean db : bean.getDataList()) {
                // Skips items that are already present, as judged by xiaoxi_Bean's equality, so a
                // page that overlaps earlier ones adds no duplicate rows.
                if(!datalist.contains(db))
                {
                    datalist.add(db);
                }

            }
        }
        adapter.notifyDataSetChanged();

        // Checks the adapter's total count rather than this page's size, so an empty later page
        // keeps the existing rows and does not show the empty tip.
        if (adapter.getItemCount() == 0) {
            mLoadingLay. showLvNullTips(false,true);
            mLoadingLay.setNullTipsString("无数据");
        }else {
            //有数据，不显示无数据提示
            mLoadingLay.showLvNullTips(false,false);
        }
        // Sent after every successful list load, refreshes and load-mores alike; dRe only logs the
        // reply.
        mPresenter.urldata(new BaseResponse(),"duxiaoxi",Utils.getmp("uid",cacheUtils.getUid(xiaoxi_list_activity.this)),"dRe");
    }
    public void dRe(BaseResponse bean){
        Log.e("测试","消息已读");
    }
}
