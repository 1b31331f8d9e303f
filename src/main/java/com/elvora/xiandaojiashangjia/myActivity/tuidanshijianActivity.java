/*
 * Lets the user enter a duration, sends it to the server and then stores it in the cached user
 * info. initView prefills the field from the cached myinfoBean and closes the screen if nothing is
 * cached. clickView checks that the field is not empty, then calls mPresenter.urldata with the uid
 * and duration and names daRe as the handler. daRe updates the cache and finishes the screen. The
 * loading state is shown through the shared DialogUtils dialog.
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
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

public class tuidanshijianActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    public static void launch(Context context) {
        context.startActivity(new Intent(context, tuidanshijianActivity.class));
    }
    @OnClick({R.id.but1})
    public void clickView(View view){
        // Returns before any action when RAUtils.isNotLegal() is true.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()){
            case R.id.but1:
                // Only emptiness is checked here, so any non-empty text is sent as the duration.
                if(TextUtils.isEmpty(ed1.getText())){
                    ToastUtils.showToast(this,"请输入时间");
                }else {
                    // The entered text is sent both as the duration parameter and as a separate
                    // argument next to "daRe".
                    mPresenter.urldata(new BaseResponse(),"tuidanshijianshezhi",Utils.getmp("uid",cacheUtils.getUid(this),
                            "duration",ed1.getText().toString()),"daRe",ed1.getText().toString(),true);
                }
                break;
        }

    }

    public void daRe(BaseResponse baseResponse,String s){
        ToastUtils.showToast(this,"设置成功");
        myinfoBean myinfoBean= cacheUtils.getinfoBean();
        // Integer.parseInt needs s to be a plain decimal int, such as "30". The parsed value
        // replaces the cached duration and is saved back before the screen finishes.
        myinfoBean.setForbidCancelDuration(Integer.parseInt(s));
        cacheUtils.savemyinfo(myinfoBean);
        finish();
    }
    @Override
    public void initListener() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        myinfoBean myinfoBean= cacheUtils.getinfoBean();
        // Without cached info there is nothing to show or update, so the screen closes at once.
        if(myinfoBean==null){
            finish();
            return;
        }
        // Concatenating with an empty string turns the int into text; for example, 30 becomes
        // "30".
        ed1.setText(""+myinfoBean.getForbidCancelDuration());

    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    @Override
    protected void retryStart() {

    }

    /**
     * Calls through to the base class and also shows the shared loading dialog. dismissLoading
     * hides it the same way.
     */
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
    public int getLayoutId() {
        return R.layout.tuidanshijian_layout;
    }

    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.but1)
    Button but1;
}
