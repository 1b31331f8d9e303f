/*
 * Holds one product as parsed from a server response: prices, counts and weight kept as text,
 * media links, a sale state, spec groups, SKUs and two categories. Every string getter turns null
 * into "", and every list getter creates, stores and returns an empty list when the field is null,
 * so callers can read and append without null checks. Identity rests on id alone: equals and
 * hashCode both read only that field and ignore all other data, including the local check flag.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 商品；equals 按 id（列表之间和 EventBus 事件匹配同一商品）
 */
public class shangpin_bean extends BaseResponse {

    /**
     * Sole key for equals and hashCode; changing it while the object sits in a HashSet or serves
     * as a HashMap key leaves it unreachable there.
     */
    String id;
    String name;
    String image;
    String video;
    String detail;
    /**
     * The price and charge fields are strings, so any arithmetic needs parsing first, and an
     * absent value reads as "" rather than null.
     */
    String dineInPrice;
    String vipDineInPrice;
    String takeoutPrice;
    String zhekouPrice;
    String zhekouNum;
    String packingCharge;
    String weight;
    /**
     * An int, so a product whose state was never set reads as 0, the in-warehouse value.
     */
    int goodsState;
    List<String> carousel;
    List<specsBean> specs;
    List<skuListBean> skuList;
    typeBean shopGoodsClassify;
    typeBean shopGoodsCategory;
    /**
     * Not part of equals, so two copies of one product with different check flags still compare
     * equal.
     */
    boolean ischeck;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getVideo() {
        return video == null ? "" : video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    //外卖价
    public String getTakeoutPrice() {
        return takeoutPrice == null ? "" : takeoutPrice;
    }

    public void setTakeoutPrice(String takeoutPrice) {
        this.takeoutPrice = takeoutPrice;
    }

    //折扣价
    public String getZhekouPrice() {
        return zhekouPrice == null ? "" : zhekouPrice;
    }

    public void setZhekouPrice(String zhekouPrice) {
        this.zhekouPrice = zhekouPrice;
    }

    //折扣价商品数量
    public String getZhekouNum() {
        return zhekouNum == null ? "" : zhekouNum;
    }

    public void setZhekouNum(String zhekouNum) {
        this.zhekouNum = zhekouNum;
    }

    //包装费
    public String getPackingCharge() {
        return packingCharge == null ? "" : packingCharge;
    }

    public void setPackingCharge(String packingCharge) {
        this.packingCharge = packingCharge;
    }

    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    //1 在售 0 仓库中
    public int getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    //轮播图
    public List<String> getCarousel() {
        // The new list is stored in the field, so items a caller adds to the returned list stay on
        // the product.
        if (carousel == null) {
            carousel = new ArrayList<>();
        }
        return carousel;
    }

    public void setCarousel(List<String> carousel) {
        this.carousel = carousel;
    }

    public List<specsBean> getSpecs() {
        if (specs == null) {
            specs = new ArrayList<>();
        }
        return specs;
    }

    public void setSpecs(List<specsBean> specs) {
        this.specs = specs;
    }

    public List<skuListBean> getSkuList() {
        if (skuList == null) {
            skuList = new ArrayList<>();
        }
        return skuList;
    }

    public void setSkuList(List<skuListBean> skuList) {
        this.skuList = skuList;
    }

    //商家分类
    public typeBean getShopGoodsClassify() {
        // Unlike the string getters, the two category getters pass null through.
        return shopGoodsClassify;
    }

    public void setShopGoodsClassify(typeBean shopGoodsClassify) {
        this.shopGoodsClassify = shopGoodsClassify;
    }

    //平台分类
    public typeBean getShopGoodsCategory() {
        return shopGoodsCategory;
    }

    public void setShopGoodsCategory(typeBean shopGoodsCategory) {
        this.shopGoodsCategory = shopGoodsCategory;
    }

    //本地选中状态
    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof shangpin_bean)) return false;
        shangpin_bean that = (shangpin_bean) o;
        // Objects.equals treats two null ids as equal, so any two products without an id match
        // each other.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
