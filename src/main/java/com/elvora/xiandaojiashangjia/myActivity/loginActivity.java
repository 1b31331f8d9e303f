/*
 * Drives the sign-in screen. It shows the agreement dialog when needed, goes straight to the main
 * screen when a saved login exists, and otherwise collects a phone number and password and sends
 * them through the presenter. All clicks on the bound controls arrive in clickView, which opens
 * another screen, toggles password visibility, or validates and submits the form. A successful
 * response comes back in loginRe, which caches the login and moves on to MainActivity. Credentials
 * returned by the password-recovery screen are copied into the form in onActivityResult.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.App;
import com.elvora.xiandaojiashangjia.MainActivity;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.dia_interface;
import com.elvora.xiandaojiashangjia.myBean.loginBean;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.Map;

public class loginActivity extends BaseActivity {

    @BindView(R.id.zhmm)
    TextView zhmm;
    @BindView(R.id.fwxy)
    TextView fwxy;
    @BindView(R.id.ysxy)
    TextView ysxy;
    @BindView(R.id.lookmm)
    ImageView lookmm;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.mm)
    EditText mm;
    @BindView(R.id.shenqing)
    Button shenqing;
    @BindView(R.id.check)
    CheckBox check;
    /**
     * True while the password is shown as plain text; each lookmm click flips it.
     */
    boolean islookmm=false;

    /**
     * Holds the agreement dialog opened in initData, so onDestroy can dismiss it if it is still
     * showing.
     */
    Dialog mDialog;


    public static void launch(Context context) {
        context.startActivity(new Intent(context, loginActivity.class));
    }

    @Override
    protected void retryStart(){
    }

    @Override
    protected int getTitleBar(){return 0;}

    @Override
    public int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    public void initView() {
        // Ticking the agreement box calls App init; unticking it does nothing.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    App.getInstance().init();
                }
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // When getShowXy is false the agreement dialog is shown, and confirming that dialog also
        // calls App init.
        if(!cacheUtils.getShowXy()){
            mDialog = Utils.ShowXYPop(mDialog, this, new dia_interface() {
                @Override
                public void queding() {
                    App.getInstance().init();
                }
            });
        }

        loginBean loginbean= cacheUtils.getLoginBean();
        // A cached bean with a non-empty uid counts as logged in. The code runs init, opens the
        // main screen and closes this one, so the form is never used.
        if(loginbean!=null&&!TextUtils.isEmpty(loginbean.getUid())){
            App.getInstance().init();

            MainActivity.launch(this);
            finish();
        }
    }

    @Override
    protected void onRightClickListener(View view) {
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


    @OnClick({R.id.zhmm,R.id.shenqing,R.id.lookmm,R.id.ysxy,R.id.fwxy,R.id.login_bt})
    public void clickView(View view){
        // When isNotLegal returns true, the click is ignored entirely.
        if (RAUtils.isNotLegal())
            return;
        switch (view.getId()){
            case R.id.zhmm:
                // Request code 100 must match the check in onActivityResult.
                zhaohuimm_Activity.launch(this,100);
                break;
            case R.id.shenqing:
                shangjiaruzhu.launch(this);
                break;
            case R.id.lookmm:
                // Example: starting hidden (false), a click sets the browse icon and plain text
                // input and sets the flag to true. The next click restores password input and the
                // browse_fill icon.
                if(islookmm){
                    lookmm.setImageResource(R.mipmap.browse_fill);
                    mm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    islookmm=false;
                }else{
                    lookmm.setImageResource(R.mipmap.browse);
                    mm.setInputType(InputType.TYPE_CLASS_TEXT);
                    islookmm=true;
                }
                break;
            case R.id.fwxy:
                webviewActivity.launch(this,"服务协议",getString(R.string.page_host)+"apiService/common/protocol/27");
                break;
            case R.id.ysxy:
                webviewActivity.launch(this,"隐私协议",getString(R.string.page_host)+"apiService/common/protocol/8");
                break;
            case R.id.login_bt:
                // Checks run in the order phone, password, agreement; the first failure shows a
                // toast and breaks out without submitting.
                if(TextUtils.isEmpty(phone.getText().toString())){ToastUtils.showToast(this,"请输入手机号");break;}
                if(TextUtils.isEmpty(mm.getText().toString())){ToastUtils.showToast(this,"请输入密码");break;}
                if(!check.isChecked()){ToastUtils.showToast(this,"请阅读服务协议和隐私协议，并选择同意");break;}

                // The password is sent as its MD5 digest rather than as typed; rid carries the
                // JPush registration id for this device.
                Map<String,String> map= Utils.getmp("mobile",phone.getText().toString(),
                        "password", Utils.stringToMD5(mm.getText().toString()),
                        "rid", JPushInterface.getRegistrationID(this)
                        );

                // The last argument is the same text as the loginRe method name below; keep them
                // identical if either is renamed.
                mPresenter.urldata(new loginBean(),"login",map,"loginRe");
                break;
        }
    }

    /**
     * Receives the login response. Saving it first means the next start takes the cached-login
     * path in initData.
     */
    public void loginRe(loginBean bean){
        cacheUtils.saveLoginBean(bean);

        MainActivity.launch(this);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests, cancelled results and missing data; an empty extra
        // leaves the current field text unchanged.
        if(requestCode==100&&resultCode==RESULT_OK&&data!=null){
            String phonetext= data.getStringExtra("mobile");
            String mmtext= data.getStringExtra("password");
            if(!TextUtils.isEmpty(phonetext))
                phone.setText(phonetext);
            if(!TextUtils.isEmpty(mmtext))
                mm.setText(mmtext);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the agreement dialog so it is not left attached to a destroyed activity.
        if(mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
            mDialog=null;
        }
    }
}
