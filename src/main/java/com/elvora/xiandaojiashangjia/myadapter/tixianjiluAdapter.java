/*
 * Binds each withdrawal record to one row of item_tixianjilu_layout: convert receives each
 * position's bean and writes its channel text, state text, amount and creation date into four text
 * views.
 */
package com.elvora.xiandaojiashangjia.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.tixianjiluBean;

import java.util.List;

public class tixianjiluAdapter extends BaseQuickAdapter<tixianjiluBean, BaseViewHolder> {
    public tixianjiluAdapter( List<tixianjiluBean> data) {
        super(R.layout.item_tixianjilu_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final tixianjiluBean item) {
        helper.setText(R.id.text1, item.getwithdrawChannelSr());
        helper.setText(R.id.text11, item.getwithdrawStateSr());
        // The amount is shown with only the currency sign in front and no added plus, unlike the
        // income list, so its sign is whatever getValue's value prints.
        helper.setText(R.id.text2, "￥" + item.getValue());

        helper.setText(R.id.text3, item.getCreateDate());

    }
}
