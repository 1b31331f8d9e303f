/*
 * Shows the details of one order identified by the "oid" extra and lets the user call the customer
 * or rider and confirm the order. initView reads and checks oid. initData asks the presenter for
 * "dingdanxiangxi" with the cached uid and that oid, and the result reaches daRe, which fills the
 * views and keeps the bean in data for the call buttons. Confirming in the dialog sends
 * "hexiaodingdan", and hexiaoRe then returns RESULT_OK to the caller and closes. A failed initial
 * load also closes the screen, because its request passes 1 and showError finishes on typ 1.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.dingdan_xiangxi_bean;
import com.elvora.xiandaojiashangjia.myadapter.dingdanxiangxi_adapter;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

public class dingdanxiangxi_hexiao_activity extends BaseActivity {
    /**
     * Order id from the launching intent; set once in initView and reused by both presenter
     * requests.
     */
    String oid;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    /**
     * Use this overload when the caller needs the outcome: hexiaoRe sets RESULT_OK, so the
     * caller's onActivityResult receives it under requestCode.
     */
    public static void launch(Activity activity, String oid, int requestCode) {
        Intent intent = new Intent(activity, dingdanxiangxi_hexiao_activity.class);
        intent.putExtra("oid", oid);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the screen without expecting a result, so the RESULT_OK set later is not delivered
     * anywhere.
     */
    public static void launch(Context context, String oid) {
        Intent intent = new Intent(context, dingdanxiangxi_hexiao_activity.class);
        intent.putExtra("oid", oid);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dingdanxiangxi_hexiao_layout;
    }
    @BindView(R.id.cz_line)
    LinearLayout cz_line;
    @BindView(R.id.qishou_line)
    LinearLayout qishou_line;

    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.but2)
    Button but2;
    @BindView(R.id.but3)
    Button but3;

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.text8)
    TextView text8;
    @BindView(R.id.text9)
    TextView text9;
    @BindView(R.id.text10)
    TextView text10;
    @BindView(R.id.text100)
    TextView text100;
    @BindView(R.id.text11)
    TextView text11;
    @BindView(R.id.text12)
    TextView text12;

    @BindView(R.id.text23)
    TextView text23;
    @BindView(R.id.text24)
    TextView text24;
    @BindView(R.id.text25)
    TextView text25;
    @BindView(R.id.text26)
    TextView text26;

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    /**
     * Last bean delivered to daRe; it stays null until the load succeeds, and the two call buttons
     * do nothing while it is null.
     */
    dingdan_xiangxi_bean data;

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        oid = getIntent().getStringExtra("oid");
        // A missing or empty oid closes the screen before the goods list is configured.
        if (TextUtils.isEmpty(oid)) {
            finish();
            return;
        }

        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // Passes 10 dp, converted to pixels for this device, to SpaceItemDecoration to space the
        // goods rows.
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, Utils.dp2px(this, 10)));


    }

    @Override
    public void initData() {
        // The string "daRe" matches the method below that receives the parsed bean, and the
        // trailing 1 is the typ that makes showError close the screen if this load fails.
        mPresenter.urldata(new dingdan_xiangxi_bean(), "dingdanxiangxi", Utils.getmp("uid", cacheUtils.getUid(this), "oid", oid), "daRe", true, 1);
    }

    @Override
    public void initListener() {

    }

    /**
     * Fills every field from the loaded order and stores it in data; a second call rebinds
     * everything and replaces the goods adapter.
     */
    public void daRe(dingdan_xiangxi_bean beans) {
        data = beans;
        text1.setText(beans.stateSr());
        text2.setText(beans.getName());
        text3.setText(beans.getPredictDeliveryTime());

        // The rider block is shown only when a rider exists and has a non-empty id; otherwise it
        // is hidden even if other rider fields are set.
        if (beans.getRider() != null && !TextUtils.isEmpty(beans.getRider().getId())) {
            qishou_line.setVisibility(View.VISIBLE);
            text4.setText(beans.getRider().getName());
            text5.setText(beans.getReceiveDate());
        } else {
            qishou_line.setVisibility(View.GONE);
        }
        // Money values get a currency prefix and the coupon is shown as a deduction, so a coupon
        // value of 5 reads "-￥5".
        text6.setText("￥" + beans.getPackingCharge());
        text7.setText("￥" + beans.getDeliveryCost());
        text8.setText("-￥" + beans.getCouponValue());
        text9.setText("￥" + beans.getPayAmount());
        text10.setText(beans.getId());
        // Concatenating with "" turns the value into text, so setText treats it as text even if it
        // is an int rather than as a resource id.
        text100.setText("" + beans.getNumber());
        text11.setText(beans.getLocation());
        text12.setText(beans.getPlaceDate());
        myrecycle.setAdapter(new dingdanxiangxi_adapter(beans.getOrderGoodsList()));

        // Only shop order type 1 shows the table block with table number, seat and diner counts
        // and minimum spend; every other type hides it.
        if(beans.getShopOrderType()==1){
            cz_line.setVisibility(View.VISIBLE);
            text23.setText(beans.getDiningTableNumber());
            text24.setText(beans.getDiningTablePersonNumber() + "人");
            text25.setText(beans.getDinersNumber() + "人");
            text26.setText(beans.getDiningTableMinConsume() + "元");
        }else {
            cz_line.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.but1, R.id.but2,R.id.but3})
    public void clickView(View view) {
        // Clicks are dropped whenever RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1://联系顾客
                if (data != null) {
                    if (TextUtils.isEmpty(data.getPhone())) {
                        ToastUtils.showToast(this, "无电话信息");
                    } else {
                        Utils.callPhone(data.getPhone());
                    }
                }
                break;
            case R.id.but2://联系骑手
                if (data != null) {
                    if (TextUtils.isEmpty(data.getRider().getMobile())) {
                        ToastUtils.showToast(this, "无电话信息");
                    } else {
                        Utils.callPhone(data.getRider().getMobile());
                    }
                }
                break;
            case R.id.but3://核销订单
                // Confirmation does not need loaded data: the request uses only the cached uid and
                // the oid from the intent.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(android.R.drawable.ic_dialog_info);
                builder.setTitle("确定核销该订单？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The string "hexiaoRe" matches the success handler below; only the
                        // positive button sends this request.
                        mPresenter.urldata(new BaseResponse(), "hexiaodingdan",
                                Utils.getmp("uid", cacheUtils.getUid(dingdanxiangxi_hexiao_activity.this), "oid", oid)
                                , "hexiaoRe");
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
        }

    }

    /**
     * Sets the result before finish so a caller that used the requestCode launch sees RESULT_OK.
     */
    public void hexiaoRe(BaseResponse beans) {
        ToastUtils.showToast(this, "已核销！");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(Throwable throwable, int typ) {
        handleThrowable(throwable);
        if (typ == 1) {
            finish();
        }

    }

    @Override
    public void showLoading() {
        // Both overrides keep the base behaviour and add the shared DialogUtils loading dialog, so
        // each showLoading should be matched by a dismissLoading.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

}
