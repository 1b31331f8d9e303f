package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

/**
 * 登录返回，整个对象缓存在 SP 中
 */
public class loginBean extends BaseResponse {

    String uid;

    public loginBean() {
    }

    //未登录时为 null（cacheUtils.getUid 以 null 判断）
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
