/*
 * Settings screen. Each row opens another screen, except line7, which checks for an app update.
 * initView bolds the title and shows the installed version in text1. The version check result
 * arrives in daRe, which either opens an update dialog held in the update field or shows a toast.
 * That field is closed in onDestroy and is used in onActivityResult when the install request
 * returns.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.banbengengxinBean;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.util.updateutil;
import com.elvora.xiandaojiashangjia.utils.Utils;

public class shezhi_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.line7)
    LinearLayout line7;
    public static void launch(Context context) {
        Intent intent = new Intent(context, shezhi_Activity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.line1, R.id.line2, R.id.line3, R.id.line4, R.id.line5, R.id.line6,R.id.line7})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        // line2 and line3 open the same code screen and differ only in the number passed, 2 or 1.
        switch (v.getId()) {
            case R.id.line1:
                dayinshezhi_Activity.launch(this);
                break;
            case R.id.line2:
                shezhimima_code.launch(this,2);
                break;
            case R.id.line3:
                shezhimima_code.launch(this,1);
                break;
            case R.id.line4:
                // Both agreement pages are built from the page_host string resource plus a fixed
                // protocol path; the two rows differ only in the trailing number.
                webviewActivity.launch(this,"入驻协议", getString(R.string.page_host)+"apiService/common/protocol/4");
                break;
            case R.id.line5:
                webviewActivity.launch(this,"隐私协议", getString(R.string.page_host)+"apiService/common/protocol/8");
                break;
            case R.id.line6:
                yijianfankuiActivity.launch(this);
                break;
            case R.id.line7:
                // No parameters are sent, and daRe is named as the method that receives the
                // banbengengxinBean.
                mPresenter.urldata(new banbengengxinBean(), "banben", null, "daRe");
                break;
        }
    }

    updateutil update;

    /**
     * Utils.isNew compares the server's version number with the installed one. Only a newer
     * version opens the update dialog, sized to the screen width; otherwise a toast says the app
     * is already up to date.
     */
    public void daRe(banbengengxinBean bean) {
        if (Utils.isNew(this, bean.getNumber())) {
            // Kept in a field because onDestroy and onActivityResult must reach the same dialog.
            update = new updateutil(this, bean, ScreenUtils.getScreenWidth());
            update.showdia();
        } else {
            ToastUtils.showToast(this, "当前已是最新版本，无需更新");
        }
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        text1.setText(Utils.GetVersion(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.shezhi_layout;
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

    }
    @Override
    public void showError(Throwable e,int type) {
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
        // Closes the update dialog, if one was opened, so it does not outlive the activity, then
        // drops the reference.
        if (update!=null){
            update.closed();
            update=null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The install continues only when the request code is updateutil.REQUEST_INSTALL and the
        // result is RESULT_OK; update comes from an earlier daRe.
        if (requestCode == updateutil.REQUEST_INSTALL) {
            if (resultCode == RESULT_OK) {
                update.insetapk();
            }
        }
    }
}
