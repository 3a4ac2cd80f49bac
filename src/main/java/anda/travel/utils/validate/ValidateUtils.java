/*
 * Validates input by delegating phone checks to phone.PhoneUtils.isMobileNumber.
 */
package anda.travel.utils.validate;

import anda.travel.utils.phone.PhoneUtils;

/**
 * 输入校验
 */
public class ValidateUtils {

    private ValidateUtils() {
    }

    public static boolean isPhoneNumber(String phone) {
        return PhoneUtils.isMobileNumber(phone);
    }
}
