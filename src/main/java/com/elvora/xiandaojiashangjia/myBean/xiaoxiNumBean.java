/*
 * Carries the unread message count as an int, which reads as 0 when unset.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

/**
 * 未读消息数
 */
public class xiaoxiNumBean extends BaseResponse {

    int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
