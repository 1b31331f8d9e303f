/*
 * Item callbacks that pass a shangpin_bean for a button click, onXiugai and zhiding, plus onCheck
 * with a checked state.
 */
package com.elvora.xiandaojiashangjia.myListener;

import com.elvora.xiandaojiashangjia.myBean.shangpin_bean;

public interface shangpinlistListener {
    void onbutClick(shangpin_bean shangpinBean);
    void onXiugai(shangpin_bean shangpinBean);
    void zhiding(shangpin_bean shangpinBean);
    void onCheck(boolean isCheck);
}
