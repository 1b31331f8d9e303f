/*
 * Wraps a page of zhongziBean entries together with the month and all-time collected counts and
 * the total page count; getDataList creates and keeps an empty list when unset.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 种子列表
 */
public class zhongziListBean extends BaseResponse {

    List<zhongziBean> dataList;
    int monthCollectedCount;
    int totalCollectedCount;
    /**
     * Page count reported by the response; it is 0 when unset, so a check like page < totalPage is
     * false from the first page.
     */
    int totalPage;

    public List<zhongziBean> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(List<zhongziBean> dataList) {
        this.dataList = dataList;
    }

    //本月收集
    public int getMonthCollectedCount() {
        return monthCollectedCount;
    }

    public void setMonthCollectedCount(int monthCollectedCount) {
        this.monthCollectedCount = monthCollectedCount;
    }

    //累计收集
    public int getTotalCollectedCount() {
        return totalCollectedCount;
    }

    public void setTotalCollectedCount(int totalCollectedCount) {
        this.totalCollectedCount = totalCollectedCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
