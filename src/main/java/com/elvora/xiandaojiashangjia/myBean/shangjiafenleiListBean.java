/*
 * Holds the list of shop categories. getDataList creates an empty list on first read and keeps it,
 * so callers can iterate without a null check and anything they add stays in this bean.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺分类列表
 */
public class shangjiafenleiListBean extends BaseResponse {

    List<typeBean> dataList;

    public List<typeBean> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(List<typeBean> dataList) {
        this.dataList = dataList;
    }
}
