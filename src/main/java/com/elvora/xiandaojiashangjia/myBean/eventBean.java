/*
 * Pairs an int tag with a payload of any type. Only the constructor sets them, and the class has
 * no setters.
 */
package com.elvora.xiandaojiashangjia.myBean;

/**
 * EventBus 事件：type 区分事件，obj 为携带的数据
 */
public class eventBean<T> {

    int type;
    T obj;

    public eventBean(int type, T obj) {
        this.type = type;
        this.obj = obj;
    }

    public int getType() {
        return type;
    }

    public T getObj() {
        return obj;
    }
}
