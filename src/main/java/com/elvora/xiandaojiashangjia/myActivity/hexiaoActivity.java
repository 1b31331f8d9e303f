/*
 * Screen with one text field that opens dingdanxiangxi_hexiao_activity once the text reaches 18
 * characters. It passes the text and request code 100, then closes itself when that screen reports
 * RESULT_OK for request 100. Loading state uses the shared DialogUtils dialog, and errors go to
 * handleThrowable.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;

public class hexiaoActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    public int getLayoutId() {
        return R.layout.hexiao_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, hexiaoActivity.class));
    }

    @BindView(R.id.ed1)
    EditText ed1;

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        ed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check runs after every edit and matches only a length of exactly 18. Typing
                // a 19th character does not fire again, but deleting back to 18 fires a second
                // launch.
                if (editable.length() == 18) {
                    KeyboardUtils.hideSoftInput(hexiaoActivity.this);
                    // Request code 100 must match the check in onActivityResult, or this screen
                    // will not close after the detail screen succeeds.
                    dingdanxiangxi_hexiao_activity.launch(hexiaoActivity.this, editable.toString(),100);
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
        // The base class's loading handling runs first, then the shared dialog is shown on this
        // activity; dismissLoading mirrors this order.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: a cancel, or any other request code, leaves this screen open
        // so another code can be entered.
        if(resultCode == RESULT_OK && requestCode == 100){
            finish();
        }
    }

    @Override
    protected void onRightClickListener(View view) {

    }
}
