/*
 * Holds a single earnings row of date, title and value, with getters that return an empty string
 * for null. Equality and hashing compare all three raw fields, so two rows match only when date,
 * title and value are each equal. A null field matches only null, not "".
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.io.Serializable;
import java.util.Objects;

public class zhongzishouyibean implements Serializable {

  String createDate;

  public String getCreateDate() {
    return createDate==null?"":createDate;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  public String getTitle() {
    return title==null?"":title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getValue() {
    return value==null?"":value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  String title;
  String value;

  public zhongzishouyibean(){}
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof zhongzishouyibean)) return false;
    zhongzishouyibean that = (zhongzishouyibean) o;
    return Objects.equals(createDate, that.createDate) &&
      Objects.equals(title, that.title) &&
      Objects.equals(value, that.value);
  }

  @Override
  public int hashCode() {

    return Objects.hash(createDate, title, value);
  }
}
