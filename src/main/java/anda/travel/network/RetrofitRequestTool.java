/*
 * Holds request credentials for RetrofitUtil's header interceptor. key and appid live in static
 * fields for the life of the process. token, uuid and phone are read and written through a
 * SchedulerProvider under fixed keys. The class has only static members.
 */
package anda.travel.network;

import anda.travel.utils.SchedulerProvider;

/**
 * 请求公共参数：key、appid 在应用启动时设置；token、uuid、手机号在登录后存入本地。
 * 每个请求都带上请求头 token（已登录时）、appid、key（见 RetrofitUtil）。
 */
public class RetrofitRequestTool {

    /**
     * The class-name prefix keeps these keys distinct from other keys in the same store.
     */
    private static final String KEY_TOKEN = "RetrofitRequestTool#token";
    private static final String KEY_UUID = "RetrofitRequestTool#uuid";
    private static final String KEY_PHONE = "RetrofitRequestTool#phone";

    /**
     * These are not saved through the provider, so they must be set again on every process start.
     */
    private static String key;
    private static String appid;

    private RetrofitRequestTool() {
    }

    public static void setKey(String key) {
        RetrofitRequestTool.key = key;
    }

    public static String getKey() {
        return key;
    }

    public static void setAppid(String appid) {
        RetrofitRequestTool.appid = appid;
    }

    public static String getAppid() {
        return appid;
    }

    /**
     * 未登录时为 null
     */
    public static String getToken(SchedulerProvider sp) {
        return sp.getString(KEY_TOKEN);
    }

    /**
     * 传 null 即退出登录
     */
    public static void saveToken(SchedulerProvider sp, String token) {
        sp.putString(KEY_TOKEN, token);
    }

    public static String getUuid(SchedulerProvider sp) {
        return sp.getString(KEY_UUID);
    }

    public static void saveUuid(SchedulerProvider sp, String uuid) {
        sp.putString(KEY_UUID, uuid);
    }

    public static void savePhone(SchedulerProvider sp, String phone) {
        sp.putString(KEY_PHONE, phone);
    }
}
