/*
 * Posts a reply to one review. launch passes the review id and starts this screen for a result
 * with the caller's request code, and initView closes the screen if the id is missing. Pressing
 * but1 sends the uid, the id and the typed text through mPresenter.urldata, naming hfRe for the
 * reply. hfRe reports RESULT_OK so the caller can reload.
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

public class pinglunhuifuActivity extends BaseActivity{
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.but1)
    Button but1;
    /**
     * Takes an Activity rather than a Context because startActivityForResult is needed to return
     * the outcome to the caller.
     */
    public static void launch(Activity context, String id,int requestId) {
        Intent intent = new Intent(context, pinglunhuifuActivity.class);
        intent.putExtra("id",id);
        context.startActivityForResult(intent,requestId);
    }    String id;
    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        id=getIntent().getStringExtra("id");
        // A null or empty id closes the screen, since a reply cannot be addressed without it.
        if (TextUtils.isEmpty(id))
            finish();

    }

    @OnClick({R.id.but1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal())
            return;
        switch (view.getId()) {
            case R.id.but1:
                // Only completely empty text is refused; text of spaces alone passes and is sent
                // as it is.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入回复内容");
                }else {
                    mPresenter.urldata(new BaseResponse(), "pingjiaHuifu", Utils.getmp(
                            "uid", cacheUtils.getUid(this),
                            "id", id,
                            "replyContent", ed1.getText().toString()

                    ), "hfRe");
                }

                break;
        }
    }

    public void hfRe(BaseResponse response){
        ToastUtils.showToast(this,"回复成功");
        // RESULT_OK is what pingjiaListActivity checks before reloading; without it the list would
        // not refresh after a reply.
        setResult(RESULT_OK);
        finish();
    }
    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pinglunhuifu_layout;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        // Errors go only to the shared handler; the screen stays open, so the text can be sent
        // again.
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
    protected void retryStart() {

    }

}
