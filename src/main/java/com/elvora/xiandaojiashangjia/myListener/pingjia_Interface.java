/*
 * Single callback that hands a pingjia_bean to the implementer's onHuifu.
 */
package com.elvora.xiandaojiashangjia.myListener;

import com.elvora.xiandaojiashangjia.myBean.pingjia_bean;

public interface pingjia_Interface {
    void onHuifu(pingjia_bean pingjiaBean);
}
