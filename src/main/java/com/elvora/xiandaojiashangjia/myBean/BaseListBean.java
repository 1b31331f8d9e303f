/*
 * Holds one page of list results with item count, page count, two money totals and an edit flag,
 * alongside the fields inherited from BaseResponse. Items can be any type. The numeric fields
 * default to zero when never set, and isOpen reads back as an empty string.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

import java.util.ArrayList;

/**
 * 通用列表返回
 */
public class BaseListBean<T> extends BaseResponse {

    ArrayList<T> dataList;
    int totalCount, totalPage;
    double totalValue, totalEarnings;
    String isOpen;

    public BaseListBean() {
    }

    public ArrayList<T> getDataList() {
        // The new empty list is stored in the field, so items a caller adds stay in this bean;
        // setDataList(null) makes the next call create a fresh one.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(ArrayList<T> dataList) {
        this.dataList = dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    //提现总额
    public double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    //收益总额
    public double getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(double totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    //"1" 可以编辑优惠券
    public String getIsOpen() {
        return isOpen == null ? "" : isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
}
