package com.elvora.xiandaojiashangjia.myadapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.youhuiquan_bean;

import java.util.ArrayList;
import java.util.List;

/**
 * All platform coupons, each with a check box. A tap on the row toggles it. The selection starts
 * from the coupons the shop already supports and is matched by youhuiquan_bean.equals (the id).
 */
public class quanbu_youhuiquan_adapter extends BaseQuickAdapter<youhuiquan_bean, BaseViewHolder> {
    ArrayList<youhuiquan_bean> checklist = new ArrayList<>();

    /**
     * checklist may be null (nothing supported yet). It is copied, so the caller's list is never
     * changed.
     */
    public quanbu_youhuiquan_adapter(List<youhuiquan_bean> data, ArrayList checklist) {
        super(R.layout.item_youhuiquan_quanbu_layout, data);
        if (checklist != null) {
            for (Object o : checklist) {
                if (o instanceof youhuiquan_bean) {
                    this.checklist.add((youhuiquan_bean) o);
                }
            }
        }
    }

    /**
     * The current selection; never null.
     */
    public ArrayList<youhuiquan_bean> getChecklist() {
        return checklist;
    }

    @Override
    protected void convert(BaseViewHolder helper, final youhuiquan_bean item) {
        helper.setText(R.id.text1, "满" + item.getAmountLimit() + "元减" + item.getMoney() + "元");
        helper.setText(R.id.text2, item.getCouponDurationLimitType() == 1 ? "有效期还剩" + item.getDurationLimit() + "天" : (item.getEffectDate() + " - " + item.getExpireDate()));
        final CheckBox check = helper.getView(R.id.check);
        check.setChecked(checklist.contains(item));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checklist.contains(item)) {
                    checklist.remove(item);
                    check.setChecked(false);
                } else {
                    checklist.add(item);
                    check.setChecked(true);
                }
            }
        });
    }
}
