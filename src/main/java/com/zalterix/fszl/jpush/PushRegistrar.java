/*
 * Registers the device with JPush under an alias equal to the given user id and a fixed single
 * tag. The two calls are independent. Each result callback only logs the returned code, alias or
 * tag set, so a failure is not retried here.
 */
package com.zalterix.fszl.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.socks.library.KLog;

import java.util.HashSet;
import java.util.Set;

/**
 * JPush 别名与标签注册
 */
public class PushRegistrar {

    /**
     * 设置别名和标签
     * @param context 应用上下文
     * @param userId  用户唯一标识
     */
    public static void register(Context context, String userId) {
        // 调用JPush API设置Alias
        JPushInterface.setAlias(context, userId, (code, alias, tags) -> {
            logAliasResult(code, alias, tags);
        });

        // 调用JPush API设置标签 tags
        Set<String> tags = new HashSet<>();
        // Every device registered here gets exactly this one tag.
        tags.add("passenger");
        JPushInterface.setTags(context, tags, (code, s, set) -> {
            logTagsResult(code, s, set);
        });
    }

    private static void logAliasResult(int code, String alias, Set tags) {
        KLog.e("i:" + code, "s:" + alias, "set:" + tags);
    }

    private static void logTagsResult(int code, String s, Set set) {
        KLog.e("i:" + code, "s:" + s, "set:" + set);
    }
}
