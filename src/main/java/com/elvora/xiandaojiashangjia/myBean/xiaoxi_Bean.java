/*
 * Holds one message: id, type code, title, subtitle, amount, date and URL path. String getters
 * give "" for null, messageTypeSr turns the type code into a display label, and equality uses id
 * alone.
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.util.Objects;

/**
 * 消息
 */
public class xiaoxi_Bean {

    String id;
    int messageType;
    String title;
    String subhead;
    /**
     * The amount is text, read as "" when the message carries none.
     */
    String money;
    String createDate;
    String url;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    //1 公告(可打开 url)
    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubhead() {
        return subhead == null ? "" : subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    //相对路径
    public String getUrl() {
        // Returns "" when unset, so a caller opening the link should check for an empty value
        // first.
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Maps the type code to its label, for example 2 to "订单消息"; an unset type is 0 and, like any
     * code outside 1 to 3, yields "".
     */
    public String messageTypeSr() {
        String sr = "";
        switch (messageType) {
            case 1:
                sr = "系统公告";
                break;
            case 2:
                sr = "订单消息";
                break;
            case 3:
                sr = "账户消息";
                break;
        }
        return sr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof xiaoxi_Bean)) return false;
        xiaoxi_Bean that = (xiaoxi_Bean) o;
        // Two messages with null ids compare equal.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
