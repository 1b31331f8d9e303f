/*
 * One membership price option, with the month count and price both held as text.
 */
package com.elvora.xiandaojiashangjia.myBean;

/**
 * 会员价格
 */
public class huiyuan_price_Bean {

    String monthly;
    String price;

    //月数
    public String getMonthly() {
        return monthly == null ? "" : monthly;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    //弹窗列表(ArrayAdapter)显示的内容
    @Override
    public String toString() {
        // Goes through the getters, so an unset field shows as empty text; for example, monthly
        // "3" and price "30" give "3个月  30元".
        return getMonthly() + "个月  " + getPrice() + "元";
    }
}
