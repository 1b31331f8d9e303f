/*
 * Holds one time slot as an id plus begin and end strings, each read back as "" when unset; it is
 * Serializable and stores the times as plain text, so comparing slots needs parsing.
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.io.Serializable;

/**
 * 餐桌预约时间段
 */
public class timeBean implements Serializable {

    String id, beginTime, endTime;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBeginTime() {
        return beginTime == null ? "" : beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
