package com.elvora.xiandaojiashangjia.myadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.pingjia_bean;
import com.elvora.xiandaojiashangjia.myListener.pingjia_Interface;
import com.elvora.xiandaojiashangjia.util.GlideUtils;

import java.util.List;

/**
 * Review rows: customer, score, text and the shop's reply. The "回复" button hands the review to
 * pingjia_Interface.onHuifu.
 */
public class pingjia_adapter extends BaseQuickAdapter<pingjia_bean, BaseViewHolder> {
    Context context;
    pingjia_Interface mListener;

    public pingjia_adapter(List<pingjia_bean> data, Context context, pingjia_Interface mListener) {
        super(R.layout.item_pingjia_layout, data);
        this.context = context;
        this.mListener = mListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final pingjia_bean item) {
        ImageView img = helper.getView(R.id.img);
        GlideUtils.loaderCircle(item.getAvatar(), img, R.mipmap.logo);
        helper.setText(R.id.text1, item.getNickname());
        helper.setText(R.id.text2, item.getCreateDate());
        helper.setText(R.id.text3, "评分：" + item.getScore() + "分");
        helper.setText(R.id.text4, item.getContent());
        // The reply line is shown only once the shop has replied.
        if (TextUtils.isEmpty(item.getReplyContent())) {
            helper.getView(R.id.text5).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.text5).setVisibility(View.VISIBLE);
            helper.setText(R.id.text5, "商家回复：" + item.getReplyContent());
        }
        helper.getView(R.id.but1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onHuifu(item);
                }
            }
        });
    }
}
