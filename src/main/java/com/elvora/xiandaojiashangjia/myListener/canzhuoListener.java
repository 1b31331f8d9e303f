/*
 * Callbacks fired by canzhuoAdapter. Two receive an id, and oneditCanZhuo receives the whole item.
 */
package com.elvora.xiandaojiashangjia.myListener;

import com.elvora.xiandaojiashangjia.myBean.canzhuo_Bean;

public interface canzhuoListener {
    public void onaddTimes(String id);
    public void ondellTimes(String id);
    public void oneditCanZhuo(canzhuo_Bean canzhuo_bean);
}
