// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask; no Alipay payment service is reached.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** A payment that never happens: payV2 reports it as not paid (resultStatus "6001"). */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Returns at once (no network) with resultStatus "6001" and empty result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
