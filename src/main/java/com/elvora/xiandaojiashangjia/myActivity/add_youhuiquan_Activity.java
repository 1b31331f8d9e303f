/*
 * Screen for choosing which platform coupons to keep. It starts with a list of already-checked
 * coupons passed in the launch intent, loads the available coupons from the youhuiquan_pingtai
 * request into a list adapter, and lets the user tick entries. Pressing but1 sends the ticked
 * coupon ids to youhuiquan_baocun, asking for confirmation first when none are ticked. saveRe then
 * shows a toast and closes the screen.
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
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.BaseListBean;
import com.elvora.xiandaojiashangjia.myBean.youhuiquan_bean;
import com.elvora.xiandaojiashangjia.myadapter.quanbu_youhuiquan_adapter;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.ArrayList;

public class add_youhuiquan_Activity extends BaseActivity {

    /**
     * The list travels as a Serializable extra, so its elements must be serializable too.
     */
    public static void launch(Context context, ArrayList checklist){
        Intent intent = new Intent(context, add_youhuiquan_Activity.class);
        intent.putExtra("checklist", checklist);
        context.startActivity(intent);
    }
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    ArrayList checklist;

    quanbu_youhuiquan_adapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.add_youhuiquan_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        checklist = (ArrayList)getIntent().getSerializableExtra("checklist");
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the passed list as its starting selection and has no rows until daRe
        // supplies them.
        mAdapter = new quanbu_youhuiquan_adapter(null, checklist);
        myrecycle.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The last argument matches the name of daRe, which receives the parsed list; keep the two
        // in step if either is renamed.
        mPresenter.urldata(new BaseListBean<youhuiquan_bean>(), "youhuiquan_pingtai", Utils.getmp("uid", cacheUtils.getUid(this)),"daRe");
    }

    /**
     * Replaces the adapter's rows with the fetched coupons.
     */
    public void daRe(BaseListBean<youhuiquan_bean> bean){
        mAdapter.setNewData(bean.getDataList());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    @Override
    protected void retryStart() {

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

    @OnClick({R.id.but1})
    public void clickView(View view){
        if (RAUtils.isNotLegal()){
            return;
        }
        switch (view.getId()){
            case R.id.but1:
                // With nothing ticked, the user must confirm. Choosing 是 still calls save, which
                // then sends an empty id string, while 否 only closes the dialog.
                if (mAdapter.getChecklist().size() == 0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setTitle("您没有选择优惠券，是否保存？");
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            save();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
                else {
                    save();
                }
                break;
        }
    }

    private void save(){
        StringBuffer buffer = new StringBuffer();
        // Builds a comma-separated id list; the trailing comma is cut off below.
        for (youhuiquan_bean b:mAdapter.getChecklist()){
            buffer.append(b.getId());
            buffer.append(",");
        }
        // For example, ids 3 and 7 build "3,7," and the substring yields "3,7". With no ids the
        // buffer is empty, so "" is sent instead of taking a negative-length substring. The
        // callback name saveRe pairs with its method the same way daRe does.
        mPresenter.urldata(new BaseResponse(), "youhuiquan_baocun",Utils.getmp("uid", cacheUtils.getUid(this),"ids",buffer.length()>0?buffer.substring(0,buffer.length()-1):""),"saveRe");
    }

    public void saveRe(BaseResponse response){
        ToastUtils.showToast(this,"保存成功");
        // Closes the screen after the toast, returning to whichever screen launched it.
        finish();
    }

    @Override
    protected void onRightClickListener(View v) {

    }
}
