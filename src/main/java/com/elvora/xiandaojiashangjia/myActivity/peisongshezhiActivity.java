/*
 * Edits delivery settings. launch puts a serializable bean in the intent under "data", and
 * initView reads it back, fills four inputs and the platform distance label, and adds watchers
 * that clear the distance and fee inputs when they go over their limits. Pressing but1 checks that
 * all four inputs hold text, then sends them with the uid through mPresenter.urldata, naming daRe
 * as the handler of the reply. daRe confirms and closes the screen; failures go to showError
 * instead.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.peisongshezhi;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

public class peisongshezhiActivity extends BaseActivity{
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.but1)
    Button but1;

    /**
     * initView reads the bean back with getSerializableExtra under the same "data" key, so both
     * ends must use that key and the bean must be serializable for the cast to work.
     */
    public static void launch(Context context, peisongshezhi bean) {
        Intent intent = new Intent(context, peisongshezhiActivity.class);
        intent.putExtra("data",bean);
        context.startActivity(intent);
    }    peisongshezhi data;
    @Override
    protected void onRightClickListener(View view) {

    }

    @OnClick({R.id.but1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal())
            return;
        switch (view.getId()) {
            case R.id.but1:
                // Checks run top to bottom and stop at the first empty input, so one press shows
                // at most one toast and nothing is sent until all four hold text. The text is
                // checked raw, so a lone space counts as filled.
                if (TextUtils.isEmpty(ed1.getText().toString())){
                    ToastUtils.showToast(this,"请填写最大配送距离");
                }else  if (TextUtils.isEmpty(ed2.getText().toString())){
                    ToastUtils.showToast(this,"请填写免配送费金额");
                }else  if (TextUtils.isEmpty(ed3.getText().toString())){
                    ToastUtils.showToast(this,"请填写最低配送金额");
                }else  if (TextUtils.isEmpty(ed4.getText().toString())){
                    ToastUtils.showToast(this,"请填写配送费");
                }else {
                    // The request keys do not follow the input order: ed2 goes out as
                    // minFreeDeliveryAmount and ed3 as minDeliveryAmount, matching how initView
                    // filled them. Values are sent as typed, without parsing, and the last
                    // argument names daRe as the method for the reply.
                    mPresenter.urldata(new BaseResponse(), "peisongfei_shezhi", Utils.getmp(
                            "uid", cacheUtils.getUid(this),
                            "maxDeliveryDistance", ed1.getText().toString(),
                            "minDeliveryAmount", ed3.getText().toString(),
                            "minFreeDeliveryAmount", ed2.getText().toString(),
                            "defaultDeliveryCost", ed4.getText().toString()
                    ), "daRe");
                }

                break;
        }
    }

    /**
     * Reached only after a successful reply; it shows the success toast and closes the screen,
     * returning to whatever launched it.
     */
    public void daRe(BaseResponse response){
        ToastUtils.showToast(this,"设置成功");
        finish();

    }
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Without a bean there is nothing to show, so the screen closes, and the return keeps the
        // lines below from calling getters on null.
        data= (peisongshezhi) getIntent().getSerializableExtra("data");
        if (data==null) {
            finish();
            return;
        }

        // The distance field takes whole metres, so it shows the distance as an int. The amounts
        // keep their decimals: 2.9 shows as "2.9", and saving without editing sends 2.9.
        ed1.setText(""+(int)data.getMaxDeliveryDistance());
        ed2.setText(""+data.getMinFreeDeliveryAmount());
        ed3.setText(""+data.getMinDeliveryAmount());
        ed4.setText(""+data.getDefaultDeliveryCost());
        // The label shows the platform limit cut to an int, while the ed1 watcher compares against
        // the full double, so a limit of 3000.5 shows as 3000 yet accepts 3000.4.
        text1.setText("最大可配送距离"+(int)data.getPlatformDeliveryDistance()+"米");


        // The watchers are attached after the setText calls above, so values loaded from the bean
        // are never checked against the limits.
        ed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text fires this watcher again with an empty string, which this
                // length check skips, so the reset does not loop. Input that is not yet a number,
                // such as ".", throws from parseDouble and is left in place. The test is strictly
                // greater: with a limit of 3000, typing 3000 stays and 3001 is wiped.
                if (s.length()>0) {
                    try {
                        if (Double.parseDouble(s.toString())>data.getPlatformDeliveryDistance()){
                            ToastUtils.showToast(peisongshezhiActivity.this,"配送距离超过最大可配送距离");
                            ed1.setText("");
                        }
                    }catch (Exception e){

                    }
                }
            }
        });

        ed4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()>0) {
                    try {
                        // Follows the distance watcher's pattern with a fixed cap of 5: 5 and 4.99
                        // stay, while 5.01 is wiped with a toast. The check runs only while
                        // typing; clickView does not repeat it.
                        if (Double.parseDouble(s.toString())>5){
                            ToastUtils.showToast(peisongshezhiActivity.this,"配送费不能大于5元");
                            ed4.setText("");
                        }
                    }catch (Exception e){

                    }
                }
            }
        });
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.peisongshezhi_layout;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Calls the base handler and also shows the shared dialog; dismissLoading mirrors both
        // steps.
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
