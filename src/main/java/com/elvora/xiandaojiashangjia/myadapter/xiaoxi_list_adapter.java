/*
 * Binds each message to one row of item_xiaoxi_layout: type text, money, title with optional
 * subhead, and date. Only messages of type 1 get a click handler, which opens webviewActivity on a
 * page address built from R.string.page_host and the message's url.
 */
package com.elvora.xiandaojiashangjia.myadapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.webviewActivity;
import com.elvora.xiandaojiashangjia.myBean.xiaoxi_Bean;

import java.util.List;

public class xiaoxi_list_adapter extends BaseQuickAdapter<xiaoxi_Bean, BaseViewHolder> {
    public xiaoxi_list_adapter(List<xiaoxi_Bean> data) {
        super(R.layout.item_xiaoxi_layout, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, final xiaoxi_Bean item) {
        helper.setText(R.id.text1, item.messageTypeSr());
        helper.setText(R.id.text2, item.getMoney());
        // A subhead is appended in parentheses only when present: title "A" with subhead "B" shows
        // "A(B)", with a null or empty subhead just "A".
        helper.setText(R.id.text3, item.getTitle() + (TextUtils.isEmpty(item.getSubhead())?"":("("+item.getSubhead()+")")));
        helper.setText(R.id.text4, item.getCreateDate());
        // Rows are recycled, so the else branch clears the listener; otherwise a row last bound to
        // a type 1 message would still open the earlier message's page.
        if (item.getMessageType()==1) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getUrl() is appended to the pages' host (R.string.page_host), so it is
                    // expected to be a relative path.
                    webviewActivity.launch(mContext, item.getTitle(), mContext.getString(R.string.page_host)+item.getUrl());
                }
            });
        } else helper.itemView.setOnClickListener(null);
    }
}
