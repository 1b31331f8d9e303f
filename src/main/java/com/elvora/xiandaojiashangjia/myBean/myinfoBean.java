/*
 * Holds a merchant's shop profile: names and contacts, address and coordinates, description texts,
 * opening hours, printer settings, on/off switches, two durations, gallery images and category.
 * Every String getter returns an empty string in place of null. getImages creates and keeps an
 * empty list, so readers can skip null checks. The int switches and durations default to 0 when
 * absent, and getShopCategory alone can return null.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家信息，缓存在 SP 中，也作为 Intent 参数传递
 */
public class myinfoBean extends BaseResponse {

    /**
     * Amounts, phone numbers and the address are kept as text, so a caller needing a number must
     * parse it. An unset minDeliveryAmount reads back as an empty string, which does not parse as
     * a number.
     */
    String name, logo, minDeliveryAmount, legalPerson, phone, mobile, address;
    /**
     * lat and lng are text too. An empty string from their getters means unset and is not a
     * coordinate that can be parsed.
     */
    String province, city, district, location, lat, lng;
    String introDetail, announcement, tableGuidelines;
    /**
     * Opening hours are two plain strings with no checking here, so nothing enforces a format or
     * that begin comes before end.
     */
    String beginOpenTime, endOpenTime;
    /**
     * Printer name, serial and key are held exactly as given and, like the other strings, read
     * back as empty when unset.
     */
    String printName, printSn, printKey;
    /**
     * 开关 0/1
     */
    int opening, autoOrder, supportInvoice, enableDineIn, enableTakeout, supermarket;
    /**
     * Defaults to 0 when absent, which is the same as the first printer type in the code list
     * beside it.
     */
    int printType;//0 飞鹅 1 芯烨 2 美达罗捷
    /**
     * Both durations are whole minutes, default to 0 when the response omits them, and have no
     * range check here.
     */
    int forbidCancelDuration;//退单时间(分钟)
    int preorderToReaderTime;//预约时间(分钟)
    /**
     * Null until set or first read; getImages then creates an empty list and stores it.
     */
    List<String> images;
    typeBean shopCategory;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMinDeliveryAmount() {
        return minDeliveryAmount == null ? "" : minDeliveryAmount;
    }

    public void setMinDeliveryAmount(String minDeliveryAmount) {
        this.minDeliveryAmount = minDeliveryAmount;
    }

    public String getLegalPerson() {
        return legalPerson == null ? "" : legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getIntroDetail() {
        return introDetail == null ? "" : introDetail;
    }

    public void setIntroDetail(String introDetail) {
        this.introDetail = introDetail;
    }

    public String getAnnouncement() {
        return announcement == null ? "" : announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getTableGuidelines() {
        return tableGuidelines == null ? "" : tableGuidelines;
    }

    public void setTableGuidelines(String tableGuidelines) {
        this.tableGuidelines = tableGuidelines;
    }

    public String getBeginOpenTime() {
        return beginOpenTime == null ? "" : beginOpenTime;
    }

    public void setBeginOpenTime(String beginOpenTime) {
        this.beginOpenTime = beginOpenTime;
    }

    public String getEndOpenTime() {
        return endOpenTime == null ? "" : endOpenTime;
    }

    public void setEndOpenTime(String endOpenTime) {
        this.endOpenTime = endOpenTime;
    }

    public String getPrintName() {
        return printName == null ? "" : printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public String getPrintSn() {
        return printSn == null ? "" : printSn;
    }

    public void setPrintSn(String printSn) {
        this.printSn = printSn;
    }

    public String getPrintKey() {
        return printKey == null ? "" : printKey;
    }

    public void setPrintKey(String printKey) {
        this.printKey = printKey;
    }

    /**
     * Returns the stored int as it is. No check keeps it to 0 or 1, and an omitted value reads as
     * 0. The same holds for the other switch getters below.
     */
    public int getOpening() {
        return opening;
    }

    public void setOpening(int opening) {
        this.opening = opening;
    }

    public int getAutoOrder() {
        return autoOrder;
    }

    public void setAutoOrder(int autoOrder) {
        this.autoOrder = autoOrder;
    }

    public int getSupportInvoice() {
        return supportInvoice;
    }

    public void setSupportInvoice(int supportInvoice) {
        this.supportInvoice = supportInvoice;
    }

    public int getEnableDineIn() {
        return enableDineIn;
    }

    public void setEnableDineIn(int enableDineIn) {
        this.enableDineIn = enableDineIn;
    }

    public int getEnableTakeout() {
        return enableTakeout;
    }

    public void setEnableTakeout(int enableTakeout) {
        this.enableTakeout = enableTakeout;
    }

    public int getSupermarket() {
        return supermarket;
    }

    public void setSupermarket(int supermarket) {
        this.supermarket = supermarket;
    }

    public int getPrintType() {
        return printType;
    }

    public void setPrintType(int printType) {
        this.printType = printType;
    }

    public int getForbidCancelDuration() {
        return forbidCancelDuration;
    }

    public void setForbidCancelDuration(int forbidCancelDuration) {
        this.forbidCancelDuration = forbidCancelDuration;
    }

    public int getPreorderToReaderTime() {
        return preorderToReaderTime;
    }

    public void setPreorderToReaderTime(int preorderToReaderTime) {
        this.preorderToReaderTime = preorderToReaderTime;
    }

    public List<String> getImages() {
        // Storing the new list means items a caller adds to the returned list remain in this bean.
        // setImages(null) makes the next call create a fresh empty one.
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Returns null when no category was set, unlike the String getters.
     */
    public typeBean getShopCategory() {
        return shopCategory;
    }

    public void setShopCategory(typeBean shopCategory) {
        this.shopCategory = shopCategory;
    }
}
