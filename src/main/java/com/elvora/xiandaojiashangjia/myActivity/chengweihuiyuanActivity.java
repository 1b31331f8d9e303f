/*
 * Shows a form for a store application: store photo, business license photo, store name, category,
 * legal person, location, phone number and a rich-text store intro, sent as one request. initData
 * asks the presenter for the account's saved record, and daRe fills the form from it and, based on
 * vipState, shows a status banner and either locks the form or leaves it open. Picked images are
 * shown and uploaded at once, but only the URL returned in img1Re or img2Re is kept for
 * submitting, and an upload error clears that slot. Category, location and intro come from a popup
 * list, a map screen and a rich editor. The presenter reports back through methods of this
 * activity named by string, such as typeRe and tjRe.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.map.MapSelectedAddressActivity;
import com.elvora.xiandaojiashangjia.myBean.eventBean;
import com.elvora.xiandaojiashangjia.myBean.files_return_Beans;
import com.elvora.xiandaojiashangjia.myBean.huiyuanXinxiBean;
import com.elvora.xiandaojiashangjia.myBean.shangjiafenleiListBean;
import com.elvora.xiandaojiashangjia.myBean.typeBean;
import com.elvora.xiandaojiashangjia.myFragment.myRichEditor;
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

import org.greenrobot.eventbus.EventBus;

public class chengweihuiyuanActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img1_closed)
    ImageView img1_closed;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img2_closed)
    ImageView img2_closed;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    TextView ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.ed5)
    EditText ed5;
    @BindView(R.id.bianji)
    TextView bianji;
    @BindView(R.id.mywebview)
    WebView mywebview;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.top_line)
    LinearLayout top_line;
    @BindView(R.id.top_text)
    TextView top_text;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.dizhi)
    ImageView dizhi;

    public static void launch(Context context) {
        Intent starter = new Intent(context, chengweihuiyuanActivity.class);

        context.startActivity(starter);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.chengweihuiyuan_layout;
    }

    /**
     * Category picked in the popup (typeRe) or loaded from the saved record (initDate). Submitting
     * is blocked while it is null, and its id is sent as shopCategoryId.
     */
    private typeBean fenleitype;

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
    }

    @Override
    public void initListener() {

    }


    /**
     * One handler for every clickable view. Each view has its own case, and dizhi and ed3 share a
     * case because both open the map picker.
     */
    @OnClick({R.id.text1, R.id.img1, R.id.img1_closed, R.id.img2, R.id.img2_closed, R.id.ed3, R.id.dizhi, R.id.but1, R.id.xieyi, R.id.bianji})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img1:
                // The tag works as the "has image" flag: it holds a local path after picking, or
                // the server URL after loading. With no tag, a tap opens the gallery with request
                // code 1. With a tag, a tap previews the image instead.
                if (img1.getTag() == null) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(true)
                            .isAndroidQTransform(false)
                            .forResult(1);
                } else {
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia media1 = new LocalMedia();
                    media1.setPath(img1.getTag().toString());
                    selectList.add(media1);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, selectList);
                }
                break;
            // Resetting the image, tag and URL together keeps the slot consistent. Clearing
            // img1Url makes the submit check fail until a new upload succeeds.
            case R.id.img1_closed:
                img1.setImageResource(R.mipmap.updata_img);
                img1.setTag(null);
                img1_closed.setVisibility(View.GONE);
                img1Url = null;
                break;
            case R.id.img2:
                // Same flow as img1, but request code 2 sends the result to the business license
                // slot.
                if (img2.getTag() == null) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(true)
                            .isAndroidQTransform(false)
                            .forResult(2);
                } else {
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia media1 = new LocalMedia();
                    media1.setPath(img2.getTag().toString());
                    selectList.add(media1);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, selectList);
                }
                break;
            case R.id.img2_closed:
                img2.setImageResource(R.mipmap.updata_img);
                img2.setTag(null);
                img2_closed.setVisibility(View.GONE);
                img2Url = null;
                break;
            // Loads the category list for this uid. The result goes to typeRe, which opens the
            // popup.
            case R.id.text1:
                mPresenter.urldata(new shangjiafenleiListBean(), "shangjiafenleiList",
                        Utils.getmp("uid", cacheUtils.getUid(this)), "typeRe");
                break;
            // Request code 101 is handled in onActivityResult, which fills province, city,
            // district, lat and lng.
            case R.id.dizhi:
            case R.id.ed3:
                startActivityForResult(new Intent(this, MapSelectedAddressActivity.class), 101);
                break;
            // The checks run in screen order and stop at the first gap, showing a toast that names
            // it. The order is: both uploaded image URLs, name, category, legal person,
            // coordinates, detailed address, phone, intro, and the agreement checkbox. An image
            // that is picked but still uploading has no URL yet, so it fails the first or second
            // check.
            case R.id.but1:
                if (TextUtils.isEmpty(img1Url)) {
                    ToastUtils.showToast(this, "请上传门店照片");
                    return;
                }
                if (TextUtils.isEmpty(img2Url)) {
                    ToastUtils.showToast(this, "请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请填写店铺名称");
                    return;
                }
                if (fenleitype == null) {
                    ToastUtils.showToast(this, "请选择店铺分类");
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
                if (TextUtils.isEmpty(introDetail)) {
                    ToastUtils.showToast(this, "请编辑店铺信息");
                    return;
                }
                if (!check.isChecked()) {
                    ToastUtils.showToast(this, "请查看入住协议并选择同意");
                    return;
                }
                // Sends the uploaded URLs rather than the local paths, plus the region and
                // coordinates from the map picker. The region strings are not checked here; only
                // lat and lng are. The reply goes to tjRe.
                mPresenter.urldata(new BaseResponse(), "chengweihuiyuan",
                        Utils.getmp("uid", cacheUtils.getUid(this),
                                "businessLicense", img2Url,
                                "city", city,
                                "district", district,
                                "lat", lat,
                                "legalPerson", ed2.getText().toString(),
                                "lng", lng,
                                "location", ed4.getText().toString(),
                                "logo", img1Url,
                                "mobile", ed5.getText().toString(),
                                "name", ed1.getText().toString(),
                                "province", province,
                                "shopCategoryId", fenleitype.getId(),
                                "introDetail", introDetail),
                        "tjRe");
                break;
            case R.id.xieyi:
                webviewActivity.launch(this, "平台会员协议", getString(R.string.page_host)+"apiService/common/protocol/6");
                break;
            case R.id.bianji:
                // Opens the rich editor with the current intro. Its HTML comes back under request
                // code 99.
                myRichEditor.launch(this, 99, introDetail);
                break;
        }
    }

    /**
     * Runs after a successful submit. It posts eventBean with code 2 so other subscribers can
     * react, opens the confirmation screen, and closes this one.
     */
    public void tjRe(BaseResponse baseBean) {
        EventBus.getDefault().post(new eventBean(2, baseBean));

        ToastUtils.showToast(this, "提交成功，等待审核");
        tijiaochenggong_Activity.launch(this);
        finish();
    }

    /**
     * Shows the category list as a popup anchored to text1. The popup's dismissal depends on
     * text1's tag holding that PopupWindow, which the shown listener casts and dismisses after
     * storing the chosen typeBean.
     */
    public void typeRe(shangjiafenleiListBean bean) {
        Utils.showPopupWindow(this, text1, bean.getDataList(), (parent, view1, position, id) -> {
            fenleitype = ((typeBean) parent.getItemAtPosition(position));
            text1.setText(fenleitype.getName());
            ((PopupWindow) text1.getTag()).dismiss();
        }, null);
    }

    @Override
    public void initData() {
        // Fetches the saved application for this uid when the screen opens. The result goes to
        // daRe, which decides whether the form is prefilled and locked.
        mPresenter.urldata(new huiyuanXinxiBean(), "huiyuanxinxi",
                Utils.getmp("uid", cacheUtils.getUid(this)),
                "daRe");
    }

    /**
     * Passing false hides the submit button, the close icons and the edit link, and disables the
     * image, category and location views. Passing true only shows the submit button and does not
     * re-enable those views.
     */
    public void setenable(boolean enabled) {
        if (enabled) {
            but1.setVisibility(View.VISIBLE);
        } else {
            but1.setVisibility(View.GONE);
            img1.setEnabled(false);
            img1_closed.setVisibility(View.GONE);
            img2.setEnabled(false);
            img2_closed.setVisibility(View.GONE);
            text1.setEnabled(false);
            bianji.setVisibility(View.GONE);
            dizhi.setEnabled(false);
            ed3.setEnabled(false);
        }
    }

    /**
     * Maps vipState to the screen state. 0 leaves the form empty and editable with no banner. 1
     * prefills and locks with no banner. 2 prefills, locks and shows a "frozen" banner and toast.
     * 3 prefills, shows a red "not approved" banner, keeps line1 and the submit button visible,
     * and asks for resubmission. 4 prefills, locks and shows "under review". Any other nonzero
     * value prefills and leaves the banner and locking unchanged.
     */
    public void daRe(huiyuanXinxiBean bean) {
        if (bean.getVipState() == 0) {
            top_line.setVisibility(View.GONE);
        } else {
            initDate(bean);
            if (bean.getVipState() == 1) {
                top_line.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                setenable(false);
            } else if (bean.getVipState() == 2) {
                top_line.setVisibility(View.VISIBLE);
                top_text.setText("已被冻结");
                line1.setVisibility(View.GONE);
                setenable(false);
                ToastUtils.showToast(this, "您的会员已被冻结！");
            } else if (bean.getVipState() == 3) {
                top_line.setVisibility(View.VISIBLE);
                top_text.setText("审核未通过");
                top_text.setTextColor(Color.RED);
                line1.setVisibility(View.VISIBLE);
                setenable(true);
                ToastUtils.showToast(this, "您的申请未通过，请修改资料后重新提交");
            } else if (bean.getVipState() == 4) {
                top_line.setVisibility(View.VISIBLE);
                top_text.setText("审核中");
                line1.setVisibility(View.GONE);
                setenable(false);
            }
        }
    }


    /**
     * img1Url and img2Url hold server URLs, never local paths. They are set by the upload
     * callbacks or initDate and cleared by the close buttons or upload errors.
     */
    String img1Url, img2Url;
    String province, city, district;
    /**
     * Coordinates are kept as strings exactly as the map screen or saved record gives them. The
     * submit check only tests them for null.
     */
    String lat, lng;
    String introDetail;

    /**
     * Copies the saved record into both the fields used for submitting and the visible widgets.
     * That way a status-3 resubmission without edits still passes every check. Setting the image
     * tags to the stored URLs makes later taps preview them.
     */
    private void initDate(huiyuanXinxiBean bean) {
        img1Url = bean.getLogo();
        img1.setTag(bean.getLogo());
        img1_closed.setVisibility(View.VISIBLE);
        GlideEngine.createGlideEngine().loadGridImage(this, img1Url, img1);

        img2Url = bean.getBusinessLicense();
        img2.setTag(bean.getBusinessLicense());
        img2_closed.setVisibility(View.VISIBLE);
        GlideEngine.createGlideEngine().loadGridImage(this, img2Url, img2);

        introDetail = bean.getIntroDetail();
        // A null base URL loads the intro HTML as plain markup, with no origin for relative links.
        mywebview.loadDataWithBaseURL(null, introDetail, "text/html", "UTF-8", null);

        fenleitype = bean.getShopCategory();
        text1.setText(fenleitype.getName());

        province = bean.getProvince();
        city = bean.getCity();
        district = bean.getDistrict();
        lat = bean.getLat();
        lng = bean.getLng();

        ed1.setText(bean.getName());
        ed2.setText(bean.getLegalPerson());
        // The region line is built by joining the three strings with no separator. For example, a
        // province "A", city "B" and district "C" show as "ABC".
        ed3.setText(province + city + district);
        ed4.setText(bean.getLocation());
        ed5.setText(bean.getMobile());
    }

    /**
     * The error code matches the tag passed to uploadfiles: -1 for the store photo and -2 for the
     * license. A failed upload resets only that slot, so the user must pick again. Other codes
     * only go to handleThrowable.
     */
    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        if (errorCode == -1) {
            img1.setImageResource(R.mipmap.updata_img);
            img1.setTag(null);
            img1_closed.setVisibility(View.GONE);
            img1Url = null;
        } else if (errorCode == -2) {
            img2.setImageResource(R.mipmap.updata_img);
            img2.setTag(null);
            img2_closed.setVisibility(View.GONE);
            img2Url = null;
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


    /**
     * A cancelled result (not RESULT_OK) is ignored, so all previous values stay in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // This is read for every request code, but it is used only by cases 1 and 2.
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 1:
                case 2:
                    // Prefers the compressed file when compression ran, which isCompress(true)
                    // asks for, and otherwise uses the real path. Only the first item is used
                    // because selection is SINGLE.
                    String path1 = resultList.get(0).isCompressed() ? resultList.get(0).getCompressPath() : resultList.get(0).getRealPath();
                    if (requestCode == 1) {
                        GlideEngine.createGlideEngine().loadGridImage(this, path1, img1);
                        img1.setTag(path1);
                        img1_closed.setVisibility(View.VISIBLE);
                        // The image is shown before the upload finishes. img1Re sets img1Url on
                        // success, and error code -1 routes a failure to showError.
                        mPresenter.uploadfiles(path1, "img1Re", true, -1);
                    } else if (requestCode == 2) {
                        GlideEngine.createGlideEngine().loadGridImage(this, path1, img2);
                        img2.setTag(path1);
                        img2_closed.setVisibility(View.VISIBLE);
                        mPresenter.uploadfiles(path1, "img2Re", true, -2);
                    }
                    break;
                // An empty HTML result leaves the previous intro unchanged, so the submit check on
                // introDetail still reflects the last non-empty edit.
                case 99:
                    String html = data.getStringExtra("contents");
                    if (!TextUtils.isEmpty(html)) {
                        introDetail = html;
                        mywebview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    }
                    break;
                // The map screen's "town" extra becomes district. The detailed address field is
                // set to address followed by poiName, for example "X Road" and "Y Mall" give "X
                // RoadY Mall". The user can still edit it before submitting.
                case 101:
                    if (data != null) {
                        province = data.getStringExtra("province");
                        city = data.getStringExtra("city");
                        district = data.getStringExtra("town");
                        String name = data.getStringExtra("poiName");
                        String address = data.getStringExtra("address");
                        lat = data.getStringExtra("lat");
                        lng = data.getStringExtra("lng");
                        ed4.setText(address + name);
                        ed3.setText(province + city + district);
                    }
                    break;
            }
        }
    }

    /**
     * Keeps only the first returned URL. An empty list leaves img1Url unchanged, so a failed
     * upload without an error code can still block submitting.
     */
    public void img1Re(files_return_Beans bean) {
        if (bean.getUrls().size() > 0) {
            img1Url = bean.getUrls().get(0);
        }
    }

    public void img2Re(files_return_Beans bean) {
        if (bean.getUrls().size() > 0) {
            img2Url = bean.getUrls().get(0);
        }
    }
}
