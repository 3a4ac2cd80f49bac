/*
 * Receives JPush broadcasts and branches on the intent action, reading every value from the
 * intent's extras bundle. Registration ids, delivered notifications, taps, rich-push callbacks and
 * connection changes are logged. A custom message is turned into a system notification through
 * NotifyUtils. Actions that match no branch are only logged. The private helpers parse the extras
 * as JSON or flatten the whole bundle into a log string.
 */
package com.zalterix.fszl.jpush;

import anda.travel.utils.SchedulerProvider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.data.entity_old.ActivityCenterEntity;
import com.zalterix.fszl.module.home.MainActivity;
import com.socks.library.KLog;

import org.json.JSONObject;

import javax.inject.Inject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * Filled by MyReceiver_MembersInjector.injectMembers; the system creating the receiver does
     * not set it by itself.
     */
    @Inject
    SchedulerProvider sp;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Each action is compared by calling equals on the constant, so a null action falls
        // through to the final else branch.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            KLog.e("[MyReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            KLog.e("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // JPush does not display custom messages itself, so one is posted here. A tap opens
            // the home screen.
            NotifyUtils.showNotification(context, bundle, new Intent(context, MainActivity.class));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            KLog.e("extras:", bundle.getString(JPushInterface.EXTRA_EXTRA));

            KLog.e("[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // On a tap, fastjson maps the extras JSON onto ActivityCenterEntity; the null check
            // keeps a missing result from being dereferenced.
            ActivityCenterEntity entity = JSON.parseObject(bundle.getString(JPushInterface.EXTRA_EXTRA), ActivityCenterEntity.class);
            if (entity != null) {
                entity.getType();
            }
            KLog.e("[MyReceiver] 用户点击打开了通知");
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            KLog.e("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            KLog.d("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            KLog.e("[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Parses the extras with org.json and logs the "type" field; optString does not throw when the
     * key is missing, and any exception during parsing is logged and ends the method.
     */
    private void handleExtras(Context context, Bundle bundle) {
        String strExt = bundle.getString(JPushInterface.EXTRA_EXTRA);
        KLog.e(strExt);
        try {
            JSONObject json = new JSONObject(strExt);
            KLog.e(json.optString("type"));
        } catch (Exception e) {
            KLog.e("ContentValues", "Unexpected: extras is not a valid json", e);
            return;
        }
    }

    // 拼接所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Bundle.getString returns null for values that are not Strings, so the int notification
        // id and the boolean connection state are read with their typed getters.
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
