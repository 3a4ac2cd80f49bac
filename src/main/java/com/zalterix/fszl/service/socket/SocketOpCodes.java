/*
 * Holds the numeric operation codes found in socket push content, each named after its own value,
 * so a constant is only a readable alias. SocketPushDispatcher switches on a subset of them and
 * posts nothing for the rest.
 */
package com.zalterix.fszl.service.socket;

/**
 * Description: Socket 操作码集合
 * FileName:SocketOpCodes
 */
public class SocketOpCodes {

    public static final int CODE_1005 = 1005;
    public static final int CODE_1006 = 1006;
    /**
     * 1009 is in the group that SocketPushDispatcher turns into request code 102, which carries no
     * data.
     */
    public static final int CODE_1009 = 1009;
    /**
     * 1010 shares a branch with 10201 and posts request code 101 with the order UUID.
     */
    public static final int CODE_1010 = 1010;
    /**
     * 1012 posts request code 202 with the order UUID.
     */
    public static final int CODE_1012 = 1012;

    public static final int CODE_2006 = 2006;

    public static final int CODE_3003 = 3003;
    public static final int CODE_3004 = 3004;
    /**
     * 3004 and 3005 also post the data-less request code 102.
     */
    public static final int CODE_3005 = 3005;
    public static final int CODE_4000 = 4000;
    public static final int CODE_5000 = 5000;
    public static final int CODE_6000 = 6000;

    /**
     * 10201 goes with 1010; 10202 to 10206 and 10209 to 10211 post request code 102.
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


    public static final int CODE_20201 = 20201;
    public static final int CODE_20202 = 20202;
    public static final int CODE_20203 = 20203;
    public static final int CODE_20204 = 20204;
    public static final int CODE_20205 = 20205;
    public static final int CODE_20206 = 20206;
    public static final int CODE_20207 = 20207;


    public static final int CODE_30201 = 30201;
    public static final int CODE_30202 = 30202;
    public static final int CODE_30203 = 30203;

    public static final int CODE_30301 = 30301;

    public static final int CODE_30401 = 30401;

    public static final int CODE_30501 = 30501;


    /**
     * 40201 posts request code 900 with the order UUID, and 40301 carries a driver position that
     * is posted as request code 201.
     */
    public static final int CODE_40201 = 40201;
    public static final int CODE_40301 = 40301;
    public static final int CODE_40401 = 40401;
}
