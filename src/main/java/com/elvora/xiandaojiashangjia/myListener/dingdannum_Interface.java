/*
 * Single callback passing an int box_number together with its CharSequence data.
 */
package com.elvora.xiandaojiashangjia.myListener;

public interface dingdannum_Interface {
    void setnum(int box_number, CharSequence data);
}
