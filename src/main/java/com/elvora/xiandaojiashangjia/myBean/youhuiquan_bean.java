/*
 * Holds one coupon record as plain fields, with String getters that return an empty string in
 * place of null so callers can display values without null checks. Two coupons are equal when
 * their id fields match, and two null ids also match. hashCode uses the same id, so instances
 * behave consistently in sets, maps and List.contains. The int fields stay 0 until set.
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.io.Serializable;
import java.util.Objects;

public class youhuiquan_bean implements Serializable {

  String amountLimit;//满减门槛

  /**
   * Like every String getter here, this maps null to "" while the field keeps whatever the setter
   * stored, null included.
   */
  public String getAmountLimit() {
    return amountLimit == null?"":amountLimit;
  }

  public void setAmountLimit(String amountLimit) {
    this.amountLimit = amountLimit;
  }

  public int getCouponType() {
    return couponType;
  }

  public void setCouponType(int couponType) {
    this.couponType = couponType;
  }

  public int getCouponUseScope() {
    return couponUseScope;
  }

  public void setCouponUseScope(int couponUseScope) {
    this.couponUseScope = couponUseScope;
  }

  int couponType;
  int couponUseScope;

  public String getPrice() {
    return price == null?"":price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public int getCouponDurationLimitType() {
    return couponDurationLimitType;
  }

  public void setCouponDurationLimitType(int couponDurationLimitType) {
    this.couponDurationLimitType = couponDurationLimitType;
  }

  public String getDurationLimit() {
    return durationLimit == null?"":durationLimit;
  }

  public void setDurationLimit(String durationLimit) {
    this.durationLimit = durationLimit;
  }

  public String getEffectDate() {
    return effectDate == null?"":effectDate;
  }

  public void setEffectDate(String effectDate) {
    this.effectDate = effectDate;
  }

  public String getExpireDate() {
    return expireDate == null?"":expireDate;
  }

  public void setExpireDate(String expireDate) {
    this.expireDate = expireDate;
  }

  public String getId() {
    return id == null?"":id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getMoney() {
    return money == null?"":money;
  }

  public void setMoney(String money) {
    this.money = money;
  }

  String price;
  int couponDurationLimitType;
  String durationLimit;//使用日期
  String effectDate;//开始时间
  String expireDate;//截止时间
  String id;
  String money;
  /**
   * Identity rests on id alone, so two coupons with different prices but the same id are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof youhuiquan_bean)) return false;
    youhuiquan_bean that = (youhuiquan_bean) o;
    return Objects.equals(id, that.id);
  }

  /**
   * Hashes only id, so equal objects share a hash as the equals contract requires.
   */
  @Override
  public int hashCode() {

    return Objects.hash(id);
  }
}
