/*
 * Resets an account password through two requests. but1 asks "yzm" to send a code to the entered
 * mobile number, and on success starts a countdown on that button. but2 submits the mobile number,
 * the code and an MD5 hash of the new password to "zhmm". On success the screen returns RESULT_OK
 * to the activity that started it through launch, with the mobile number and the new password as
 * typed. countdownutils is created in initView and cancelled in onDestroy, so click handling and
 * teardown both rely on initView having run.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.util.CountDownTimerUtils;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;

import java.util.Map;

public class zhaohuimm_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.but2)
    Button but2;

    /**
     * Countdown attached to but1; it starts only after the code request succeeds.
     */
    CountDownTimerUtils countdownutils;

    /**
     * Started for a result, so the caller gets requestCode back together with the data set in
     * zhaohuiRe.
     */
    public static void launch(Activity context, int requestCode) {
        Intent intent = new Intent(context, zhaohuimm_Activity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhaohuimm_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View v) {
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        countdownutils = new CountDownTimerUtils(but1);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.but1, R.id.but2})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1:
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                } else if (ed1.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else
                    mPresenter.urldata(new BaseResponse(), "yzm", Utils.getmp("mobile", ed1.getText().toString().trim())
                            , "codeRe");
                break;
            case R.id.but2:
                // Checks run in field order and stop at the first failure, so each tap shows at
                // most one toast.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                } else if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(this, "请输入验证码");
                } else if (TextUtils.isEmpty(ed3.getText())) {
                    ToastUtils.showToast(this, "请设置新密码");
                } else if (TextUtils.isEmpty(ed4.getText())) {
                    ToastUtils.showToast(this, "请再次输入新密码");
                } else if (!ed3.getText().toString().equals(ed4.getText().toString())) {
                    ToastUtils.showToast(this, "密码输入不一致");
                } else {
                    // Only the hash from Utils.stringToMD5 is sent; the plain text stays in ed3
                    // for zhaohuiRe.
                    Map<String, String> map = Utils.getmp("mobile", ed1.getText().toString(), "authCode", ed2.getText().toString(), "password", Utils.stringToMD5(ed3.getText().toString()));
                    mPresenter.urldata(new BaseResponse(), "zhmm", map, "zhaohuiRe");
                }
                break;

        }
    }

    public void codeRe(BaseResponse response) {
        ToastUtils.showToast(this, "验证码已发送");
        // The countdown begins when the code request succeeds, not on the tap itself.
        countdownutils.start();
    }

    public void zhaohuiRe(BaseResponse response) {
        Intent intent = new Intent();
        intent.putExtra("mobile", ed1.getText().toString());
        // The caller receives the password as typed, not the hash that was sent.
        intent.putExtra("password", ed3.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown started in codeRe so it does not keep running past this screen.
        countdownutils.cancel();
        countdownutils = null;
    }
}
