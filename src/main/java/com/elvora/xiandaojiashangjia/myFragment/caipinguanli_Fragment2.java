/*
 * Shows the merchant's goods in state 1 and lets the user take items down, either one at a time or
 * as a checked batch. postData asks the presenter for up to 5000 goods and names daRe as the
 * callback. daRe refills datalist, which the adapter renders, and reports the count to the
 * dingdannum_Interface listener. The guanli toggle puts the adapter into edit mode, where allcheck
 * and item checks choose the batch sent by allBut. Row buttons call back through
 * shangpinlistListener. EventBus delivers shangpin_bean changes to getdata, which patches datalist
 * without a reload.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.caipinguanliActivity;
import com.elvora.xiandaojiashangjia.myActivity.shangpin_xiangxi_Activity;
import com.elvora.xiandaojiashangjia.myBean.shangpin_bean;
import com.elvora.xiandaojiashangjia.myBean.shangpin_listBean;
import com.elvora.xiandaojiashangjia.myListener.dingdannum_Interface;
import com.elvora.xiandaojiashangjia.myListener.shangpinlistListener;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.elvora.xiandaojiashangjia.myadapter.shangpinListAdapter2;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initView must run before clickView, daRe or onCheck, because it creates the datalist, adapter
 * and checklistener they use.
 */
public class caipinguanli_Fragment2 extends BaseFragment implements shangpinlistListener {

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.guanli)
    TextView guanli;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.allcheck)
    CheckBox allcheck;
    @BindView(R.id.allBut)
    Button allBut;

    /**
     * 获取fragment的布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.caipinguanli_fragment_layout;
    }

    /**
     * Receives the on-sale count through setnum. daRe skips the count update when this is null.
     */
    dingdannum_Interface mListener;

    public caipinguanli_Fragment2(dingdannum_Interface mListener) {
        this.mListener = mListener;
    }

    /**
     * 获取fragment的标题
     */
    @Override
    protected int getTitleBar() {
        return 0;
    }

    /**
     * Passed to the adapter in initView. Every change made here is followed by
     * notifyDataSetChanged so the rows redraw.
     */
    private List<shangpin_bean> datalist;
    /**
     * Search text. When non-empty, postData sends it as the name filter; otherwise all goods in
     * state 1 are requested.
     */
    public String sousuocon;
    /**
     * postData always asks for page 1 with this size, so up to 5000 goods load in one request and
     * no later page is fetched.
     */
    private int pageSize = 5000;

    shangpinListAdapter2 adapter;

    @Override
    public void initListener() {
    }


    @Override
    protected void onRightClickListener(View rightView) {

    }

    /**
     * Kept in a field so onCheck can detach and reattach it, and so clickView can call it
     * directly.
     */
    CompoundButton.OnCheckedChangeListener checklistener;


    @OnClick({R.id.guanli, R.id.allBut})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.guanli:
                // Unchecking select-all fires checklistener, which clears every item's check, so
                // selections never carry over between edit sessions; a box already unchecked fires
                // nothing, so the items are cleared here as well.
                allcheck.setChecked(false);
                checklistener.onCheckedChanged(allcheck, false);
                // The toggle runs after the clear, so both entering and leaving edit mode start
                // with nothing selected. The full refresh redraws every row for the new mode.
                adapter.setIsxiugai(!adapter.isIsxiugai());
                adapter.notifyDataSetChanged();
                if (adapter.isIsxiugai()) {
                    line.setVisibility(View.VISIBLE);
                    guanli.setText("完成");
                } else {
                    line.setVisibility(View.GONE);
                    guanli.setText("管理");
                }
                break;
            case R.id.allBut://下架
                // Collects the ids of checked items with a trailing comma; for example, items 3
                // and 7 give "3,7,". The confirm handler strips the last character and sends
                // "3,7".
                StringBuffer sb = new StringBuffer();
                for (shangpin_bean shangpin_bean : datalist) {
                    if (shangpin_bean.isIscheck()) {
                        sb.append(shangpin_bean.getId());
                        sb.append(",");


                    }
                }
                // An empty builder means nothing is checked, so only a toast is shown and no
                // request is made.
                if (sb.length() == 0) {
                    ToastUtils.showToast(mContext, "请选择下架商品");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setTitle("确定要下架？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Sends type 0 and passes no item, matching the one-argument
                            // shangjiaRe, which reloads this list afterwards.
                            mPresenter.urldata(new BaseResponse(), "shangpinshangjia",
                                    Utils.getmp("uid", cacheUtils.getUid(mContext), "type", "0", "ids", sb.substring(0, sb.length() - 1)), "shangjiaRe");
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
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getdata(shangpin_bean item) {
        // datalist is null until initView runs, so earlier events are ignored.
        if (datalist != null) {
            if (datalist.contains(item)) {
                if (item.getGoodsState() == 0) {
                    datalist.remove(item);
                }
            } else {
                if (item.getGoodsState() == 1) {
                    datalist.add(0, item);
                }
            }
            adapter.notifyDataSetChanged();
            setnum();
            if (adapter.getItemCount() == 0) {
                mLoadingLay.showLvNullTips(false, true);
                mLoadingLay.setNullTipsString("无数据");
            } else {
                mLoadingLay.showLvNullTips(false, false);
            }
        }
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        allBut.setText("下架");
        datalist = new ArrayList<>();
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new shangpinListAdapter2(datalist, this);
        myrecycle.setAdapter(adapter);
        // Sets every item's check to the box's new state and redraws. It does not change edit
        // mode.
        checklistener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (shangpin_bean shangpin_bean : datalist) {
                        shangpin_bean.setIscheck(true);
                    }
                } else {
                    for (shangpin_bean shangpin_bean : datalist) {
                        shangpin_bean.setIscheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        };
        allcheck.setOnCheckedChangeListener(checklistener);

        // Opens the detail screen only when the adapter is not in edit mode.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!caipinguanli_Fragment2.this.adapter.isIsxiugai()) {
                    shangpin_bean item = (shangpin_bean) adapter.getData().get(position);
                    if (item != null) {
                        shangpin_xiangxi_Activity.launch(mContext, item.getId());
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        postData();
    }


    @Override
    public void showError(Throwable error, int errorCode) {
        handleThrowable(error);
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

    /**
     * Does nothing before initView has created datalist. Otherwise it reloads using the current
     * sousuocon.
     */
    public void search() {
        if (datalist != null) {
            postData();
        }
    }

    public void postData() {
        Map<String, String> map = Utils.getmp("pageNo", "1", "pageSize", pageSize + "", "uid", cacheUtils.getUid(mContext),
                "goodsState", "1");
        if (!TextUtils.isEmpty(sousuocon)) {
            map.put("name", sousuocon);
        }
        mPresenter.urldata(new shangpin_listBean(), "shangpinList", map, "daRe", false);
    }

    public void daRe(shangpin_listBean response) {
        // If select-all was on, unchecking it fires checklistener over the old items first. The
        // list is then replaced wholesale, so no selection survives a reload.
        allcheck.setChecked(false);
        datalist.clear();
        if (response.getDataList().size() > 0) {
            datalist.addAll(response.getDataList());
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
        // With no listener set, the count is not formatted at all.
        if (mListener != null) {
            setnum();
        }
    }

    /**
     * For 12 goods, builds "在售商品(12)" and colours from "(" to the end red, so only "(12)" is red.
     * The result is passed to the listener with index 0.
     */
    public void setnum() {
        String str = "在售商品(" + datalist.size() + ")";
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        builder.setSpan(redSpan, str.indexOf("("), str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mListener.setnum(0, builder);
    }

    /**
     * Single-item form of the allBut flow. After confirmation it sends only this item's id and
     * passes the item along, matching the two-argument shangjiaRe, which posts the item instead of
     * reloading.
     */
    @Override
    public void onbutClick(shangpin_bean item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("确定要下架？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.urldata(new BaseResponse(), "shangpinshangjia",
                        Utils.getmp("uid", cacheUtils.getUid(mContext), "type", "0", "ids", item.getId()), "shangjiaRe", item, true);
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
    public void zhiding(shangpin_bean item) {
        mPresenter.urldata(new BaseResponse(), "shangpinzhiding",
                Utils.getmp("id", item.getId(), "uid", cacheUtils.getUid(mContext), "type", "1"), "zhidingRe");
    }

    @Override
    public void onXiugai(shangpin_bean item) {

    }

    @Override
    public void onCheck(boolean isCheck) {
        allcheck.setOnCheckedChangeListener(null);
        if (!isCheck) {
            allcheck.setChecked(false);
        } else {
            allcheck.setChecked(adapter.isallCheck());
        }
        allcheck.setOnCheckedChangeListener(checklistener);
    }


    /**
     * Marks the item state 0 and posts it. This fragment's own getdata receives the item and
     * removes it from datalist, and other subscribers see the same change.
     */
    public void shangjiaRe(BaseResponse response, shangpin_bean item) {
        item.setGoodsState(0);
        EventBus.getDefault().post(item);

    }

    /**
     * Batch path with no single item to post, so this list reloads from the server and postData is
     * also called on the activity's f1. The cast requires the host activity to be a
     * caipinguanliActivity.
     */
    public void shangjiaRe(BaseResponse response) {
        postData();
        ((caipinguanliActivity) getActivity()).f1.postData();

    }

    public void zhidingRe(BaseResponse response) {
        postData();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, which matches the register call in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
