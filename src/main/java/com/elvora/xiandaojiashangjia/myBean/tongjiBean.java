/*
 * Wraps the chart response as a list of points; getDataList creates and keeps an empty list when
 * the response has none, so it never returns null.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计图表数据
 */
public class tongjiBean extends BaseResponse {

    List<tongji_data_Bean> dataList;

    public List<tongji_data_Bean> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(List<tongji_data_Bean> dataList) {
        this.dataList = dataList;
    }
}
