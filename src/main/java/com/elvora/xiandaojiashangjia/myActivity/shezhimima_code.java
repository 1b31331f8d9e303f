/*
 * Requests a code for the cached account's mobile number, then submits a new password together
 * with that code. launch passes a type extra, which initView reads to pick the title and which
 * goes back to the server with the submit request. initView also loads the cached info bean and
 * ties the countdown timer to the code button. clickView checks the input and sends requests
 * through mPresenter. Replies land in codeRe, which starts the countdown, or in daRe, which shows
 * a toast and closes the screen.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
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
import com.elvora.xiandaojiashangjia.myBean.myinfoBean;
import com.elvora.xiandaojiashangjia.util.CountDownTimerUtils;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

public class shezhimima_code extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.but)
    Button but;

    /**
     * Cached account data. Only its mobile number is used here, to prefill ed1.
     */
    myinfoBean info;

    /**
     * Runs the countdown on but after a code request succeeds. It stays null if initView returned
     * before creating it.
     */
    CountDownTimerUtils countdownutils;
    /**
     * 1 or 2 picks the title. The value is sent as text with the submit request.
     */
    int type;

    public static void launch(Context context, int type) {
        Intent in = new Intent(context, shezhimima_code.class);
        in.putExtra("type", type);
        context.startActivity(in);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {
        // The title bar's right button opens shezhimima with the same type, and this screen stays
        // on the back stack.
        shezhimima.launch(this, type);
    }

    @Override
    public void showError(Throwable e, int type) {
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
    protected void onDestroy() {
        super.onDestroy();
        // the timer is not created when initView finished early
        if (countdownutils != null) {
            countdownutils.cancel();
        }
        countdownutils = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shezhimima_code_layout;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);//加粗

        type = getIntent().getIntExtra("type", -1);

        // A missing extra reads as -1, so the screen closes before any field is filled.
        if (type < 0) {
            finish();
            return;
        }

        // Any other non-negative type keeps the title set in the layout.
        if (type == 1) {
            titlebar.setTitle("修改登录密码");
        } else if (type == 2) {
            titlebar.setTitle("修改提现密码");
        }

        info = cacheUtils.getinfoBean();

        // Without cached info there is no number to prefill, so the screen closes before the timer
        // is created.
        if (info == null) {
            finish();
            return;
        }

        countdownutils = new CountDownTimerUtils(but);
        ed1.setText(info.getMobile());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
    @OnClick({R.id.but1, R.id.but})
    public void clickView(View view) {
        // Every tap is ignored while RAUtils.isNotLegal() reports true.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1:

                // The checks run in order and stop at the first failure with a single toast. For
                // example, a filled code with new password "abc" and repeat "abd" passes three
                // checks, fails the match, and sends nothing.
                if (TextUtils.isEmpty(ed.getText().toString())) {
                    ToastUtils.showToast(shezhimima_code.this, "请输入验证码");
                } else if (TextUtils.isEmpty(ed2.getText().toString())) {
                    ToastUtils.showToast(shezhimima_code.this, "请输入新密码");
                } else if (TextUtils.isEmpty(ed3.getText().toString())) {
                    ToastUtils.showToast(shezhimima_code.this, "请再次输入新密码");
                } else if (!ed2.getText().toString().equals(ed3.getText().toString())) {
                    ToastUtils.showToast(shezhimima_code.this, "密码输入不一致");
                } else {
                    // The map carries the cached uid, the code from ed, the result of
                    // Utils.stringToMD5 in place of the raw new password, and type as a string.
                    // The last argument matches the daRe handler below.
                    mPresenter.urldata(new BaseResponse(),
                            "xiugaimimaBycode",
                            Utils.getmp("uid",cacheUtils.getUid(this),"authCode",ed.getText().toString(),
                                    "password",Utils.stringToMD5(ed2.getText().toString()),"type",""+type),
                            "daRe");
                }
                break;
            case R.id.but:

                // The text is trimmed before the length test, so eleven digits with a trailing
                // space still pass. Any other length sends nothing and shows no message.
                if (!TextUtils.isEmpty(ed1.getText()) && ed1.getText().toString().trim().length() == 11) {
                    mPresenter.urldata(new BaseResponse(),
                            "yzm", Utils.getmp("mobile", ed1.getText().toString().trim()),
                            "codeRe");
                }

                break;
        }
    }

    /**
     * Handler named in the code request. It starts the countdown only when this reply arrives.
     */
    public void codeRe(BaseResponse baseResponse) {
        ToastUtils.showToast(this, "验证码已发送");
        countdownutils.start();
    }

    /**
     * Handler named in the submit request. It closes the screen right after the toast.
     */
    public void daRe(BaseResponse baseResponse) {
        ToastUtils.showToast(shezhimima_code.this, "密码修改成功");
        finish();
    }
}
