/*
 * One ordered item. The String getters turn null into empty text, and the quantity is 0 when
 * absent.
 */
package com.elvora.xiandaojiashangjia.myBean;

/**
 * 订单商品
 */
public class orderGoodsBean {

    String goodsName;
    String goodsImage;
    String skuName;
    String price;
    int number;

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage == null ? "" : goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    //规格
    public String getSkuName() {
        return skuName == null ? "" : skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Price stays text, so a line total needs parsing; for example, price "12.5" with number 2
     * gives 25.0 after Double.parseDouble. An unset price reads as empty text and will not parse.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    //数量
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
