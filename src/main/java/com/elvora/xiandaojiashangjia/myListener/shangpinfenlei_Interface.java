/*
 * Single callback, onItemDell, that receives the affected typeBean.
 */
package com.elvora.xiandaojiashangjia.myListener;

import com.elvora.xiandaojiashangjia.myBean.typeBean;

public interface shangpinfenlei_Interface {
    void onItemDell(typeBean typeBean);
}
