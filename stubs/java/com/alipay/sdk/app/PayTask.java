// Stand-in for the Alipay SDK (alipaySdk), not served: no payment; payV2 answers resultStatus 6001 (user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 测试钩子：setResultStatus("9000") 让 payV2 回报支付成功；默认 "6001"（用户中途取消）。
 */
public class PayTask {

    private static String resultStatus = "6001";
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户取消");
        return result;
    }

    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }
}
