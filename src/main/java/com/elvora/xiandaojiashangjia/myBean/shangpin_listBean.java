/*
 * Wraps a response carrying a page of products; getDataList never returns null, creating and
 * keeping an empty list when the field is unset.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class shangpin_listBean extends BaseResponse {

    List<shangpin_bean> dataList;

    public List<shangpin_bean> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(List<shangpin_bean> dataList) {
        this.dataList = dataList;
    }
}
