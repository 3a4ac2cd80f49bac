package com.zalterix.fszl.alipay;

/**
 * 同 {@link com.zalterix.fszl.pay.AliPayHelper}（押金页引用此包名）
 */
public class AliPayHelper extends com.zalterix.fszl.pay.AliPayHelper {
}
