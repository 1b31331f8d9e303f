/*
 * Shows the delivery settings and hands them to an editing screen. Every onResume requests them
 * from the presenter for the cached uid, so the values refresh after returning from
 * peisongshezhiActivity. The result lands in daRe, which stores it and fills four labels, and a
 * load error finishes the screen.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.peisongshezhi;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

public class peisongguanliActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;

    /**
     * Null until the first response arrives, so the title bar's right button does nothing before
     * then.
     */
    peisongshezhi data;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, peisongguanliActivity.class));
    }

    @Override
    protected void retryStart(){
    }

    @Override
    protected int getTitleBar(){return R.id.titlebar;}

    @Override
    public int getLayoutId() {
        return R.layout.peisongguanli_layout;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The final argument is the same text as the daRe method name below.
        mPresenter.urldata(new peisongshezhi(), "peisongfei",
                Utils.getmp("uid",cacheUtils.getUid(this)), "daRe");
    }

    public void daRe(peisongshezhi bean){
        data=bean;
        // Example: a distance of 3000 shows as 3000米, and the three amounts get a 元 suffix.
        text1.setText(bean.getMaxDeliveryDistance()+"米");
        text2.setText(bean.getMinFreeDeliveryAmount()+"元");
        text3.setText(bean.getMinDeliveryAmount()+"元");
        text4.setText(bean.getDefaultDeliveryCost()+"元");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onRightClickListener(View view) {
        if(data!=null){
        peisongshezhiActivity.launch(this,data);
        }
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        // Closes the screen after reporting the error, since there is no data to show.
        finish();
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
