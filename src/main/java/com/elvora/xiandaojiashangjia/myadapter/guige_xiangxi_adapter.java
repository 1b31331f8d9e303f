package com.elvora.xiandaojiashangjia.myadapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.skuListBean;
import com.elvora.xiandaojiashangjia.myListener.shangpinguige_Interface;
import com.elvora.xiandaojiashangjia.util.GlideUtils;

import java.util.ArrayList;

/**
 * One row per SKU combination: its name, an image slot and the price and stock fields. What is
 * typed goes straight into the row's skuListBean, so getData() always holds the edited values.
 */
public class guige_xiangxi_adapter extends BaseQuickAdapter<skuListBean, BaseViewHolder> {
    shangpinguige_Interface mListener;

    public guige_xiangxi_adapter(ArrayList<skuListBean> data, shangpinguige_Interface mListener) {
        super(R.layout.item_guige_xiangxi_layout, data);
        this.mListener = mListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final skuListBean item) {
        helper.setText(R.id.text1, item.getName());
        ImageView img = helper.getView(R.id.img);
        // A row without an image shows the upload tile; the tap goes to the activity either way.
        if (TextUtils.isEmpty(item.getImage())) {
            img.setImageResource(R.mipmap.updata_img);
        } else {
            GlideUtils.loader(item.getImage(), img);
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onImageClick(item);
                }
            }
        });
        bindEdit(helper.getView(R.id.ed1), item.getTakeoutPrice(), new Setter() {
            @Override
            public void set(String value) {
                item.setTakeoutPrice(value);
            }
        });
        bindEdit(helper.getView(R.id.ed2), item.getDineInPrice(), new Setter() {
            @Override
            public void set(String value) {
                item.setDineInPrice(value);
            }
        });
        bindEdit(helper.getView(R.id.ed3), item.getVipDineInPrice(), new Setter() {
            @Override
            public void set(String value) {
                item.setVipDineInPrice(value);
            }
        });
        bindEdit(helper.getView(R.id.ed4), item.getStock(), new Setter() {
            @Override
            public void set(String value) {
                item.setStock(value);
            }
        });
    }

    private interface Setter {
        void set(String value);
    }

    /**
     * Rows are recycled, so the watcher of the previous item is removed (it is kept in the view's
     * tag) before the new text is set; otherwise setText would write into the old item.
     */
    private void bindEdit(EditText ed, String value, final Setter setter) {
        Object old = ed.getTag();
        if (old instanceof TextWatcher) {
            ed.removeTextChangedListener((TextWatcher) old);
        }
        ed.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setter.set(s.toString());
            }
        };
        ed.addTextChangedListener(watcher);
        ed.setTag(watcher);
    }
}
