/*
 * Validates mainland mobile numbers against one precompiled pattern and rejects null.
 */
package anda.travel.utils.phone;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneUtils {

    /**
     * A 1, then 3 to 9, then nine digits: 11 digits in all, with no spaces or country prefix.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneUtils() {
    }

    /**
     * 11 位大陆手机号
     */
    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
