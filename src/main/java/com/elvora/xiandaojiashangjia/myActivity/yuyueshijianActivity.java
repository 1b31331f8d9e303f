/*
 * Edits one numeric setting held in the cached myinfoBean. The field shows its current value on
 * open, and the button sends the new value as "duration" to the "yuyuetime" request. On success,
 * daRe writes the same value back into the cached bean and saves it, so later reads of
 * cacheUtils.getinfoBean see it. The screen closes itself in initView when no cached bean exists.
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

public class yuyueshijianActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.but1)
    Button but1;

    public static void launch(Context context) {
        Intent intent = new Intent(context, yuyueshijianActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yuyueshijian_layout;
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
        myinfoBean bean = cacheUtils.getinfoBean();
        // Without a cached bean there is nothing to show or to update later in daRe, so the screen
        // closes immediately.
        if (bean == null) {
            finish();
            return;
        }
        // Joining with an empty string turns the value into text for setText.
        ed1.setText("" +  bean.getPreorderToReaderTime());
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.but1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1:
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入时间");
                    return;
                }
                // The entered text is passed twice: as the request's duration, and as an extra
                // argument that lines up with daRe's String parameter. The value written to the
                // cache is therefore the one that was sent.
                mPresenter.urldata(new BaseResponse(), "yuyuetime", Utils.getmp("uid", cacheUtils.getUid(this)
                        , "duration", ed1.getText().toString()), "daRe",ed1.getText().toString(), true);
                break;

        }
    }

    public void daRe(BaseResponse response, String time) {
        ToastUtils.showToast(this, "设置成功");
        myinfoBean bean = cacheUtils.getinfoBean();
        // The text must parse as a whole number; for example "30" is stored as 30. The cache is
        // read again here rather than reusing the bean read in initView.
        bean.setPreorderToReaderTime(Integer.parseInt(time));
        cacheUtils.savemyinfo(bean);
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
}
