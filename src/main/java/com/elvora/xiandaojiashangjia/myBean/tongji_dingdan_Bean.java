/*
 * Carries the order statistics: order count and turnover as strings that read as "" when unset,
 * and four int counters for orders placed and views by new and returning customers.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

/**
 * 订单统计
 */
public class tongji_dingdan_Bean extends BaseResponse {

    /**
     * The two headline figures are text, so any sum or ratio must parse them first.
     */
    String monthlyOrderCount;
    String orderAmount;
    /**
     * The four counters are ints, so a counter the response did not set reads as 0; summing new
     * and returning counts, such as 3 orders and 5 orders, gives 8 in total.
     */
    int newcomersPlaceOrderCount;
    int oldCustomerPlaceOrderCount;
    int newcomersViewCount;
    int oldCustomerViewCount;

    //订单数
    public String getMonthlyOrderCount() {
        return monthlyOrderCount == null ? "" : monthlyOrderCount;
    }

    public void setMonthlyOrderCount(String monthlyOrderCount) {
        this.monthlyOrderCount = monthlyOrderCount;
    }

    //营业额
    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getNewcomersPlaceOrderCount() {
        return newcomersPlaceOrderCount;
    }

    public void setNewcomersPlaceOrderCount(int newcomersPlaceOrderCount) {
        this.newcomersPlaceOrderCount = newcomersPlaceOrderCount;
    }

    public int getOldCustomerPlaceOrderCount() {
        return oldCustomerPlaceOrderCount;
    }

    public void setOldCustomerPlaceOrderCount(int oldCustomerPlaceOrderCount) {
        this.oldCustomerPlaceOrderCount = oldCustomerPlaceOrderCount;
    }

    public int getNewcomersViewCount() {
        return newcomersViewCount;
    }

    public void setNewcomersViewCount(int newcomersViewCount) {
        this.newcomersViewCount = newcomersViewCount;
    }

    public int getOldCustomerViewCount() {
        return oldCustomerViewCount;
    }

    public void setOldCustomerViewCount(int oldCustomerViewCount) {
        this.oldCustomerViewCount = oldCustomerViewCount;
    }
}
