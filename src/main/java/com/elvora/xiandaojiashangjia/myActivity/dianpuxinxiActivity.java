/*
 * Shows and edits a merchant's shop profile: logo, category, name, amounts, contact, map address,
 * up to nine shop photos, and two HTML texts. initView fills every view and field from the
 * myinfoBean passed in by launch. Picked photos go into the grid at once and are uploaded in
 * batches, and the returned URLs are matched back to them through a queue of pending items. The
 * other screens (picker, map, editor) return through onActivityResult by request code, and the
 * presenter's replies reach typeRe, imgRe, imgs1Re, tijiaoRe or showError. The submit button
 * checks the fields in a fixed order and then sends one update request, whose success closes the
 * screen.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.map.MapSelectedAddressActivity;
import com.elvora.xiandaojiashangjia.myBean.eventBean;
import com.elvora.xiandaojiashangjia.myBean.files_return_Beans;
import com.elvora.xiandaojiashangjia.myBean.myinfoBean;
import com.elvora.xiandaojiashangjia.myBean.shangjiafenleiListBean;
import com.elvora.xiandaojiashangjia.myBean.typeBean;
import com.elvora.xiandaojiashangjia.myFragment.myRichEditor;
import com.elvora.xiandaojiashangjia.myadapter.FullyGridLayoutManager;
import com.elvora.xiandaojiashangjia.myadapter.GridImageAdapter;
import com.elvora.xiandaojiashangjia.myadapter.GridSpacingItemNotBothDecoration;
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
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺信息
 */
public class dianpuxinxiActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;


    /**
     * The bean travels as a serializable extra under the key "myinfo", which is the key initView
     * reads back, so myinfoBean must be Serializable.
     */
    public static void launch(Context context, myinfoBean myinfobean) {
        context.startActivity(new Intent(context, dianpuxinxiActivity.class).
                putExtra("myinfo", myinfobean));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dianpuxinxi_layout;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // Without this extra the screen has nothing to edit, so it finishes. The return stops the
        // rest of initView from reading a null bean.
        myinfo = (myinfoBean) getIntent().getSerializableExtra("myinfo");
        if (myinfo == null) {
            finish();
            return;
        }

        // Existing shop photos are wrapped as LocalMedia that hold only their remote path, so the
        // grid and the preview can show them next to newly picked local files.
        for (String img : myinfo.getImages()
        ) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(img);
            selectList.add(localMedia);
        }

        // The existing photos count as already uploaded. upImgList and selectList therefore start
        // the same length, with index i of each naming the same picture.
        upImgList.addAll(myinfo.getImages());
        // The grid has three columns. The decoration adds 6dp gaps converted to pixels for this
        // screen's density.
        img_recycle.setLayoutManager(new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false));
        int spacing = ScreenUtils.dip2px(this, 6);
        img_recycle.addItemDecoration(new GridSpacingItemNotBothDecoration(3, spacing, true, false));
        adapter1 = new GridImageAdapter(this, onAddPicClickListener);
        adapter1.setList(selectList);
        // A limit of nine matches the 9 - selectList.size() cap in the add-picture picker.
        adapter1.setSelectMax(9);
        img_recycle.setAdapter(adapter1);
        // Removes the URL at the same index as the deleted grid item, which keeps the two lists
        // aligned.
        adapter1.setOnItemDeleteClickListener(new GridImageAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // A picture whose upload has not returned has no URL to remove.
                if (position < upImgList.size()) {
                    upImgList.remove(position);
                }
            }
        });

        // Tapping a thumbnail opens a full-screen preview of the whole selectList, starting at
        // that picture, with downloading turned off.
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                PictureSelector.create(dianpuxinxiActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });

        // Starting imgUrl from the saved logo lets the submit check pass without a new logo
        // upload.
        imgUrl = myinfo.getLogo();
        GlideUtils.loaderCircle(myinfo.getLogo(), img, R.mipmap.paizhao);
        // The saved category is kept as the current choice, and its name is shown only when
        // present. typeRe can replace it later.
        fenleitype = myinfo.getShopCategory();
        if (fenleitype != null && !TextUtils.isEmpty(fenleitype.getName()))
            fenlei.setText(fenleitype.getName());
        name.setText(myinfo.getName());
        ed1.setText(myinfo.getMinDeliveryAmount());
        ed2.setText(myinfo.getLegalPerson());
        ed3.setText(myinfo.getPhone());
        // The address parts and coordinates are kept as strings and sent back unchanged unless the
        // map picker returns new ones under request 101.
        city = myinfo.getCity();
        district = myinfo.getDistrict();
        lat = myinfo.getLat();
        lng = myinfo.getLng();
        location = myinfo.getLocation();
        dizhi.setText(location);
        address.setText(myinfo.getAddress());
        province = myinfo.getProvince();

        // A null base URL loads the saved HTML as inline data. The same text is kept in
        // introDetail so it can be resubmitted or edited.
        mywebview.loadDataWithBaseURL(null, myinfo.getIntroDetail(), "text/html", "UTF-8", null);// 这种写法可以正体中文字符
        introDetail = myinfo.getIntroDetail();

        mywebview2.loadDataWithBaseURL(null, myinfo.getAnnouncement(), "text/html", "UTF-8", null);// 这种写法可以正体中文字符
        announcement = myinfo.getAnnouncement();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onRightClickListener(View v) {
    }

    /**
     * Any other code, such as the -1 from the logo upload, only goes to handleThrowable.
     */
    @Override
    public void showError(Throwable e, int CodeType) {
        handleThrowable(e);
        // Codes 11 to 19 come from the shop-image upload as 10 plus the number of pictures. On
        // failure that many items are removed from the end of selectList. For example, 3 picked
        // gives code 13 and removes the last 3, but none that already has its URL.
        if (CodeType > 10 && CodeType < 20) {
            for (int i = 0; i < CodeType - 10 && selectList.size() > upImgList.size(); i++) {
                selectList.remove(selectList.size() - 1);
            }
            // The failed batch, the last picked, waits for no URLs.
            upMediaList.subList(upMediaList.size() - (CodeType - 10), upMediaList.size()).clear();
            adapter1.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // Shows a dialog through DialogUtils in addition to whatever the base class does.
        // dismissLoading below hides it in the same way.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {
    }


    /**
     * Backs the photo grid. Uploaded photos come first and photos still waiting follow, in the
     * order they were picked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server URLs of uploaded photos in grid order. Submit joins them, and an empty list blocks
     * submit.
     */
    private List<String> upImgList = new ArrayList<>();
    // Picked images whose upload has not returned, oldest first.
    private List<LocalMedia> upMediaList = new ArrayList<>();
    private GridImageAdapter adapter1;
    /**
     * Opens the gallery for several images, capped at the free grid slots. For example, 4 photos
     * in the grid allow 5 more. The result arrives as request 3.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener =
            new GridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    PictureSelector.create(dianpuxinxiActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(9 - selectList.size())
                            .isCompress(true)
                            .forResult(3);
                }
            };

    /**
     * Bound to six views. The first branch leaves the method early and ignores the click.
     */
    @OnClick({R.id.img, R.id.fenlei, R.id.dizhi, R.id.bianji, R.id.bianji2, R.id.but1})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (v.getId()) {
            case R.id.img:
                // Single-image pick for the logo, compressed. The result comes back as request 1
                // and is uploaded there.
                PictureSelector.create(dianpuxinxiActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCompress(true)
                        .isAndroidQTransform(false)
                        .forResult(1);
                break;
            case R.id.fenlei:
                // Asks for the category list. The last argument names typeRe below, which shows
                // the list as a popup.
                mPresenter.urldata(new shangjiafenleiListBean(),
                        "shangjiafenleiList",
                        Utils.getmp("uid", cacheUtils.getUid(this)), "typeRe");
                break;
            case R.id.dizhi:
                // The map screen returns province, city, town, coordinates and a place name under
                // request 101.
                startActivityForResult(new Intent(this, MapSelectedAddressActivity.class), 101);
                break;
            case R.id.bianji:
                // The editor opens with the current HTML. Request 99 returns the intro and request
                // 98 returns the announcement.
                myRichEditor.launch(this, 99, introDetail);
                break;
            case R.id.bianji2:
                myRichEditor.launch(this, 98, announcement);
                break;
            case R.id.but1:
                // Checks run in this order, and only the first failing one shows its toast before
                // the method returns.
                if (TextUtils.isEmpty(imgUrl)) {
                    ToastUtils.showToast(this, "请上传头像图片");
                    return;
                }
                if (fenleitype == null || TextUtils.isEmpty(fenleitype.getId())) {
                    ToastUtils.showToast(this, "请选择店铺类型");
                    return;
                }
                // Only photos with a returned URL count, so a grid that holds only pending uploads
                // cannot be submitted.
                if (upImgList.size() == 0) {
                    ToastUtils.showToast(this, "请上传店铺图片");
                    return;
                }

                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入最低配送金额");
                    return;
                }

                if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(this, "请输入法人姓名");
                    return;
                }

                if (TextUtils.isEmpty(ed3.getText())) {
                    ToastUtils.showToast(this, "请输入联系电话");
                    return;
                }

                if (TextUtils.isEmpty(name.getText())) {
                    ToastUtils.showToast(this, "请输入店铺名称");
                    return;
                }

                // A city is taken as proof that an address was chosen, either from the saved
                // profile or from the map picker.
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.showToast(this, "请选择地址");
                    return;
                }

                if (TextUtils.isEmpty(introDetail)) {
                    ToastUtils.showToast(this, "请填写店铺信息");
                    return;
                }
                if(TextUtils.isEmpty(address.getText())){
                    ToastUtils.showToast(this,"请填写店铺详细地址");
                    return;
                }

                // Joins the URLs with "|" and then drops the trailing bar. For example, ["a","b"]
                // gives "a|b|", then "a|b". The size check above ensures at least one character to
                // drop.
                StringBuffer buffer = new StringBuffer();
                for (String u:upImgList
                     ) {
                    buffer.append(u).append("|");
                }

                // Sends every field, including those the user did not touch. The last argument
                // names tijiaoRe, which handles success.
                mPresenter.urldata(new BaseResponse(), "xiugaidianpu",
                        Utils.getmp(
                                "logo",imgUrl,
                                "shopCategoryId",fenleitype.getId(),
                                "minDeliveryAmount",ed1.getText().toString(),
                                "legalPerson",ed2.getText().toString(),
                                "phone",ed3.getText().toString(),
                                "uid",cacheUtils.getUid(this),
                                "city",city,
                                "lat",lat,
                                "lng",lng,
                                "images",buffer.substring(0,buffer.length() - 1),
                                "location",location,
                                "province",province,
                                "name",name.getText().toString(),
                                "district",district,
                                "address",address.getText().toString(),
                                "announcement",announcement,
                                "introDetail",introDetail
                        ), "tijiaoRe");


                break;
        }
    }


    @BindView(R.id.img_recycle)
    RecyclerView img_recycle;


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.fenlei)
    TextView fenlei;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.mywebview)
    WebView mywebview;
    @BindView(R.id.bianji)
    TextView bianji;
    @BindView(R.id.mywebview2)
    WebView mywebview2;
    @BindView(R.id.bianji2)
    TextView bianji2;


    /**
     * The chosen category. Its id is sent as shopCategoryId, so a null value or an empty id blocks
     * submit.
     */
    private typeBean fenleitype;
    private String city;

    /**
     * Address parts and coordinates come from the profile first and then from the map result.
     */
    private String province;
    private String district;
    private String lat;
    private String lng;
    private String location;
    private String introDetail;
    private String announcement;
    /**
     * Server URL of the logo, set by initView or imgRe.
     */
    private String imgUrl;

    myinfoBean myinfo;

    //选择分类
    public void typeRe(shangjiafenleiListBean listbeans) {
        // Shows the categories in a popup anchored to the fenlei view. The tap handler reads the
        // popup back from fenlei's tag to dismiss it, so showPopupWindow must store it there.
        Utils.showPopupWindow(this, fenlei, listbeans.getDataList(), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each list item is a typeBean. It becomes the new choice and its name replaces
                // the label.
                fenleitype = (typeBean) parent.getItemAtPosition(position);
                fenlei.setText(fenleitype.getName());
                ((PopupWindow) fenlei.getTag()).dismiss();
            }
        }, null);
    }

    //最后提交
    public void tijiaoRe(BaseResponse beans){
        // Posts event type 2 with the server reply on the default EventBus for other screens, then
        // confirms and closes.
        EventBus.getDefault().post(new eventBean(2,beans));
        ToastUtils.showToast(this, "提交成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for every request code.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> images1;
            switch (requestCode) {
                case 1:
                    //获取到头像图片上传
                    images1 = PictureSelector.obtainMultipleResult(data);
                    String uploadPath;
                    // Uploads the compressed file when compression produced one, and otherwise the
                    // file's real path.
                    if (images1.get(0).isCompressed()) {
                        uploadPath = images1.get(0).getCompressPath();
                    } else {
                        uploadPath = images1.get(0).getRealPath();
                    }
                    // The code -1 sits outside showError's 11 to 19 range, so a failed logo upload
                    // changes no photo state.
                    mPresenter.uploadfiles(uploadPath, "imgRe", true, -1);
                    break;

                case 101:
                    //返回了地址信息
                    if (data != null) {
                        province = data.getStringExtra("province");
                        city = data.getStringExtra("city");
                        district = data.getStringExtra("town");
                        String poiName = data.getStringExtra("poiName");
                        String addr = data.getStringExtra("address");
                        lat = data.getStringExtra("lat");
                        lng = data.getStringExtra("lng");
                        // The shown and submitted location is the address followed by the place
                        // name with no separator. For example, "Main St 5" and "Park" give "Main
                        // St 5Park".
                        dizhi.setText(addr + poiName);
                        location = addr + poiName;
                    }
                    break;

                case 3:
                    //上传店铺资料
                    images1 = PictureSelector.obtainMultipleResult(data);

                    if (images1.size() > 0) {
                        List<String> localFilePathList = new ArrayList<>();
                        for (LocalMedia media : images1) {
                            // Compressed paths are used because the picker was opened with
                            // compression on.
                            localFilePathList.add(media.getCompressPath());
                        }
                        // The code 10 + count, for example 13 for three photos, lets showError
                        // know how many grid items to roll back.
                        mPresenter.uploadfiles(localFilePathList, "imgs1Re", true, images1.size() + 10);
                        // Pending items are queued in pick order, and imgs1Re takes them off the
                        // front as URLs arrive.
                        upMediaList.addAll(images1);
                        selectList.addAll(images1);
                        adapter1.notifyDataSetChanged();
                    }
                    break;

                case 99:
                    //返回富文本内容
                    String conteng = data.getStringExtra("contents");
                    // An empty result leaves the previous HTML in place.
                    if (!TextUtils.isEmpty(conteng)) {
                        introDetail = conteng;
                        mywebview.loadDataWithBaseURL(null, conteng, "text/html", "UTF-8", null);// 这种写法可以正体中文字符
                    }
                    break;

                case 98:
                    //返回富文本内容
                    String conteng2 = data.getStringExtra("contents");
                    if (!TextUtils.isEmpty(conteng2)) {
                        announcement = conteng2;
                        mywebview2.loadDataWithBaseURL(null, conteng2, "text/html", "UTF-8", null);// 这种写法可以正体中文字符
                    }
                    break;
            }

        }
    }


    //返回上传图片信息
    public void imgRe(files_return_Beans beans) {
        // Only the first URL is used. An empty list leaves the old logo.
        if (beans.getUrls().size() > 0) {
            imgUrl = beans.getUrls().get(0);
            GlideUtils.loaderCircle(beans.getUrls().get(0), img, R.mipmap.paizhao);
        }
    }

    public void imgs1Re(files_return_Beans beans) {
        // Returned URLs are appended in order, after the existing ones.
        // Each URL is that of the oldest image still waiting for its upload; only those still in the grid
        // count: one deleted while the upload ran is left out.
        for (int i = 0; i < beans.getUrls().size(); i++) {
            // For example, pending [a1, a2, b1] and a reply with two URLs take a1 and a2. If a2
            // was deleted meanwhile, only a1's URL is added.
            if (selectList.contains(upMediaList.remove(0))) {
                upImgList.add(beans.getUrls().get(i));
            }
        }
    }
}
