/*
 * A BaseQuickAdapter that renders each canzhuo_Bean. Each row shows its image, number, reservation
 * state, minimum consumption and person count, followed by one inflated row per timeBean in its
 * time list. Add-time and edit clicks and each time row's delete click go to canzhuoListener.
 * Add-time sends the item id, delete sends the timeBean id, and edit sends the item. The tvCode
 * click goes to the separately set OnItemClickListener.
 */
package com.elvora.xiandaojiashangjia.myadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.canzhuo_Bean;
import com.elvora.xiandaojiashangjia.myBean.timeBean;
import com.elvora.xiandaojiashangjia.myListener.canzhuoListener;
import com.elvora.xiandaojiashangjia.util.GlideUtils;

import java.util.List;

public class canzhuoAdapter extends BaseQuickAdapter<canzhuo_Bean, BaseViewHolder> {

    /**
     * When null, the add, edit and delete-time views get no click handlers.
     */
    canzhuoListener mListener;

    public canzhuoAdapter(List<canzhuo_Bean> data, canzhuoListener mListener) {
        super(R.layout.item_canzhuo_layout, data);
        this.mListener=mListener;
    }

    private canzhuoAdapter.OnItemClickListener onItemClickListener;

    @Override
    protected void convert(BaseViewHolder helper, canzhuo_Bean item) {
        ImageView imageView = helper.getView(R.id.img);
        GlideUtils.loader(item.getImage(),imageView);
        helper.setText(R.id.text,item.getNumber());
        // preOrder 1 shows 已预订. Any other value shows 未预定.
        helper.setText(R.id.text1,item.getPreOrder()==1?"已预订":"未预定");
        helper.setText(R.id.text2,"最低消费："+item.getMinConsume()+"元");
        helper.setText(R.id.text3,item.getPersonNumber()+"人");
        LinearLayout times = helper.getView(R.id.time_line);
        // Clearing first is needed because recycled holders still hold the previous item's time
        // rows, which would otherwise pile up.
        times.removeAllViews();
        inserLine(times,item);
        if (mListener!=null){
            helper.getView(R.id.add_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onaddTimes(item.getId());
                }
            });
            helper.getView(R.id.edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.oneditCanZhuo(item);
                }
            });
        }
        helper.getView(R.id.tvCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Used without a null check, so setOnItemClickListener must be called before any
                // tvCode click.
                onItemClickListener.OnItemClickListener(item);
            }
        });

    }

    private void inserLine(LinearLayout times, canzhuo_Bean canzhuo_bean) {
        List<timeBean> timeList = canzhuo_bean.getTimeList();
        // An empty time list adds no rows. getTimeList must not return null, or the loop throws.
        for (timeBean time : timeList) {
            // With a null root, the XML root's layout params are not applied, so addView gives the
            // row default LinearLayout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_canzhuo_item_time_layout,
                    null);
            TextView textView = view.findViewById(R.id.times);
            TextView textView1 = view.findViewById(R.id.times2);
            ImageView imageView = view.findViewById(R.id.dell_img);
            textView.setText("开始："+time.getBeginTime());
            textView1.setText("结束："+time.getEndTime());
            if (mListener!=null){
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the timeBean's id, not the id of the row's canzhuo_Bean.
                        mListener.ondellTimes(time.getId());
                    }
                });
            }
            times.addView(view);
        }
    }

    public void setOnItemClickListener(canzhuoAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(canzhuo_Bean bean);
    }

}
