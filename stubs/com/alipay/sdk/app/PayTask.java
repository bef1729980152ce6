// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (billing; the SDK is not served). There is no
// Alipay cashier here, so every payment answers unpaid: resultStatus "6001" (the user left the cashier).
// Only a test's own call to answerPaidForTest(true) makes payV2 answer paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** Test hook: whether payV2 answers paid. Never called by the app. */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Pays the order string; answers resultStatus, result and memo as the SDK does. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTest) {
            result.put("resultStatus", "9000");
            result.put("memo", "处理成功");
            result.put("result", orderInfo);
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }
}
