/*
 * Holds one withdrawal record: id, channel code, state code, amount as text and date. The two int
 * codes are turned into display labels by getwithdrawChannelSr and getwithdrawStateSr, and
 * equality uses id alone.
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.util.Objects;

/**
 * 提现记录
 */
public class tixianjiluBean {

    String id;
    int withdrawChannel;
    int withdrawState;
    /**
     * Unlike the earnings entry, the amount here is a string, read as "" when unset.
     */
    String value;
    String createDate;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    //1 支付宝 2 微信 3 银行卡
    public int getWithdrawChannel() {
        return withdrawChannel;
    }

    public void setWithdrawChannel(int withdrawChannel) {
        this.withdrawChannel = withdrawChannel;
    }

    //0 审核中 1 已打款 2 已驳回
    public int getWithdrawState() {
        return withdrawState;
    }

    public void setWithdrawState(int withdrawState) {
        this.withdrawState = withdrawState;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Maps the channel code to its label, for example 3 to "银行卡"; any code outside 1 to 3,
     * including the default 0, yields "".
     */
    public String getwithdrawChannelSr() {
        String sr = "";
        switch (withdrawChannel) {
            case 1:
                sr = "支付宝";
                break;
            case 2:
                sr = "微信";
                break;
            case 3:
                sr = "银行卡";
                break;
        }
        return sr;
    }

    /**
     * Maps the state code to its label; an unset state is 0 and therefore shows "审核中", while codes
     * other than 0, 1 and 2 yield "".
     */
    public String getwithdrawStateSr() {
        String sr = "";
        switch (withdrawState) {
            case 0:
                sr = "审核中";
                break;
            case 1:
                sr = "已打款";
                break;
            case 2:
                sr = "已驳回";
                break;
        }
        return sr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof tixianjiluBean)) return false;
        tixianjiluBean that = (tixianjiluBean) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
