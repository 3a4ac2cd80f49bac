package com.zalterix.fszl.constant;

/**
 * 订单规则
 */
public class OrderRules {
    /**
     * @param orderStatus 订单状态
     * @param cancelCode  取消代码
     * @return 是否免责
     */
    public static boolean isCancelFree(int orderStatus, int cancelCode) {
        // orderStatus is ignored here; only cancel codes 400 and 100 count as free.
        return cancelCode == 400 || cancelCode == 100;
    }

    /**
     * @param orderStatus 订单状态
     * @param cancelCode  取消代码
     * @return 是否惩罚
     */
    public static boolean isSurcharged(int orderStatus, int cancelCode) {
        // && binds tighter than ||: 400 always qualifies, 100 only with status 300 or 900.
        return cancelCode == 400 ||
                cancelCode == 100 && (orderStatus == 300 || orderStatus == 900);
    }
}
