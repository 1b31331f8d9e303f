/*
 * Collects a WeChat withdrawal request. Tapping text1 starts authorization through the Umeng share
 * API, and its listener stores the returned openid in openId and shows the user's name. Tapping
 * but1 reads the amount from the host tixian_Activity, requires openId, then posts a "tixian"
 * request through mPresenter. initView configures mShareAPI, so it must run before any click. On
 * success tjRe toasts and finishes the host activity, while errors reach handleThrowable through
 * showError.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.tixian_Activity;
import com.elvora.xiandaojiashangjia.util.LogUtils;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class weixin_tixian_fragment extends BaseFragment {
    /**
     * Set by the constructor and sent unchanged as the "type" parameter, so 2 becomes "2".
     */
    int type;

    public weixin_tixian_fragment(int type) {
        this.type = type;
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void initView() {
        UMShareConfig umShareConfig = new UMShareConfig();
        // Makes getPlatformInfo authorize each time user info is requested instead of reusing an
        // earlier grant.
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        mShareAPI = UMShareAPI.get(this.mContext);
        mShareAPI.setShareConfig(umShareConfig);
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The shared DialogUtils spinner is shown on top of the base behaviour, and dismissLoading
        // hides it the same way.
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.weixin_tixian_layout;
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

    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.but1)
    Button but1;

    @BindView(R.id.text1)
    TextView text1;

    @OnClick({R.id.text1, R.id.but1})
    public void clickView(View view) {
        // Any click is dropped while RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal())
            return;
        switch (view.getId()) {
            case R.id.text1:
                // The result arrives later in mAuthListener, not as a return value here.
                mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, mAuthListener);
                break;
            case R.id.but1:
                // The amount field belongs to the host activity, so this fragment must sit in a
                // tixian_Activity or the cast throws ClassCastException.
                EditText jine = ((tixian_Activity) activity).jine;
                if (TextUtils.isEmpty(jine.getText())) {
                    ToastUtils.showToast(mContext, "请输入金额");
                } else if (openId == null) {
                    ToastUtils.showToast(mContext, "请先微信授权");
                } else {
                    // The payment password is sent only as the MD5 digest from Utils.stringToMD5,
                    // and withdrawChannel is fixed at "2" for this fragment.
                    Map<String, String> mp = Utils.getmp("uid", cacheUtils.getUid(mContext), "type", "" + type, "value", jine.getText().toString()
                            , "withdrawChannel", "2", "openid", openId, "payPassword", Utils.stringToMD5(ed3.getText().toString()));
                    // Remarks are optional and added only when ed4 is not empty.
                    if (!TextUtils.isEmpty(ed4.getText()))
                        mp.put("remarks", ed4.getText().toString());
                    // The last argument "tjRe" matches the success method below, so the two must
                    // be renamed together.
                    mPresenter.urldata(new BaseResponse(), "tixian", mp, "tjRe");
                }
                break;
        }
    }

    /**
     * Success handler for the "tixian" request: it toasts, then closes the host activity.
     */
    public void tjRe(BaseResponse baseResponse) {
        ToastUtils.showToast(mContext, "提交成功，请等待审核");
        activity.finish();
    }

    private UMShareAPI mShareAPI;

    /**
     * Written by mAuthListener and read by clickView on the same fragment instance.
     */
    String openId;
    private UMAuthListener mAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
            ToastUtils.showToast(weixin_tixian_fragment.this.mContext, "开始授权申请");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.showLog("onComplete", "data=" + (data == null ? "null" : data.keySet().toString()));
            if (data != null) {
                // Overwritten on every completed authorization, even when the map has no usable
                // openid.
                openId = data.get("openid");
                if (TextUtils.isEmpty(openId))
                    ToastUtils.showToast(mContext, "授权失败");
                else if (SHARE_MEDIA.WEIXIN == platform) {
                    // The name replaces text1's label only for WeChat callbacks.
                    text1.setText(data.get("name"));
                }
            } else {
                ToastUtils.showToast(mContext, "授权失败，data=null");
            }
        }


        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showToast(weixin_tixian_fragment.this.mContext, "授权失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showToast(weixin_tixian_fragment.this.mContext, "取消授权申请");
        }
    };
}
