/*
 * Holds one earnings entry with id, title, signed amount and date; string getters give "" for null
 * and equality uses id alone.
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.util.Objects;

/**
 * 收益记录
 */
public class shouyiBean {

    String id;
    String title;
    /**
     * A double, so an entry whose amount was never set reads as 0 and counts as neither income nor
     * expense.
     */
    double value;
    String createDate;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    //正数收入，负数支出
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof shouyiBean)) return false;
        shouyiBean that = (shouyiBean) o;
        // Two entries with null ids compare equal.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
