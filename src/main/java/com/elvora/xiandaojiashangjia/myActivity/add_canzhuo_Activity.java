/*
 * Creates a dining table from a number, seat count, minimum spend and one photo. Picking a photo
 * shows it at once, stores its local path as the image view's tag and uploads it. imgRe then keeps
 * the returned URL in img_url, which the submit button requires before it posts everything to
 * "addcanzhuo". The tag decides whether tapping the image opens the gallery or previews the
 * current photo. The close icon and a failed upload both reset tag, URL and placeholder together.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.files_return_Beans;
import com.elvora.xiandaojiashangjia.util.GlideEngine;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class add_canzhuo_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.canzhuo_img)
    ImageView canzhuo_img;
    @BindView(R.id.canzhuo_closed)
    ImageView canzhuo_closed;

    /**
     * Server URL of the uploaded photo. It is null until imgRe runs, and again after the photo is
     * removed or its upload fails; while null, submission is blocked.
     */
    String img_url;

    @Override
    public int getLayoutId() {
        return R.layout.add_canzhuo_layout;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, add_canzhuo_Activity.class);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.but1, R.id.canzhuo_img, R.id.canzhuo_closed})
    public void clickView(View view) {
        if (RAUtils.isNotLegal())
            return;
        switch (view.getId()) {
            case R.id.but1: {
                // Checks run in order and stop at the first missing field, so each tap shows at
                // most one hint. The empty img_url check also covers a photo that is still
                // uploading.
                if (TextUtils.isEmpty(ed1.getText()))
                    ToastUtils.showToast(this, "请输入桌号");
                else if (TextUtils.isEmpty(ed2.getText()))
                    ToastUtils.showToast(this, "请输入可坐人数");
                else if (TextUtils.isEmpty(ed3.getText()))
                    ToastUtils.showToast(this, "请输入最低消费");
                else if (TextUtils.isEmpty(img_url))
                    ToastUtils.showToast(this, "请上传餐桌照片");
                else
                    mPresenter.urldata(new BaseResponse(), "addcanzhuo", Utils.getmp("image", img_url,
                            "minConsume", ed3.getText().toString(), "number", ed1.getText().toString(),
                            "personNumber", ed2.getText().toString(), "uid", cacheUtils.getUid(this)), "addRe");

            }
            break;

            // Resets all three pieces of photo state, so the next tap on the image opens the
            // gallery again.
            case R.id.canzhuo_closed: {
                img_url = null;
                canzhuo_img.setImageResource(R.mipmap.updata_img);
                canzhuo_img.setTag(null);
                canzhuo_closed.setVisibility(View.GONE);
            }
            break;

            case R.id.canzhuo_img: {
                // A null tag means no photo has been picked yet. Otherwise the tag holds the local
                // path of the photo on screen.
                if (canzhuo_img.getTag() == null) {
                    // single selection mode
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(false)
                            .isAndroidQTransform(false)
                            .forResult(1);

                } else {
                    // The preview takes a media list, so the single stored path is wrapped in a
                    // one-item list opened at index 0.
                    List<LocalMedia> res = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(canzhuo_img.getTag().toString());
                    res.add(localMedia);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, res);
                }

            }
            break;
        }
    }

    public void addRe(BaseResponse resp) {
        ToastUtils.showToast(this, "添加成功");
        finish();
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
        handleThrowable(e);
        // -2 is the code passed with uploadfiles in onActivityResult. In that case the picked
        // photo is cleared, rather than left on screen without a URL.
        if (errCode == -2) {
            img_url = null;
            canzhuo_img.setTag(null);
            canzhuo_closed.setVisibility(View.GONE);
            canzhuo_img.setImageResource(R.mipmap.updata_img);
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 1 is the request code given to forResult for the gallery.
            if (requestCode == 1) {
                //选择照片
                String path;
                // Single selection mode yields one item, so only the first is read. A cropped
                // image is preferred over the original file.
                if (selectList.get(0).isCut())
                    path = selectList.get(0).getCutPath();
                else
                    path = selectList.get(0).getRealPath();

                GlideEngine.createGlideEngine().loadGridImage(this, path, canzhuo_img);
                // The tag is set before the upload starts, so preview and the close icon work even
                // while img_url is still null.
                canzhuo_img.setTag(path);
                canzhuo_closed.setVisibility(View.VISIBLE);
                // The handler name "imgRe" and the code -2 pair with imgRe below and the -2 branch
                // in showError.
                mPresenter.uploadfiles(path, "imgRe", true, -2);

            }
        }
    }

    public void imgRe(files_return_Beans resp) {
        // An empty URL list leaves img_url unset, so submission stays blocked.
        if (resp.getUrls().size() > 0) {
            img_url = resp.getUrls().get(0);
        }
    }

}
