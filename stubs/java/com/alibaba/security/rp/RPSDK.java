// Stand-in for Alibaba's real-person SDK (RPSDK), not served: no face check; start() answers AUDIT_NOT (user cancelled).
package com.alibaba.security.rp;

import android.content.Context;

/**
 * 测试钩子：setResult(AUDIT) 设定 start() 回报的结果，默认 AUDIT_NOT。
 */
public class RPSDK {

    public enum AUDIT {
        AUDIT_PASS, AUDIT_FAIL, AUDIT_IN_AUDIT, AUDIT_NOT, AUDIT_EXCEPTION
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code, String msg);
    }

    private static AUDIT result = AUDIT.AUDIT_NOT;
    private static java.util.function.Consumer<String> provider;

    public static void initialize(Context context) {
    }

    public static void start(String token, Context context, RPCompletedListener listener) {
        if (provider != null) provider.accept(token);
        listener.onAuditResult(result, String.valueOf(result.ordinal()), result.name());
    }

    public static void setResult(AUDIT audit) {
        result = audit;
    }

    /** 测试钩子：start() 回报前以其 token 调用，即核验方一侧（如后端替身记下本次核验通过），null 取消。 */
    public static void setProvider(java.util.function.Consumer<String> hook) {
        provider = hook;
    }
}
