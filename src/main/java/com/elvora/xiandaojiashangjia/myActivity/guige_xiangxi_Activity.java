/*
 * Lets the user review the SKU combinations of a product's specs, attach an image to each, and
 * send the edited list back as JSON. initView takes the spec list from the intent. Unless a saved
 * SKU JSON string yields a non-empty list, it builds every combination of the specs' attribute
 * values through getggdata. Tapping a row's image either opens the gallery picker or previews the
 * existing image. A picked file is uploaded through the presenter, and imgRe writes the returned
 * URL into the row remembered in nowcheck. The save button returns the adapter data under "da".
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.files_return_Beans;
import com.elvora.xiandaojiashangjia.myBean.skuListBean;
import com.elvora.xiandaojiashangjia.myBean.specsBean;
import com.elvora.xiandaojiashangjia.myBean.typeBean;
import com.elvora.xiandaojiashangjia.myListener.shangpinguige_Interface;
import com.elvora.xiandaojiashangjia.myadapter.guige_xiangxi_adapter;
import com.elvora.xiandaojiashangjia.util.GlideEngine;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class guige_xiangxi_Activity extends BaseActivity implements shangpinguige_Interface {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.but1)
    Button but1;

    /**
     * skulist may be null or unparsable; in either case the combinations are rebuilt from data.
     */
    public static void launch(Activity activity, ArrayList<specsBean> data, int reqcode,String skulist) {
        Intent intent = new Intent(activity, guige_xiangxi_Activity.class);
        intent.putExtra("specdata", data);
        intent.putExtra("skuList", skulist);
        activity.startActivityForResult(intent, reqcode);

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.guige_xiangxi_layout;
    }

    /**
     * Specs from the intent; the screen closes if they are absent.
     */
    ArrayList<specsBean> specdata;
    /**
     * SKU rows for the adapter; getggdata may replace this reference with a new list, so the
     * adapter is created only after generation ends.
     */
    ArrayList<skuListBean> guigelist;

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        specdata = (ArrayList<specsBean>) getIntent().getSerializableExtra("specdata");
        if (specdata == null) {
            finish();
            return;
        }
        String skulist = getIntent().getStringExtra("skuList");
        if (skulist != null) {
            try {
                // Any parse error falls back to an empty list, which triggers regeneration below.
                guigelist = new Gson().fromJson(skulist, new TypeToken<ArrayList<skuListBean>>() {
                }.getType());
            } catch (Exception e) {
                guigelist = new ArrayList<>();
            }
        } else {
            guigelist = new ArrayList<>();
        }
        //动态计算规格数据
        if(guigelist.size()==0){
            for (int i = 0; i < specdata.size(); i++) {//按每个规格的属性组合生成sku
                getggdata(specdata.get(i).getAttributes());
            }
            // Strips the trailing "_" and "*" left by getggdata, so "0_1_" becomes "0_1" and
            // "S*Red*" becomes "S*Red".
            for (skuListBean item:guigelist){
                if(item.getIndexes()!=null&&item.getIndexes().length()>0){
                    item.setIndexes(item.getIndexes().substring(0,item.getIndexes().length()-1));
                }
                if(item.getName()!=null&&item.getName().length()>0){
                    item.setName(item.getName().substring(0,item.getName().length()-1));
                }
            }
        }

        adapter = new guige_xiangxi_adapter(guigelist, this);
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        myrecycle.setAdapter(adapter);
    }

    /**
     * Extends guigelist by one spec: the first spec creates one row per value, and each later spec
     * multiplies the rows by its value count. With {S, L} then {Red, Blue}, the first call gives
     * "0_"/"S*" and "1_"/"L*", and the second gives "0_0_"/"S*Red*", "0_1_"/"S*Blue*",
     * "1_0_"/"L*Red*", "1_1_"/"L*Blue*". A spec with null or no attributes is skipped and leaves
     * the list unchanged.
     */
    private void getggdata(List<typeBean> shuzu) {
        if (shuzu != null && shuzu.size() > 0) {
            ArrayList<skuListBean> combos = new ArrayList<>();
            if (guigelist.size() == 0) {
                for (int i = 0; i < shuzu.size(); i++) {
                    skuListBean addadata = new skuListBean();
                    addadata.setIndexes(i + "_");
                    addadata.setName(shuzu.get(i).getName() + "*");
                    guigelist.add(addadata);
                }
            } else {
                for (int i = 0; i < guigelist.size(); i++) {
                    for (int i2 = 0; i2 < shuzu.size(); i2++) {
                        skuListBean addadata = new skuListBean();
                        addadata.setName(guigelist.get(i).getName() + shuzu.get(i2).getName() + "*");
                        addadata.setIndexes(guigelist.get(i).getIndexes() + i2 + "_");
                        combos.add(addadata);
                    }
                }
                // The new list replaces the old one, so the shorter rows from the previous step
                // are not kept beside their extensions.
                guigelist = combos;
            }
        }
    }


    guige_xiangxi_adapter adapter;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable throwable, int typ) {
        handleThrowable(throwable);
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

    @OnClick({R.id.but1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1://保存
                Intent intent = new Intent();
                // Serialises whatever the adapter holds with Gson and returns it to the caller as
                // "da".
                intent.putExtra("da", new Gson().toJson(adapter.getData()));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Row whose image is being picked; imgRe writes the uploaded URL into it.
     */
    skuListBean nowcheck;

    @Override
    public void onImageClick(skuListBean now) {
        nowcheck = now;
        // An empty image opens a single-image picker with compression under request code 1; an
        // existing image opens a preview of that one path.
        if (TextUtils.isEmpty(now.getImage())) {
            //图片选择
            PictureSelector.create(guige_xiangxi_Activity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .isCompress(true)
                    .isAndroidQTransform(false)
                    .forResult(1);
        } else {
            List<LocalMedia> list = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(now.getImage());
            list.add(media);
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 1 triggers an upload, and the compressed file
        // is preferred when the picker produced one.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 1:
                    String path = null;
                    if (list.get(0).isCompressed()) {
                        path = list.get(0).getCompressPath();
                    } else {
                        path = list.get(0).getRealPath();
                    }
                    // The string "imgRe" matches the handler below that receives the upload
                    // result.
                    mPresenter.uploadfiles(path, "imgRe", true, -1);
                    break;

            }
        }
    }
    public void imgRe(files_return_Beans beans) {
        // Only the first returned URL is used, and an empty URL list leaves the row as it was;
        // notifyDataSetChanged redraws all rows because the row's position is not tracked.
        if (beans.getUrls().size() > 0) {
            nowcheck.setImage(beans.getUrls().get(0));
            adapter.notifyDataSetChanged();
        }
    }

}
