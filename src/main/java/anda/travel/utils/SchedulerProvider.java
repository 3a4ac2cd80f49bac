/*
 * Wraps one private SharedPreferences file opened from the application context. put writes by the
 * value's runtime type and saves asynchronously, while the getters fall back to null or to a
 * default the caller supplies.
 */
package anda.travel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储工具类：对 SharedPreferences 的简单封装，全局一个实例（由 AppModule 提供）。
 * 登录信息（token、uuid、手机号）由 RetrofitRequestTool 经它读写。
 */
public class SchedulerProvider {

    private static final String FILE_NAME = "anda_travel_sp";

    private final SharedPreferences sp;

    public SchedulerProvider(Context context) {
        // Using the application context keeps this object from holding on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存；null 表示删除该键
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Every other type, including String and Double, is stored as its toString() text:
            // 1.5d becomes "1.5".
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following get already sees the new value.
        editor.apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /**
     * 未保存时返回 null
     */
    public String getString(String key) {
        // If the key holds a non-string value, for example an Integer written through put,
        // SharedPreferences throws ClassCastException here.
        return sp.getString(key, null);
    }

    /**
     * 未保存时返回默认值
     */
    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

}
