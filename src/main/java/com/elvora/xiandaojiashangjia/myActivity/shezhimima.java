/*
 * Password change screen. The type extra selects the title (1 for the login password, 2 for the
 * withdrawal password) and is also sent with the request. clickView checks the three inputs in
 * order. Only when all are filled and the two new entries match does it send the old and new
 * passwords as MD5 hashes. daRe confirms success and closes the screen. initView closes the screen
 * if the type is missing or no account info is cached.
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

public class shezhimima extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.but1)
    Button but1;

    /**
     * type must be zero or more, because initView treats a negative value as missing and finishes.
     */
    public static void launch(Context context,int type) {
        Intent intent = new Intent(context, shezhimima.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @OnClick({R.id.but1})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.but1) {
            // The checks run in order and stop at the first failure, so each tap shows at most one
            // toast. For example, an empty old password is reported before a mismatch is.
            if (TextUtils.isEmpty(ed1.getText().toString())){
                ToastUtils.showToast(this,"请输入原密码");
            }else if (TextUtils.isEmpty(ed2.getText().toString())){
                ToastUtils.showToast(this,"请输入新密码");
            }else if (TextUtils.isEmpty(ed3.getText().toString())) {
                ToastUtils.showToast(this, "请再次输入新密码");
            }else if (!(ed2.getText().toString().equals(ed3.getText().toString()))) {
                ToastUtils.showToast(this, "密码输入不一致");
            }else {
                // Both passwords are sent as MD5 hashes, not as typed, and type is sent as its
                // decimal string, e.g. "1".
                mPresenter.urldata(new BaseResponse(),"xiugaimima",Utils.getmp("uid",cacheUtils.getUid(this)
                        ,"oldPassword",Utils.stringToMD5(ed1.getText().toString()),"password",Utils.stringToMD5(ed2.getText().toString())
                        ,"type",""+type
                ),"daRe");
            }
        }
    }
    /**
     * Named as the success callback in the request above; it shows a toast and closes the screen.
     */
    public void daRe(BaseResponse res){
        ToastUtils.showToast(this,"密码修改成功");
        finish();
    }
    int type;
    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // -1 is the default when no type extra was passed, and any negative value closes the
        // screen.
        type=getIntent().getIntExtra("type",-1);
        if (type<0){
            finish();
            return;
        }
        // Types other than 1 and 2 pass the check above but keep the title from the layout.
        if (type==1){
            titlebar.setTitle("修改登录密码");
        }else if (type==2){
            titlebar.setTitle("修改提现密码");
        }
        info=cacheUtils.getinfoBean();
        if (info==null){
            finish();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.shezhimima_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e,int type) {
        handleThrowable(e);
    }

    @Override
    protected void onRightClickListener(View view) {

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

    myinfoBean info;
}
