/*
 * Shows a poster screen whose QR code, built in initData, encodes a registration link carrying the
 * cached user id and invite type 3. Tapping text1 takes a snapshot of rootview with the controls
 * hidden and saves it to the gallery. but1 launches huliangongxiang_kaitong, but2 launches
 * pingtaijiangliActivity, and back closes this screen. The generated binding fills the view fields
 * before clickView can run.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.king.zxing.util.CodeUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.StringUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

public class huliangongxiang extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.ewm)
    ImageView ewm;
    @BindView(R.id.rootview)
    FrameLayout rootview;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.but2)
    Button but2;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, huliangongxiang.class));
    }

    @OnClick({R.id.back, R.id.text1,R.id.but1,R.id.but2})
    public void clickView(View view) {
        // Every tap, including back, is ignored while RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text1:
                StringUtils.saveBmp2Gallery(this, createBitmap(),"示例商城");
                break;
            case R.id.but1:
                huliangongxiang_kaitong.launch(this);
                break;
            case R.id.but2:
                pingtaijiangliActivity.launch(this);
                break;
        }
    }

    // Hides the controls so the snapshot only contains the poster and QR code
    private Bitmap createBitmap() {
        back.setVisibility(View.GONE);
        text1.setVisibility(View.GONE);
        but1.setVisibility(View.GONE);
        but2.setVisibility(View.GONE);
        // The controls are hidden before the cache is built and shown again only after
        // getDrawingCache, so the returned bitmap holds rootview without them.
        rootview.buildDrawingCache();
        Bitmap bitmap = rootview.getDrawingCache();
        back.setVisibility(View.VISIBLE);
        text1.setVisibility(View.VISIBLE);
        but1.setVisibility(View.VISIBLE);
        but2.setVisibility(View.VISIBLE);
        return bitmap;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setStatusBar(true);
    }

    @Override
    public void initData() {
        // The QR side length is 100 dp converted to pixels for this screen's density, and its
        // content is rebuilt on each initData call from the uid in cacheUtils.
        Bitmap bp = CodeUtils.createQRCode("http://app.demo-shop.example/h5/#/pages/registe/index?inviteId=" + cacheUtils.getUid(this) + "&inviteType=" + 3, Utils.dp2px(this, 100.0F));
        ewm.setImageBitmap(bp);
    }

    @Override
    protected int getTitleBar() {
        // Returns 0 instead of a view id, unlike huliangongxiang_kaitong, which returns
        // R.id.titlebar.
        return 0;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.huliangongxiang_layout;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e, int code) {

    }
}
