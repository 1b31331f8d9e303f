package com.elvora.xiandaojiashangjia.myFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.caipinguanliActivity;
import com.elvora.xiandaojiashangjia.myActivity.canzhuoguanliActivity;
import com.elvora.xiandaojiashangjia.myActivity.dingdanxiangxi_hexiao_activity;
import com.elvora.xiandaojiashangjia.myActivity.hexiaoActivity;
import com.elvora.xiandaojiashangjia.myActivity.peisongguanliActivity;
import com.elvora.xiandaojiashangjia.myActivity.pingjiaListActivity;
import com.elvora.xiandaojiashangjia.myActivity.shangpin_fenlei_Activity;
import com.elvora.xiandaojiashangjia.myActivity.tongjiyingxiao;
import com.elvora.xiandaojiashangjia.myActivity.wodeqianbao_Activity;
import com.elvora.xiandaojiashangjia.myActivity.xiaoxi_list_activity;
import com.elvora.xiandaojiashangjia.myActivity.youhuiquanActivity;
import com.elvora.xiandaojiashangjia.myBean.eventBean;
import com.elvora.xiandaojiashangjia.myBean.myinfoBean;
import com.elvora.xiandaojiashangjia.myBean.xiaoxiNumBean;
import com.elvora.xiandaojiashangjia.myView.BadgeView;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shop management screen. It has the open/closed, auto-accept and invoice switches, which are
 * toggled through the server, and the opening hours, which are saved when the end time is picked.
 * It also has a voice switch kept only on the device, a scan entry for verifying orders, and links
 * to the management screens.
 */
public class dianpuguanli_Fragment extends BaseFragment {
    @BindView(R.id.messImage)
    LinearLayout messImage;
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
    @BindView(R.id.line8)
    LinearLayout line8;
    @BindView(R.id.line9)
    LinearLayout line9;
    @BindView(R.id.line10)
    LinearLayout line10;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    private BadgeView badge;
    myinfoBean myinfo;
    @BindView(R.id.yuyinkaiguan)
    ImageView yuyinkaiguan;
    @BindView(R.id.kaiguan)
    ImageView kaiguan;
    @BindView(R.id.kaipiaokaiguan)
    ImageView kaipiaokaiguan;
    @BindView(R.id.kaiguantext)
    TextView kaiguantext;
    @BindView(R.id.yuyintext)
    TextView yuyintext;
    @BindView(R.id.kaipiaokaiguantext)
    TextView kaipiaokaiguantext;
    @BindView(R.id.sys)
    TextView sys;
    @BindView(R.id.yy_img)
    ImageView yy_img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.yy_text)
    TextView yy_text;
    @BindView(R.id.setting_yy)
    LinearLayout setting_yy;

    @OnClick({R.id.llView1, R.id.sys,R.id.setting_yy, R.id.kaiguan, R.id.kaipiaokaiguan, R.id.messImage, R.id.yuyinkaiguan, R.id.line1, R.id.line2, R.id.line3, R.id.line4, R.id.line5, R.id.line8, R.id.line9, R.id.line10, R.id.text1, R.id.text2})
    public void clickView(View view) {
        // When RAUtils.isNotLegal() returns true, the tap is dropped before any case runs.
        if (RAUtils.isNotLegal())
            return;
        switch (view.getId()) {
            case R.id.llView1:
                hexiaoActivity.launch(mContext);
                break;
            case R.id.sys:
                //扫码，结果在onActivityResult中处理
                startActivityForResult(new Intent(mContext, CaptureActivity.class), 100);
                break;
            case R.id.setting_yy:
                // myinfo is set only by a type-1 event in getdata. Until then, taps on the three
                // server switches do nothing.
                if (myinfo==null)return;
                // Sends the opposite of the current state. The trailing 0/1 is handed back to
                // yyztRe as type, and myinfo and the views only change there, after the request
                // succeeds.
                if(myinfo.getOpening()==1)
                mPresenter.urldata(new BaseResponse(),"yingyezhuangtaixiugai", Utils.getmp("uid",cacheUtils.getUid(mContext)
                ,"state","0"),"yyztRe",0,true);
                else
                    mPresenter.urldata(new BaseResponse(),"yingyezhuangtaixiugai", Utils.getmp("uid",cacheUtils.getUid(mContext)
                            ,"state","1"),"yyztRe",1,true);
                break;
            case R.id.kaiguan:
                if (myinfo==null)return;
                // Same toggle pattern as setting_yy. The requested state comes back to jiedanRe as
                // type.
                if(myinfo.getAutoOrder()==1)
                    mPresenter.urldata(new BaseResponse(),"zidongjiedan", Utils.getmp("uid",cacheUtils.getUid(mContext)
                    ,"state","0"),"jiedanRe",0,true);
                else
                    mPresenter.urldata(new BaseResponse(),"zidongjiedan", Utils.getmp("uid",cacheUtils.getUid(mContext)
                            ,"state","1"),"jiedanRe",1,true);
                break;
            case R.id.kaipiaokaiguan:
                if (myinfo==null)return;
                // Same toggle pattern. The requested state comes back to fapiaoRe as type.
                if(myinfo.getSupportInvoice()==1)
                    mPresenter.urldata(new BaseResponse(),"fapiaoshezhi", Utils.getmp("uid",cacheUtils.getUid(mContext)
                    ,"state","0"),"fapiaoRe",0,true);
                else
                    mPresenter.urldata(new BaseResponse(),"fapiaoshezhi", Utils.getmp("uid",cacheUtils.getUid(mContext)
                            ,"state","1"),"fapiaoRe",1,true);
                break;
            case R.id.messImage:
                xiaoxi_list_activity.launch(mContext);
                break;
            case R.id.yuyinkaiguan:
                // The voice switch is a local preference only. It is stored through cacheUtils and
                // never sent to the server.
                if (cacheUtils.getyuyin()) {
                    yuyinkaiguan.setImageResource(R.mipmap.guan);
                    yuyintext.setText("关");
                    cacheUtils.saveyuyin(false);
                } else {
                    yuyinkaiguan.setImageResource(R.mipmap.kai);
                    yuyintext.setText("开");
                    cacheUtils.saveyuyin(true);
                }
                break;
            case R.id.line1:
                caipinguanliActivity.launch(mContext);
                break;
            case R.id.line2:
                shangpin_fenlei_Activity.launch(mContext);
                break;
            case R.id.line3:
                youhuiquanActivity.launch(mContext);
                break;
            case R.id.line4:
                peisongguanliActivity.launch(mContext);
                break;
            case R.id.line5:
                canzhuoguanliActivity.launch(mContext);
                break;
            case R.id.line8:
                tongjiyingxiao.launch(mContext);
                break;
            case R.id.line9:
                pingjiaListActivity.launch(mContext);
                break;
            case R.id.line10:
                wodeqianbao_Activity.launch(mContext);
                break;
            case R.id.text1:
                Utils.StartTimePicker2(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Picking only the begin time sends nothing. Both times are sent together
                        // once an end time is picked.
                        text1.setText(Utils.getDay2(date));
                        text1.setTag(text1.getText().toString());
                    }
                });
                break;
            case R.id.text2:
                Utils.StartTimePicker2(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        text2.setText(Utils.getDay2(date));
                        text2.setTag(text2.getText().toString());
                        // The begin time is read from text1's tag, not its text. The tag is filled
                        // either by the picker or by getdata, so a loaded begin time can be reused
                        // without picking it again.
                        if(text1.getTag()!=null){
                            mPresenter.urldata(new BaseResponse(),"xiugaiyingyeshijian", Utils.getmp("uid",cacheUtils.getUid(mContext)
                            ,"beginTime",text1.getTag().toString(),"endTime",text2.getTag().toString()),"timeRe");
                        }else{
                            ToastUtils.showToast(mContext,"请先选择开始时间");
                        }
                    }
                });
                break;
        }
    }
    public void timeRe(BaseResponse bean){
        ToastUtils.showToast(mContext,"营业时间设置成功");
    }
    public void jiedanRe(BaseResponse bean,Integer type){
        // type is the state requested in clickView. It is written into myinfo and cached so the
        // next tap toggles from the new value.
        myinfo.setAutoOrder(type);
        cacheUtils.savemyinfo(myinfo);
        if(type==1){
            kaiguan.setImageResource(R.mipmap.kai);
            kaiguantext.setText("开");
        }else{
            kaiguan.setImageResource(R.mipmap.guan);
            kaiguantext.setText("关");
        }
        ToastUtils.showToast(mContext,"设置成功");
    }
    public void fapiaoRe(BaseResponse bean,Integer type){
        myinfo.setSupportInvoice(type);
        cacheUtils.savemyinfo(myinfo);
        if(type==1){
            kaipiaokaiguan.setImageResource(R.mipmap.kai);
            kaipiaokaiguantext.setText("开");
        }else{
            kaipiaokaiguan.setImageResource(R.mipmap.guan);
            kaipiaokaiguantext.setText("关");
        }
        ToastUtils.showToast(mContext,"设置成功");
    }
    public void yyztRe(BaseResponse bean,Integer type){
        // Updates the in-memory myinfo so the next setting_yy tap sends the opposite state.
        myinfo.setOpening(type);
        if(type==1) {
            yy_img.setImageResource(R.mipmap.open);
            yy_text.setText("营业中");
        }else{
            yy_img.setImageResource(R.mipmap.closed);
            yy_text.setText("已打样");
        }
    }

    /**
     * Runs on the main thread because it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getdata(eventBean<myinfoBean> bean) {
        // Only type-1 events carry the shop info. Other event types are ignored.
        if (bean.getType() == 1) {
            myinfo = bean.getObj();
            text1.setText(myinfo.getBeginOpenTime());
            // The tags mirror the loaded times so a later end-time pick can send the stored begin
            // time.
            text1.setTag(myinfo.getBeginOpenTime());
            text2.setText(myinfo.getEndOpenTime());
            text2.setTag(myinfo.getEndOpenTime());
            if (myinfo.getAutoOrder() == 1) {
                kaiguan.setImageResource(R.mipmap.kai);
                kaiguantext.setText("开");
            } else {
                kaiguan.setImageResource(R.mipmap.guan);
                kaiguantext.setText("关");
            }
            if (myinfo.getSupportInvoice() == 1) {
                kaipiaokaiguan.setImageResource(R.mipmap.kai);
                kaipiaokaiguantext.setText("开");
            }else {
                kaipiaokaiguan.setImageResource(R.mipmap.guan);
                kaipiaokaiguantext.setText("关");
            }
            if (myinfo.getOpening() == 1){
                yy_img.setImageResource(R.mipmap.open);
                yy_text.setText("营业中");
            }else{
                yy_img.setImageResource(R.mipmap.closed);
                yy_text.setText("已打样");
            }

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dianpuguanli_fragment_layout;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        setStatusBar(true);
        // The voice switch is drawn from the cache here, because the myinfo event does not carry
        // it.
        if (cacheUtils.getyuyin()) {
            yuyinkaiguan.setImageResource(R.mipmap.kai);
            yuyintext.setText("开");
        } else {
            yuyinkaiguan.setImageResource(R.mipmap.guan);
            yuyintext.setText("关");
        }
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initData() {
        // Registration happens here, so getdata can only receive events after initData has run.
        EventBus.getDefault().register(this);
        // The badge is attached to the message entry and filled by numRe.
        badge = new BadgeView(mContext, messImage);
        badge.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        badge.setBadgeBackgroundColor(Color.WHITE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.urldata(new xiaoxiNumBean(), "xiaoxinum", Utils.getmp("uid", cacheUtils.getUid(mContext)), "numRe");
    }

    public void numRe(xiaoxiNumBean bean) {
        Utils.setBadgeNum(bean.getCount(), badge);
    }

    @Override
    public void showError(Throwable e, int code) {
        handleThrowable(e);
    }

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the scan started by the sys tap (request code 100) are handled. Both
        // prefixes are exactly 10 characters, so the length check keeps an id after the prefix.
        // For example, "xdj/wm/id=42" opens the order screen with "42". Results of 10 characters
        // or fewer, and other prefixes, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String result = data.getStringExtra(CameraScan.SCAN_RESULT);
            if (result.length() > 10) {
                if ("xdj/wm/id=".equals(result.substring(0, 10))) {
                    dingdanxiangxi_hexiao_activity.launch(mContext,result.substring(10));
                }else if("xdj/ts/id=".equals(result.substring(0, 10))) {
                    dingdanxiangxi_hexiao_activity.launch(mContext,result.substring(10));
                }
            }
        }
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when initData never registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initListener() {

    }
}
