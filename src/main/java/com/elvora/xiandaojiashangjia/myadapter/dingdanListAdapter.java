package com.elvora.xiandaojiashangjia.myadapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.dingdanBean;
import com.elvora.xiandaojiashangjia.myListener.dingdan_jiedan_Interface;
import com.elvora.xiandaojiashangjia.util.GlideUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;

import java.util.List;

/**
 * Order rows of the order lists. The action buttons depend on orderState: 待接单 (2) offers
 * 接单/拒单, an accepted order (3 to 6) whose meal is not ready offers 出餐, and a refund under
 * review (12) offers 同意退款/拒绝退款. Each button hands the order to dingdan_jiedan_Interface.
 */
public class dingdanListAdapter extends BaseQuickAdapter<dingdanBean, BaseViewHolder> {
    dingdan_jiedan_Interface mListener;

    public dingdanListAdapter(List<dingdanBean> data, dingdan_jiedan_Interface mListener) {
        super(R.layout.item_dingdan_layout, data);
        this.mListener = mListener;
    }

    /**
     * 堂食 / 到店 / 自取 / 预订 / 外卖 label of an order.
     */
    public static String typeSr(int shopOrderType, int selfPick, int preorder) {
        String type;
        if (shopOrderType == 1) {
            type = "堂食";
        } else if (shopOrderType == 4) {
            type = "到店";
        } else if (selfPick == 1) {
            type = "自取";
        } else {
            type = "外卖";
        }
        if (preorder == 1) {
            type = type + "·预订单";
        }
        return type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final dingdanBean item) {
        helper.setText(R.id.text1, "#" + item.getNumber());
        helper.setText(R.id.text2, item.stateSr());
        helper.setText(R.id.text3, typeSr(item.getShopOrderType(), item.getSelfPick(), item.getPreorder()));
        ImageView img = helper.getView(R.id.img);
        GlideUtils.loader(item.getGoodsImage(), img);
        helper.setText(R.id.text4, item.getGoodsName());
        helper.setText(R.id.text5, "共" + item.getGoodsCount() + "件");
        helper.setText(R.id.text6, "￥" + Utils.round(item.getPayAmount()));
        helper.setText(R.id.text7, "下单时间：" + item.getPlaceDate());
        boolean ccDone = "1".equals(item.getCcStatus());
        if (ccDone) {
            helper.getView(R.id.text8).setVisibility(View.VISIBLE);
            helper.setText(R.id.text8, "已出餐 " + item.getCcDate());
        } else {
            helper.getView(R.id.text8).setVisibility(View.GONE);
        }

        int state = item.getOrderState();
        boolean jiedan = state == 2;
        boolean chucan = state >= 3 && state <= 6 && !ccDone;
        boolean tuikuan = state == 12;
        // Every visibility is set on each bind, because rows are recycled.
        helper.getView(R.id.but1).setVisibility(jiedan ? View.VISIBLE : View.GONE);
        helper.getView(R.id.but2).setVisibility(jiedan ? View.VISIBLE : View.GONE);
        helper.getView(R.id.but3).setVisibility(chucan ? View.VISIBLE : View.GONE);
        helper.getView(R.id.but4).setVisibility(tuikuan ? View.VISIBLE : View.GONE);
        helper.getView(R.id.but5).setVisibility(tuikuan ? View.VISIBLE : View.GONE);
        helper.getView(R.id.line1).setVisibility(jiedan || chucan || tuikuan ? View.VISIBLE : View.GONE);

        helper.getView(R.id.but1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onJieDan(item);
            }
        });
        helper.getView(R.id.but2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onJuJueJieDan(item);
            }
        });
        helper.getView(R.id.but3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onChucan(item);
            }
        });
        helper.getView(R.id.but4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onTongyiTuiDan(item);
            }
        });
        helper.getView(R.id.but5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onJujueTuiDan(item);
            }
        });
    }
}
