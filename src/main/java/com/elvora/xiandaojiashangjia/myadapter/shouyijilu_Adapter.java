/*
 * Binds each income record to one row of item_shouyi_layout: BaseQuickAdapter calls convert once
 * for each shown position with that position's bean, and convert fills three text views with the
 * title, the signed amount and the creation date.
 */
package com.elvora.xiandaojiashangjia.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.shouyiBean;

import java.util.List;

public class shouyijilu_Adapter extends BaseQuickAdapter<shouyiBean, BaseViewHolder> {
    public shouyijilu_Adapter(List<shouyiBean> data) {
        super(R.layout.item_shouyi_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final shouyiBean item) {
        helper.setText(R.id.text1, item.getTitle());
        // Values of zero or more get an explicit plus, so 5.0 shows as "￥ +5.0", while -3.0 shows
        // as "￥-3.0" because its minus comes from the number itself.
        helper.setText(R.id.text2, item.getValue() >= 0 ? ("￥ +" + item.getValue()) : ("￥" + item.getValue()));
        helper.setText(R.id.text3, item.getCreateDate());

    }
}
