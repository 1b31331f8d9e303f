/*
 * Shows the QR code for one dining table and lets the merchant save it to the gallery. launch puts
 * a canzhuo_Bean in the intent extra "bean". initData reads it back and copies its id, minimum
 * spend, number and seat count, plus the cached uid, into a CanZhuo_Code_Bean. It then encodes
 * "xdj/dc/id=" followed by that bean's JSON as a QR image. The save button snapshots the image
 * view through its drawing cache.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.king.zxing.util.CodeUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.CanZhuo_Code_Bean;
import com.elvora.xiandaojiashangjia.myBean.canzhuo_Bean;
import com.elvora.xiandaojiashangjia.util.StringUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

public class CodeActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.imcode)
    ImageView imcode;
    private canzhuo_Bean bean;
    private Bitmap qrCode;

    public static void launch(Context context, canzhuo_Bean bean) {
        Intent intent = new Intent(context, CodeActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_code;
    }

    /**
     * Returns the view's drawing cache, so the saved picture is exactly what imcode currently
     * renders at its on-screen size.
     */
    private Bitmap createBitmap(View v) {
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        bean = (canzhuo_Bean) getIntent().getSerializableExtra("bean");
        // Without the extra the screen has nothing to show, so it closes before any view is
        // touched.
        if (bean == null) {
            finish();
            return;
        }
        titlebar.setTitle(bean.getNumber() + "号餐桌二维码");
        CanZhuo_Code_Bean codeBean = new CanZhuo_Code_Bean();
        codeBean.setId(bean.getId());
        codeBean.setMinConsume(bean.getMinConsume());
        codeBean.setNumber(bean.getNumber());
        codeBean.setPersonNumber(bean.getPersonNumber());
        codeBean.setsId(cacheUtils.getUid(this));


        // The size argument is 150dp, converted to pixels by Utils.dp2px.
        Bitmap qrCode = CodeUtils.createQRCode("xdj/dc/id=" + new Gson().toJson(codeBean), Utils.dp2px(this, 150.0F));
        imcode.setImageBitmap(qrCode);
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every save uses this same fixed name.
                String fileName = "鲜稻家外卖端";
                StringUtils.saveBmp2Gallery(CodeActivity.this, createBitmap(imcode), fileName);
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View titleView) {

    }

    @Override
    public void showError(Throwable e, int errCode) {

    }
}
