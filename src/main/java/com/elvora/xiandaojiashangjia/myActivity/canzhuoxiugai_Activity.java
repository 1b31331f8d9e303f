/*
 * Edits or deletes one canzhuo_Bean received under the "bean" extra. The form starts with the
 * bean's number, seat count, minimum spend and image. img_url holds the remote image address sent
 * on save. The image view's tag holds the path currently shown, local or remote, and it decides
 * whether a tap opens the gallery or a preview. Picking a photo shows it at once and uploads it.
 * imgRe then stores the returned address, and a failed upload, flag -2, clears the image. Save
 * posts "addcanzhuo" with the bean's id; delete, from the title bar's right action, posts
 * "dellcanzhuo". Either reply closes the screen.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.elvora.xiandaojiashangjia.myBean.canzhuo_Bean;
import com.elvora.xiandaojiashangjia.myBean.files_return_Beans;
import com.elvora.xiandaojiashangjia.util.GlideEngine;
import com.elvora.xiandaojiashangjia.util.GlideUtils;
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

public class canzhuoxiugai_Activity extends BaseActivity {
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
     * initView reads the bean back from the same "bean" extra.
     */
    public static void launch(Context context,canzhuo_Bean bean)
    {
        Intent intent=new Intent(context,canzhuoxiugai_Activity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.canzhuo_xiugai_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        // Bolds the title by changing the paint of its TextView.
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        bean= (canzhuo_Bean) getIntent().getSerializableExtra("bean");
        // Without a bean the activity is asked to finish and no field is filled.
        if (bean==null)
        {
            finish();
        }else {
            ed1.setText(bean.getNumber());
            // personNumber is turned into a string first, because TextView.setText with an int
            // looks the value up as a string resource id.
            ed2.setText(""+bean.getPersonNumber());
            ed3.setText(bean.getMinConsume());
            GlideUtils.loader(bean.getImage(),canzhuo_img);
            canzhuo_closed.setVisibility(View.VISIBLE);
            // Starting img_url from the existing image lets the user save without uploading again.
            // The tag makes the first tap open a preview rather than the gallery.
            img_url=bean.getImage();
            canzhuo_img.setTag(img_url);
        }
    }

    /**
     * Set in initView and read again on save and delete for its id.
     */
    canzhuo_Bean bean;
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {

    }
    /**
     * img_url is replaced only by imgRe after a successful upload, and cleared when an upload
     * fails or the photo is removed.
     */
    String img_url;
    @OnClick({R.id.canzhuo_img,R.id.canzhuo_closed,R.id.but1})
    public void clickView(View view)
    {
        if (RAUtils.isNotLegal())return;
        switch (view.getId())
        {
            case R.id.but1:
                // Checks run in order: table number, seat count, minimum spend, then photo. The
                // first one that fails shows its toast and stops the save.
                if (TextUtils.isEmpty(ed1.getText()))
                {
                    ToastUtils.showToast(this,"请输入桌号");
                    return;
                }
                if (TextUtils.isEmpty(ed2.getText()))
                {
                    ToastUtils.showToast(this,"请输入可坐人数");
                    return;
                }
                if (TextUtils.isEmpty(ed3.getText()))
                {
                    ToastUtils.showToast(this,"请输入最低消费");
                    return;
                }
                if (TextUtils.isEmpty(img_url))
                {
                    ToastUtils.showToast(this,"请上传餐桌照片");
                    return;
                }
                // The bean's id is sent along with the edited values and the uid; the reply goes
                // to addRe.
                mPresenter.urldata(new BaseResponse(),"addcanzhuo", Utils.getmp("image",img_url,"minConsume",ed3.getText().toString(),"number",ed1.getText().toString(),"personNumber",ed2.getText().toString(),"id",bean.getId(),"uid", cacheUtils.getUid(this)),"addRe");
                break;
            case R.id.canzhuo_closed:
                // Removing the photo clears both img_url and the tag, so the next tap opens the
                // gallery and save is refused until a new upload succeeds.
                img_url=null;
                canzhuo_img.setImageResource(R.mipmap.updata_img);
                canzhuo_img.setTag(null);
                canzhuo_closed.setVisibility(View.GONE);
                break;
            case R.id.canzhuo_img:
                // A null tag means nothing is shown, so a single-image gallery pick opens with
                // compression; its result returns with request code 1.
                if (canzhuo_img.getTag()==null) {
                    PictureSelector.create(canzhuoxiugai_Activity.this)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(true)//是否压缩
                            .isAndroidQTransform(false)
                            .forResult(1);
                }else{
                    // Otherwise a one-item list is built from the tag's path and previewed from
                    // index 0.
                    List<LocalMedia> media=new ArrayList<>();
                    LocalMedia media1=new LocalMedia();
                    media1.setPath(canzhuo_img.getTag().toString());
                    media.add(media1);
                    PictureSelector.create(canzhuoxiugai_Activity.this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0,media);
                }
                break;
        }
    }
    public void addRe(BaseResponse data)
    {
        ToastUtils.showToast(this,"修改成功");
        finish();
    }

    @Override
    protected void onRightClickListener(View view) {
        // Deletion runs only after the user confirms; the bean's id is sent as "ids" and the reply
        // goes to dellRe.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog . setIcon(android. R.drawable. ic_dialog_info);
        dialog . setTitle("确定要删除吗？");
        dialog . setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog . dismiss();
                mPresenter.urldata(new BaseResponse(),"dellcanzhuo", Utils.getmp("uid", cacheUtils.getUid(canzhuoxiugai_Activity.this),"ids",bean.getId()),"dellRe");
            }
        });
        dialog . setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog . dismiss();
            }
        });
        dialog . show();
    }
    public void dellRe(BaseResponse data)
    {
        ToastUtils.showToast(this,"已删除");
        finish();
    }

    @Override
    public void showError(Throwable throwable, int requestFlag) {
        handleThrowable(throwable);
        switch (requestFlag)
        {
            // -2 is the flag passed with uploadfiles in onActivityResult. A failed upload resets
            // the image slot the same way removing the photo does.
            case -2:
                img_url=null;
                canzhuo_img.setTag(null);
                canzhuo_closed.setVisibility(View.GONE);
                canzhuo_img.setImageResource(R.mipmap.updata_img);
                break;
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
        // A cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            // Single selection mode is used, so only element 0 is read. The compressed path is
            // preferred when compression ran, otherwise the real path is used.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 1:
                    String url = "";
                    if (selectList.get(0).isCompressed()) {
                        url = selectList.get(0).getCompressPath();
                    } else {
                        url = selectList.get(0).getRealPath();
                    }
                    // The local file is shown and stored in the tag before the upload ends.
                    // img_url keeps its previous value until imgRe runs.
                    GlideEngine.createGlideEngine().loadGridImage(this, url, canzhuo_img);
                    canzhuo_img.setTag(url);
                    canzhuo_closed.setVisibility(View.VISIBLE);
                    // Uploads the chosen file, shows loading (true), sends the reply to imgRe, and
                    // tags any failure with flag -2.
                    mPresenter.uploadfiles(url, "imgRe", true,-2);
                    break;
            }
        }
    }
    public void imgRe(files_return_Beans data)
    {
        // An empty url list leaves img_url as it was.
        if (data.getUrls().size()>0) {
            img_url = data.getUrls().get(0);
        }
    }
}
