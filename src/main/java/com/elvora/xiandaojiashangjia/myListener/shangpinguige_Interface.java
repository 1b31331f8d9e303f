/*
 * Single callback that reports an image click for a skuListBean.
 */
package com.elvora.xiandaojiashangjia.myListener;

import com.elvora.xiandaojiashangjia.myBean.skuListBean;

public interface shangpinguige_Interface {
    void onImageClick(skuListBean skuListBean);
}
