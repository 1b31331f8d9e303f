/*
 * Copies the two status entries out of a payment result map. A null map leaves both fields null,
 * and so does a key missing from the map.
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回结果
 */
public class PayResult {

    String resultStatus;
    String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    //9000 支付成功
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
