/*
 * Binds each earnings record to one row of item_zhongzi_shouyi_layout: convert writes the title,
 * the amount behind fixed "收成+ ￥" text, and the creation date into three text views.
 */
package com.elvora.xiandaojiashangjia.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.zhongzishouyibean;

import java.util.List;

public class zhongzi_shouyi_adapter extends BaseQuickAdapter<zhongzishouyibean, BaseViewHolder> {
    public zhongzi_shouyi_adapter(List<zhongzishouyibean> data) {
        super(R.layout.item_zhongzi_shouyi_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final zhongzishouyibean item) {
        helper.setText(R.id.text1, item.getTitle());
        helper.setText(R.id.text2, "收成+ ￥" + item.getValue());

        helper.setText(R.id.text3, item.getCreateDate());
    }
}
