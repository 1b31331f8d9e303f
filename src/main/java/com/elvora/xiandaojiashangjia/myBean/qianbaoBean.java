/*
 * Holds the wallet's two balances as doubles; both read as 0.0 when the response omits them. Being
 * doubles, their sums can show rounding, as 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

/**
 * 我的钱包
 */
public class qianbaoBean extends BaseResponse {

    double balance;
    double shareBalance;

    //销售余额
    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    //平台奖金
    public double getShareBalance() {
        return shareBalance;
    }

    public void setShareBalance(double shareBalance) {
        this.shareBalance = shareBalance;
    }
}
