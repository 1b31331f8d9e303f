package com.elvora.xiandaojiashangjia.myadapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.typeBean;
import com.elvora.xiandaojiashangjia.myListener.shangpinfenlei_Interface;

import java.util.List;

/**
 * Category rows: the name and a delete control that hands the category to onItemDell. A tap on
 * the row (edit) and a long press (drag to reorder) are handled by the activity.
 */
public class shangpinfenlei_adapter extends BaseQuickAdapter<typeBean, BaseViewHolder> {
    shangpinfenlei_Interface mListener;

    public shangpinfenlei_adapter(List<typeBean> data, shangpinfenlei_Interface mListener) {
        super(R.layout.item_shangpinfenlei_layout, data);
        this.mListener = mListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final typeBean item) {
        helper.setText(R.id.text1, item.getName());
        helper.getView(R.id.dell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemDell(item);
                }
            }
        });
    }
}
