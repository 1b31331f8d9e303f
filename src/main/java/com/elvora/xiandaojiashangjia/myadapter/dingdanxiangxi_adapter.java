package com.elvora.xiandaojiashangjia.myadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.orderGoodsBean;
import com.elvora.xiandaojiashangjia.util.GlideUtils;

import java.util.List;

/**
 * Goods rows of an order: image, name, spec, quantity and unit price.
 */
public class dingdanxiangxi_adapter extends BaseQuickAdapter<orderGoodsBean, BaseViewHolder> {
    public dingdanxiangxi_adapter(List<orderGoodsBean> data) {
        super(R.layout.item_dingdan_goods_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, orderGoodsBean item) {
        ImageView img = helper.getView(R.id.img);
        GlideUtils.loader(item.getGoodsImage(), img);
        helper.setText(R.id.text1, item.getGoodsName());
        // The spec line is hidden for goods without a spec, and shown again on rebinding.
        if (TextUtils.isEmpty(item.getSkuName())) {
            helper.getView(R.id.text2).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.text2).setVisibility(View.VISIBLE);
            helper.setText(R.id.text2, item.getSkuName());
        }
        helper.setText(R.id.text3, "x" + item.getNumber());
        helper.setText(R.id.text4, "￥" + item.getPrice());
    }
}
