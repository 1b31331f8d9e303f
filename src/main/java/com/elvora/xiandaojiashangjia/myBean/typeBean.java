/*
 * Holds an id and name pair, each read as "" when unset; it is Serializable, and toString returns
 * the name, never null, so list adapters show "" instead of "null".
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.io.Serializable;

/**
 * 分类 / 规格属性
 */
public class typeBean implements Serializable {

    String id;
    String name;

    public typeBean() {
    }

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

    //弹窗列表(ArrayAdapter)显示名称
    @Override
    public String toString() {
        return getName();
    }
}
