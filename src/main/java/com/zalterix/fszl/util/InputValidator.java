/*
 * Flags input that contains anything other than letters, digits, spaces and the middle dot; null
 * and empty strings count as legal.
 */
package com.zalterix.fszl.util;

/**
 * 输入校验
 */
public class InputValidator {

    //只允许文字、字母、数字、空格和间隔号，其他字符（符号、表情）视为非法
    public static boolean isIllegalInput(String input) {
        return input != null && !input.matches("[\\p{L}\\p{N} ·]*");
    }
}
