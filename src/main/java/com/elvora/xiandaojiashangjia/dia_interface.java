/*
 * One-method callback that MainActivity passes to Utils.ShowPop to request permissions.
 */
package com.elvora.xiandaojiashangjia;

public interface dia_interface {
    void queding();
}
