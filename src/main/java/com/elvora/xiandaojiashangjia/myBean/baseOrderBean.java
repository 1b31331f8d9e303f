/*
 * Carries the order id from a response; getOid turns an unset id into an empty string, never null.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

/**
 * 下单返回的订单号
 */
public class baseOrderBean extends BaseResponse {

    String oid;

    public String getOid() {
        return oid == null ? "" : oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
