/*
 * Adds a new category by name. The caller starts this screen with startActivityForResult and its
 * own request code. The button sends the cached uid and the entered name to "shangpinfenlei"
 * through the presenter. addRe, named as the callback, sets RESULT_OK and closes, so the caller
 * knows a category was created. Failures go to handleThrowable, and the shared loading dialog
 * covers the request.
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
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.Map;

public class add_caipinfenlei_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.but)
    Button but;

    @Override
    public int getLayoutId() {
        return R.layout.add_caipin_fenlei_layout;
    }

    /**
     * requst comes back unchanged in the caller's onActivityResult, so callers choose it to
     * recognise this screen.
     */
    public static void launch(Activity activity, int requst) {
        Intent intent = new Intent(activity, add_caipinfenlei_Activity.class);
        activity.startActivityForResult(intent, requst);
    }


    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.but})
    public void clickView(View view) {
        if (RAUtils.isNotLegal())
            return;
        switch (view.getId()) {
            case R.id.but: {
                // An empty name only shows a hint and sends nothing.
                if (TextUtils.isEmpty(name.getText()))
                    ToastUtils.showToast(this, "请输入分类名称");
                else {
                    Map<String, String> map = Utils.getmp("uid", cacheUtils.getUid(this), "name", name.getText().toString());
                    mPresenter.urldata(new BaseResponse(), "shangpinfenlei", map, "addRe");
                }
            }
            break;
        }
    }

    public void addRe(BaseResponse resp) {
        // Set before finish so the result reaches the caller. Leaving with back keeps the default
        // canceled result.
        setResult(RESULT_OK);
        ToastUtils.showToast(this, "添加成功");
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
        // Delegates to the base handler, which toasts only ApiException messages.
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
}
