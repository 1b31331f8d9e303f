/*
 * Holds one SKU of a product: its index key, label, image, three channel prices and stock, all as
 * strings whose getters return "" for null. It does not override equals, so list lookups such as
 * indexOf or remove match only the same instance.
 */
package com.elvora.xiandaojiashangjia.myBean;

/**
 * 商品 SKU：indexes 为属性下标（如 "0_1"），name 为属性名（如 "大*辣"）
 */
public class skuListBean {

    String indexes;
    String name;
    String image;
    /**
     * Stock is text like the prices, so it must be parsed before any numeric comparison, and a
     * missing value reads as "".
     */
    String takeoutPrice, dineInPrice, vipDineInPrice, stock;

    public skuListBean() {
    }

    public String getIndexes() {
        return indexes == null ? "" : indexes;
    }

    public void setIndexes(String indexes) {
        this.indexes = indexes;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    //外卖价
    public String getTakeoutPrice() {
        return takeoutPrice == null ? "" : takeoutPrice;
    }

    public void setTakeoutPrice(String takeoutPrice) {
        this.takeoutPrice = takeoutPrice;
    }

    //堂食价
    public String getDineInPrice() {
        return dineInPrice == null ? "" : dineInPrice;
    }

    public void setDineInPrice(String dineInPrice) {
        this.dineInPrice = dineInPrice;
    }

    //堂食会员价
    public String getVipDineInPrice() {
        return vipDineInPrice == null ? "" : vipDineInPrice;
    }

    public void setVipDineInPrice(String vipDineInPrice) {
        this.vipDineInPrice = vipDineInPrice;
    }

    //库存
    public String getStock() {
        return stock == null ? "" : stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
