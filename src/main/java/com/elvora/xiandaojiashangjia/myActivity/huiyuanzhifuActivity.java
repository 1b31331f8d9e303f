/*
 * Membership payment screen. Tapping text1 requests the price list, and daRe shows it in a popup;
 * picking an item stores mPrice_bean and fills the months and price labels. The two checkboxes set
 * type, and but1 checks both choices before submitting an order, whose oid tijiaoRe uses to
 * request payment parameters for the chosen channel. The WeChat path sends a PayReq, and its
 * outcome arrives as an EventBus event. The Alipay path runs PayTask on a worker thread and posts
 * the result to handler. Both success paths set RESULT_OK and finish.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.BaseListBean;
import com.elvora.xiandaojiashangjia.myBean.PayResult;
import com.elvora.xiandaojiashangjia.myBean.baseOrderBean;
import com.elvora.xiandaojiashangjia.myBean.huiyuan_price_Bean;
import com.elvora.xiandaojiashangjia.myBean.zhifubaoBean;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.elvora.xiandaojiashangjia.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class huiyuanzhifuActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    public int getLayoutId() {
        return R.layout.huiyuanzhifu_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, huiyuanzhifuActivity.class));
    }

    /**
     * Registers for EventBus so getweixinreq can receive the WeChat result, and onDestroy
     * unregisters. Type starts at -1, meaning no payment account is chosen yet.
     */
    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        EventBus.getDefault().register(this);
        type = -1;
        // Checking one box unchecks the other, so type ends up 0 after check1 or 1 after check2.
        check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check2.setChecked(false);
                    type = 0;
                }
            }
        });
        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check1.setChecked(false);
                    type = 1;
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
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
    protected void onRightClickListener(View view) {

    }

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;

    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;
    /**
     * Payment channel choice: -1 means none, 0 means check1 (the WeChat PayReq path) and 1 means
     * check2 (the Alipay PayTask path).
     */
    int type;
    /**
     * Stays null until an item is picked in the price popup, which is what but1's first check
     * relies on.
     */
    huiyuan_price_Bean mPrice_bean;

    @OnClick({R.id.text1, R.id.line1, R.id.line2, R.id.but1})
    public void clickView(View view) {
        // Every click, including the checkbox rows, is ignored while RAUtils.isNotLegal() returns
        // true.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1:
                // Duration is checked before account, so with neither chosen only the duration
                // toast appears; break skips the submit request.
                if (mPrice_bean == null) {
                    ToastUtils.showToast(this, "请选择时长");
                    break;
                }
                if (type < 0) {
                    ToastUtils.showToast(this, "请选择付款账户");
                    break;
                }
                // Submits uid and the chosen months; the string "tijiaoRe" names the method that
                // receives the new order, so keep the two in step when renaming.
                mPresenter.urldata(new baseOrderBean(), "huiyuantijiao", Utils.getmp("uid", cacheUtils.getUid(this),
                        "monthly", mPrice_bean.getMonthly()), "tijiaoRe");
                break;
            case R.id.text1:
                // The price list is fetched again on every tap of text1, and the result goes to
                // daRe.
                mPresenter.urldata(new BaseListBean(), "huiyuanjiage", Utils.getmp("uid", cacheUtils.getUid(this)), "daRe");
                break;
            case R.id.line1:
                // Tapping the row checks its box, and the box's listener then sets type and clears
                // the other box.
                check1.setChecked(true);
                break;
            case R.id.line2:
                check2.setChecked(true);
                break;
        }
    }

    /**
     * Uses the new order's oid to request payment parameters. For example, type 0 sends payChannel
     * "3" and routes the result to weixinzhifuRe, while type 1 sends "2" and routes it to
     * zhifubaozhifuRe; any other type sends nothing.
     */
    public void tijiaoRe(baseOrderBean bean) {
        if (type == 0) {
            mPresenter.urldata(new zhifubaoBean(), "huiyuanzhifu", Utils.getmp("uid", cacheUtils.getUid(this), "oid", bean.getOid(), "payChannel", "3"), "weixinzhifuRe");
        } else if (type == 1) {
            mPresenter.urldata(new zhifubaoBean(), "huiyuanzhifu", Utils.getmp("uid", cacheUtils.getUid(this), "oid", bean.getOid(), "payChannel", "2"), "zhifubaozhifuRe");
        }
    }

    /**
     * Shows the price list anchored at text1. Picking an item with monthly 3 and price 99 shows
     * "3个月" and "99元", then dismisses the popup, which is expected to be stored in text1's tag.
     */
    public void daRe(BaseListBean<huiyuan_price_Bean> bean) {
        Utils.showPopupWindow(this, text1, bean.getDataList(),
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        mPrice_bean = (huiyuan_price_Bean) adapterView.getItemAtPosition(i);
                        text1.setText(mPrice_bean.getMonthly() + "个月");
                        text2.setText(mPrice_bean.getPrice() + "元");
                        ((PopupWindow) text1.getTag()).dismiss();
                    }
                }, null);
    }

    // 支付宝
    public void zhifubaozhifuRe(zhifubaoBean<String> bean) {
        // The body is the order string handed to Alipay; an empty or null body returns without
        // starting a payment.
        final String authInfo = bean.getBody();
        if (TextUtils.isEmpty(authInfo)) return;
        // Interrupts any earlier payment thread so thr always refers to the newest one, which
        // onDestroy interrupts in turn.
        if (thr != null) {
            thr.interrupt();
        }
        // payV2 blocks until the payment flow ends, so it runs off the main thread; its result map
        // goes to handler as message 1 so the toast and finish run on the main thread.
        thr = new Thread(() -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(authInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
        });
        thr.start();
    }

    /**
     * Shows success and finishes without setting RESULT_OK, unlike the WeChat and Alipay success
     * paths.
     */
    public void yuezhifuRe(zhifubaoBean bean) {
        ToastUtils.showToast(huiyuanzhifuActivity.this, "支付成功");
        finish();
    }

    /**
     * Copies seven entries from the body map into a PayReq and sends it through the WeChat API. An
     * empty map sends nothing, and any exception, such as a null body, shows the data-error toast
     * instead.
     */
    public void weixinzhifuRe(zhifubaoBean<Map<String, String>> bean) {
        try {
            Map<String, String> map = bean.getBody();
            if (map.size() > 0) {
                PayReq request = new PayReq();
                request.appId = map.get("appid");
                request.partnerId = map.get("partnerid");
                request.prepayId = map.get("prepayid");
                request.packageValue = map.get("package");
                request.nonceStr = map.get("noncestr");
                request.timeStamp = map.get("timestamp");
                request.sign = map.get("sign");
                IWXAPI mWxApi = WXAPIFactory.createWXAPI(huiyuanzhifuActivity.this, "YOUR_WX_APP_ID");
                mWxApi.registerApp("YOUR_WX_APP_ID");
                mWxApi.sendReq(request);
            }
        } catch (Exception e) {
            ToastUtils.showToast(huiyuanzhifuActivity.this, "返回数据异常");
        }
    }

    /**
     * Delivered on the main thread through EventBus; only success is handled, so a failed or
     * cancelled WeChat payment leaves the screen open with no message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getweixinreq(WXPayEntryActivity.respdo rep) {
        if (rep.isSuccess()) {
            ToastUtils.showToast(huiyuanzhifuActivity.this, "支付成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    Dialog dialog;
    /**
     * Holds the current Alipay worker thread, replaced on each new payment and interrupted in
     * onDestroy.
     */
    Thread thr;
    /**
     * Created while the activity is built, so it handles messages on the main thread that the
     * payment thread posts to.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Alipay result posted from the payment thread
                case 1: {
                    // Message 1 is the only kind posted here; msg.obj is the map returned by
                    // payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // TextUtils.equals handles null, so a missing status falls through to the
                    // failure toast just as any status other than "9000" does.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast(huiyuanzhifuActivity.this, "支付成功");
                        // The result is set before finish so the calling screen sees RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showToast(huiyuanzhifuActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog if it is still showing, so it is not left attached to a destroyed
        // window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        if (thr != null)
            thr.interrupt();
        // Unregisters only when registered, so destroy still works if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
