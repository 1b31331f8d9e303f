package com.elvora.xiandaojiashangjia.myadapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.shangpin_bean;
import com.elvora.xiandaojiashangjia.myListener.shangpinlistListener;
import com.elvora.xiandaojiashangjia.util.GlideUtils;

import java.util.List;

/**
 * Warehouse products (goodsState 0). Each row has "上架" and "修改"; in manage mode (isxiugai) the
 * buttons give way to a check box, whose changes are reported through onCheck.
 */
public class shangpinListAdapter extends BaseQuickAdapter<shangpin_bean, BaseViewHolder> {
    shangpinlistListener mListener;
    private boolean isxiugai;

    public shangpinListAdapter(List<shangpin_bean> data, shangpinlistListener mListener) {
        super(R.layout.item_shangpin_layout, data);
        this.mListener = mListener;
    }

    public boolean isIsxiugai() {
        return isxiugai;
    }

    /**
     * Only rows bound afterwards change; callers follow it with notifyDataSetChanged.
     */
    public void setIsxiugai(boolean isxiugai) {
        this.isxiugai = isxiugai;
    }

    /**
     * True when the list is not empty and every item is checked.
     */
    public boolean isallCheck() {
        if (getData().size() == 0) {
            return false;
        }
        for (shangpin_bean bean : getData()) {
            if (!bean.isIscheck()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void convert(BaseViewHolder helper, final shangpin_bean item) {
        ImageView img = helper.getView(R.id.img);
        GlideUtils.loader(item.getImage(), img);
        helper.setText(R.id.text1, item.getName());
        helper.setText(R.id.text2, "外卖价：￥" + item.getTakeoutPrice());
        helper.setText(R.id.text3, "堂食价：￥" + item.getDineInPrice());
        final CheckBox check = helper.getView(R.id.check);
        View buttons = helper.getView(R.id.line1);
        if (isxiugai) {
            check.setVisibility(View.VISIBLE);
            buttons.setVisibility(View.GONE);
        } else {
            check.setVisibility(View.GONE);
            buttons.setVisibility(View.VISIBLE);
        }
        check.setChecked(item.isIscheck());
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setIscheck(check.isChecked());
                if (mListener != null) {
                    mListener.onCheck(check.isChecked());
                }
            }
        });
        helper.setText(R.id.but1, "上架");
        helper.getView(R.id.but1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onbutClick(item);
                }
            }
        });
        helper.getView(R.id.but2).setVisibility(View.VISIBLE);
        helper.getView(R.id.but2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onXiugai(item);
                }
            }
        });
        // Pinning only applies to products on sale.
        helper.getView(R.id.but3).setVisibility(View.GONE);
    }
}
