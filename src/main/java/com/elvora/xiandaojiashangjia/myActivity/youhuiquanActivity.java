/*
 * Shows a list of youhuiquan_bean items, loaded from the "youhuiquan_zhichi" request on every
 * onResume. From it the user can delete one item or open add_youhuiquan_Activity with the current
 * list. The adapter reports delete taps through the youhuiquan_Interface callback onDell. onDell
 * asks for confirmation in a dialog, then saves the whole remaining set of ids with
 * "youhuiquan_baocun", and saveRe reloads the list. nowcheckList holds the last loaded list and is
 * shared by the title-bar action and the delete path, so both act on what daRe last delivered.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.BaseListBean;
import com.elvora.xiandaojiashangjia.myBean.youhuiquan_bean;
import com.elvora.xiandaojiashangjia.myListener.youhuiquan_Interface;
import com.elvora.xiandaojiashangjia.myadapter.yitianjia_youhuiquan_Adapter;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.ArrayList;

public class youhuiquanActivity extends BaseActivity implements youhuiquan_Interface {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    yitianjia_youhuiquan_Adapter mAdapter;

    /**
     * Last list delivered to daRe; it is null until the first load completes.
     */
    ArrayList<youhuiquan_bean> nowcheckList;

    public static void launch(Context context) {
        Intent intent = new Intent(context, youhuiquanActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.youhuiquan_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // The adapter starts with no data, and this activity is passed in as the
        // youhuiquan_Interface whose onDell handles deletes.
        mAdapter = new yitianjia_youhuiquan_Adapter(null, this);
        myrecycle.setAdapter(mAdapter);
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the list on return from the add screen, which is not
        // started for a result.
        getData();
    }

    private void getData() {
        mPresenter.urldata(new BaseListBean(), "youhuiquan_zhichi", Utils.getmp("uid", cacheUtils.getUid(this)), "daRe");
    }

    /**
     * Callback named by getData. An isOpen of "1" adds a right title-bar action. Any other value
     * leaves the title bar as it was, so an action set by an earlier load stays. The same flag
     * reaches the adapter before the new list does.
     */
    public void daRe(BaseListBean<youhuiquan_bean> bean) {
        nowcheckList = bean.getDataList();
        if ("1".equals(bean.getIsOpen())) {
            titlebar.setRightTitle("添加");
        }
        mAdapter.setIsOpen(bean.getIsOpen());
        mAdapter.setNewData(bean.getDataList());
    }

    @Override
    protected void onRightClickListener(View v) {
        // Hands the last loaded list to the add screen; if no load has finished yet, nowcheckList
        // is still null.
        add_youhuiquan_Activity.launch(this, nowcheckList);
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable error, int errno) {
        handleThrowable(error);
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
    public void onDell(youhuiquan_bean bean) {
        // Nothing is sent until the positive button is pressed; the negative button only
        // dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("确定要删除吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer buffer = new StringBuffer();
                // Builds the id list minus every item for which equals(bean) is true, with a comma
                // after each id. Example: ids 3, 5 and 8 with bean being the 5 item give "3,8,",
                // which is trimmed below to "3,8".
                for (youhuiquan_bean datum : nowcheckList) {
                    if (datum.equals(bean)) {
                        continue;
                    }
                    buffer.append(datum.getId()).append(",");
                }
                // The trailing comma is cut off. If bean was the only item, the buffer is empty
                // and an empty ids string is sent. The request carries the ids to keep, not the id
                // removed.
                mPresenter.urldata(new BaseResponse(), "youhuiquan_baocun", Utils.getmp("uid", cacheUtils.getUid(youhuiquanActivity.this), "ids"
                        , buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : ""), "saveRe");
                dialog.dismiss();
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

    /**
     * Callback for the save request; it reloads so that the list and nowcheckList match what was
     * saved.
     */
    public void saveRe(BaseResponse response) {
        ToastUtils.showToast(this, "已删除");
        getData();
    }
}
