/*
 * Response object extending BaseResponse that holds one order's full detail: many text fields, a
 * few integer flags, nested member and rider objects, and lists of order goods and refund image
 * strings. String getters return "" for null and both list getters create an empty list on first
 * use, while getMember and getRider can return null. stateSr applies the same orderState-to-label
 * mapping as dingdanBean.stateSr, reading shopOrderType and selfPick only for state 8.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class dingdan_xiangxi_bean  extends BaseResponse {

    /**
     * All of these are text, including amounts, coordinates and counts. A caller that needs a
     * number must parse it, and because the getters turn null into "", a missing value reaches the
     * parser as "". Double.parseDouble and Integer.parseInt reject "" with NumberFormatException.
     */
    String applyRefundAmount,cancelDate,cancelReason
    ,city,commentDate,couponValue,deliveryCost,dinersNumber,
            diningTableBeginTime,diningTableEndTime,diningTableMinConsume
    ,diningTableNumber,diningTablePersonNumber,district,id,lat,lng,
            location, memberRemarks, name,
           payAmount
    ,payDate,payRemainDuration,phone,placeDate,predictDeliveryTime,province
    ,realRefundAmount
    ,receiveDate,refundApplyDate,refundAuditDate,refundReason,refundRemarks
    ,riderReceiveDate
    ,sendDate
    ,tablewareCount,takeDate,useDate,ccDate,ccStatus;
    /**
     * Primitive flags and codes; each is 0 until set, and an orderState of 0 makes stateSr return
     * "".
     */
    int orderState,selfPick,shopOrderType,sex,invoice,number,preorder;
/**
 * Declared apart from the list above, but its getter follows the same null-to-"" rule.
 */
String packingCharge;
    /**
     * member and rider are not defaulted, so their getters return null until set.
     */
    dingdan_member_Bean member;
    /**
     * Both lists are created lazily by their getters instead of here.
     */
    List<orderGoodsBean> orderGoodsList;
    dingdan_xiangxi_qishou_Bean rider;
    List<String> refundImages;

public String getCcDate(){
        return ccDate==null?"":ccDate;
        }

public void setCcDate(String ccDate){
        this.ccDate=ccDate;
        }

public String getCcStatus(){
        return ccStatus==null?"":ccStatus;
        }

public void setCcStatus(String ccStatus){
        this.ccStatus=ccStatus;
        }

public int getNumber(){
        return number;
        }

public void setNumber(int number){
        this.number=number;
        }
/**
 * Returns "" for any orderState outside 1 to 14. Each matched case sets one fixed label and
 * breaks, so no case falls through into the next.
 */
public String stateSr(){
        String state= "";
        switch (orderState){
        case 1:
        state= "待支付";
        break;
        case 2:
        state= "待接单";
        break;
        case 3:
        state= "待使用";
        break;
        case 4:
        state= "待自取";
        break;
        case 5:
        state= "骑手待接单";
        break;
        case 6:
        state= "骑手待取餐";
        break;
        case 7:
        state= "骑手配送中";
        break;
        // shopOrderType 1 or 4, or selfPick 1, gives "待评价"; any other combination gives "骑手已送达".
        // Example: orderState 8, shopOrderType 4, selfPick 0 gives "待评价".
        case 8:
        if (shopOrderType==1||selfPick==1||shopOrderType==4){
        state="待评价";
        }else {
        state= "骑手已送达";
        }
        break;
        case 9:
        state= "已完成";
        break;
        case 10:
        state= "已取消";
        break;
        case 11:
        state= "已拒单";
        break;
        case 12:
        state= "退款审核中";
        break;
        case 13:
        state= "退款审核通过";
        break;
        case 14:
        state= "退款审核未通过";
        break;
        }
        return state;
        }

/**
 * Like every String setter here, it stores the argument as given with no trimming or checks;
 * storing null makes the getter return "" again.
 */
public String getApplyRefundAmount(){
        return applyRefundAmount==null?"":applyRefundAmount;
        }
public void setApplyRefundAmount(String string){
        this.applyRefundAmount=string;
        }
public String getCancelDate(){
        return cancelDate==null?"":cancelDate;
        }
public void setCancelDate(String string){
        this.cancelDate=string;
        }
public String getCancelReason(){
        return cancelReason==null?"":cancelReason;
        }
public void setCancelReason(String string){
        this.cancelReason=string;
        }
public String getCity(){
        return city==null?"":city;
        }
public void setCity(String string){
        this.city=string;
        }
public String getCommentDate(){
        return commentDate==null?"":commentDate;
        }
public void setCommentDate(String string){
        this.commentDate=string;
        }
public String getCouponValue(){
        return couponValue==null?"":couponValue;
        }
public void setCouponValue(String string){
        this.couponValue=string;
        }
public String getDeliveryCost(){
        return deliveryCost==null?"":deliveryCost;
        }
public void setDeliveryCost(String string){
        this.deliveryCost=string;
        }
public String getDinersNumber(){
        return dinersNumber==null?"":dinersNumber;
        }
public void setDinersNumber(String string){
        this.dinersNumber=string;
        }
/**
 * Begin and end times are separate strings; nothing here compares or orders them.
 */
public String getDiningTableBeginTime(){
        return diningTableBeginTime==null?"":diningTableBeginTime;
        }
public void setDiningTableBeginTime(String string){
        this.diningTableBeginTime=string;
        }
public String getDiningTableEndTime(){
        return diningTableEndTime==null?"":diningTableEndTime;
        }
public void setDiningTableEndTime(String string){
        this.diningTableEndTime=string;
        }
public String getDiningTableMinConsume(){
        return diningTableMinConsume==null?"":diningTableMinConsume;
        }
public void setDiningTableMinConsume(String string){
        this.diningTableMinConsume=string;
        }
public String getDiningTableNumber(){
        return diningTableNumber==null?"":diningTableNumber;
        }
public void setDiningTableNumber(String string){
        this.diningTableNumber=string;
        }
/**
 * Text, unlike the int personNumber in canzhuo_Bean.
 */
public String getDiningTablePersonNumber(){
        return diningTablePersonNumber==null?"":diningTablePersonNumber;
        }
public void setDiningTablePersonNumber(String string){
        this.diningTablePersonNumber=string;
        }
public String getDistrict(){
        return district==null?"":district;
        }
public void setDistrict(String string){
        this.district=string;
        }
public String getId(){
        return id==null?"":id;
        }
public void setId(String string){
        this.id=string;
        }
/**
 * invoice reads 0 when never set, the same value it has when set to 0.
 */
public int getInvoice(){
        return invoice;
        }
public void setInvoice(int invoice){
        this.invoice=invoice;
        }
/**
 * Coordinates stay as strings; lat and lng both return "" when missing, so check for "" before
 * parsing them.
 */
public String getLat(){
        return lat==null?"":lat;
        }
public void setLat(String string){
        this.lat=string;
        }
public String getLng(){
        return lng==null?"":lng;
        }
public void setLng(String string){
        this.lng=string;
        }
public String getLocation(){
        return location==null?"":location;
        }
public void setLocation(String string){
        this.location=string;
        }
/**
 * May return null, unlike the String getters.
 */
public dingdan_member_Bean getMember(){
        return member;
        }
public void setMember(dingdan_member_Bean member){
        this.member=member;
        }
public String getMemberRemarks(){
        return memberRemarks==null?"":memberRemarks;
        }
public void setMemberRemarks(String string){
        this.memberRemarks=string;
        }
public String getName(){
        return name==null?"":name;
        }
public void setName(String string){
        this.name=string;
        }
/**
 * Creates and stores an empty ArrayList when the field is null, so goods the caller adds to the
 * returned list stay in this object.
 */
public List<orderGoodsBean> getOrderGoodsList(){
        if (orderGoodsList==null){
        orderGoodsList=new ArrayList<>();
        }
        return orderGoodsList;
        }
/**
 * Passing null only clears the field; the next getOrderGoodsList call starts a new empty list.
 */
public void setOrderGoodsList(List<orderGoodsBean> orderGoodsList){
        this.orderGoodsList=orderGoodsList;
        }
/**
 * The value stateSr switches on.
 */
public int getOrderState(){
        return orderState;
        }
public void setOrderState(int orderState){
        this.orderState=orderState;
        }
public String getPackingCharge(){
        return packingCharge==null?"":packingCharge;
        }
public void setPackingCharge(String packingCharge){
        this.packingCharge=packingCharge;
        }
/**
 * payAmount is a String here but a double in dingdanBean, so copying between the two needs a
 * conversion.
 */
public String getPayAmount(){
        return payAmount==null?"":payAmount;
        }
public void setPayAmount(String string){
        this.payAmount=string;
        }
public String getPayDate(){
        return payDate==null?"":payDate;
        }
public void setPayDate(String string){
        this.payDate=string;
        }
/**
 * Likewise a String here but an int in dingdanBean.
 */
public String getPayRemainDuration(){
        return payRemainDuration==null?"":payRemainDuration;
        }
public void setPayRemainDuration(String string){
        this.payRemainDuration=string;
        }
public String getPhone(){
        return phone==null?"":phone;
        }
public void setPhone(String string){
        this.phone=string;
        }
public String getPlaceDate(){
        return placeDate==null?"":placeDate;
        }
public void setPlaceDate(String string){
        this.placeDate=string;
        }
public String getPredictDeliveryTime(){
        return predictDeliveryTime==null?"":predictDeliveryTime;
        }
public void setPredictDeliveryTime(String string){
        this.predictDeliveryTime=string;
        }
public int getPreorder(){
        return preorder;
        }
public void setPreorder(int preorder){
        this.preorder=preorder;
        }
public String getProvince(){
        return province==null?"":province;
        }
public void setProvince(String string){
        this.province=string;
        }
public String getRealRefundAmount(){
        return realRefundAmount==null?"":realRefundAmount;
        }
public void setRealRefundAmount(String string){
        this.realRefundAmount=string;
        }
public String getReceiveDate(){
        return receiveDate==null?"":receiveDate;
        }
public void setReceiveDate(String string){
        this.receiveDate=string;
        }
public String getRefundApplyDate(){
        return refundApplyDate==null?"":refundApplyDate;
        }
public void setRefundApplyDate(String string){
        this.refundApplyDate=string;
        }
public String getRefundAuditDate(){
        return refundAuditDate==null?"":refundAuditDate;
        }
public void setRefundAuditDate(String string){
        this.refundAuditDate=string;
        }

/**
 * Uses the same lazy creation as getOrderGoodsList: the returned list is the stored one, so images
 * added to it persist, and setRefundImages(null) resets it to a new empty list on the next call.
 */
public List<String>  getRefundImages(){
        if (refundImages==null){
        refundImages=new ArrayList<>();
        }
        return refundImages;
        }
public void setRefundImages(List<String> refundImages){
        this.refundImages=refundImages;
        }
public String getRefundReason(){
        return refundReason==null?"":refundReason;
        }
public void setRefundReason(String string){
        this.refundReason=string;
        }
public String getRefundRemarks(){
        return refundRemarks==null?"":refundRemarks;
        }
public void setRefundRemarks(String string){
        this.refundRemarks=string;
        }
/**
 * Returns null until setRider is called with an object.
 */
public dingdan_xiangxi_qishou_Bean getRider(){
        return rider;
        }
public void setRider(dingdan_xiangxi_qishou_Bean rider){
        this.rider=rider;
        }
public String getRiderReceiveDate(){
        return riderReceiveDate==null?"":riderReceiveDate;
        }
public void setRiderReceiveDate(String string){
        this.riderReceiveDate=string;
        }
/**
 * A selfPick of 1 is one of the conditions stateSr checks for state 8.
 */
public int getSelfPick(){
        return selfPick;
        }
public void setSelfPick(int selfPick){
        this.selfPick=selfPick;
        }
public String getSendDate(){
        return sendDate==null?"":sendDate;
        }
public void setSendDate(String string){
        this.sendDate=string;
        }
/**
 * sex reads 0 when unset.
 */
public int getSex(){
        return sex;
        }
public void setSex(int sex){
        this.sex=sex;
        }
/**
 * A shopOrderType of 1 or 4 is the other condition stateSr checks for state 8.
 */
public int getShopOrderType(){
        return shopOrderType;
        }
public void setShopOrderType(int shopOrderType){
        this.shopOrderType=shopOrderType;
        }
/**
 * A count kept as text; it reads "" when unset.
 */
public String getTablewareCount(){
        return tablewareCount==null?"":tablewareCount;
        }
public void setTablewareCount(String string){
        this.tablewareCount=string;
        }
public String getTakeDate(){
        return takeDate==null?"":takeDate;
        }
public void setTakeDate(String string){
        this.takeDate=string;
        }
/**
 * Like the other date strings, it returns "" for null and is not parsed here.
 */
public String getUseDate(){
        return useDate==null?"":useDate;
        }
public void setUseDate(String string){
        this.useDate=string;
        }
        }
