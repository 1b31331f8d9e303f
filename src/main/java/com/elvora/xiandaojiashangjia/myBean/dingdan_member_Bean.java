package com.elvora.xiandaojiashangjia.myBean;

import java.io.Serializable;

/**
 * 下单用户（订单的 member）。现有代码没有读取它的字段。
 */
public class dingdan_member_Bean implements Serializable {
}
