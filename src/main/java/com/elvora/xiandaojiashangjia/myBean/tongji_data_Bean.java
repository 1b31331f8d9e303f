/*
 * Holds one chart point; unlike the other beans, getTime returns null as is when the label is
 * unset, and value defaults to 0.
 */
package com.elvora.xiandaojiashangjia.myBean;

/**
 * 统计图表的一个点：time 横坐标标签，value 纵坐标
 * 不按值重写 equals：横坐标取 dataList.indexOf
 */
public class tongji_data_Bean {

    String time;
    float value;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
