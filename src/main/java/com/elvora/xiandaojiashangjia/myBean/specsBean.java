/*
 * Groups a spec name with its attribute entries; typeBean is also Serializable, so the whole group
 * can be serialized, and getAttributes creates and keeps an empty list instead of returning null.
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格：规格名 + 属性列表
 */
public class specsBean implements Serializable {

    String name;
    List<typeBean> attributes;

    public specsBean() {
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<typeBean> getAttributes() {
        if (attributes == null) {
            attributes = new ArrayList<>();
        }
        return attributes;
    }

    public void setAttributes(List<typeBean> attributes) {
        this.attributes = attributes;
    }
}
