// Stand-in for the Alipay SDK's PayTask (a billing service that can't be had here), written from
// the app's callers. Every payment answers unpaid: resultStatus NOT_PAID with a "not available"
// memo. Only a test's own call to setResultStatusForTests may change the status it answers.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The status every payment gets unless a test sets another; 9000 would mean paid. */
    public static final String NOT_PAID = "4000";
    private static final String MEMO = "Alipay not available";

    private static volatile String resultStatus = NOT_PAID;

    public PayTask(Activity activity) {
    }

    /** For tests only: the status later payments answer; null restores NOT_PAID. */
    public static void setResultStatusForTests(String status) {
        resultStatus = status == null ? NOT_PAID : status;
    }

    /** Answers as "resultStatus={..};memo={..};result={}". */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + resultStatus + "};memo={" + MEMO + "};result={}";
    }

    /** Answers with the keys resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", MEMO);
        result.put("result", "");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
