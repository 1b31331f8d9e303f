/*
 * Collects a card withdrawal. initView refills the name, card number, remarks and bank fields from
 * cacheUtils. but1 checks the amount from the host tixian_Activity, then the name, card number and
 * bank, and posts a "tixian" request with withdrawChannel "3". tjRe toasts, writes the four fields
 * back to the cache and finishes the activity. Reads and writes use the same order: name, card
 * number, remarks, bank.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.tixian_Activity;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.List;
import java.util.Map;

public class yinhangka_tixian_fragment extends BaseFragment {
    int type;

    public yinhangka_tixian_fragment(int type) {
        this.type = type;
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void initView() {
        List<String> yinhangka = cacheUtils.getyinhangka();
        // The cache is used only when it holds exactly four entries, and null or any other size
        // leaves the fields as laid out. Index 2 fills ed4 (remarks) and index 3 fills ed22
        // (bank), matching the argument order of saveyinhangka in tjRe.
        if (yinhangka != null && yinhangka.size() == 4) {
            ed1.setText(yinhangka.get(0));
            ed2.setText(yinhangka.get(1));
            ed4.setText(yinhangka.get(2));
            ed22.setText(yinhangka.get(3));
        }
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    /**
     * The DialogUtils spinner is added to the base loading behaviour, and dismissLoading hides it.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yinhangka_tixian_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void lazyLoad() {

    }

    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed22)
    EditText ed22;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.but1)
    Button but1;

    @OnClick({R.id.but1})
    public void clickView(View view) {
        // Any click is dropped while RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal())
            return;
        switch (view.getId()) {
            case R.id.but1:
                // The cast requires the host activity to be a tixian_Activity.
                EditText jine = ((tixian_Activity) activity).jine;
                // Checks run in the order amount, name, card number, bank, so only the first empty
                // field is reported, while ed3 and ed4 may stay empty.
                if (TextUtils.isEmpty(jine.getText())) {
                    ToastUtils.showToast(mContext, "请输入金额");
                } else if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(mContext, "请输入姓名");
                } else if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(mContext, "请输入银行卡号");
                }else if (TextUtils.isEmpty(ed22.getText())) {
                    ToastUtils.showToast(mContext, "请输入开户行");
                }else {
                    // On top of accountName and account, this channel sends accountBank from ed22,
                    // and the password goes only as an MD5 digest.
                    Map<String, String> mp = Utils.getmp("uid", cacheUtils.getUid(mContext), "type", "" + type, "value", jine.getText().toString()
                            , "withdrawChannel", "3","accountBank",ed22.getText().toString(), "accountName", ed1.getText().toString(), "account", ed2.getText().toString(), "payPassword", Utils.stringToMD5(ed3.getText().toString()));
                    if (!TextUtils.isEmpty(ed4.getText()))
                        mp.put("remarks", ed4.getText().toString());
                    // The "tjRe" string matches the success method below, so the two must be
                    // renamed together.
                    mPresenter.urldata(new BaseResponse(), "tixian", mp, "tjRe");
                }
                break;
        }
    }

    public void tjRe(BaseResponse baseResponse) {
        ToastUtils.showToast(mContext, "提交成功，请等待审核");
        // Only details from a request that reached tjRe are cached, and the argument order must
        // match what initView reads back.
        cacheUtils.saveyinhangka(ed1.getText().toString(),ed2.getText().toString(),ed4.getText().toString(),ed22.getText().toString());
        activity.finish();
    }
}
