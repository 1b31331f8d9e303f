/*
 * Serializable record of one order row with plain getters and setters. stateSr turns orderState
 * into a fixed Chinese label, and for one case it also reads shopOrderType and selfPick. equals
 * and hashCode look only at id, so lists and sets treat two objects with the same id as one.
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.io.Serializable;
import java.util.Objects;

public class dingdanBean  implements Serializable {

    /**
     * Their getters, like placeDate's, return "" for null.
     */
    String  id, goodsImage, goodsName,ccDate,ccStatus;
    /**
     * Primitives default to 0, and an orderState of 0 matches no case in stateSr.
     */
    int orderState, number,preorder,shopOrderType,selfPick;
 String placeDate;
    int payRemainDuration;
    /**
     * A double here, unlike the String payAmount in dingdan_xiangxi_bean.
     */
    double payAmount;
    int goodsCount;
    /**
     * Not defaulted: getMember returns null until setMember is given an object.
     */
    dingdan_member_Bean member;

public int getNumber(){
        return number;
        }

public void setNumber(int number){
        this.number=number;
        }
/**
 * Returns the label for orderState 1 to 14; any other value, including the default 0, leaves state
 * at "" and returns that.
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
        // The only case that reads other fields: shopOrderType 1 or 4, or selfPick 1, gives "待评价",
        // and anything else gives "骑手已送达". Example: orderState 8, shopOrderType 2, selfPick 0
        // gives "骑手已送达".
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
 * Compares the raw id field, so two null ids are equal while a null id and "" are not, even though
 * getId returns "" for both; a subclass instance with the same id also counts as equal.
 */
@Override
public boolean equals(Object o){
        if (this==o)return true;
        if (!(o instanceof dingdanBean))return false;
        dingdanBean bean=(dingdanBean)o;
        return Objects.equals(id,bean.id);
        }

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

/**
 * Hashes only id to stay consistent with equals; a null id hashes to 31.
 */
@Override
public int hashCode(){
        return Objects.hash(id);
        }

public int getGoodsCount(){
        return goodsCount;
        }

public void setGoodsCount(int goodsCount){
        this.goodsCount=goodsCount;
        }

public String getGoodsImage(){
        return goodsImage==null?"":goodsImage;
        }

public void setGoodsImage(String goodsImage){
        this.goodsImage=goodsImage;
        }

public String getGoodsName(){
        return goodsName==null?"":goodsName;
        }

public void setGoodsName(String goodsName){
        this.goodsName=goodsName;
        }

public String getId(){
        return id==null?"":id;
        }

public void setId(String id){
        this.id=id;
        }

public dingdan_member_Bean getMember(){
        return member;
        }

public void setMember(dingdan_member_Bean member){
        this.member=member;
        }

public int getOrderState(){
        return orderState;
        }

public void setOrderState(int orderState){
        this.orderState=orderState;
        }

public double getPayAmount(){
        return payAmount;
        }

public void setPayAmount(double payAmount){
        this.payAmount=payAmount;
        }

public int getPayRemainDuration(){
        return payRemainDuration;
        }

public void setPayRemainDuration(int payRemainDuration){
        this.payRemainDuration=payRemainDuration;
        }

public String getPlaceDate(){
        return placeDate==null?"":placeDate;
        }

public void setPlaceDate(String placeDate){
        this.placeDate=placeDate;
        }

public int getPreorder(){
        return preorder;
        }

public void setPreorder(int preorder){
        this.preorder=preorder;
        }

public int getSelfPick(){
        return selfPick;
        }

public void setSelfPick(int selfPick){
        this.selfPick=selfPick;
        }

public int getShopOrderType(){
        return shopOrderType;
        }

public void setShopOrderType(int shopOrderType){
        this.shopOrderType=shopOrderType;
        }

        }
