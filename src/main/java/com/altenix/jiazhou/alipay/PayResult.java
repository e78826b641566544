package com.altenix.jiazhou.alipay;

import android.text.TextUtils;

/**
 * The result string that the Alipay SDK's pay() returns, of the form
 * resultStatus={9000};memo={...};result={...}.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            }
        }
    }

    private static String getValue(String content, String key) {
        String prefix = key + "={";
        if (!content.startsWith(prefix) || !content.endsWith("}")) {
            return "";
        }
        return content.substring(prefix.length(), content.length() - 1);
    }

    /**
     * 9000 paid, 8000 still being confirmed; anything else, or nothing, did not pay.
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
