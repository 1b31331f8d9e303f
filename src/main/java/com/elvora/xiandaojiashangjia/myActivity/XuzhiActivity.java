/*
 * Lets the merchant edit the table guidelines text stored in the cached myinfoBean. initView fills
 * the edit box from the cache and closes the screen if there is none. The button sends the uid and
 * the new text to "editTableGuidelines" through the presenter. On success, xuzhi writes the same
 * text back into the cached bean, so the local copy matches what was sent.
 */
package com.elvora.xiandaojiashangjia.myActivity;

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

public class XuzhiActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.but1)
    Button but1;
    /**
     * Cached merchant info loaded in initView; xuzhi changes it and saves it again.
     */
    myinfoBean info;


    @Override
    public int getLayoutId() {
        return R.layout.activity_xuzhi;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        info = cacheUtils.getinfoBean();
        if (info != null) {
            ed1.setText(info.getTableGuidelines());
        } else
            finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.but1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal())
            return;
        switch (view.getId()) {
            case R.id.but1: {
                // Empty input only shows a hint. The last presenter argument, "xuzhi", matches the
                // success handler below.
                if (TextUtils.isEmpty(ed1.getText().toString()))
                    ToastUtils.showToast(this, "请输入餐桌须知");
                else
                    mPresenter.urldata(new BaseResponse(), "editTableGuidelines", Utils.getmp("uid", cacheUtils.getUid(this), "tableGuidelines", ed1.getText().toString()), "xuzhi");
            }
                break;
        }
    }

    public void xuzhi(BaseResponse resp) {
        ToastUtils.showToast(this, "设置成功");
        // Reads ed1 again rather than a stored value, so the cache gets whatever the field holds
        // when the response arrives.
        info.setTableGuidelines(ed1.getText().toString());
        cacheUtils.savemyinfo(info);
        finish();
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View titleView) {

    }

    @Override
    public void showError(Throwable e, int errCode) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Besides the base behaviour, shows the shared DialogUtils loading dialog, which
        // dismissLoading hides.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
