/*
 * Collects a registration form and submits it. The form has text fields, two single images, two
 * grids of up to nine pictures, three yes/no choices and an address picked on a map. Each picked
 * image is uploaded at once through mPresenter.uploadfiles, which is given the name of a result
 * method (mentouRe, yyzzRe, imgs1Re, imgs2Re) and an int code. When an upload returns, the URLs
 * are stored in fields; when one fails, showError gets that same code and undoes the pick. For
 * each grid, three lists are kept in step: selectList holds what is shown, upMediaList holds the
 * pictures still uploading in pick order, and upImgList holds the URLs that have come back. The
 * code button requests "yzm" and starts a countdown in codeRe, and the submit button checks the
 * fields before sending "ruzhu" and moving on in tjRe.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.elvora.xiandaojiashangjia.myadapter.FullyGridLayoutManager;
import com.elvora.xiandaojiashangjia.myadapter.GridImageAdapter;
import com.elvora.xiandaojiashangjia.myadapter.GridSpacingItemNotBothDecoration;
import com.elvora.xiandaojiashangjia.util.CountDownTimerUtils;
import com.elvora.xiandaojiashangjia.util.GlideEngine;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class shangjiaruzhu extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.mentou_img)
    ImageView mentou_img;
    @BindView(R.id.yyzz_img)
    ImageView yyzz_img;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed5)
    EditText ed5;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.ed55)
    EditText ed55;
    @BindView(R.id.ed555)
    EditText ed555;
    @BindView(R.id.line1)
    LinearLayout line1;

    @BindView(R.id.mentou_closed)
    ImageView mentou_closed;
    @BindView(R.id.yyzz_closed)
    ImageView yyzz_closed;
    @BindView(R.id.img_recycle)
    RecyclerView img_recycle;
    @BindView(R.id.img_recycle2)
    RecyclerView img_recycle2;
    @BindView(R.id.text1)
    TextView text1;
    /**
     * Stays -1 until an answer is picked in the text1 popup, then holds the picked index, 0 or 1.
     * A value of 1 also hides line1 and makes submit send enableDineIn as "0".
     */
    int supermarket;
    @BindView(R.id.text2)
    TextView text2;
    /**
     * Stays -1 until an answer is picked in the text2 popup. Submit does not require it, and sends
     * it only when supermarket is 0 and it has been answered.
     */
    int enableDineIn;
    @BindView(R.id.text3)
    TextView text3;
    /**
     * Stays -1 until an answer is picked in the text3 popup, and submit refuses to go on while it
     * is -1.
     */
    int enableTakeout;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tijiao)
    Button tijiao;
    /**
     * adapter1 shows selectList and adapter2 shows selectList2. The activity adds to those lists
     * and then calls notifyDataSetChanged on the matching adapter.
     */
    private GridImageAdapter adapter1;
    private  GridImageAdapter adapter2;
    /**
     * Pictures shown in the first grid, whether uploaded yet or not. Its size limits the next pick
     * to 9 minus this size.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectList2 = new ArrayList<>();
    /**
     * URLs returned for the first grid, in the order the uploads came back. Submit needs at least
     * three of them and joins them with "|".
     */
    private List<String>upImgList=new ArrayList<>();
    private List<String>upImgList2=new ArrayList<>();
    // Picked images whose upload has not returned, oldest first.
    private List<LocalMedia>upMediaList=new ArrayList<>();
    /**
     * Plays the same role as upMediaList, for the second grid.
     */
    private List<LocalMedia>upMediaList2=new ArrayList<>();
    /**
     * Created on but1 in initView, started only in codeRe, and cancelled and cleared in onDestroy.
     */
    CountDownTimerUtils countdownutils;
    /**
     * Starts this screen with no extras.
     */
    public static void launch(Context context) {
        Intent starter = new Intent(context, shangjiaruzhu.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shangjiaruzhu_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // -1 marks each of the three yes/no choices as unanswered. Submit tests for values below 0
        // to find missing answers.
        supermarket=-1;
        enableDineIn=-1;
        enableTakeout=-1;
        countdownutils = new CountDownTimerUtils(but1);
        // Three columns with 6 dp spacing. The add tile calls onAddPicClickListener, which picks
        // with request code 3.
        img_recycle.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        GridSpacingItemNotBothDecoration decoration = new GridSpacingItemNotBothDecoration(3, ScreenUtils.dip2px(this, 6), true, false);
        img_recycle.addItemDecoration(decoration);
        adapter1 = new GridImageAdapter(this, onAddPicClickListener);
        adapter1.setList(selectList);
        // Caps the first grid at nine pictures, which matches the 9 minus size used for the picker
        // limit.
        adapter1.setSelectMax(9);
        img_recycle.setAdapter(adapter1);
        adapter1.setOnItemDeleteClickListener(new GridImageAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // A URL is dropped only when the deleted position is below the number of URLs
                // received. Deleting a picture whose upload has not returned therefore leaves
                // upImgList as it is.
                if (position < upImgList.size()) {
                    upImgList.remove(position);
                }

            }
        });
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping a picture opens a preview of the whole grid, starting at that picture.
                PictureSelector.create(shangjiaruzhu.this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
            }
        });

        // The second grid is set up the same way, but its add tile picks with request code 4 and
        // its lists are selectList2, upMediaList2 and upImgList2.
        img_recycle2.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        GridSpacingItemNotBothDecoration decoration1 = new GridSpacingItemNotBothDecoration(3, ScreenUtils.dip2px(this, 6), true, false);
        img_recycle2.addItemDecoration(decoration1);
        adapter2 = new GridImageAdapter(this, onAddPicClickListener2);
        adapter2.setList(selectList2);
        adapter2.setSelectMax(9);
        img_recycle2.setAdapter(adapter2);
        adapter2.setOnItemDeleteClickListener(new GridImageAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                if (position < upImgList2.size()) {
                    upImgList2.remove(position);
                }

            }
        });
        adapter2.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                PictureSelector.create(shangjiaruzhu.this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList2);
            }
        });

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
    protected void retryStart() {

    }


    @OnClick({R.id.text1, R.id.text2, R.id.text3, R.id.yyzz_closed, R.id.mentou_closed, R.id.yyzz_img, R.id.mentou_img,R.id.but1,R.id.text4,R.id.xieyi,R.id.tijiao})
    public void clickView(View view) {
        // Every click returns without doing anything when RAUtils.isNotLegal() reports true.
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.but1:
                // The number must be non-empty and exactly 11 characters after trimming, so a
                // 10-character entry gets the second toast.
                if(TextUtils.isEmpty(ed5.getText())){
                    ToastUtils.showToast(this,"请输入手机号");
                    return;
                }
                if(ed5.getText().toString().trim().length()!=11){
                    ToastUtils.showToast(this,"请输入正确的手机号");
                    return;
                }
                // Sends the trimmed number. The countdown starts only in codeRe, on success, so a
                // failed request leaves but1 usable.
                mPresenter.urldata(new BaseResponse(),"yzm",Utils.getmp("mobile",ed5.getText().toString().trim()),"codeRe");
                break;
            case R.id.xieyi:
                  // The protocol page address is built from the page_host string resource.
                  webviewActivity.launch(this,"入驻平台协议",getString(R.string.page_host)+"apiService/common/protocol/4");
                break;
            case R.id.text1:
                // The picked option's position, 0 or 1, goes into supermarket. Answering 1 hides
                // line1 and answering 0 shows it again, so switching back restores the section.
                // The handler dismisses the PopupWindow it reads from text1's tag.
                Utils.showPopupWindow(this, text1, Arrays.asList("否", "是"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String charSequence = (String) parent.getItemAtPosition(position);
                        text1.setText(charSequence);
                        supermarket=position;
                        if(position==1){
                            line1.setVisibility(View.GONE);
                        }else {
                            line1.setVisibility(View.VISIBLE);
                        }
                        ((PopupWindow)text1.getTag()).dismiss();
                    }
                },null);
                break;
            case R.id.text2:
                Utils.showPopupWindow(this, text2, Arrays.asList("否", "是"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String charSequence = (String) parent.getItemAtPosition(position);
                        text2.setText(charSequence);
                        enableDineIn=position;
                        ((PopupWindow)text2.getTag()).dismiss();
                    }
                },null);
                break;
            case R.id.text3:
                Utils.showPopupWindow(this, text3, Arrays.asList("否", "是"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String charSequence = (String) parent.getItemAtPosition(position);
                        text3.setText(charSequence);
                        enableTakeout=position;
                        ((PopupWindow)text3.getTag()).dismiss();
                    }
                },null);
                break;
            case R.id.text4:
                // The map picker answers under request code 101. onActivityResult then fills
                // province, city, district, lat, lng and location from it.
                startActivityForResult(new Intent(this,MapSelectedAddressActivity.class),101);
                break;
            case R.id.yyzz_closed:
            // The placeholder, tag, URL and close button are reset together. The null tag makes
            // the next tap open the picker again, and the null URL makes submit refuse until a new
            // upload returns.
            yyzz_img.setImageResource(R.mipmap.updata_img);
            yyzz_img.setTag(null);
            yyzz_img_url=null;
            yyzz_closed.setVisibility(View.GONE);
            break;
            case R.id.mentou_closed:
                mentou_img.setImageResource(R.mipmap.updata_img);
                mentou_img.setTag(null);
                mentou_img_url=null;
                mentou_closed.setVisibility(View.GONE);
                break;
            case R.id.mentou_img:
                // A null tag means no image is picked yet, so a tap opens a single-image gallery
                // with request code 1. Otherwise the tag holds the local path and a tap previews
                // that image.
                if(mentou_img.getTag()==null){
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCompress(true)
                        .isAndroidQTransform(false)
                        .forResult(1);
                }else {
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia=new LocalMedia();
                    // The preview uses the local path kept in the tag, not the uploaded URL.
                    localMedia.setPath(mentou_img.getTag().toString());
                    list.add(localMedia);
                    //打开外部预览
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, list);
                }
                break;
            case R.id.yyzz_img:
                if(yyzz_img.getTag()==null){
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCompress(true)
                        .isAndroidQTransform(false)
                        .forResult(2);
                }else {
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia=new LocalMedia();
                    localMedia.setPath(yyzz_img.getTag().toString());
                    list.add(localMedia);
                    //打开外部预览
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, list);
                }
                break;
            case R.id.tijiao:
                // Checks run in this order and stop at the first failure with a toast.
                // yyzz_img_url and mentou_img_url are set only by yyzzRe and mentouRe, so an image
                // that is shown but still uploading counts as missing.
                if(TextUtils.isEmpty(yyzz_img_url)){
                    ToastUtils.showToast(this,"请上传营业执照照片");
                    return;
                }
                if(TextUtils.isEmpty(ed3.getText())){
                    ToastUtils.showToast(this,"请填写身份证号");
                    return;
                }
                if(TextUtils.isEmpty(ed2.getText())){
                    ToastUtils.showToast(this,"请输入法人姓名");
                    return;
                }
                if(TextUtils.isEmpty(ed5.getText())){
                    ToastUtils.showToast(this,"请输入手机号码");
                    return;
                }
                if(TextUtils.isEmpty(ed4.getText())){
                    ToastUtils.showToast(this,"请输入详细地址");
                    return;
                }
                if(TextUtils.isEmpty(ed55.getText())){
                    ToastUtils.showToast(this,"请输入验证码");
                    return;
                }
                if(TextUtils.isEmpty(ed555.getText())){
                    ToastUtils.showToast(this,"请输入登录密码");
                    return;
                }
                if(TextUtils.isEmpty(ed1.getText())){
                    ToastUtils.showToast(this,"请输入店铺名称");
                    return;
                }

                if(TextUtils.isEmpty(city)){
                    ToastUtils.showToast(this,"请选择商家地址");
                    return;
                }

                if(TextUtils.isEmpty(mentou_img_url)){
                    ToastUtils.showToast(this,"请上传门头照片");
                    return;
                }
                if(upImgList.size()==0){
                    ToastUtils.showToast(this,"请添加店内照片");
                    return;
                }
                // Together with the check above, any count below three is refused; for example,
                // two returned URLs give this toast. upImgList grows only in imgs1Re, so pictures
                // still uploading do not count.
                if(upImgList.size()<3){
                    ToastUtils.showToast(this,"店内照片需上传三张以上");
                    return;
                }
                if(upImgList2.size()==0){
                    ToastUtils.showToast(this,"请上传行业相关证件");
                    return;
                }
                if(!checkbox.isChecked()){
                    ToastUtils.showToast(this,"请阅读入驻协议并点击同意");
                    return;
                }
                // enableDineIn is never checked here, so it may stay unanswered.
                if(supermarket<0){
                    ToastUtils.showToast(this,"请选择是否开通超市");
                    return;
                }
                if(enableTakeout<0){
                    ToastUtils.showToast(this,"请选择是否开通外卖");
                    return;
                }
                // Each URL is followed by "|" and the last character is then cut, so ["a","b","c"]
                // becomes "a|b|c|" and then "a|b|c". The size checks above leave each buffer at
                // least one entry long, so substring never gets a negative end.
                StringBuffer buffer=new StringBuffer();
                for(String str:upImgList){
                    buffer.append(str).append("|");
                }
                StringBuffer buffer1=new StringBuffer();
                for(String str:upImgList2){
                    buffer1.append(str).append("|");
                }
                // The password goes through Utils.stringToMD5 before sending. location is the text
                // picked on the map, while address is whatever ed4 holds.
                Map<String,String>map= Utils.getmp("businessLicense",yyzz_img_url,"cardNo",ed3.getText().toString(),"city",city,"district",
                        district,"headImage",mentou_img_url,"images",buffer.substring(0,buffer.length()-1),"lat",lat,"legalPerson",ed2.getText().toString()
                        ,"lng",lng,"location",location,"mobile",ed5.getText().toString(),"name",ed1.getText().toString(),"otherLicenses",buffer1.substring(0,buffer1.length()-1),"province",province,"address",ed4.getText().toString(),"password",Utils.stringToMD5(ed555.getText().toString()),"authCode",ed55.getText().toString());
                if(supermarket >= 0) {
                    map.put("supermarket", "" + supermarket);
                }
                // When supermarket is 1, enableDineIn is sent as "0" whatever text2 shows. When
                // supermarket is 0, enableDineIn is sent only if text2 was answered.
                if(supermarket ==1){
                    map.put("enableDineIn", "0");
                }else if(supermarket ==0){
                    if(enableDineIn >= 0) {
                        map.put("enableDineIn", "" + enableDineIn);
                    }
                }

                if(enableTakeout >= 0) {
                    map.put("enableTakeout", "" +enableTakeout);
                }

                // On success tjRe runs; on failure showError runs.
                mPresenter.urldata(new BaseResponse(),"ruzhu",map,"tjRe");
                break;
        }
    }

    String province;
    String city;
    String district;
    String lat;
    String lng;
    String location;
    /**
     * Runs only after the code request succeeds, so the countdown on but1 starts only then.
     */
    public void codeRe(BaseResponse response){
        ToastUtils.showToast(this,"验证码已发送");
        countdownutils.start();
    }

    /**
     * Shows the server's result note, opens the follow-up screen, and finishes this one so Back
     * does not return to the filled form.
     */
    public void tjRe(BaseResponse response){
        ToastUtils.showToast(this,response.getResultNote());
        tijiaochenggong_Activity.launch(this);
        finish();
    }
    /**
     * Every failure goes through handleThrowable first. The int is the code passed with the
     * failing upload: -1 or -2 for the single images, n+10 or n+20 for a batch of n grid pictures.
     * A pick allows at most 9 minus the grid size, so n is 1 to 9 and the two grid ranges, 11..19
     * and 21..29, never overlap.
     */
    @Override
    public void showError(Throwable throwable, int method) {
        handleThrowable(throwable);
        if((method)>10&&(method)<20) {
            // Removes at most n pictures from the end of the grid, and never shrinks it below the
            // count of URLs received. Example: 2 URLs, 5 shown and code 13 remove 3 pictures,
            // leaving 2.
            for (int i = 0; i < (method) - 10 && selectList.size() > upImgList.size(); i++) {
                selectList.remove(selectList.size() - 1);
            }
            // The failed batch, the last picked, waits for no URLs.
            upMediaList.subList(upMediaList.size() - ((method) - 10), upMediaList.size()).clear();
            adapter1.notifyDataSetChanged();
        }else if((method)>20&&(method)<30) {
            for (int i = 0; i < (method) - 20 && selectList2.size() > upImgList2.size(); i++) {
                selectList2.remove(selectList2.size() - 1);
            }
            upMediaList2.subList(upMediaList2.size() - ((method) - 20), upMediaList2.size()).clear();
            adapter2.notifyDataSetChanged();
            return;
        }else if (method==-2) {
            yyzz_img.setImageResource(R.mipmap.updata_img);
            yyzz_img.setTag(null);
            yyzz_closed.setVisibility(View.GONE);
            yyzz_img_url=null;
        }else if(method==-1){
            mentou_img.setImageResource(R.mipmap.updata_img);
            mentou_img.setTag(null);
            mentou_closed.setVisibility(View.GONE);
            mentou_img_url=null;
        }
    }

    /**
     * Opens the gallery in multiple mode for the room left in the grid; for example, 4 pictures
     * shown give maxSelectNum 5. The result arrives under request code 3.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener= new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(shangjiaruzhu.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(9-selectList.size())
                    .isCompress(true)
                    .forResult(3);
        }
    };
    /**
     * Works the same way for the second grid, with its result under request code 4.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener2= new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(shangjiaruzhu.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(9-selectList2.size())
                    .isCompress(true)
                    .forResult(4);
        }
    };

    @Override
    public void showLoading() {
        super.showLoading();
        // Also shows the shared DialogUtils loading dialog, which dismissLoading hides.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    /**
     * Set only by mentouRe and yyzzRe, and cleared by the close buttons or a failed upload. Submit
     * refuses while either one is empty.
     */
    String mentou_img_url;
    String yyzz_img_url;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK changes nothing.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedia= PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 1:
                    //门头
                    String openPath;
                    // Uses the compressed file when one was made and the real path otherwise. The
                    // same path is shown, stored in the tag and uploaded.
                    if (localMedia.get(0).isCompressed()){
                        openPath= localMedia.get(0).getCompressPath();
                    }else {
                        openPath= localMedia.get(0).getRealPath();
                    }
                    GlideEngine.createGlideEngine().loadGridImage(this,openPath,mentou_img);
                    // The tag marks the image as picked and keeps its path for preview.
                    mentou_img.setTag(openPath);
                    mentou_closed.setVisibility(View.VISIBLE);
                    // The URL arrives in mentouRe. A failure reaches showError with -1, which
                    // resets the image.
                    mPresenter.uploadfiles(openPath,"mentouRe",true,-1);
                    break;
                case 2:
                    //营业执照
                    String openPath1;
                    if (localMedia.get(0).isCompressed()){
                        openPath1= localMedia.get(0).getCompressPath();
                    }else {
                        openPath1= localMedia.get(0).getRealPath();
                    }
                    GlideEngine.createGlideEngine().loadGridImage(this,openPath1,yyzz_img);
                    yyzz_img.setTag(openPath1);
                    yyzz_closed.setVisibility(View.VISIBLE);
                    // The URL arrives in yyzzRe. A failure reaches showError with -2.
                    mPresenter.uploadfiles(openPath1,"yyzzRe",true,-2);



                    break;
                case 3:
                    // The upload starts before the pictures are added. upMediaList receives them
                    // in pick order so imgs1Re can pair each URL with the oldest pending picture.
                    // The code n+10 tells showError how many pictures to roll back.
                    if (localMedia.size()>0){
                        List<String>list=new ArrayList<>();
                        for (LocalMedia media:localMedia){
                            // Each picture's compressed path is sent for upload.
                            list.add(media.getCompressPath());
                        }
                        mPresenter.uploadfiles(list,"imgs1Re",true,localMedia.size()+10);
                        upMediaList.addAll(localMedia);
                        selectList.addAll(localMedia);
                        adapter1.notifyDataSetChanged();
                    }
                    break;
                case 4:
                    if (localMedia.size()>0){
                        List<String>list=new ArrayList<>();
                        for (LocalMedia media:localMedia){
                            list.add(media.getCompressPath());
                        }
                        // Same as the first grid, with code n+20 and the imgs2Re result method.
                        mPresenter.uploadfiles(list,"imgs2Re",true,localMedia.size()+20);
                        upMediaList2.addAll(localMedia);
                        selectList2.addAll(localMedia);
                        adapter2.notifyDataSetChanged();
                    }
                    break;
                case 101:
                    // city is required at submit. Both location and text4 get the address followed
                    // by poiName.
                    if(data!=null) {
                        province = data.getStringExtra("province");
                        city = data.getStringExtra("city");
                        district = data.getStringExtra("town");
                        String poiName = data.getStringExtra("poiName");
                        String address = data.getStringExtra("address");
                        lat = data.getStringExtra("lat");
                        lng = data.getStringExtra("lng");
                        text4.setText(address+poiName);
                        location=address+poiName;

                    }
                    break;
            }
        }
    }
    /**
     * Keeps the first URL. An empty list leaves the field as it was, so submit still refuses.
     */
    public void mentouRe(files_return_Beans bean) {
        if (bean.getUrls().size() > 0) {
            mentou_img_url=bean.getUrls().get(0);
        }
    }
    /**
     * Keeps the first URL in the same way for yyzz_img.
     */
    public void yyzzRe(files_return_Beans bean) {
        if (bean.getUrls().size() > 0) {
            yyzz_img_url=bean.getUrls().get(0);
        }
    }

    public void imgs1Re(files_return_Beans bean) {
        // Each URL is that of the oldest image still waiting for its upload; only those still in the grid
        // count: one deleted while the upload ran is left out.
        for (int i = 0; i < bean.getUrls().size(); i++) {
            // remove(0) runs for every URL, even when the picture is no longer shown, so the queue
            // stays lined up with later batches.
            if (selectList.contains(upMediaList.remove(0))) {
                upImgList.add(bean.getUrls().get(i));
            }
        }
    }

    public void imgs2Re(files_return_Beans bean) {
        // Each URL is that of the oldest image still waiting for its upload; only those still in the grid
        // count: one deleted while the upload ran is left out.
        for (int i = 0; i < bean.getUrls().size(); i++) {
            // Same pairing for the second grid, feeding upImgList2, which submit needs to be
            // non-empty.
            if (selectList2.contains(upMediaList2.remove(0))) {
                upImgList2.add(bean.getUrls().get(i));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that updates but1 when the screen is destroyed.
        countdownutils.cancel();
        countdownutils=null;
    }
}
