/*
 * Shows the already added coupons in item_youhuiquan_yitianjia_layout, each with its threshold and
 * discount and either its remaining days or its date range. A delete icon per row is shown and
 * wired to the listener's onDell only when a listener was given and isOpen is "1".
 */
package com.elvora.xiandaojiashangjia.myadapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.youhuiquan_bean;
import com.elvora.xiandaojiashangjia.myListener.youhuiquan_Interface;

import java.util.List;

public class yitianjia_youhuiquan_Adapter extends BaseQuickAdapter<youhuiquan_bean, BaseViewHolder> {
    /**
     * Receives onDell with the row's coupon; may be null, which hides every delete icon.
     */
    youhuiquan_Interface mListener;
    /**
     * Read only when a row is bound, so after setIsOpen, rows already on screen keep their old
     * icon state until they are bound again.
     */
    String isOpen;

    public yitianjia_youhuiquan_Adapter(List<youhuiquan_bean> data, youhuiquan_Interface mListener) {
        super(R.layout.item_youhuiquan_yitianjia_layout, data);
        this.mListener = mListener;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    protected void convert(BaseViewHolder helper, final youhuiquan_bean item) {
        // A coupon with limit 100 and money 10 reads "满100元减10元".
        helper.setText(R.id.text1, "满" + item.getAmountLimit() + "元减" + item.getMoney() + "元");
        // Type 1 shows the remaining days; any other type shows "effectDate - expireDate".
        helper.setText(R.id.text2, item.getCouponDurationLimitType() == 1 ? "有效期还剩" + item.getDurationLimit() + "天" : (item.getEffectDate() + " - " + item.getExpireDate()));
        ImageView del = helper.getView(R.id.dell);
        // "1".equals(isOpen) is false for a null isOpen, so the icon stays hidden until
        // setIsOpen("1") is called.
        if (mListener != null && "1".equals(isOpen)) {
            del.setVisibility(View.VISIBLE);
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onDell(item);

                }
            });
        } else {
            del.setVisibility(View.GONE);

        }
    }
}
