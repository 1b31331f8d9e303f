/*
 * Shows two wallet amounts and opens related screens. onResume requests "qianbaos" for the cached
 * uid every time the screen becomes visible, so the amounts refresh after returning from any
 * screen opened here. daRe writes the two amounts into text1 and text2. clickView sends but1 and
 * but2 to tixian_Activity, and sends the three rows to tixianjiluActivity, shouyijilu and
 * pingtaijiangliActivity. A failed request shows the error and closes the screen.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.qianbaoBean;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

public class wodeqianbao_Activity extends BaseActivity {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, wodeqianbao_Activity.class));
    }

    @OnClick({R.id.line1, R.id.line2, R.id.line3,R.id.but1,R.id.but2})
    public void clickView(View view){
        // Returns before navigating when RAUtils.isNotLegal() is true.
        if(RAUtils.isNotLegal()){
            return;
        }
        switch (view.getId()){
            case R.id.but1:
                // Both buttons open the same screen. The second argument, 1 or 2, tells which
                // button was pressed.
                tixian_Activity.launch(this,1);
                break;
            case R.id.but2:
                tixian_Activity.launch(this,2);
                break;
            case R.id.line1:
                tixianjiluActivity.launch(this);
                break;
            case R.id.line2:
                shouyijilu.launch(this);
                break;
            case R.id.line3:
                pingtaijiangliActivity.launch(this);
                break;
        }
    }
    @Override
    protected void onRightClickListener(View view) {
        // The title bar's right action opens the withdrawal rules page on the pages' host.
        webviewActivity.launch(this,"提现规则",getString(R.string.page_host)+"apiService/common/protocol/9");
    }
    @Override
    public void initListener() {
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested in onResume rather than initView, so the amounts are fetched again on every
        // return to this screen.
        mPresenter.urldata(new qianbaoBean(), "qianbaos",Utils.getmp("uid", cacheUtils.getUid(this)), "daRe");
    }
    public  void daRe(qianbaoBean qianbaoBean){
        // Prepending an empty string turns whatever type the getters return into text.
        text1.setText(""+qianbaoBean.getBalance());
        text2.setText(""+qianbaoBean.getShareBalance());
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        // Besides showing the error, this screen also closes, so it is not left without amounts.
        handleThrowable(e);
        finish();
    }

    @Override
    protected void retryStart() {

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
    public int getLayoutId() {
        return R.layout.wodeqianbao_layout;
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.but2)
    Button but2;
}
