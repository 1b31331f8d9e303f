/*
 * Binds each record to one row of item_zhongzi_layout: convert hands the avatar, the circle image
 * view and the logo resource to GlideUtils.loaderCircle, then fills two text views with the
 * nickname and the creation date.
 */
package com.elvora.xiandaojiashangjia.myadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.zhongziBean;
import com.elvora.xiandaojiashangjia.util.GlideUtils;

import java.util.List;

public class zhongzi_adapter extends BaseQuickAdapter<zhongziBean, BaseViewHolder> {
    public zhongzi_adapter(List<zhongziBean> data) {
        super(R.layout.item_zhongzi_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final zhongziBean item) {

        ImageView img = helper.getView(R.id.img1);
        GlideUtils.loaderCircle(item.getAvatar(), img,R.mipmap.logo);
        helper.setText(R.id.text1, item.getNickname());
        helper.setText(R.id.text2, item.getCreateDate());
    }
}
