/*
 * Loads one order's detail from the dingdanxiangxi endpoint and lays it out, showing or hiding the
 * address, rider, table, refund and action rows by shop order type, rider presence, cooking status
 * and numeric order state. Each action button asks for confirmation, posts an endpoint with uid
 * and oid, and names a reply method here that shows a toast, sets RESULT_OK and reloads the
 * detail. The loaded bean is kept in data, which every click handler reads, so the buttons do
 * nothing until the first load has arrived. A failed detail load closes the screen.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.elvora.xiandaojiashangjia.myadapter.dingdanListAdapter;
import com.elvora.xiandaojiashangjia.myadapter.dingdanxiangxi_adapter;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

/**
 * Full detail of one order (extra "oid"), with the order actions its state allows: 接单/拒单,
 * 出餐, 同意退款/拒绝退款 and 核销, plus calling the customer or the rider and navigating to the
 * delivery address. After an action the detail is reloaded and RESULT_OK is set for the list.
 */
public class dingdan_xiangxi_Activity extends BaseActivity {
    /**
     * Order id from the launching intent; sent with every request.
     */
    String oid;
    /**
     * Last detail received by daRe; null until the first load succeeds, and clicks are ignored
     * while it is.
     */
    dingdan_xiangxi_bean data;

    @BindView(R.id.titlebar)
    TitleBar titlebar;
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
    @BindView(R.id.text11)
    TextView text11;
    @BindView(R.id.text12)
    TextView text12;
    @BindView(R.id.text13)
    TextView text13;
    @BindView(R.id.text14)
    TextView text14;
    @BindView(R.id.text15)
    TextView text15;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.text22)
    TextView text22;
    @BindView(R.id.text23)
    TextView text23;
    @BindView(R.id.text24)
    TextView text24;
    @BindView(R.id.text25)
    TextView text25;
    @BindView(R.id.text26)
    TextView text26;
    @BindView(R.id.text100)
    TextView text100;
    @BindView(R.id.text_cc)
    TextView text_cc;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.but2)
    Button but2;
    @BindView(R.id.but3)
    Button but3;
    @BindView(R.id.but4)
    Button but4;
    @BindView(R.id.but6)
    Button but6;
    @BindView(R.id.but7)
    Button but7;
    @BindView(R.id.but8)
    Button but8;
    @BindView(R.id.but9)
    Button but9;
    @BindView(R.id.but10)
    Button but10;
    @BindView(R.id.qishou_line)
    LinearLayout qishou_line;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.line4)
    LinearLayout line4;
    @BindView(R.id.line5)
    LinearLayout line5;
    @BindView(R.id.cz_line)
    LinearLayout cz_line;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    /**
     * Started for a result, so the list can reload when RESULT_OK comes back.
     */
    public static void launch(Fragment fragment, String oid, int requestCode) {
        // The requestCode is the caller's own; this screen only sets RESULT_OK, after a successful
        // action, and attaches no result data.
        Intent intent = new Intent(fragment.getContext(), dingdan_xiangxi_Activity.class);
        intent.putExtra("oid", oid);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dingdan_xiangxi_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // Without an order id nothing can be loaded, so the screen closes before the goods list is
        // set up.
        oid = getIntent().getStringExtra("oid");
        if (TextUtils.isEmpty(oid)) {
            finish();
            return;
        }
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // Goods rows get a 10 dp gap, converted to pixels for the device density.
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, Utils.dp2px(this, 10)));
        myrecycle.setNestedScrollingEnabled(false);
    }

    /**
     * Loads the detail into daRe. Type 1 makes showError close the screen when this load fails.
     */
    @Override
    public void initData() {
        // Runs again from changed after every successful action, so a failing reload also closes
        // the screen.
        mPresenter.urldata(new dingdan_xiangxi_bean(), "dingdanxiangxi",
                Utils.getmp("uid", cacheUtils.getUid(this), "oid", oid), "daRe", true, 1);
    }

    @Override
    public void initListener() {

    }

    /**
     * Called with the parsed detail; rebuilds every section from scratch, so after a reload rows
     * hidden before can reappear and the reverse.
     */
    public void daRe(dingdan_xiangxi_bean beans) {
        data = beans;
        int state = beans.getOrderState();
        // Only the string "1" counts as cooked; null or any other value shows 未出餐 and keeps the 出餐
        // row eligible.
        boolean ccDone = "1".equals(beans.getCcStatus());

        text1.setText(beans.stateSr());
        // Example: number 15 gives "#15 " followed by the type text that dingdanListAdapter.typeSr
        // builds from shop order type, self-pick and preorder.
        text100.setText("#" + beans.getNumber() + " " + dingdanListAdapter.typeSr(beans.getShopOrderType(), beans.getSelfPick(), beans.getPreorder()));
        text_cc.setText(ccDone ? "已出餐 " + beans.getCcDate() : "未出餐");

        // Customer
        text2.setText(beans.getName());
        text13.setText(beans.getPhone());
        text3.setText(beans.getPredictDeliveryTime());
        // The address and navigation only matter for delivered orders.
        if (beans.getShopOrderType() != 1 && beans.getShopOrderType() != 4 && beans.getSelfPick() != 1) {
            // Reached unless shop order type is 1 or 4 or selfPick is 1, e.g. type 2 with selfPick
            // 0. The four address parts are joined with no separator.
            line4.setVisibility(View.VISIBLE);
            text11.setText(beans.getProvince() + beans.getCity() + beans.getDistrict() + beans.getLocation());
        } else {
            line4.setVisibility(View.GONE);
        }

        // Rider, only when one with a non-empty id is present.
        if (beans.getRider() != null && !TextUtils.isEmpty(beans.getRider().getId())) {
            // A rider object with an empty id is treated as no rider.
            qishou_line.setVisibility(View.VISIBLE);
            text4.setText(beans.getRider().getName());
            text5.setText(beans.getRiderReceiveDate());
        } else {
            qishou_line.setVisibility(View.GONE);
        }

        // Dining table of dine-in orders.
        if (beans.getShopOrderType() == 1) {
            // Only shop order type 1 shows this block; the counts get 人 and the minimum consume
            // gets 元 appended as text.
            cz_line.setVisibility(View.VISIBLE);
            text22.setText(beans.getDiningTableBeginTime() + " - " + beans.getDiningTableEndTime());
            text23.setText(beans.getDiningTableNumber());
            text24.setText(beans.getDiningTablePersonNumber() + "人");
            text25.setText(beans.getDinersNumber() + "人");
            text26.setText(beans.getDiningTableMinConsume() + "元");
        } else {
            cz_line.setVisibility(View.GONE);
        }

        // A new adapter is set on each load, replacing the previous goods list.
        myrecycle.setAdapter(new dingdanxiangxi_adapter(beans.getOrderGoodsList()));

        text6.setText("￥" + beans.getPackingCharge());
        text7.setText("￥" + beans.getDeliveryCost());
        // The coupon reads as a deduction, e.g. value 5 shows -￥5; amounts are printed as the bean
        // returns them, without formatting.
        text8.setText("-￥" + beans.getCouponValue());
        text9.setText("￥" + beans.getPayAmount());

        text10.setText(beans.getId());
        text12.setText(beans.getPlaceDate());
        tvTime.setText(beans.getPayDate());
        // Null or empty remarks read 无.
        text14.setText(TextUtils.isEmpty(beans.getMemberRemarks()) ? "无" : beans.getMemberRemarks());

        // Refund request
        if (state >= 12 && state <= 14) {
            // States 12 to 14 show the refund amount and reason on two lines; only state 12 also
            // shows the approve/reject row below.
            text15.setText("退款金额：￥" + beans.getApplyRefundAmount() + "\n退款原因：" + beans.getRefundReason());
            text15.setVisibility(View.VISIBLE);
        } else {
            text15.setVisibility(View.GONE);
        }

        // Action rows: line1 接单/拒单, line2 出餐, line3 退款审核, line5 核销.
        line1.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        // Rows follow the state alone, except 出餐, which also needs ccDone false. Example: state 4
        // not yet cooked shows the 出餐 and 核销 rows; state 4 cooked shows only 核销; state 2 shows
        // only 接单/拒单.
        line2.setVisibility(state >= 3 && state <= 6 && !ccDone ? View.VISIBLE : View.GONE);
        line3.setVisibility(state == 12 ? View.VISIBLE : View.GONE);
        line5.setVisibility(state == 3 || state == 4 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.but1, R.id.but2, R.id.but3, R.id.but4, R.id.but6, R.id.but7, R.id.but8, R.id.but9, R.id.but10})
    public void clickView(View view) {
        // When RAUtils.isNotLegal() reports true the click is dropped before any other check.
        if (RAUtils.isNotLegal()) {
            return;
        }
        // Every action needs the loaded order.
        if (data == null) {
            return;
        }
        switch (view.getId()) {
            // but1 and but2 dial through Utils.callPhone; a missing rider or an empty number only
            // shows a toast.
            case R.id.but1://联系顾客
                if (TextUtils.isEmpty(data.getPhone())) {
                    ToastUtils.showToast(this, "无电话信息");
                } else {
                    Utils.callPhone(data.getPhone());
                }
                break;
            case R.id.but2://联系骑手
                if (data.getRider() == null || TextUtils.isEmpty(data.getRider().getMobile())) {
                    ToastUtils.showToast(this, "无电话信息");
                } else {
                    Utils.callPhone(data.getRider().getMobile());
                }
                break;
            case R.id.but3://接单
                // Each order action goes through dingdanAction with its confirmation text,
                // endpoint name and the reply method below.
                dingdanAction("确定接单？", "jiedan", "jiedanRe");
                break;
            case R.id.but4://拒单
                dingdanAction("确定拒绝接单？", "jujuejiedan", "jujuejiedanRe");
                break;
            case R.id.but6://出餐
                dingdanAction("确定已出餐？", "chucan", "chucanRe");
                break;
            case R.id.but7://同意退款
                dingdanAction("确定同意退款？", "tongyituidan", "tongyituidanRe");
                break;
            case R.id.but8://拒绝退款
                dingdanAction("确定拒绝退款？", "jujuetuidan", "jujuetuidanRe");
                break;
            case R.id.but9://导航
                // Both coordinates must be non-empty strings; they go to Utils.openBaidu joined as
                // "lat,lng", together with the customer name and street location.
                if (TextUtils.isEmpty(data.getLat()) || TextUtils.isEmpty(data.getLng())) {
                    ToastUtils.showToast(this, "无位置信息");
                } else {
                    Utils.openBaidu(data.getLat() + "," + data.getLng(), data.getName(), data.getLocation());
                }
                break;
            case R.id.but10://核销
                dingdanAction("确定核销该订单？", "hexiaodingdan", "hexiaoRe");
                break;
        }
    }

    /**
     * Asks first, then sends the action url with uid and oid; the reply goes to hdname.
     */
    private void dingdanAction(String question, final String url, final String hdname) {
        // Nothing is sent unless 确定 is pressed; 取消 only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(question);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Unlike the detail load in initData, no further arguments follow the reply-method
                // name here; oid is read when 确定 is pressed.
                mPresenter.urldata(new BaseResponse(), url,
                        Utils.getmp("uid", cacheUtils.getUid(dingdan_xiangxi_Activity.this), "oid", oid), hdname);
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
     * The order changed: the list reloads on RESULT_OK and this screen shows the new state.
     */
    private void changed(String msg) {
        // The result stays RESULT_OK for the rest of this screen's life, so one successful action
        // is enough for the caller to reload even if the user then backs out.
        ToastUtils.showToast(this, msg);
        setResult(RESULT_OK);
        // Reloading makes daRe recompute which action rows remain visible for the new state.
        initData();
    }

    /**
     * Each reply method below uses only the arrival of the response, not its body, and differs
     * only in the toast text passed to changed.
     */
    public void jiedanRe(BaseResponse bean) {
        changed("接单成功");
    }

    public void jujuejiedanRe(BaseResponse bean) {
        changed("已拒绝接单");
    }

    public void chucanRe(BaseResponse bean) {
        changed("出餐成功");
    }

    public void tongyituidanRe(BaseResponse bean) {
        changed("已同意退款");
    }

    public void jujuetuidanRe(BaseResponse bean) {
        changed("已拒绝退款");
    }

    public void hexiaoRe(BaseResponse bean) {
        changed("已核销！");
    }

    @Override
    public void showError(Throwable throwable, int typ) {
        // handleThrowable runs for every failure before the type check.
        handleThrowable(throwable);
        // Only a failed detail load (type 1) closes the screen.
        if (typ == 1) {
            // Closes only when typ is 1, the value initData passes with the detail load.
            finish();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Besides the base class behaviour, a DialogUtils loading dialog is shown; dismissLoading
        // hides it again.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    /**
     * This screen has no title-bar right action.
     */
    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    protected void retryStart() {

    }
}
