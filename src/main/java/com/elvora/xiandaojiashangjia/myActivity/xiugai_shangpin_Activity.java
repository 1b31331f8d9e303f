/*
 * Edits one existing product: the id passed in is used to load the product, the form is filled,
 * and the user can change pictures, video, categories, rich-text detail and specifications before
 * posting everything back or deleting the product. Requests go through mPresenter.urldata or
 * mPresenter.uploadfiles, and each call names, as a string, the method below that takes its reply.
 * Failed requests reach showError with the code given in the call. The carousel grid list, the
 * uploaded-URL list, the pending-upload list, the cover and video URLs, and skuList are shared by
 * these handlers. Any edit to the specs clears skuList, so the spec detail screen must be visited
 * again before submit.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.elvora.xiandaojiashangjia.myBean.shangpin_bean;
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

public class xiugai_shangpin_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.text11)
    TextView text11;
    @BindView(R.id.bianji)
    TextView bianji;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.ed8)
    EditText ed8;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.addgg)
    TextView addgg;
    @BindView(R.id.gg_shezhi)
    TextView gg_shezhi;
    @BindView(R.id.mywebview)
    WebView mywebview;
    @BindView(R.id.shipin_img)
    ImageView shipin_img;
    @BindView(R.id.shipin_closed)
    ImageView shipin_closed;
    @BindView(R.id.index_img)
    ImageView index_img;
    @BindView(R.id.index_img_closed)
    ImageView index_img_closed;
    @BindView(R.id.myrecycle)
    RecyclerView img_recycle;
    @BindView(R.id.jg_line)
    LinearLayout jg_line;
    @BindView(R.id.ed7)
    EditText ed7;
    @BindView(R.id.zl_line)
    LinearLayout zl_line;
    @BindView(R.id.ed9)
    EditText ed9;
    @BindView(R.id.ed10)
    EditText ed10;
    /**
     * img1Url holds the uploaded video URL and img2Url the uploaded cover URL; an empty value
     * means none, and submit requires img2Url.
     */
    String  img1Url,img2Url;
    /**
     * Backs the carousel grid and is shared with adapter1, so every change here must be followed
     * by a notify call. Items already uploaded and items still uploading both live here.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter1;
    Dialog dialog;
    /**
     * introDetail is the HTML detail shown in mywebview; skuList and specs are JSON strings sent
     * on submit. skuList becomes null whenever a spec row or attribute row is added or removed.
     */
    String introDetail,skuList,specs;
    /**
     * Shop settings from the cache. Its dine-in, takeout and supermarket flags decide which price
     * and weight rows are shown, which fields are required, and which defaults are sent.
     */
    myinfoBean info;
    @Override
    public void initListener() {
    }

    String id;
    /**
     * Opens the editor from a fragment for result; the id extra is required, since initView closes
     * the screen when it is empty.
     */
    public static void  launch(Fragment context,String id,int code){
        Intent intent = new Intent(context.getContext(), xiugai_shangpin_Activity.class);
        intent.putExtra("id",id);
        context.startActivityForResult(intent,code);
    }
    @OnClick({R.id.text11,R.id.text1,R.id.gg_shezhi,R.id.addgg,R.id.bianji,R.id.but1,R.id.shipin_img,R.id.index_img,R.id.shipin_closed,R.id.index_img_closed})
    public void clickView(View view){
        // When RAUtils.isNotLegal() reports true, the click is ignored entirely.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()){
            case R.id.index_img_closed:
                // Clearing the tag makes the next tap on index_img open the gallery instead of a
                // preview. Emptying img2Url makes submit refuse until a new cover uploads.
                index_img.setImageResource(R.mipmap.updata_img);
                index_img.setTag(null);
                index_img_closed.setVisibility(View.GONE);
                img2Url="";
                break;
            case R.id.shipin_closed:
                // Resets the video slot in the same way; an empty img1Url means no video key is
                // sent on submit.
                shipin_img.setImageResource(R.mipmap.tianjia);
                shipin_img.setTag(null);
                shipin_closed.setVisibility(View.GONE);
                img1Url="";
                break;
            case R.id.shipin_img:
                // A null tag means no video is set, so the picker opens for one video of up to 15
                // seconds, returning with request code 10010. Otherwise the stored path or URL is
                // played.
                if(shipin_img.getTag()==null){
                    PictureSelector.create(xiugai_shangpin_Activity.this)
                            .openGallery(PictureMimeType.ofVideo()) // 选择 .ofAll()/.ofAudio()/.ofImage()/.ofVideo()
                            .videoMaxSecond(15)
                            .recordVideoSecond(15)
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .selectionMode(PictureConfig.SINGLE)// PictureConfig.SINGLE()单选/MULTIPLE多选
                            .isCompress(true)
                            .isAndroidQTransform(false)// 是否处理Android Q 拷贝至应用沙盒的操作
                            .forResult(10010);
                }else{
                    PictureSelector.create(this).externalPictureVideo(shipin_img.getTag().toString());
                }
                break;
            case R.id.index_img:
                // With no cover set, a single image is picked and returned with code 10011.
                // Otherwise the current cover is previewed by wrapping its path in a one-item
                // LocalMedia list.
                if(index_img.getTag()==null){
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage()) // 选择 .ofAll()/.ofAudio()/.ofImage()/.ofVideo()
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .selectionMode(PictureConfig.SINGLE)// PictureConfig.SINGLE()单选/MULTIPLE多选
                            .isCompress(true)
                            .forResult(10011);
                }else{
                    LocalMedia albumFile=new LocalMedia();
                    albumFile.setPath(index_img.getTag().toString());
                    List<LocalMedia> imgList=new ArrayList<>();
                    imgList.add(albumFile);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true) //长按图片下载
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传
                            .openExternalPreview(0,imgList);
                }
                break;
            case R.id.text1:
               // Fetches the shop's own product classes; fenleidaRe shows them in a popup under
               // text1.
               mPresenter.urldata(new shangpin_fenlei_ListBean(),"shangpinfenleiList", Utils.getmp("uid", cacheUtils.getUid(this)),"fenleidaRe");
                break;
            case R.id.text11:
                // Builds the productType filter for the platform category list. It is "1" when
                // dine-in or takeout is enabled and "2" when the shop is a supermarket; the
                // supermarket check runs second and wins, so a shop with both gets "2". Without
                // cached info, or with no flag set, no filter is sent.
                String tag=null;
                if(info!=null){
                    if(info.getEnableDineIn()==1||info.getEnableTakeout()==1){
                        tag="1";
                    }
                    if (info.getSupermarket() == 1) {
                        tag="2";
                    }
                }
               Map<String,String> maps= Utils.getmp("uid", cacheUtils.getUid(this));
                if(tag!=null){
                    maps.put("productType",tag);
                }
                mPresenter.urldata(new shangpin_fenlei_ListBean(),"waimaishangpinfenleiList", maps,"waimaifenleidaRe");
                break;
            case R.id.addgg:
                showdia();
                break;
            case R.id.bianji:
                myRichEditor.launch(this,99,introDetail);
                break;
            case R.id.gg_shezhi: {
                // getgg_data returns null after it has already shown its own toast for an empty
                // attribute, so null simply stops here. An empty list means no spec rows exist.
                ArrayList<specsBean> gg= getgg_data();
                if(gg!=null){
                    if(gg.size()>0){
                        guige_xiangxi_Activity.launch(this,gg,100,skuList);
                    }else{
                        ToastUtils.showToast(this,"请添加商品规格");
                    }
                }
                break;
            }
            // Checks run in a fixed order, and the first failure shows its toast and returns, so
            // only one message appears per tap. Dine-in prices are required only when dine-in is
            // enabled, and weight only for supermarkets, matching the rows initView shows.
            case R.id.but1:/*提交*/
                if(TextUtils.isEmpty(ed1.getText())){
                    ToastUtils.showToast(this,"请输入商品名称");
                    return;
                }
                if(info!=null&&info.getEnableDineIn()==1){
                    if(TextUtils.isEmpty(ed2.getText())){
                        ToastUtils.showToast(this,"请输入堂食价格");
                        return;
                    }
                    if(TextUtils.isEmpty(ed3.getText())){
                        ToastUtils.showToast(this,"请输入堂食会员价");
                        return;
                    }
                }
                if(TextUtils.isEmpty(ed4.getText())){
                    ToastUtils.showToast(this,"请输入外卖原价");
                    return;
                }
                if(TextUtils.isEmpty(introDetail)){
                    ToastUtils.showToast(this,"请输入商品介绍");
                    return;
                }
                if(TextUtils.isEmpty(ed7.getText())){
                    ToastUtils.showToast(this,"请输入包装费");
                    return;
                }
                if (info != null && info.getSupermarket() == 1) {
                    if (TextUtils.isEmpty(ed8.getText())) {
                        ToastUtils.showToast(this, "请输入商品重量");
                        return;
                    }
                }
                // Only uploaded URLs count here: images still uploading are in the grid but not in
                // upImgList, so a grid made only of pending images is rejected.
                if(upImgList.size()==0){
                    ToastUtils.showToast(this,"请上传商品图片");
                    return;
                }
                if(shangpintypebean==null){
                    ToastUtils.showToast(this,"请选择商品分类");
                return;
                }
                if(waimaitypeBean==null){
                 ToastUtils.showToast(this,"请选择平台商品分类");
                return;
                }
                // skuList is null after any spec edit, which forces a new pass through the spec
                // detail screen before submit.
                if(TextUtils.isEmpty(skuList)){
                    ToastUtils.showToast(this,"请设置规格信息");
                    return;
                }
                if(TextUtils.isEmpty(img2Url)){
                    ToastUtils.showToast(this,"请上传商品封面图");
                    return;
                }
                // The discount price (ed9) and discount quantity (ed10) must be set together;
                // these two checks reject either one alone.
                if(TextUtils.isEmpty(ed9.getText())&&!TextUtils.isEmpty(ed10.getText())){
                    ToastUtils.showToast(this,"设置折扣价商品数量后必须设置商品折扣价");
                return;
                }

                if(!TextUtils.isEmpty(ed9.getText())&&TextUtils.isEmpty(ed10.getText())){
                    ToastUtils.showToast(this,"设置商品折扣价必须设置折扣价商品数量");
                return;
                }

                // Specs are read again from the rows on screen, so the JSON sent matches what is
                // displayed. A null result has already toasted and just returns.
                ArrayList<specsBean> gg=getgg_data();
                if(gg!=null){
                    if(gg.size()>0){
                        specs = new Gson().toJson(gg);
                    }else{
                        ToastUtils.showToast(this,"请添加商品规格");
                    return;
                    }
                }else{
                    return;
                }
                // Joins the carousel URLs with "|" and then drops the trailing separator; for
                // ["a","b"] the buffer is "a|b|" and the substring gives "a|b". The earlier size
                // check keeps the buffer non-empty.
                StringBuffer stringBuffer=new StringBuffer();
                for(String b:upImgList){
                    stringBuffer.append(b);
                    stringBuffer.append("|");
                }
                Map<String,String> map= Utils.getmp("uid", cacheUtils.getUid(this),
                        "carousel",stringBuffer.substring(0,stringBuffer.length()-1),
                        "detail",introDetail,
                        "enableCoupon","1",
                        "name",ed1.getText().toString(),
                        "packingCharge",ed7.getText().toString(),
                        "shopGoodsClassifyId",shangpintypebean.getId(),
                        "shopGoodsCategoryId",waimaitypeBean.getId(),
                        "skuList",skuList,
                        "specs",specs,
                        "image",img2Url,
                        "takeoutPrice",ed4.getText().toString(),
                        "id",id);

                // Hidden fields are sent as zero defaults rather than left out: weight "0.0" for
                // non-supermarkets, and "0.00" dine-in prices when dine-in is off.
                if (info != null && info.getSupermarket() == 1) {

                   map.put("weight", ed8.getText().toString());
                } else {
                    map.put("weight", "0.0");
                }
                if (info != null && info.getEnableDineIn() == 1) {
                    map.put("dineInPrice",ed2.getText().toString());
                    map.put("vipDineInPrice",ed3.getText().toString());
                } else {
                    map.put("dineInPrice", "0.00");
                    map.put("vipDineInPrice", "0.00");
                }

                // After the pair check above, this is either both empty, giving price "0.00" and
                // quantity "0", or both filled.
                if(TextUtils.isEmpty(ed9.getText())||TextUtils.isEmpty(ed10.getText())){
                    map.put("zhekouPrice", "0.00");
                    map.put("zhekouNum", "0");
                }else{
                    map.put("zhekouPrice", ed9.getText().toString());
                    map.put("zhekouNum", ed10.getText().toString());
                }

                if(!TextUtils.isEmpty(img1Url)){map.put("video",img1Url);}
                // Submit reuses the "addshangpin" request; the "id" entry in the map identifies
                // the product being edited.
                mPresenter.urldata(new BaseResponse(),"addshangpin", map,"addRe");
                break;
        }

    }
    /**
     * Reply to a successful submit; RESULT_OK lets the launching fragment react in its
     * onActivityResult.
     */
    public void addRe(BaseResponse baseResponse){
        setResult(Activity.RESULT_OK);
        finish();
    }
    /**
     * Server URLs of carousel images, in the order their uploads came back; the loaded product's
     * URLs come first. Submit sends only this list.
     */
    private List<String> upImgList=new ArrayList<>();
    // Picked images whose upload has not returned, oldest first.
    private List<LocalMedia> upMediaList=new ArrayList<>();
    /**
     * Opens the gallery for several images, limited so the grid never exceeds 9. For example, with
     * 4 items already shown, at most 5 more can be picked. Results return with request code 1.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener=new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(xiugai_shangpin_Activity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .selectionMode(PictureConfig.MULTIPLE)// PictureConfig.SINGLE()单选/MULTIPLE多选
                    .maxSelectNum(9 - selectList.size())
                    .isCompress(true)
                    .forResult(1);
        }
    };
    /**
     * Selected shop class and platform category; both come from the loaded product and can be
     * replaced through the popups.
     */
    typeBean shangpintypebean,waimaitypeBean;
    /**
     * Shows the class list in a popup anchored on text1. The chosen item becomes shangpintypebean,
     * and the popup is closed through the PopupWindow read from text1's tag.
     */
    public void fenleidaRe(shangpin_fenlei_ListBean fenlei){
        Utils.showPopupWindow(this, text1, fenlei.getDataList(), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                shangpintypebean= (typeBean) parent.getItemAtPosition(position);
                text1.setText(shangpintypebean.getName());
                ((PopupWindow)text1.getTag()).dismiss();
            }
        },null);
    }
    /**
     * Same as fenleidaRe but for the platform category, anchored on text11 and stored in
     * waimaitypeBean.
     */
    public void waimaifenleidaRe(shangpin_fenlei_ListBean fenlei){
        Utils.showPopupWindow(this, text11, fenlei.getDataList(), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                waimaitypeBean= (typeBean) parent.getItemAtPosition(position);
                text11.setText(waimaitypeBean.getName());
                ((PopupWindow)text11.getTag()).dismiss();

            }
        },null);
    }

    @Override
    protected void retryStart() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.xiugai_shangpin_layout;
    }


    @Override
    public void initView() {
        // Without a product id there is nothing to load or save, so the screen closes before any
        // views are set up.
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        info=cacheUtils.getinfoBean();
        // The dine-in price row and the weight row follow the cached shop flags, so the form only
        // asks for what submit will require.
        if(info!=null&&info.getEnableDineIn()==1){
            jg_line.setVisibility(View.VISIBLE);
        }else{
            jg_line.setVisibility(View.GONE);
        }
        if(info!=null&&info.getSupermarket()==1){
            zl_line.setVisibility(View.VISIBLE);
        }else{
            zl_line.setVisibility(View.GONE);
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // Three-column picture grid with 6dp spacing, capped at 9 items to match the picker limit.
        img_recycle.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        img_recycle.addItemDecoration(new GridSpacingItemNotBothDecoration(3, ScreenUtils.dip2px(this, 6), true,false));
        adapter1 = new GridImageAdapter(this,onAddPicClickListener);
        adapter1.setList(selectList);
        adapter1.setSelectMax(9);
        img_recycle.setAdapter(adapter1);
        adapter1.setOnItemDeleteClickListener(new GridImageAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // Removes the matching URL only when the position lies within upImgList, so
                // deleting a tile whose upload is still pending leaves the URL list alone; imgs1Re
                // later skips that tile's URL because it is no longer in selectList.
                if(position<upImgList.size()){
                    upImgList.remove(position);
                }
            }
        });
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews the tapped tile within the whole grid list.
                PictureSelector.create(xiugai_shangpin_Activity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true) //长按图片下载
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传
                        .openExternalPreview(position, selectList);
            }
        });

    }

    @Override
    public void initData() {
        // Loads the product details. The -1 passed here comes back as the error code on failure,
        // and showError then closes the screen, so the form is never shown empty.
        mPresenter.urldata(new shangpin_bean(),"shangpinxiangxi", Utils.getmp("id", id, "uid", cacheUtils.getUid(this)),"dataRe",true,-1);

    }
    public void dataRe(shangpin_bean bean){
        // Existing carousel URLs go into both lists: upImgList so submit resends them, and
        // selectList so the grid shows them. They do not enter upMediaList because no upload is
        // waiting for them.
        upImgList.addAll(bean.getCarousel());
        for(String url:bean.getCarousel()){
                LocalMedia localMedia=new LocalMedia();
                localMedia.setPath(url);
                selectList.add(localMedia);
        }
        adapter1.notifyDataSetChanged();
        ed1.setText(bean.getName());
        // The category and class objects are dereferenced right away, so the reply must carry
        // both.
        waimaitypeBean=bean.getShopGoodsCategory();
        text11.setText(waimaitypeBean.getName());
        shangpintypebean=bean.getShopGoodsClassify();
        text1.setText(shangpintypebean.getName());
        ed2.setText(bean.getDineInPrice());
        ed3.setText(bean.getVipDineInPrice());

        ed4.setText(bean.getTakeoutPrice());
        ed7.setText(bean.getPackingCharge());
        ed8.setText(bean.getWeight());
        ed9.setText(bean.getZhekouPrice());
        ed10.setText(bean.getZhekouNum());
        String video=bean.getVideo();
        GlideEngine.createGlideEngine().loadGridImage(this, video, shipin_img);
        // An empty video leaves the tag null, so the close button is hidden and a tap opens the
        // picker.
        shipin_img.setTag(TextUtils.isEmpty(video) ? null : video);
        shipin_closed.setVisibility(TextUtils.isEmpty(video) ? View.GONE : View.VISIBLE);
        img1Url=video;

        String image=bean.getImage();
        // The cover is always treated as present: its tag is set and its close button is shown
        // even before any change.
        index_img.setTag(image);
        GlideEngine.createGlideEngine().loadGridImage(this,image, index_img);
        index_img_closed.setVisibility(View.VISIBLE);
        img2Url=image;
        introDetail=bean.getDetail();
        mywebview.loadDataWithBaseURL(null, introDetail, "text/html", "UTF-8", null);
        // Both spec strings are taken as loaded, so an unchanged product can be submitted without
        // visiting the spec screen.
        skuList=new Gson().toJson(bean.getSkuList());
        specs=new Gson().toJson(bean.getSpecs());
        // Rebuilds one row per spec, with one editable attribute row each, wiring the same add and
        // delete actions as addgg_line and add_gg_sx. Every change clears skuList.
        for(specsBean spec:bean.getSpecs()){
            from:{
                View view = LayoutInflater.from(xiugai_shangpin_Activity.this).inflate(R.layout.shangpingg_layout, null);
                final TextView name=view.findViewById(R.id.name);
                name.setText(spec.getName());
                final LinearLayout shuxingline=view.findViewById(R.id.shuxingline);
                final ImageView add_img=view.findViewById(R.id.add_img);
                add_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        add_gg_sx(shuxingline);
                        skuList=null;
                    }
                });

                TextView dell_gg=view.findViewById(R.id.dell_gg);
                dell_gg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        line1.removeView(view);
                        skuList=null;
                    }
                });

                 for(typeBean attribute:spec.getAttributes()){
                     View view1=LayoutInflater.from(xiugai_shangpin_Activity.this).inflate(R.layout.shangpin_gg_shuxing_layout, null);
                     ImageView dell_img=view1.findViewById(R.id.dell_img);
                     EditText attributeEd=view1.findViewById(R.id.gg_sx_ed);

                     attributeEd.setText(attribute.getName());
                     dell_img.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             shuxingline.removeView(view1);
                             skuList=null;
                         }
                     });
                     shuxingline.addView(view1);
                 }

                line1.addView(view);
            }
        }

    }
    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }
    @Override
    protected void onRightClickListener(View v) {//删除
        // Confirmation before deleting; only the positive button sends "shangpindell" with this
        // product's id, and dellRe handles the reply.
        AlertDialog.Builder builder = new AlertDialog.Builder(xiugai_shangpin_Activity.this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("确定要删除该商品？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               dialog.dismiss();
                mPresenter.urldata(new BaseResponse(),"shangpindell",
                        Utils.getmp("uid",cacheUtils.getUid(xiugai_shangpin_Activity.this), "ids", id),"dellRe");

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * After a delete, RESULT_OK is returned as for a save, so the caller refreshes the same way.
     */
    public void dellRe(BaseResponse res){
        ToastUtils.showToast(this,"已删除");
        setResult(Activity.RESULT_OK);
        finish();
    }
    @Override
    public void showError(Throwable e, int errCode) {
        handleThrowable(e);
        // -1 comes only from the detail load in initData, so a failed load closes the screen.
        if(errCode==-1){
            finish();
        }

        if(errCode>10){
            // The upload of picked gallery images passes the batch size plus 10 as its error code,
            // so a code above 10 gives how many entries to drop from the end of the grid. For
            // example, a failed batch of 3 arrives as 13 and removes the last 3 items, but none
            // that already has its URL.
            int s=errCode-10;
            for(int i=0;i<s&&selectList.size()>upImgList.size();i++){
                selectList.remove(selectList.size()-1);
            }
            // The failed batch, the last picked, waits for no URLs.
            upMediaList.subList(upMediaList.size()-s,upMediaList.size()).clear();
            adapter1.notifyDataSetChanged();
        }
        // 3 is the code passed with the cover upload, so a failed cover upload resets the slot as
        // the close button does.
        if(errCode==3){
            index_img.setImageResource(R.mipmap.updata_img);
            index_img.setTag(null);
            index_img_closed.setVisibility(View.GONE);
            img2Url="";
        }
    }

    /**
     * Shows the shared loading dialog in addition to whatever the base class does; dismissLoading
     * hides it again.
     */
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
     * Reads the specs straight from the views: each child of line1 is a spec row with a name and
     * an attribute container. An empty attribute stops the whole read with a toast and null. A
     * spec with no attribute rows is still returned.
     */
    private ArrayList<specsBean> getgg_data(){
        ArrayList<specsBean> list=new ArrayList<>();
        for(int i=0;i<line1.getChildCount();i++){
            specsBean g=new specsBean();
            View v=line1.getChildAt(i);
            TextView name=v.findViewById(R.id.name);
            g.setName(name.getText().toString());
            LinearLayout line2=v.findViewById(R.id.shuxingline);
            List<typeBean> list1=new ArrayList<>();
            for(int j=0;j<line2.getChildCount();j++){
                typeBean b=new typeBean();
                View view1=line2.getChildAt(j);
                EditText ed=view1.findViewById(R.id.gg_sx_ed);
                if(TextUtils.isEmpty(ed.getText())){
                    ToastUtils.showToast(this, "规格'" + name.getText() + "'的属性名为空！");
                    return null;
                }
                b.setName(ed.getText().toString());
                list1.add(b);
            }
            g.setAttributes(list1);
            list.add(g);
        }
        return list;

    }
    /**
     * Appends one empty attribute row to a spec. Each add or delete clears skuList, since the
     * saved combinations no longer match.
     */
    private void add_gg_sx(LinearLayout shuxingline){
        skuList=null;
        View view1= LayoutInflater.from(xiugai_shangpin_Activity.this).inflate(R.layout.shangpin_gg_shuxing_layout, null);
        ImageView dell_img=view1.findViewById(R.id.dell_img);
        dell_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shuxingline.removeView(view1);
                skuList=null;
            }
        });
        shuxingline.addView(view1);
    }
    /**
     * Creates a spec row with the given name and one empty attribute row already in place, then
     * appends it to line1 and clears skuList.
     */
    private void addgg_line(String name1){
        skuList=null;
        View view= LayoutInflater.from(this).inflate(R.layout.shangpingg_layout, null);
        final TextView name=view.findViewById(R.id.name);
        name.setText(name1);
        final LinearLayout shuxingline=view.findViewById(R.id.shuxingline);
        ImageView add_img=view.findViewById(R.id.add_img);
        add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              add_gg_sx(shuxingline);
                skuList=null;
            }
        });
        TextView dell_gg=view.findViewById(R.id.dell_gg);
        dell_gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line1.removeView(view);
                skuList=null;
            }
        });
        add_gg_sx(shuxingline);
        line1.addView(view);
    }

    /**
     * Asks for a new spec name in a bottom dialog; but1 cancels, and but2 adds the spec only when
     * the name is not empty.
     */
    private void showdia(){
        if (dialog!=null&&dialog.isShowing()) {
            dialog.dismiss();
            dialog=null;
        }
        View view= LayoutInflater.from(this).inflate(R.layout.inputgg_layout,null);
        EditText ed1=view.findViewById(R.id.ed1);
        Button but1=view.findViewById(R.id.but1);
        Button but2=view.findViewById(R.id.but2);
        ButtomDialogView newdialog=new ButtomDialogView(this,view,false,false,Gravity.CENTER_HORIZONTAL);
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
                if(TextUtils.isEmpty(ed1.getText())){
                    ToastUtils.showToast(xiugai_shangpin_Activity.this,"请输入规格名");
                }else{
                    addgg_line(ed1.getText().toString());
                    newdialog.dismiss();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker or editor changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> localMedia;
            String img;
            switch (requestCode){
                case 99:
                    // 99 is the rich editor's result. Empty contents keep the previous detail, so
                    // the required detail is never cleared this way.
                    String contents=data.getStringExtra("contents");
                    if(!TextUtils.isEmpty(contents)){
                        introDetail=contents;
                        mywebview.loadDataWithBaseURL(null, contents, "text/html", "UTF-8", null);
                    }
                    break;
                case 100:
                    // 100 is the spec detail screen; its "da" extra becomes skuList, which submit
                    // requires.
                    skuList=data.getStringExtra("da");
                    break;
                case 10011:
                    localMedia = PictureSelector.obtainMultipleResult(data);
                    if(localMedia.size()>0){
                        // The cover uses the compressed path and uploads with code 3. img2Url
                        // keeps its previous value until img3Re replaces it.
                        img=localMedia.get(0).getCompressPath();
                        GlideEngine.createGlideEngine().loadGridImage(this, img, index_img);
                        index_img.setTag(img);
                        index_img_closed.setVisibility(View.VISIBLE);
                        mPresenter.uploadfiles(img,"img3Re",true,3);
                    }
                    break;
                case 10010:
                    localMedia = PictureSelector.obtainMultipleResult(data);
                    if(localMedia.size()>0){
                        // The video uses its real path and uploads with code 1; img2Re stores the
                        // resulting URL in img1Url.
                        img=localMedia.get(0).getRealPath();
                        GlideEngine.createGlideEngine().loadGridImage(this, img, shipin_img);
                        shipin_img.setTag(img);
                        shipin_closed.setVisibility(View.VISIBLE);
                        mPresenter.uploadfiles(img,"img2Re",true,1);
                    }
                    break;
                case 1:
                    // 图片选择结果回调
                    localMedia = PictureSelector.obtainMultipleResult(data);
                    if(localMedia.size()>0){
                        List<String> imgs=new ArrayList<>();
                        for(LocalMedia l:localMedia){
                            imgs.add(l.getCompressPath());
                        }
                        // The batch size plus 10 is sent as the error code, which showError uses
                        // to undo the batch. The picked items join upMediaList and the grid at
                        // once, so the tiles appear before their URLs arrive.
                        mPresenter.uploadfiles(imgs,"imgs1Re",true,localMedia.size()+10);
                        upMediaList.addAll(localMedia);
                        selectList.addAll(localMedia);
                        adapter1.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }
    /**
     * Handles the reply to one gallery batch upload, matching URLs in order against the pending
     * list.
     */
    public void imgs1Re(files_return_Beans b){
        // upImgList only gains server URLs after an upload succeeds, while selectList gains local
        // items at pick time. Submit reads upImgList alone.
        // Each URL is that of the oldest image still waiting for its upload; only those still in the grid
        // count: one deleted while the upload ran is left out.
        for (int i = 0; i < b.getUrls().size(); i++) {
            if (selectList.contains(upMediaList.remove(0))) {
                upImgList.add(b.getUrls().get(i));
            }
        }
    }
    /**
     * Reply to the video upload; the first URL becomes img1Url, and an empty list leaves it
     * unchanged.
     */
    public void img2Re(files_return_Beans b){
        if(b.getUrls().size()>0){
            img1Url=b.getUrls().get(0);
        }
    }
    /**
     * Reply to the cover upload; the first URL becomes img2Url, which submit requires.
     */
    public void img3Re(files_return_Beans b){
        if(b.getUrls().size()>0){
            img2Url=b.getUrls().get(0);
        }

    }

}
