/*
 * Five callbacks, each handed the dingdanBean that the chosen action applies to. The implementer
 * decides what each action does.
 */
package com.elvora.xiandaojiashangjia.myListener;

import com.elvora.xiandaojiashangjia.myBean.dingdanBean;

public interface dingdan_jiedan_Interface {
    void onJieDan(dingdanBean dingdanBean);
    void onChucan(dingdanBean dingdanBean);
    void onJuJueJieDan(dingdanBean dingdanBean);

    void onTongyiTuiDan(dingdanBean dingdanBean);

    void onJujueTuiDan(dingdanBean dingdanBean);
}
