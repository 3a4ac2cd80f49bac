/*
 * Integer operate codes placed in a Push body (see MessageUtil.buildPush), separate from the
 * header codes in MessageType. Every value equals the digits in its name, and all values in this
 * class are distinct. CODE_100 has the same value as MessageType.HEARTBEAT, but the two live in
 * different fields of a message.
 */
package com.zalterix.fszl.client.protocol;

/**
 * @description: 长连接推送命令字
 */
public class CommandCode {
    /**
     * Code that switches over these constants relies on the values staying distinct, because Java
     * rejects duplicate case labels; check the whole class before adding or changing a value.
     */
    public static final int CODE_30201 = 30201;
    public static final int CODE_30202 = 30202;
    public static final int CODE_30203 = 30203;
    public static final int CODE_30301 = 30301;
    public static final int CODE_30401 = 30401;
    public static final int CODE_40201 = 40201;
    public static final int CODE_40301 = 40301;
    public static final int CODE_40401 = 40401;
    public static final int CODE_6000 = 6000;
    public static final int CODE_7000 = 7000;
    public static final int CODE_7001 = 7001;
    public static final int CODE_7002 = 7002;
    public static final int CODE_7003 = 7003;
    public static final int CODE_7004 = 7004;
    public static final int CODE_7005 = 7005;
    public static final int CODE_100 = 100;

    /**
     * Second block; its order of declaration, such as CODE_10301 coming before CODE_10216, has no
     * effect, since only the values matter.
     */
    public static final int CODE_10201 = 10201;
    public static final int CODE_10202 = 10202;
    public static final int CODE_10203 = 10203;
    public static final int CODE_10204 = 10204;
    public static final int CODE_10205 = 10205;
    public static final int CODE_10206 = 10206;
    public static final int CODE_10207 = 10207;
    public static final int CODE_10208 = 10208;
    public static final int CODE_10209 = 10209;
    public static final int CODE_10210 = 10210;
    public static final int CODE_10211 = 10211;
    public static final int CODE_10212 = 10212;
    public static final int CODE_10213 = 10213;
    public static final int CODE_10214 = 10214;
    public static final int CODE_10215 = 10215;
    public static final int CODE_10301 = 10301;
    public static final int CODE_10216 = 10216;
    public static final int CODE_40501 = 40501;
    public static final int CODE_600 = 600;

    /**
     * Third block; only these six values are defined here.
     */
    public static final int CODE_20201 = 20201;
    public static final int CODE_20202 = 20202;
    public static final int CODE_20203 = 20203;
    public static final int CODE_20204 = 20204;
    public static final int CODE_20206 = 20206;
    public static final int CODE_20207 = 20207;
}
