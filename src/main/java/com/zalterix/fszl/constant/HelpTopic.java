/*
 * Lists help and agreement topics, each carrying a Chinese display label.
 */
package com.zalterix.fszl.constant;

import java.io.Serializable;

public enum HelpTopic implements Serializable {
    USER_AGREEMENT("用户协议"),
    ACTIVITY_CENTER("活动中心"),
    COMMON_PROBLEMS("常见问题"),
    LEGAL_PROVISIONS("法律条款"),
    ABOUT_US("关于我们"),
    CANCEL_RULE("取消规则"),
    POPULAR_ACTIVITIES("热门活动"),
    TELL_FRIEND("邀请好友"),
    SHARE_TRIP("分享行程"),
    PRICING_RULE("计价规则"),
    INVOICE_RULE("开票说明"),
    REALNAME_AUTHENTICATION("为什么要实名认证"),
    ABOUT_BANKCARD("为什么要绑定银行卡"),
    BANKCARD_AGREEMENT("银行卡用户协议"),
    ABOUT_FAMILYACOUNT("什么是亲情账户"),
    FAMILYACOUNT_AGREEMENT("亲情账户用户协议"),
    RECHARGER_PROTOCOL("充值协议");

    private String label;

    HelpTopic(String label) {
        this.label = label;
    }

    /**
     * Returns the label, so string concatenation and adapters that call toString show the Chinese
     * text. name() still returns the constant name, such as ABOUT_US.
     */
    @Override
    public String toString() {
        return label;
    }
}
