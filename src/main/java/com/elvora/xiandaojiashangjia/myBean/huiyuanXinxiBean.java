/*
 * Holds a membership application: its state code plus the submitted shop details, such as logo,
 * licence image, category, region, coordinates, legal person and contact number. Every String
 * getter returns an empty string in place of null, so a form can be filled straight from it.
 * getShopCategory is the one getter that can still return null.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

/**
 * 会员信息（申请状态 + 申请资料）
 */
public class huiyuanXinxiBean extends BaseResponse {

    /**
     * Being an int, this stays 0 when the response omits it, the same value as the first state
     * code listed on the getter, so the two cases cannot be told apart.
     */
    int vipState;
    String logo;
    String businessLicense;
    String introDetail;
    typeBean shopCategory;
    String province;
    String city;
    String district;
    /**
     * Latitude and longitude are kept as text and must be parsed before numeric use. An unset
     * value reads back as an empty string, and Double.parseDouble("") throws
     * NumberFormatException.
     */
    String lat;
    String lng;
    String name;
    String legalPerson;
    String location;
    String mobile;

    //0 未申请 1 会员 2 已冻结 3 审核未通过 4 审核中
    public int getVipState() {
        return vipState;
    }

    public void setVipState(int vipState) {
        this.vipState = vipState;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBusinessLicense() {
        return businessLicense == null ? "" : businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getIntroDetail() {
        return introDetail == null ? "" : introDetail;
    }

    public void setIntroDetail(String introDetail) {
        this.introDetail = introDetail;
    }

    /**
     * Unlike the String getters, this returns null when no category was set, so check it before
     * reading its fields.
     */
    public typeBean getShopCategory() {
        return shopCategory;
    }

    public void setShopCategory(typeBean shopCategory) {
        this.shopCategory = shopCategory;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLat() {
        return lat == null ? "" : lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng == null ? "" : lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLegalPerson() {
        return legalPerson == null ? "" : legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
