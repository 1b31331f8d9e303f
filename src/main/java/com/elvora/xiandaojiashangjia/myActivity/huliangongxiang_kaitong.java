/*
 * Runs an application form. initData asks for the account's current status, and daRe chooses which
 * parts to show for each state and, except for state 0, prefills the form from the reply. The user
 * picks one licence image and up to nine extra images; each pick is shown at once and uploaded.
 * img1Re and imgs1Re store the returned URLs, and showError undoes picks whose upload failed,
 * telling the two kinds apart by the code passed to uploadfiles. Submitting checks every field,
 * joins the extra URLs with '|' and posts them with the form; tjRe then opens
 * tijiaochenggong_Activity and closes this screen.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.map.MapSelectedAddressActivity;
import com.elvora.xiandaojiashangjia.myBean.files_return_Beans;
import com.elvora.xiandaojiashangjia.myBean.huliangongxiangBean;
import com.elvora.xiandaojiashangjia.myadapter.FullyGridLayoutManager;
import com.elvora.xiandaojiashangjia.myadapter.GridImageAdapter;
import com.elvora.xiandaojiashangjia.myadapter.GridSpacingItemNotBothDecoration;
import com.elvora.xiandaojiashangjia.util.GlideEngine;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class huliangongxiang_kaitong extends BaseActivity {
    @BindView(R.id.img1_closed)
    ImageView img1_closed;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.myrecycle)
    RecyclerView img_recycle;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.top_text)
    TextView top_text;
    @BindView(R.id.top_line)
    LinearLayout top_line;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    TextView ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.ed5)
    EditText ed5;
    @BindView(R.id.ed6)
    EditText ed6;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    /**
     * Filled either from the server in initDate or from picker results. img1Url stays null until
     * the licence upload returns, and lat and lng stay null until an address is picked or loaded.
     */
    String img1Url, province, city, district, lat, lng;
    /**
     * selectList holds the grid's images, those with uploaded URLs first and then those still
     * uploading, so upImgList, the URL list, lines up index by index with the front of selectList.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter1;
    private List<String> upImgList = new ArrayList<>();
    // Picked images whose upload has not returned, oldest first.
    private List<LocalMedia> upMediaList = new ArrayList<>();

    public static void launch(Activity context) {
        context.startActivity(new Intent(context, huliangongxiang_kaitong.class));
    }

    @OnClick({R.id.img1, R.id.img1_closed, R.id.xieyi, R.id.but1, R.id.dizhi, R.id.ed3})
    public void clickView(View view) {
        // Any tap is ignored while RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.img1:
                // The tag holds the licence image's local path or server URL. Null means none is
                // set, so a tap opens a single-image picker with request code 1 instead of a
                // preview.
                if (img1.getTag() == null)
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(true)
                            .isAndroidQTransform(false)
                            .forResult(1);
                else {
                    // Preview takes a LocalMedia list, so a one-item list is built from the tagged
                    // path.
                    List<LocalMedia> localMedia = new ArrayList<>();
                    LocalMedia l = new LocalMedia();
                    l.setPath(img1.getTag().toString());
                    localMedia.add(l);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, localMedia);
                }
                break;
            case R.id.img1_closed:
                // Resets the licence slot to its placeholder; with img1Url cleared, submission
                // fails the first check until a new upload returns.
                img1.setImageResource(R.mipmap.updata_img);
                img1.setTag(null);
                img1_closed.setVisibility(View.GONE);
                img1Url = null;
                break;
            case R.id.xieyi:
                webviewActivity.launch(this, "互联共享协议", getString(R.string.page_host)+"apiService/common/protocol/5");
                break;
            case R.id.dizhi:
            // Both the address row and ed3 open the map picker, whose reply arrives in
            // onActivityResult under request code 101.
            case R.id.ed3:
                Intent intent = new Intent(huliangongxiang_kaitong.this, MapSelectedAddressActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.but1:
                // Checks run in on-screen order and stop at the first failure with a toast. ed3 is
                // not checked itself, because lat and lng carry the picked location.
                if (TextUtils.isEmpty(img1Url)) {
                    ToastUtils.showToast(this, "请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请填写店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(this, "请输入法人姓名");
                    return;
                }
                if (lat == null || lng == null) {
                    ToastUtils.showToast(this, "请选择店铺所在地");
                    return;
                }
                if (TextUtils.isEmpty(ed4.getText())) {
                    ToastUtils.showToast(this, "请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(ed5.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(ed6.getText())) {
                    ToastUtils.showToast(this, "请输入身份证号");
                    return;
                }
                // At least one extra image URL must have come back; images still uploading do not
                // count.
                if (upImgList.size() == 0) {
                    ToastUtils.showToast(this, "请上传证件");
                    return;
                }
                if (!check.isChecked()) {
                    ToastUtils.showToast(this, "请查看入住协议并选择同意");
                    return;
                }
                // Each URL is followed by '|' and the last one is cut off below, so ["a","b"]
                // gives "a|b|" and then "a|b". The size check above keeps the buffer non-empty, so
                // substring never gets a negative end.
                StringBuffer sb = new StringBuffer();
                for (String s : upImgList) {
                    sb.append(s);
                    sb.append("|");
                }


                // The last argument matches the name of tjRe, which reacts to a successful
                // submission. Each field is sent as its raw, untrimmed text.
                mPresenter.urldata(new BaseResponse(), "huliangongxiang_kaitong", Utils
                        .getmp(
                                "uid", cacheUtils.getUid(this),
                                "businessLicense", img1Url,
                                "city", city,
                                "district", district,
                                "lat", lat,
                                "legalPerson", ed2.getText().toString(),
                                "lng", lng,
                                "location", ed4.getText().toString(),
                                "mobile", ed5.getText().toString(),
                                "name", ed1.getText().toString(),
                                "cardNo", ed6.getText().toString(),
                                "province", province,
                                "otherLicenses", sb.substring(0, sb.length() - 1)
                        ), "tjRe");
                break;
        }
    }

    public void tjRe(BaseResponse r) {
        // Shows a success notice, opens the confirmation screen and finishes this one, so back
        // does not return to the filled form.
        ToastUtils.showToast(this, "提交成功，等待审核");
        tijiaochenggong_Activity.launch(this);
        finish();
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        // Three columns, spaced 6 dp converted to pixels.
        img_recycle.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        img_recycle.addItemDecoration(new GridSpacingItemNotBothDecoration(
                3,
                ScreenUtils.dip2px(this, 6),
                true, false));
        adapter1 = new GridImageAdapter(this, onAddPicClickListener);
        adapter1.setList(selectList);
        // Caps the grid at nine images, matching the 9 - selectList.size() limit given to the
        // picker.
        adapter1.setSelectMax(9);
        img_recycle.setAdapter(adapter1);
        // Deleting at a position drops the URL at the same index, since upImgList lines up with
        // the front of the grid.
        adapter1.setOnItemDeleteClickListener(new GridImageAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // The guard skips an image that was deleted before its URL arrived.
                if (position < upImgList.size())
                    upImgList.remove(position);
            }
        });
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews the whole grid, starting at the tapped image.
                PictureSelector.create(huliangongxiang_kaitong.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Multiple pick with request code 100. The limit shrinks as the grid fills: with 6
            // images present, 3 more are allowed.
            PictureSelector.create(huliangongxiang_kaitong.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(9 - selectList.size())
                    .isCompress(true)
                    .forResult(100);
        }
    };

    @Override
    public void initData() {
        // Loads the saved application for the cached uid; the string "daRe" matches the method
        // that handles the reply.
        mPresenter.urldata(new huliangongxiangBean(), "huliangongxiang_xinxi", Utils.getmp("uid", cacheUtils.getUid(this)), "daRe");
    }

    public void daRe(huliangongxiangBean bean) {
        // State 0 hides the status banner and returns before initDate, leaving the form empty.
        if (bean.getInternetShareState() == 0) {
            top_line.setVisibility(View.GONE);
            return;
        } else if (bean.getInternetShareState() == 1) {
            // State 1 hides the banner, line1 and the submit button, but the data is still loaded
            // below.
            top_line.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            but1.setVisibility(View.GONE);
        } else if (bean.getInternetShareState() == 2) {
            top_line.setVisibility(View.VISIBLE);
            top_text.setText("已被冻结");
            line1.setVisibility(View.GONE);
            but1.setVisibility(View.GONE);
            ToastUtils.showToast(this, "您的会员已被冻结！");
        } else if (bean.getInternetShareState() == 3) {
            // Of states 1 to 4, only state 3 shows line1 and the submit button, so a rejected
            // application can be edited and sent again.
            top_line.setVisibility(View.VISIBLE);
            top_text.setText("审核未通过");
            top_text.setTextColor(Color.RED);
            line1.setVisibility(View.VISIBLE);
            but1.setVisibility(View.VISIBLE);
            ToastUtils.showToast(this, "您的申请未通过，请修改资料后重新提交");
        } else if (bean.getInternetShareState() == 4) {
            top_line.setVisibility(View.VISIBLE);
            top_text.setText("审核中");
            line1.setVisibility(View.GONE);
            but1.setVisibility(View.GONE);
        }
        // Any state other than 0, including values beyond 4, prefills the form.
        initDate(bean);

    }

    private void initDate(huliangongxiangBean bean) {
        // The licence slot gets the stored URL, and the same URL goes into the tag, so a tap
        // previews it instead of opening the picker.
        img1Url = bean.getBusinessLicense();
        img1.setTag(bean.getBusinessLicense());
        img1_closed.setVisibility(View.VISIBLE);
        GlideEngine.createGlideEngine().loadGridImage(this, img1Url, img1);

        province = bean.getProvince();
        city = bean.getCity();
        district = bean.getDistrict();
        // Concatenation turns the coordinates into strings, so lat and lng count as set for the
        // submission check.
        lat = bean.getLat() + "";
        lng = bean.getLng() + "";

        ed1.setText(bean.getName());
        ed2.setText(bean.getLegalPerson());
        ed3.setText(province + city + district);
        ed4.setText(bean.getLocation());
        ed5.setText(bean.getMobile());
        ed6.setText(bean.getCardNo());

        // Each stored licence URL is added both as a URL and as a grid entry, which keeps
        // upImgList and selectList aligned.
        for (String s : bean.getOtherLicenses()) {
            upImgList.add(s);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(s);
            selectList.add(localMedia);
        }
        adapter1.notifyDataSetChanged();
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.huliangongxiang_kaitong_layout;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e, int code) {
        // handleThrowable runs first for every error; the code then tells which upload failed.
        handleThrowable(e);
        // -1: the single licence upload failed
        if (code == -1) {
            img1.setImageResource(R.mipmap.updata_img);
            img1.setTag(null);
            img1_closed.setVisibility(View.GONE);
            img1Url = null;
        }
        // Above 10: a batch upload of (code - 10) images failed, drop them again
        if (code > 10) {
            // Code 13, for example, removes the last 3 grid entries, which are the ones appended
            // before the failed upload. Entries that already have their URL stay.
            for (int i = 0; i < code - 10 && selectList.size() > upImgList.size(); i++) {
                selectList.remove(selectList.size() - 1);
            }
            // The failed batch, the last picked, waits for no URLs.
            upMediaList.subList(upMediaList.size() - (code - 10), upMediaList.size()).clear();
            adapter1.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows a dialog in addition to the base handling; dismissLoading hides it.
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
        // Cancelled picks leave everything unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 1:
                    String path;
                    // Uses the compressed file when the picker produced one, otherwise the file's
                    // real path.
                    if (localMedia.get(0).isCompressed()) {
                        path = localMedia.get(0).getCompressPath();
                    } else {
                        path = localMedia.get(0).getRealPath();
                    }

                    // The preview shows before the upload, and the tag gets the local path;
                    // img1Url is set only when img1Re receives the URL. The code -1 is what
                    // showError uses to clear this slot on failure.
                    GlideEngine.createGlideEngine().loadGridImage(this, path, img1);
                    img1.setTag(path);
                    img1_closed.setVisibility(View.VISIBLE);
                    mPresenter.uploadfiles(path, "img1Re", true, -1);
                    break;
                case 100:
                    if (localMedia.size() > 0) {
                        List<String> arrUrl = new ArrayList<String>();
                        for (LocalMedia l : localMedia) {
                            // Only compressed paths are sent, as the picker was asked to compress.
                            arrUrl.add(l.getCompressPath());
                        }
                        // The code is the batch size plus 10, so 3 images give 13, which showError
                        // turns back into 3 to undo this batch.
                        mPresenter.uploadfiles(arrUrl, "imgs1Re", true, localMedia.size() + 10);
                        // Recorded as waiting and appended after the existing grid entries, so
                        // imgs1Re can match returned URLs to them oldest first.
                        upMediaList.addAll(localMedia);
                        selectList.addAll(localMedia);
                        adapter1.notifyDataSetChanged();
                    }
                    break;
                case 101:
                    // Only a reply that carries an Intent is read.
                    if (data != null) {
                        province = data.getStringExtra("province");
                        city = data.getStringExtra("city");
                        // The town extra fills district.
                        district = data.getStringExtra("town");
                        String name = data.getStringExtra("poiName");
                        String dizhi = data.getStringExtra("address");
                        lat = data.getStringExtra("lat");
                        lng = data.getStringExtra("lng");
                        // The detailed address is the street address followed by the place name;
                        // ed3 shows province, city and district joined without separators.
                        ed4.setText(dizhi + name);
                        ed3.setText(province + city + district);
                    }
                    break;
            }
        }
    }

    public void img1Re(files_return_Beans bean) {
        // An empty URL list leaves img1Url null, so submission still asks for the licence.
        if (bean.getUrls().size() > 0) {
            img1Url = bean.getUrls().get(0);
        }
    }

    public void imgs1Re(files_return_Beans bean) {
        // URLs are appended in the order returned, after any loaded from the server.
        // Each URL is that of the oldest image still waiting for its upload; only those still in the grid
        // count: one deleted while the upload ran is left out.
        for (int i = 0; i < bean.getUrls().size(); i++) {
            // remove(0) runs for every URL, whether or not the image is still in the grid, so the
            // queue advances one entry per URL.
            if (selectList.contains(upMediaList.remove(0))) {
                upImgList.add(bean.getUrls().get(i));
            }
        }
    }
}
