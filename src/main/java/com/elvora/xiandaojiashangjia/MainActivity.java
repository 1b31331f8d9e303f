/*
 * Runs the app's main screen: a three-tab bar whose tabs swap fragments inside fl_change, plus
 * sound alerts driven by EventBus events. getprintdata maps event codes to one of six clips loaded
 * in initView. Through speak and the handler hand, it repeats a clip every five seconds while the
 * static flag isbofang stays true. Codes 3, 9 and 10 also start a two-minute poll of the
 * dingdanList request; daRe plays a single clip for a non-empty result and stops polling on an
 * empty one. The myinfo request runs once the storage permission is held, and infoRe rebroadcasts
 * and caches its result.
 */
package com.elvora.xiandaojiashangjia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.myActivity.BaseActivity;
import com.elvora.xiandaojiashangjia.myBean.BaseListBean;
import com.elvora.xiandaojiashangjia.myBean.TabEntity;
import com.elvora.xiandaojiashangjia.myBean.dingdanBean;
import com.elvora.xiandaojiashangjia.myBean.eventBean;
import com.elvora.xiandaojiashangjia.myBean.myinfoBean;
import com.elvora.xiandaojiashangjia.myFragment.dianpuguanli_Fragment;
import com.elvora.xiandaojiashangjia.myFragment.dianpuzhongxin_Fragment;
import com.elvora.xiandaojiashangjia.myFragment.dingdanguanli_Fragment;
import com.elvora.xiandaojiashangjia.util.Defines;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * app主页
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * MainActivity_ViewBinding fills these three fields from the layout ids named in the
     * annotations.
     */
    @BindView(R.id.fl_change)
    FrameLayout mFlChange;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;

    /**
     * Holds the explanation dialog from Utils.ShowPop; it is set only when the storage permission
     * is missing, so it can stay null.
     */
    Dialog mDialog;
    /**
     * Titles and mIconUnselectIds are index-aligned with the fragments added in initView, so all
     * three must keep the same length and order.
     */
    private String[] mTitles = {"店铺管理", "订单管理", "店铺中心"};
    private int[] mIconUnselectIds = {
            R.mipmap.dianpuguanli,
            R.mipmap.dingdanguanli,
            R.mipmap.dianpuzhongxin};
    /**
     * One selected icon shared by every tab.
     */
    private int mIconSelectId = R.mipmap.xuanzhong;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Static entry point that starts this activity from any Context with a plain explicit intent.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectId,
                    mIconUnselectIds[i]));
        }
        mFragments.add(new dianpuguanli_Fragment());
        mFragments.add(new dingdanguanli_Fragment());
        mFragments.add(new dianpuzhongxin_Fragment());
        // Hands the tab entries and fragments to the tab bar, which shows the chosen fragment
        // inside fl_change.
        mTabLayout.setTabData(mTabEntities, MainActivity.this, R.id.fl_change, mFragments);

        // Registers the stored uid as the JPush alias, with 1 as the sequence number.
        JPushInterface.setAlias(getApplicationContext(), 1, cacheUtils.getUid(this));
        // Created here but never scheduled; starttimer replaces it before any polling is
        // scheduled.
        timer = Executors.newScheduledThreadPool(1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // At most two streams, so no more than two clips can sound at once.
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(2)
                        .setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                        .build())
                        .build();
            } catch (Exception ex) {
                // When the builder fails, soundPool stays null and voiceIds is never allocated.
                soundPool = null;
            }
        } else {
            // Older devices use the legacy constructor with the same two-stream limit on the music
            // stream.
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }
        if (soundPool != null) {
            // Six slots hold the ids that SoundPool.load returns. Callers index them as follows: 0
            // for code 3, 1 for code 9, 5 for code 10, 2 for code 4, 3 for codes 5 and 6, and 4
            // for code 7.
            voiceIds = new int[6];
            voiceIds[0] = soundPool.load(this, R.raw.s1, 1);
            voiceIds[1] = soundPool.load(this, R.raw.s2, 1);
            voiceIds[2] = soundPool.load(this, R.raw.s3, 1);
            voiceIds[3] = soundPool.load(this, R.raw.s4, 1);
            voiceIds[4] = soundPool.load(this, R.raw.s5, 1);
            voiceIds[5] = soundPool.load(this, R.raw.s6, 1);
        }
    }

    private void starttimer(){
        if (timer != null)
            timer.shutdownNow();
        // a shut-down executor rejects new tasks, so start a fresh one
        timer = Executors.newScheduledThreadPool(1);
        // First run one minute after scheduling, then every two minutes until shutdownNow is
        // called by daRe, onDestroy or the next starttimer.
        timer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Asks for page 1 with up to 10 entries and state 1 for the stored uid; this runs
                // on the executor thread, not the main thread.
                Map<String, String> map = Utils.getmp("pageNo", "1", "pageSize", "10", "state", "1", "uid", cacheUtils.getUid(MainActivity.this));
                // The last string argument matches the name of daRe, which takes this result.
                mPresenter.urldata(new BaseListBean<dingdanBean>(), "dingdanList", map, "daRe", false);
            }
        }, 1, 2, TimeUnit.MINUTES);
    }

    ScheduledExecutorService timer;
    SoundPool soundPool;
    int[] voiceIds;

    /**
     * Only the first entry counts, because the loop returns after it: index 1 plays if preorder is
     * 1, else index 5 if shopOrderType is 1, else index 0. Clearing isbofang first makes speak
     * play once and turns any queued repeats in hand into no-ops.
     */
    public void daRe(BaseListBean<dingdanBean> baseListBean) {
        if (baseListBean.getDataList().size() > 0) {
            isbofang = false;
            for (dingdanBean dingdanBean : baseListBean.getDataList()) {
                if (dingdanBean.getPreorder()==1)
                    speak(voiceIds[1], 1);
                else if (dingdanBean.getShopOrderType()==1)
                    speak(voiceIds[5], 1);
                else speak(voiceIds[0], 1);
                return;
            }
        } else {
            if (timer != null)
                timer.shutdownNow();
        }
    }
/**
 * Receives the myinfo result, posts it as event type 1 and saves it through cacheUtils; this
 * activity's own subscribers ignore type 1.
 */
public void infoRe(myinfoBean infoBean){
    eventBean<myinfoBean> bean = new eventBean<>(1, infoBean);
    EventBus.getDefault().post(bean);
    cacheUtils.savemyinfo(infoBean);
}
    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        checkLocationPermission();//定位权限
        EventBus.getDefault().register(this);
    }

    /**
     * Created as a field initializer on the main thread, so repeats play there. Each message
     * carries the clip id in obj and the remaining count in what, and the isbofang check drops
     * repeats once any path clears the flag.
     */
    Handler hand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int id = (Integer) msg.obj;
            if (msg.what > 0 && isbofang) {
                speak(id, msg.what - 1);
            }
        }
    };

    /**
     * Static, so it is shared by every MainActivity instance; true lets alerts repeat, and false
     * stops further repeats.
     */
    private static boolean isbofang = false;

    /**
     * Plays the clip once at full volume without looping, then queues the next play five seconds
     * later while count exceeds 1. With count 5, it plays and queues 5, the handler calls speak
     * with 4, and so on down to 1, where nothing is queued: five plays over twenty seconds. If
     * getyuyin is off, nothing plays and nothing is queued.
     */
    private void speak(int id, int count) {
        if (!cacheUtils.getyuyin())
            return;
        soundPool.play(id, 1, 1, 1, 0, 1f);
        if (count > 1 && isbofang) {
            Message ms = new Message();
            ms.what = count;
            ms.obj = id;
            hand.sendMessageDelayed(ms, 5 * 1000);
        }
    }

    /**
     * EventBus matches subscribers by event class, so every posted eventBean reaches both this
     * method and getprintdata, and the type code tells them apart; type 2 fetches myinfo again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getdata(eventBean<myinfoBean> bean) {
        if (bean.getType() == 2) {
            getinfo();
        }
    }

    /**
     * The repeat count is 5, or 3 when the cached info has autoOrder 1. Codes 3, 9 and 10 enable
     * repeats, play index 0, 1 or 5 and restart polling; code 4 repeats index 2 without polling.
     * Codes 5 and 6 clear the flag and play index 3 once. Code 7 clears the flag first, so its
     * count of 3 still yields one play, and other codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getprintdata(eventBean<String> bean) {
        int count = 5;
        myinfoBean myinfoBean = cacheUtils.getinfoBean();
        if (null != myinfoBean && myinfoBean.getAutoOrder() == 1)
            count = 3;
        if (bean.getType() == 3  || bean.getType() == 9 || bean.getType() == 10) {
            isbofang = true;
            if (bean.getType() == 3)
                speak(voiceIds[0], count);
            else if (bean.getType() == 9)
                speak(voiceIds[1], count);
            else speak(voiceIds[5], count);
            starttimer();
        }else if (bean.getType() == 4) {
            isbofang = true;
            speak(voiceIds[2], count);
        }else if (bean.getType() == 5) {
            isbofang = false;
            speak(voiceIds[3], 1);
        }else if (bean.getType() == 6) {
            isbofang = false;
            speak(voiceIds[3], 1);
        }else if (bean.getType() == 7) {
            isbofang = false;
            speak(voiceIds[4], 3);
        }
    }


    @Override
    public void showError(Throwable e, int code) {
        // Every request error goes to handleThrowable whatever its code.
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows the shared loading dialog on top of the base behavior; dismissLoading hides it
        // again.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    /**
     * Requests myinfo for the stored uid; the last argument matches infoRe, which takes the
     * result.
     */
    private void getinfo() {
        mPresenter.urldata(new myinfoBean(), "myinfo", Utils.getmp("uid", cacheUtils.getUid(this)), "infoRe", false);
    }

    /**
     * Checks Defines.PERMISSION_STORAGE. If it is not held, it shows an explanation dialog whose
     * queding callback requests it with code 10002; otherwise it fetches myinfo right away.
     */
    private void checkLocationPermission() {
        if (!EasyPermissions.hasPermissions(this, Defines.PERMISSION_STORAGE)) {
            mDialog = Utils.ShowPop(mDialog, this, "权限使用说明", "您上传商品信息图片的时候应用需要存储权限来获取相册图片；完善商家信息的时候要用到定位权限获取您的位置，请在申请权限的时候选择同意！", new dia_interface() {
                @Override
                public void queding() {
                    EasyPermissions.requestPermissions(MainActivity.this, "应用需要存储权限和定位权限来提供更好的服务", 10002, Defines.PERMISSION_STORAGE);
                }
            });
        } else {
            getinfo();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 10002 matches the request made in checkLocationPermission; other codes are ignored.
        if (10002 == requestCode) {
            getinfo();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (10002 == requestCode) {
            ToastUtils.showToast(this, "您禁止了所需权限,部分功能不可用");
        }
    }

    /**
     * Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
     * activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens a confirm dialog instead of reaching super.onKeyDown; its positive
        // button calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(android.R.drawable.ic_dialog_info);
            builder.setTitle("确定要离开吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the bus, stops polling and the queued alert repeats, releases the sounds and
        // dismisses the permission dialog when the activity is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (timer != null)
            timer.shutdownNow();
        hand.removeCallbacksAndMessages(null);
        if (soundPool != null)
            soundPool.release();

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
