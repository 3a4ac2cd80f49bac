/*
 * Payment channel choices with no attached codes; ordinal order follows declaration order.
 */
package com.zalterix.fszl.constant;

public enum PayMethod {
    /**
     * 账户余额支付
     */
    BALANCE_PAY,
    /**
     * 支付宝支付
     */
    ALI_PAY,
    /**
     * 微信支付
     */
    WECHAT_PAY
}
