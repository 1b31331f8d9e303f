/*
 * Collects a new product's data from a form and posts it through mPresenter, with category lookups
 * and media uploads filling the form first. Images from the gallery grid, an optional video and a
 * cover image are uploaded as soon as they are picked. Their returned URLs land in upImgList,
 * img1Url and img2Url through imgs1Re, img2Re and img3Re, and showError rolls back a failed upload
 * by the code passed with it. Spec rows built in line1 are read back by getgg_data, while the SKU
 * string skuList comes from a second screen and is cleared whenever rows or attributes are added
 * or removed. Submission reads only the stored URLs, so each required upload must have returned
 * before the button is pressed.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.files_return_Beans;
import com.elvora.xiandaojiashangjia.myBean.myinfoBean;
import com.elvora.xiandaojiashangjia.myBean.shangpin_fenlei_ListBean;
import com.elvora.xiandaojiashangjia.myBean.specsBean;
import com.elvora.xiandaojiashangjia.myBean.typeBean;
import com.elvora.xiandaojiashangjia.myFragment.myRichEditor;
import com.elvora.xiandaojiashangjia.myView.ButtomDialogView;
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
import java.util.Map;

/**
 * 添加商品
 */
public class add_shangpin_Activity extends BaseActivity {

    /**
     * Opens this screen for a result; addRe is the only place here that sets one, RESULT_OK, once
     * the product is saved.
     */
    public static void launch(Activity activity, int code) {
        activity.startActivityForResult(new Intent(activity, add_shangpin_Activity.class), code);
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.addgg)
    TextView addgg;

    @BindView(R.id.line1)
    LinearLayout line1;

    @BindView(R.id.jg_line)
    LinearLayout jg_line;

    @BindView(R.id.zl_line)
    LinearLayout zl_line;

    @BindView(R.id.myrecycle)
    RecyclerView img_recycle;
    @BindView(R.id.shipin_img)
    ImageView shipin_img;
    @BindView(R.id.shipin_closed)
    ImageView shipin_closed;

    @BindView(R.id.index_img)
    ImageView index_img;
    @BindView(R.id.index_img_closed)
    ImageView index_img_closed;
    @BindView(R.id.bianji)
    TextView bianji;

    @BindView(R.id.mywebview)
    WebView mywebview;

    @BindView(R.id.text11)
    TextView text11;

    @BindView(R.id.gg_shezhi)
    TextView gg_shezhi;

    @BindView(R.id.ed7)
    EditText ed7;

    @BindView(R.id.ed8)
    EditText ed8;

    @BindView(R.id.ed9)
    EditText ed9;

    @BindView(R.id.ed10)
    EditText ed10;

    /**
     * Store profile read in initView; its dine-in, takeout and supermarket flags decide which
     * fields show, which are required and which values are sent. When it is null, every flag check
     * below fails, as if all were off.
     */
    myinfoBean info;

    @OnClick({R.id.addgg, R.id.but1, R.id.text1, R.id.shipin_img, R.id.shipin_closed, R.id.bianji, R.id.index_img, R.id.index_img_closed, R.id.text11, R.id.gg_shezhi})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (v.getId()) {
            case R.id.addgg:
                showdia();
                break;
            case R.id.but1:
                // The checks run in order and stop at the first failure with a toast, so the user
                // fixes one field at a time. Dine-in prices are required only when dine-in is on,
                // matching jg_line being shown in initView.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入商品名称");
                    return;
                }
                if (info != null && info.getEnableDineIn() == 1) {
                    if (TextUtils.isEmpty(ed2.getText())) {
                        ToastUtils.showToast(this, "请输入堂食价格");
                        return;
                    }
                    if (TextUtils.isEmpty(ed3.getText())) {
                        ToastUtils.showToast(this, "请输入堂食会员价");
                        return;
                    }
                }
                if (TextUtils.isEmpty(ed4.getText())) {
                    ToastUtils.showToast(this, "请输入外卖原价");
                    return;
                }
                // introDetail is set only from the editor result (request 99), and only with
                // non-empty HTML.
                if (TextUtils.isEmpty(introDetail)) {
                    ToastUtils.showToast(this, "请编辑商品介绍");
                    return;
                }
                if (TextUtils.isEmpty(ed7.getText())) {
                    ToastUtils.showToast(this, "请输入包装费");
                    return;
                }

                if (info != null && info.getSupermarket() == 1 && TextUtils.isEmpty(ed8.getText())) {
                    ToastUtils.showToast(this, "请输入商品重量");
                    return;
                }
                // upImgList holds only URLs returned by the server, so a picked image whose upload
                // is still running does not count yet.
                if (upImgList.size() == 0) {
                    ToastUtils.showToast(this, "请上传商品图片");
                    return;
                }
                if (typeBean == null) {
                    ToastUtils.showToast(this, "请选择商品分类");
                    return;
                }
                if (waimaitypeBean == null) {
                    ToastUtils.showToast(this, "请选择平台商品分类");
                    return;
                }
                // skuList is null after any spec row or attribute is added or removed, so this
                // check forces another pass through gg_shezhi after such a change.
                if (TextUtils.isEmpty(skuList)) {
                    ToastUtils.showToast(this, "请设置规格信息");
                    return;
                }
                // img2Url is set only once the cover upload returns, and is cleared when the cover
                // is removed or its upload fails with code 3.
                if (TextUtils.isEmpty(img2Url)) {
                    ToastUtils.showToast(this, "请上传商品封面图");
                    return;
                }

                // Discount price ed9 and discount quantity ed10 go together: both empty sends
                // zeros further down, and exactly one filled is refused here.
                if (TextUtils.isEmpty(ed9.getText()) && !TextUtils.isEmpty(ed10.getText())) {
                    ToastUtils.showToast(this, "设置折扣价商品数量后必须设置商品折扣价");
                    return;
                }
                if (!TextUtils.isEmpty(ed9.getText()) && TextUtils.isEmpty(ed10.getText())) {
                    ToastUtils.showToast(this, "设置商品折扣价必须设置折扣价商品数量");
                    return;
                }
                // A null list means getgg_data already showed a toast about an empty attribute, so
                // nothing more happens; an empty list means no spec row exists.
                ArrayList<specsBean> arrayList = getgg_data();
                if (arrayList != null) {
                    if (arrayList.size() > 0) {
                        specs = new Gson().toJson(arrayList);
                        // Joins the URLs with "|" and the substring drops the trailing separator;
                        // for example, URLs a and b give "a|b|", then "a|b". upImgList is
                        // non-empty here by the earlier check, so the end index is never negative.
                        StringBuffer buffer = new StringBuffer();
                        for (String imgurl : upImgList) {
                            buffer.append(imgurl).append("|");
                        }
                        // Keys and values alternate in getmp's arguments; fields that depend on
                        // the store flags or are optional are put into the map afterwards.
                        Map<String, String> mp = Utils.getmp("uid", cacheUtils.getUid(this),
                                "carousel", buffer.substring(0, buffer.length() - 1),
                                "detail", introDetail,
                                "enableCoupon", "1",
                                "name", ed1.getText().toString(),
                                "packingCharge", ed7.getText().toString(),
                                "shopGoodsClassifyId", typeBean.getId(),
                                "shopGoodsCategoryId", waimaitypeBean.getId(),
                                "skuList", skuList,
                                "specs", specs,
                                "image", img2Url,
                                "takeoutPrice", ed4.getText().toString()
                        );
                        // Without supermarket mode, the weight field is hidden and a fixed zero
                        // weight is sent; the dine-in prices below fall back to zero strings in
                        // the same way.
                        if (info != null && info.getSupermarket() == 1) {
                            mp.put("weight", ed8.getText().toString());
                        } else {
                            mp.put("weight", "0.0");
                        }
                        // The video is optional, so the key is left out when img1Url was never set
                        // or was cleared by shipin_closed.
                        if (!TextUtils.isEmpty(img1Url)) {
                            mp.put("video", img1Url);
                        }
                        if (info != null && info.getEnableDineIn() == 1) {
                            mp.put("dineInPrice", ed2.getText().toString());
                            mp.put("vipDineInPrice", ed3.getText().toString());
                        } else {
                            mp.put("dineInPrice", "0.00");
                            mp.put("vipDineInPrice", "0.00");
                        }

                        if (!TextUtils.isEmpty(ed9.getText()) && !TextUtils.isEmpty(ed10.getText())) {
                            mp.put("zhekouPrice", ed9.getText().toString());
                            mp.put("zhekouNum", ed10.getText().toString());
                        } else {
                            mp.put("zhekouPrice", "0.00");
                            mp.put("zhekouNum","0");
                        }

                        // The last argument matches the name of addRe, the method below that
                        // closes this screen on success.
                        mPresenter.urldata(new BaseResponse(), "addshangpin", mp, "addRe");
                    } else {
                        ToastUtils.showToast(this, "请添加商品规格");
                    }
                }

                break;
            case R.id.text1:
                // Loads the store's own categories, which fenleidaRe shows anchored to text1.
                Map<String, String> mp1 = Utils.getmp("uid", cacheUtils.getUid(this));
                mPresenter.urldata(new shangpin_fenlei_ListBean(), "shangpinfenleiList", mp1, "fenleidaRe");
                break;
            case R.id.text11:
                // productType is "1" when dine-in or takeout is on, is replaced by "2" when
                // supermarket is on, and is left out when neither applies or info is null.
                // Example: dine-in 1 and supermarket 1 give "2".
                String type = null;
                if (info != null) {
                    if (info.getEnableDineIn() == 1 || info.getEnableTakeout() == 1) {
                        type = "1";
                    }
                    if (info.getSupermarket() == 1) {
                        type = "2";
                    }
                }
                Map<String, String> mp2 = Utils.getmp("uid", cacheUtils.getUid(this));
                if (type != null) {
                    mp2.put("productType", type);
                }
                mPresenter.urldata(new shangpin_fenlei_ListBean(), "waimaishangpinfenleiList", mp2, "waimaifenleidaRe");
                break;
            case R.id.gg_shezhi:
                // Passes the current spec rows and any existing skuList to the detail screen under
                // request 100; its answer comes back in onActivityResult as the "da" extra.
                ArrayList<specsBean> arrayList1 = getgg_data();
                if (arrayList1 != null) {
                    if (arrayList1.size() > 0) {
                        guige_xiangxi_Activity.launch(this, arrayList1, 100, skuList);
                    } else {
                        ToastUtils.showToast(this, "请添加商品规格");
                    }
                }


                break;

            case R.id.index_img:
                // The tag holds the local compressed path of the chosen cover, so a null tag means
                // no cover yet: tapping picks one, and otherwise previews it.
                if (index_img.getTag() == null) {
                    PictureSelector.create(add_shangpin_Activity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(true)
                            .forResult(10011);
                } else {
                    LocalMedia localMedia2 = new LocalMedia();
                    localMedia2.setPath(index_img.getTag().toString());
                    ArrayList<LocalMedia> mediaList = new ArrayList<>();
                    mediaList.add(localMedia2);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, mediaList);
                }
                break;
            case R.id.index_img_closed:
                // Clearing the tag and img2Url together returns the cover to the empty state that
                // the submit check rejects.
                index_img.setImageResource(R.mipmap.updata_img);
                index_img.setTag(null);
                index_img_closed.setVisibility(View.GONE);
                img2Url = "";
                break;

            case R.id.shipin_img:
                // Same tag scheme as the cover, but holding the video's real path; the picker
                // limits chosen clips to 15 seconds and recording to 14.
                if (shipin_img.getTag() == null) {
                    PictureSelector.create(add_shangpin_Activity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .videoMaxSecond(15)
                            .recordVideoSecond(14)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(true)
                            .isAndroidQTransform(false)
                            .forResult(10010);
                } else {
                    PictureSelector.create(add_shangpin_Activity.this).externalPictureVideo(shipin_img.getTag().toString());

                }

                break;
            case R.id.shipin_closed:
                // Clearing img1Url leaves the optional video key out of the submit.
                shipin_img.setImageResource(R.mipmap.tianjia);
                shipin_img.setTag(null);
                shipin_closed.setVisibility(View.GONE);
                img1Url = "";
                break;
            case R.id.bianji:
                // Hands the current HTML to the editor so it can be revised; the result returns
                // under request 99.
                myRichEditor.launch(this, 99, introDetail);
                break;
        }
    }

    /**
     * Runs when the submit succeeds: returns RESULT_OK to the screen that called launch, then
     * closes.
     */
    public void addRe(BaseResponse response) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows the fetched categories in a popup under text1; the chosen item becomes typeBean, which
     * the submit sends as shopGoodsClassifyId. The dismiss cast expects text1's tag to hold the
     * popup showing this list.
     */
    public void fenleidaRe(shangpin_fenlei_ListBean bean) {
        Utils.showPopupWindow(this, text1, bean.getDataList(), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeBean = (typeBean) parent.getItemAtPosition(position);
                text1.setText(typeBean.getName());
                ((PopupWindow) text1.getTag()).dismiss();
            }
        }, null);
    }

    /**
     * Works like fenleidaRe for the platform category, stored in waimaitypeBean and sent as
     * shopGoodsCategoryId.
     */
    public void waimaifenleidaRe(shangpin_fenlei_ListBean bean) {
        Utils.showPopupWindow(this, text11, bean.getDataList(), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                waimaitypeBean = (typeBean) parent.getItemAtPosition(position);
                text11.setText(waimaitypeBean.getName());
                ((PopupWindow) text11.getTag()).dismiss();
            }
        }, null);
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // The cached store info is read once here; the visibility rules below must stay in step
        // with the flag checks in clickView.
        info = cacheUtils.getinfoBean();
        if (info != null && info.getEnableDineIn() == 1) {
            jg_line.setVisibility(View.VISIBLE);
        } else {
            jg_line.setVisibility(View.GONE);
        }
        if (info != null && info.getSupermarket() == 1) {
            zl_line.setVisibility(View.VISIBLE);
        } else {
            zl_line.setVisibility(View.GONE);
        }

        // Three-column grid of picked images; the adapter shares selectList and caps it at nine.
        img_recycle.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        img_recycle.addItemDecoration(new GridSpacingItemNotBothDecoration(3, ScreenUtils.dip2px(this, 6), true, false));

        adapter1 = new GridImageAdapter(this, onAddPicClickListener);
        adapter1.setList(selectList);
        adapter1.setSelectMax(9);
        img_recycle.setAdapter(adapter1);
        adapter1.setOnItemDeleteClickListener(new GridImageAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // Removes the uploaded URL at the same position as the deleted thumbnail. The
                // guard skips a thumbnail whose upload has not returned yet.
                if (position < upImgList.size()) {
                    upImgList.remove(position);
                }
            }
        });
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                PictureSelector.create(add_shangpin_Activity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        // Copies the dine-in price into the takeout price on every edit of ed2, so a takeout price
        // typed by hand is overwritten by the next change to ed2. Editing ed4 never touches ed2.
        ed2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ed4.setText(ed2.getText().toString());
            }
        });
    }


    @Override
    public void showError(Throwable throwable, int errCode) {
        handleThrowable(throwable);
        // Codes above 10 come from the gallery upload in onActivityResult, which passes 10 plus
        // the number of picked images. The loop removes that many entries from the end of
        // selectList, because they were appended right after that upload started. For example, 3
        // images give code 13, and the last 3 thumbnails are removed. Thumbnails that already have
        // their URL stay, so one of the batch deleted meanwhile costs no other image.
        if (errCode > 10) {
            for (int i = 0; i < errCode - 10 && selectList.size() > upImgList.size(); i++) {
                selectList.remove(selectList.size() - 1);
            }
            // The failed batch, the last picked, waits for no URLs.
            upMediaList.subList(upMediaList.size() - (errCode - 10), upMediaList.size()).clear();
            adapter1.notifyDataSetChanged();
        }
        // Code 3 marks the cover upload; a failure clears the preview so the submit check asks for
        // a new cover.
        if (errCode == 3) {
            index_img.setImageResource(R.mipmap.updata_img);
            index_img.setTag(null);
            index_img_closed.setVisibility(View.GONE);
            img2Url = "";
        }
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showLoading() {
        // Adds the shared loading dialog on top of the base class behaviour; dismissLoading hides
        // it again.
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
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.add_shangpin_layout;
    }

    private GridImageAdapter adapter1;
    /**
     * Lets the user add images up to the grid total of nine; for example, with 4 already in
     * selectList the picker allows 5 more. Results come back under request 1.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(add_shangpin_Activity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(9 - selectList.size())
                    .isCompress(true)
                    .forResult(1);
        }
    };
    /**
     * Thumbnails shown in the grid, in order; the adapter and showError both change this list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * URLs returned for grid images, in upload order, joined into carousel on submit.
     */
    private List<String> upImgList = new ArrayList<>();
    // Picked images whose upload has not returned, oldest first.
    private List<LocalMedia> upMediaList = new ArrayList<>();
    String img1Url;//视频地址
    String img2Url;//封面图地址
    /**
     * Store category picked in fenleidaRe; it stays null until chosen, and the submit refuses
     * null.
     */
    typeBean typeBean;
    /**
     * Platform category picked in waimaifenleidaRe; it is also required before submit.
     */
    typeBean waimaitypeBean;
    /**
     * Description HTML from the editor, also shown in mywebview.
     */
    String introDetail;
    /**
     * skuList comes from the detail screen and is reset to null by any spec structure change;
     * specs is the JSON of getgg_data built only at submit.
     */
    String skuList, specs;

    /**
     * Builds one specsBean per row of line1, with its name and one typeBean per attribute field.
     * It returns null right after a toast as soon as any attribute is empty, so callers treat null
     * as already reported.
     */
    private ArrayList<specsBean> getgg_data() {
        ArrayList<specsBean> list = new ArrayList<>();

        for (int i = 0; i < line1.getChildCount(); i++) {
            specsBean bean = new specsBean();
            View view = line1.getChildAt(i);
            TextView name = view.findViewById(R.id.name);
            bean.setName(name.getText().toString());
            LinearLayout shuxingline = view.findViewById(R.id.shuxingline);
            List<typeBean> list1 = new ArrayList<>();
            for (int ind = 0; ind < shuxingline.getChildCount(); ind++) {
                typeBean bean1 = new typeBean();
                EditText aed = shuxingline.getChildAt(ind).findViewById(R.id.gg_sx_ed);
                if (TextUtils.isEmpty(aed.getText())) {
                    ToastUtils.showToast(this, "规格'" + name.getText() + "'的属性名为空！");
                    return null;
                }
                bean1.setName(aed.getText().toString());
                list1.add(bean1);
            }
            bean.setAttributes(list1);
            list.add(bean);
        }
        return list;
    }

    private void add_gg_sx(LinearLayout shuxingline) {
        // Adding or deleting an attribute resets skuList, so the SKU details must be set again
        // before submit.
        skuList = null;
        View inflate = LayoutInflater.from(this).inflate(R.layout.shangpin_gg_shuxing_layout, null);
        ImageView dell_img = inflate.findViewById(R.id.dell_img);
        dell_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shuxingline.removeView(inflate);
                skuList = null;
            }
        });
        shuxingline.addView(inflate);
    }

    /**
     * Adds a named spec row whose add and delete buttons act on that row only; like adding, both
     * of them clear skuList.
     */
    private void addgg_line(String name) {
        skuList = null;
        View inflate = LayoutInflater.from(this).inflate(R.layout.shangpingg_layout, null);

        TextView name1 = inflate.findViewById(R.id.name);
        name1.setText(name);

        LinearLayout shuxingline = inflate.findViewById(R.id.shuxingline);

        inflate.findViewById(R.id.add_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_gg_sx(shuxingline);
            }
        });
        inflate.findViewById(R.id.dell_gg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line1.removeView(inflate);
                skuList = null;
            }
        });

        // The attribute is added before the row joins line1, so every new row starts with one
        // field to fill.
        add_gg_sx(shuxingline);
        line1.addView(inflate);
    }

    Dialog dialog;

    /**
     * Keeps at most one spec-name dialog by dismissing an open one before a new one is built. The
     * local ed1 is the dialog's input and hides the product-name field of the same name inside
     * this method.
     */
    private void showdia() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        View view_pop = LayoutInflater.from(this).inflate(R.layout.inputgg_layout, null);
        EditText ed1 = view_pop.findViewById(R.id.ed1);
        Button but1 = view_pop.findViewById(R.id.but1);
        Button but2 = view_pop.findViewById(R.id.but2);
        Dialog newdialog = new ButtomDialogView(this, view_pop, false, false, Gravity.CENTER_HORIZONTAL);
        dialog = newdialog;
        newdialog.show();
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newdialog.dismiss();
            }
        });
        but2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name keeps the dialog open with a toast; a name adds the row and closes
                // the dialog.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(add_shangpin_Activity.this, "请输入规格名");
                } else {
                    addgg_line(ed1.getText().toString());
                    newdialog.dismiss();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and editors change nothing. medias is read for every request code but
        // used only by the picker cases.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 1:
                    if (medias.size() > 0) {
                        List<String> list = new ArrayList<>();
                        for (LocalMedia localMedia : medias) {
                            list.add(localMedia.getCompressPath());
                        }
                        // The error code, 10 plus the number of images, lets showError undo
                        // exactly this batch; for example, 2 images give 12. The thumbnails appear
                        // at once, before the upload returns.
                        mPresenter.uploadfiles(list, "imgs1Re", true, 10 + medias.size());
                        // The images are queued in pick order so imgs1Re can pair each returned
                        // URL with its image.
                        upMediaList.addAll(medias);
                        selectList.addAll(medias);
                        adapter1.notifyDataSetChanged();
                    }
                    break;
                case 10010:
                    if (medias.size() > 0) {
                        // The video uses its real path rather than a compressed one, both for the
                        // preview tag and the upload; code 1 marks this upload.
                        String realPath = medias.get(0).getRealPath();
                        GlideEngine.createGlideEngine().loadGridImage(add_shangpin_Activity.this, realPath, shipin_img);
                        shipin_img.setTag(realPath);
                        shipin_closed.setVisibility(View.VISIBLE);
                        mPresenter.uploadfiles(realPath, "img2Re", true, 1);
                    }
                    break;
                case 10011:
                    if (medias.size() > 0) {
                        String compressPath = medias.get(0).getCompressPath();
                        GlideEngine.createGlideEngine().loadGridImage(add_shangpin_Activity.this, compressPath, index_img);
                        index_img.setTag(compressPath);
                        index_img_closed.setVisibility(View.VISIBLE);
                        // Code 3 lets showError reset the cover if this upload fails.
                        mPresenter.uploadfiles(compressPath, "img3Re", true, 3);
                    }
                    break;
                case 99:
                    // Only non-empty HTML replaces introDetail, so an empty result keeps the
                    // previous text. The webview shows it with no base URL.
                    String contents = data.getStringExtra("contents");
                    if (!TextUtils.isEmpty(contents)) {
                        introDetail = contents;
                        mywebview.loadDataWithBaseURL(null, contents, "text/html", "UTF-8", null);
                    }
                    break;
                case 100:
                    // SKU result of gg_shezhi; it stays until the spec rows change.
                    skuList = data.getStringExtra("da");
                    break;
            }
        }
    }

    public void imgs1Re(files_return_Beans beans) {
        // Each URL is that of the oldest image still waiting for its upload; only those still in the grid
        // count: one deleted while the upload ran is left out.
        for (int i = 0; i < beans.getUrls().size(); i++) {
            // remove(0) runs for every URL, so the queue shrinks by the batch size even when a URL
            // is dropped.
            if (selectList.contains(upMediaList.remove(0))) {
                upImgList.add(beans.getUrls().get(i));
            }
        }
    }

    /**
     * Stores the uploaded video URL; an empty URL list leaves img1Url as it was.
     */
    public void img2Re(files_return_Beans beans) {
        if (beans.getUrls().size() > 0) {
            img1Url = beans.getUrls().get(0);
        }
    }

    /**
     * Stores the uploaded cover URL, which the submit sends as image; an empty list leaves img2Url
     * as it was.
     */
    public void img3Re(files_return_Beans beans) {
        if (beans.getUrls().size() > 0) {
            img2Url = beans.getUrls().get(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the spec-name dialog before the activity goes away keeps its window from
        // leaking.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
