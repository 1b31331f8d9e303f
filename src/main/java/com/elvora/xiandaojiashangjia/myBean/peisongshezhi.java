/*
 * Holds a shop's delivery fee settings as doubles: two distance limits, two order amounts and a
 * base fee. Each getter returns the raw value, so any field missing from the response reads as
 * 0.0. No method here checks one value against another, such as the shop's distance against the
 * platform maximum.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

/**
 * 配送费设置
 */
public class peisongshezhi extends BaseResponse {

    /**
     * Both distances use the unit noted on their getters, so they compare directly without
     * conversion; for example, 3000 lies within a platform limit of 5000.
     */
    double maxDeliveryDistance;
    double minFreeDeliveryAmount;
    double minDeliveryAmount;
    double defaultDeliveryCost;
    double platformDeliveryDistance;

    //最大配送距离(米)
    public double getMaxDeliveryDistance() {
        return maxDeliveryDistance;
    }

    public void setMaxDeliveryDistance(double maxDeliveryDistance) {
        this.maxDeliveryDistance = maxDeliveryDistance;
    }

    //免配送费金额
    public double getMinFreeDeliveryAmount() {
        return minFreeDeliveryAmount;
    }

    public void setMinFreeDeliveryAmount(double minFreeDeliveryAmount) {
        this.minFreeDeliveryAmount = minFreeDeliveryAmount;
    }

    //最低配送金额
    public double getMinDeliveryAmount() {
        return minDeliveryAmount;
    }

    public void setMinDeliveryAmount(double minDeliveryAmount) {
        this.minDeliveryAmount = minDeliveryAmount;
    }

    //配送费
    public double getDefaultDeliveryCost() {
        return defaultDeliveryCost;
    }

    public void setDefaultDeliveryCost(double defaultDeliveryCost) {
        this.defaultDeliveryCost = defaultDeliveryCost;
    }

    //平台最大可配送距离(米)
    public double getPlatformDeliveryDistance() {
        return platformDeliveryDistance;
    }

    public void setPlatformDeliveryDistance(double platformDeliveryDistance) {
        this.platformDeliveryDistance = platformDeliveryDistance;
    }
}
