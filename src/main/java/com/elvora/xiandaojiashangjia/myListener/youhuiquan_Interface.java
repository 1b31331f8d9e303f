/*
 * Single callback, onDell, that receives the affected youhuiquan_bean.
 */
package com.elvora.xiandaojiashangjia.myListener;

import com.elvora.xiandaojiashangjia.myBean.youhuiquan_bean;

public interface youhuiquan_Interface {
    void onDell(youhuiquan_bean youhuiquanBean);
}
