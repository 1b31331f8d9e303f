/*
 * Shows one product's detail and lets the merchant toggle whether it is listed. initView reads the
 * product id and the cached account info, closing the screen if either is missing, and prepares
 * the image carousel. initData then asks the presenter for the detail, which arrives in dataRe and
 * fills the views. The toggle button confirms in a dialog and sends the opposite state; shangjiaRe
 * then flips the bean locally, re-renders it through dataRe and posts it on the EventBus. databean
 * stays null until the first load, so tapping the toggle before then does nothing.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.myinfoBean;
import com.elvora.xiandaojiashangjia.myBean.shangpin_bean;
import com.elvora.xiandaojiashangjia.util.GlideUtils;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import org.greenrobot.eventbus.EventBus;

public class shangpin_xiangxi_Activity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.mywebview)
    WebView mywebview;
    @BindView(R.id.but1)
    Button but1;

    /**
     * Starts this screen with the product id; initView finishes at once if the id is empty.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, shangpin_xiangxi_Activity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.fanhui, R.id.but1})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.fanhui) {
            finish();
        } else if (id == R.id.but1) {
            if (databean != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(android.R.drawable.ic_dialog_info);
                // State 1 means the product is listed, so the dialog asks to take it down (下架);
                // any other state asks to list it (上架).
                builder.setTitle("确定要" + (databean.getGoodsState() == 1 ? "下架" : "上架") + "？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The type sent is the opposite of the current state: state 1 sends "0",
                        // any other state sends "1". The callback name and the state captured here
                        // are passed with the request, and that state is what shangjiaRe receives.
                        mPresenter.urldata(new BaseResponse(), "shangpinshangjia", Utils.getmp("uid",cacheUtils.getUid(shangpin_xiangxi_Activity.this)
                                ,"type",databean.getGoodsState()==1?"0":"1",
                                "ids",databean.getId()
                        ), "shangjiaRe",databean.getGoodsState(), true);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.show();
            }
        }
    }

    /**
     * Runs after a successful toggle, with the state the request was sent from. For example, state
     * 1 becomes 0, and dataRe then restyles the button as the black-text 上架 button. Posting the
     * same bean lets subscribers elsewhere update their copy.
     */
    public void shangjiaRe(BaseResponse res,Integer state){
        databean.setGoodsState(state==1?0:1);
        dataRe(databean);
        EventBus.getDefault().post(databean);
    }

    String id;
    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setStatusBar(true);
        id=getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)){
            finish();
            return;
        }
        // The cached account info is read later by dataRe to decide whether line1 is shown.
        info= cacheUtils.getinfoBean();
        if (info==null){
            finish();
            return;
        }
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each carousel entry is cast to String, so the list from getCarousel must hold
                // image paths as strings.
                GlideUtils.loader((String) path,imageView);
            }
        });
        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置轮播时间
        banner.setDelayTime(2000);
        // The carousel starts with no images; dataRe supplies them through update once the detail
        // arrives.
        banner.start();
    }

    @Override
    public void initData() {
        // The trailing -1 matches the type that showError checks, so a failed detail load closes
        // the screen.
        mPresenter.urldata(new shangpin_bean(),"shangpinxiangxi",Utils.getmp("id",id,"uid",cacheUtils.getUid(this)),"dataRe", true, -1);
    }

    shangpin_bean databean;
    /**
     * The bean is stored first so that the toggle button works from then on. The method then fills
     * the carousel, the name and the five price and discount fields, and renders the HTML detail
     * with no base URL.
     */
    public void dataRe(shangpin_bean bean){
        databean=bean;
        banner.update(bean.getCarousel());
        text1.setText(bean.getName());
        text2.setText(bean.getDineInPrice());
        text3.setText(bean.getVipDineInPrice());
        text4.setText(bean.getTakeoutPrice());
        text5.setText(bean.getZhekouPrice());
        text6.setText(bean.getZhekouNum());
        mywebview.loadDataWithBaseURL(null, bean.getDetail(), "text/html", "UTF-8", null);
        // The button's look follows the state: a listed product shows a white-text 下架 button, and
        // any other state shows a black-text 上架 button.
        if (bean.getGoodsState()==1){
            but1.setBackgroundResource(R.drawable.bg_round_10_13c);
            but1.setTextColor(Color.parseColor("#ffffff"));
            but1.setText("下架");
        }else {
            but1.setBackgroundResource(R.drawable.bg_round_10_fe);
            but1.setTextColor(Color.parseColor("#000000"));
            but1.setText("上架");
        }
        // When the account's supermarket flag is 1, line1 is hidden. Nothing here shows it again,
        // so it stays hidden on later re-renders.
        if (info.getSupermarket()==1){
            line1.setVisibility(View.GONE);
        }
    }
    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.shangpin_xiangxi_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }
    /**
     * Type -1 comes from the detail request. Without that data the screen has nothing to show, so
     * it closes.
     */
    @Override
    public void showError(Throwable e,int type) {
        handleThrowable(e);
        if (type==-1){
            finish();
        }
    }
    /**
     * Adds the shared loading dialog on top of the base behaviour; dismissLoading hides it again.
     */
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

    myinfoBean info;
}
