/*
 * Draws integers in a half-open range from one shared Random and builds masked phone numbers from
 * those draws.
 */
package anda.travel.utils;

import java.util.Random;

/**
 * 随机数
 */
public class RandomUtils {

    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /**
     * [min, max) 之间的随机整数
     */
    public static int nextInt(int min, int max) {
        // Requires max > min, because Random.nextInt throws IllegalArgumentException on a bound of
        // zero or less; nextInt(3, 10) yields 3 to 9.
        return min + RANDOM.nextInt(max - min);
    }

    /**
     * 随机的隐藏中间四位的手机号，如 138****1234
     */
    public static String randomPhone() {
        // The second digit is 3 to 9, the third 0 to 9, and the last four are zero-padded: a draw
        // of 42 becomes "0042".
        return "1" + nextInt(3, 10) + nextInt(0, 10) + "****" + String.format("%04d", nextInt(0, 10000));
    }
}
