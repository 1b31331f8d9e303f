/*
 * Holds a rider's id, name and mobile number. Each getter turns a null field into an empty string,
 * so callers can display or join them without null checks.
 */
package com.elvora.xiandaojiashangjia.myBean;

/**
 * 骑手
 */
public class dingdan_xiangxi_qishou_Bean {

    String id;
    String name;
    String mobile;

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

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
