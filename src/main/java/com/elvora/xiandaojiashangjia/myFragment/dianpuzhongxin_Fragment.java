/*
 * Shows the shop header from myinfoBean data and sends each tapped entry to its screen. initView
 * fills the header at once from the cached info, and initData registers for EventBus events. Every
 * type-1 event with a payload then refreshes the header and replaces the stored info, which the
 * shop info entry passes on. onDestroy unregisters. Log out runs only after the confirm dialog's
 * positive button.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.chengweihuiyuanActivity;
import com.elvora.xiandaojiashangjia.myActivity.dianpuxinxiActivity;
import com.elvora.xiandaojiashangjia.myActivity.huiyuanzhifuActivity;
import com.elvora.xiandaojiashangjia.myActivity.huliangongxiang;
import com.elvora.xiandaojiashangjia.myActivity.loginActivity;
import com.elvora.xiandaojiashangjia.myActivity.shezhi_Activity;
import com.elvora.xiandaojiashangjia.myActivity.tuidanshijianActivity;
import com.elvora.xiandaojiashangjia.myActivity.yuyueshijianActivity;
import com.elvora.xiandaojiashangjia.myBean.eventBean;
import com.elvora.xiandaojiashangjia.myBean.myinfoBean;
import com.elvora.xiandaojiashangjia.util.GlideUtils;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shop centre tab: the shop header (logo, name, account, address) and the entries to shop info,
 * membership, membership payment, internet sharing, the cancellation and preorder times and the
 * settings, plus log out.
 */
public class dianpuzhongxin_Fragment extends BaseFragment {
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.line4)
    LinearLayout line4;
    @BindView(R.id.line5)
    LinearLayout line5;
    @BindView(R.id.line6)
    LinearLayout line6;
    @BindView(R.id.line7)
    LinearLayout line7;
    @BindView(R.id.logoimg)
    ImageView logoimg;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.but1)
    Button but1;
    /**
     * Null until setinfo runs, either from the cache or from an event; the shop info entry checks
     * it before launching.
     */
    myinfoBean myinfo;

    /**
     * line8 is listed for clicks though no field is declared for it, and line6 is bound as a field
     * but gets no click handler here.
     */
    @OnClick({R.id.line1, R.id.line2, R.id.line3, R.id.line4, R.id.line5, R.id.line7, R.id.line8, R.id.but1})
    public void clickView(View view) {
        // Returns before any branch runs whenever RAUtils.isNotLegal() reports true.
        if (RAUtils.isNotLegal())
            return;
        switch (view.getId()) {
            case R.id.line1://店铺信息
                // Guards the one entry that needs data: when neither the cache nor an event has
                // delivered yet, a toast asks the user to wait instead of launching with null.
                if (myinfo == null) {
                    ToastUtils.showToast(mContext, "店铺信息加载中，请稍后");
                } else {
                    dianpuxinxiActivity.launch(mContext, myinfo);
                }
                break;
            case R.id.line2://成为会员
                chengweihuiyuanActivity.launch(mContext);
                break;
            case R.id.line3://会员续费
                huiyuanzhifuActivity.launch(mContext);
                break;
            case R.id.line4://互联共享
                huliangongxiang.launch(mContext);
                break;
            case R.id.line5://退单时间设置
                tuidanshijianActivity.launch(mContext);
                break;
            case R.id.line7://预约时间设置
                yuyueshijianActivity.launch(mContext);
                break;
            case R.id.line8://设置
                shezhi_Activity.launch(mContext);
                break;
            case R.id.but1://退出登录
                // The dialog defers log out to its positive button; the negative button only
                // dismisses, leaving the session untouched.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setIcon(android.R.drawable.ic_dialog_info);
                builder.setTitle("确定要退出登录吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loginOut();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
        }
    }

    /**
     * Clears the cached login, closes every screen and opens the login screen.
     */
    private void loginOut() {
        // The steps run in a fixed order: the stored login is cleared, all tracked screens are
        // closed, and only then is the login screen launched.
        cacheUtils.loginOut();
        JActivityManager.getInstance().closeAllActivity();
        loginActivity.launch(mContext);
    }

    /**
     * Shop info arrives as event type 1, like on the other tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getdata(eventBean<myinfoBean> bean) {
        // Events of other types, or with no payload, are ignored; ThreadMode.MAIN delivers on the
        // main thread, so setinfo may touch views directly.
        if (bean.getType() == 1 && bean.getObj() != null) {
            setinfo(bean.getObj());
        }
    }

    private void setinfo(myinfoBean info) {
        // Stored before the views are filled so the shop info entry passes the info currently
        // shown.
        myinfo = info;
        GlideUtils.loaderCircle(info.getLogo(), logoimg, R.mipmap.logo);
        text1.setText(info.getName());
        text2.setText("账号：" + info.getMobile());
        // Location and address are joined with no separator; location "A" and address "B" show as
        // "地址：AB".
        text3.setText("地址：" + info.getLocation() + info.getAddress());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dianpuzhongxin_fragment_layout;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        setStatusBar(true);
        // The cached info shows at once; the type-1 event may have been posted before this tab
        // registered.
        myinfoBean info = cacheUtils.getinfoBean();
        // With no cached info the header keeps its layout defaults until a type-1 event arrives.
        if (info != null) {
            setinfo(info);
        }
    }

    @Override
    public void initData() {
        // The check matters because EventBus throws when an already registered subscriber
        // registers again, which a second initData call would otherwise cause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void showError(Throwable e, int code) {
        // Errors go to the base class's handleThrowable; code is not used here.
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Adds the shared loading dialog on top of the base behaviour; dismissLoading hides it the
        // same way.
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with initData; unregistering stops events from reaching a destroyed fragment whose
        // views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
