// Stand-in for the unserved Alipay SDK (billing): answers "6001" (user cancelled, unpaid) unless a test set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String UNPAID = "6001";
    private static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 calls answer; null restores "6001" (unpaid). */
    public static void setTestResult(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /** Map with "resultStatus", "memo" and "result"; nothing is paid unless a test set the answer. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = testResultStatus != null ? testResultStatus : UNPAID;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", UNPAID.equals(status) ? "用户中途取消" : "");
        result.put("result", "");
        return result;
    }
}
