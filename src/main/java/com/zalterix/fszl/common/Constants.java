/*
 * Holds shared constants: integer codes, string keys, trip-type and car-type codes, and one HTML
 * block of promotion rules, each meaning given only by its comment. Every member is static, so
 * values are read as Constants.X without an instance. The nested RequestCodes class groups four
 * more integer codes apart from the rest.
 */
package com.zalterix.fszl.common;

/**
 * 应用常量
 */

public class Constants {

    //扫描机会超出限制
    public static final int ORDER_CODE_1100 = 1100;


    /**
     * 组局离队不在组局位置
     * 111 must arrive team address
     */
    public static final int CODE_111 = 111;

    /**
     * 组局行程未开始对应错误码
     * not yet start
     */
    public static final int CODE_999 = 999;

    /**
     * 社工已到达组局点
     * team worker has arrive
     */
    public static final int CODE_888 = 888;

    /**
     * 收到一张新的优惠券
     * there is a new coupon received
     */
    public static final String MSG_NEW_COUPON = "MSG_NEW_COUPON";

    /**
     * 顺路状态标识,等待开始
     * WAY STATUS
     */
    public static final int STATUS_ONE = 1;

    /**
     * 顺路状态标识,已开始
     */
    public static final int STATUS_TWO = 2;



    /**
     * static final int and String values are compile-time constants copied into the classes that
     * use them, so changing one here needs those classes recompiled to take effect.
     */
    public static final int CODE_7000 = 7000;

    /**
     * 无可拼车张数
     */
    public static final int CODE_7001 = 7001;


    /**
     * 7002,服务器系统维护将于XX至XX时间进行，请谅解
     */
    public static final int CODE_7002 = 7002;


    /**
     * 拼车开通城市列表
     */
    public static final String KEY_OPEN_CITIES = "KEY_OPEN_CITIES";

    /**
     * 拼车路线对象
     */
    public static final String KEY_BUS_ROUTE_BEAN = "KEY_BUS_ROUTE_BEAN";

    /**
     * 获取个人拼车详情对象
     */
    public static final String KEY_BUS_ORDER_BEAN = "KEY_BUS_ORDER_BEAN";

    /**
     * 拼车首页广告Action
     */
    public static final String BUS_TRANS_AD = "BUS_TRANS_AD";

    /**
     * 侧边栏广告Action
     */
    public static final String CE_LAN_AD = "CE_LAN_AD";

    /**
     * No other CODE_ constant in this file uses 10000, so code switching over several of them
     * stays unambiguous.
     */
    public static final int CODE_10000 = 10000;

    /**
     * 兑换优惠券返回参数
     */
    public static final String REDEEM_RESULT = "REDEEM_RESULT";

    /**
     * 优惠券列表Json后的字符串
     */
    public static final String COUPON_LIST = "COUPON_LIST";

    /**
     * 兑换失败回调消息
     */
    public static final String REDEEM_FAILED_MSG = "REDEEM_FAILED_MSG";

    /**
     * 本地日志上传sp key
     */
    public static final String LOG_UPLOAD_TIME = "LOG_UPLOAD_TIME";

    /**
     * 意见反馈截图页面路径
     */
    public static final String SCREEN_SHOT_FEEDBACK_PATH = "SCREEN_SHOT_FEEDBACK_PATH";

    /**
     * 当前展示的业务实体
     */
    public static final String CURRENT_BUSINESS_ENTITY = "CURRENT_BUSINESS_ENTITY";

    /**
     * 系统配置 key
     */
    public static String SYSTEM_CONFIG_KEY = "KEY_SYSTEM_CONFIG";

    /**
     * 定位SP key
     */
    public static final String LAST_LOCATION_INFO = "LAST_LOCTION_INFO";

    /**
     * In this group each value matches its field name except PARAMS, which is lower-case, and
     * IS_WALK, whose value has no underscore; a key written under one spelling is not found under
     * another.
     */
    public static final String TYPE_REFUND = "TYPE_REFUND";
    public static final String TYPE_REFUND_ADCODE  = "TYPE_REFUND_ADCODE";
    public static final String PARAMS = "params";
    public static final String TYPE_STORE_ORDERID = "TYPE_STORE_ORDERID";
    public static final String TYPE_STORE_ENTITY = "TYPE_STORE_ENTITY";

    public static final String ORIGIN = "ORIGIN";
    public static final String DEST = "DEST";
    public static final String IS_WALK = "ISWALK";

    //行程类型
    public static final int TYPE_1 = 1;
    /**
     * Trip types run 1 to 5 and overlap STATUS_ONE and STATUS_TWO, so a bare number does not tell
     * which group it came from.
     */
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    /**
     * 车型代号
     */
    public static final String CAR_CODE_C01 = "C01";//网约车
    public static final String CAR_CODE_C81 = "C81";//出租车
    public static final String CAR_CODE_C06 = "C06";//代驾

    public static final String KEY_LIST = "KEY_LIST";//策略列表
    public static final String KEY_ID = "KEY_ID";//策略ID
    public static final String KEY_TEL_SUCCESS = "KEY_TEL_SUCCESS";//联系成功
    public static final String KEY_TEL_PROCESS = "KEY_TEL_PROCESS";//联系进行中

    /**
     * Joined from HTML paragraph pieces; the outer p opens in the first piece and closes in the
     * last, so a rule inserted in between must sit inside its own p pair to keep the markup
     * balanced.
     */
    public static final String PROMO_RULES_HTML = "<p><p>1. 在活动期间，邀请好友注册，并完成首次用车后，您可获得奖励；</p>"+
            "<p>2. 奖励内容包括：</p>"+
            "<p><b>- 30元满减优惠券，1张</b></p>"+
            "<p><b>- 10元满减优惠券，2张</b></p>"+
            "<p><b>- 8折抵20优惠券，2张</b></p>"+
            "<p><b>- 9折抵10优惠券，3张</b></p>"+
            "<p><b>- 1元3小时套餐券，1张</b></p>"+
            "<p>具体使用限制见“钱包-优惠券”；</p>"+
            "<p>3. 每成功邀请一名新用户即可获得奖励，多邀多得，最多可获得10次奖励；</p>"+
            "<p>4. 本次活动地区为厦门，仅邀请厦门用户并完成厦门订单后可获得奖励；"+
            " 本次活动时间：2019-01-15至长期；若时间变更将在规则中说明；</p>"+
            "<p>5. 拥有相同手机号、设备、支付账号的用户将被视为同一用户；</p>"+
            "<p>6. 示例出行保留活动最终解释权；</p></p>";

    //地图截图文件名称
    public static final String MAP_SCREEN_SHOT = "map_screen_shot";

    //当前进行中的订单
    public static final String KEY_NETWORK_VO = "KEY_NETWORK_VO";
    /**
     * These order keys are separate strings, so a value stored under KEY_NETWORK_UUID is not found
     * under KEY_ORDER_UUID.
     */
    public static final String KEY_NETWORK_UUID = "KEY_NETWORK_UUID";
    public static final String KEY_ORDER_UUID = "KEY_ORDER_UUID";
    public static final String ORDER_CAR_TYPE = "ORDER_CAR_TYPE";
    public static final String KEY_ORDER_VO = "KEY_ORDER_VO";
    public static final String CAR_TYPE = "CAR_TYPE";//车型代码
    public static final String KEY_SUBSTATUS = "KEY_SUBSTATUS";//订单状态

    //开票相关
    public static final String KEY_MAX_LIMIT = "KEY_MAX_LIMIT";//开票上限
    public static final String KEY_INVOICE_UUIDS = "KEY_INVOICE_UUIDS";//历史开票行程UUID
    public static final String KEY_INVOICE_TYPE = "KEY_INVOICE_TYPE";//开票类型
    public static final String KEY_INVOICE_MONEY = "KEY_INVOICE_MONEY";//开票额度

    //出行人
    public static final String KEY_PASSENGER_ENTITY = "KEY_PASSENGER_ENTITY";
    /**
     * Same string as KEY_PASSENGER_ENTITY, so both names address the same stored entry wherever
     * they are used as keys.
     */
    public static final String KEY_PASSENGER_ENTITY_ALT = "KEY_PASSENGER_ENTITY";//出行人entity

    public static final String COUPON_UUID = "COUPON_UUID";//优惠券uuid

    //广告
    public static final String KEY_AD_LIST = "KEY_AD_LIST";//广告数据集合
    public static final String KEY_AD_INFO = "KEY_AD_INFO";//广告活动参数信息对象

    //匿名订单
    public static final String KEY_SHOW_ANONYMOUS_ORDER = "KEY_SHOW_ANONYMOUS_ORDER";//是否显示匿名订单

    //返回码
    public static final int CODE_100 = 100;//未登录
    public static final int CODE_101 = 101;//未实名
    /**
     * CODE_1000 to CODE_1004 are consecutive and do not clash with any other CODE_ value here.
     */
    public static final int CODE_1000 = 1000;
    public static final int CODE_1001 = 1001;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
    public static final int CODE_1004 = 1004;

    /**
     * Four consecutive values starting at 4096, each distinct from the others and from every other
     * int constant in this file.
     */
    public static class RequestCodes {

        public static final int FLAG_4096 = 4096;

        public static final int FLAG_4097 = 4097;

        public static final int FLAG_4098 = 4098;

        public static final int FLAG_4099 = 4099;
    }

    public static class Placeholder {
    }
}
