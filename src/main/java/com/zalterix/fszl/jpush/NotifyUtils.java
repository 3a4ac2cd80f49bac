/*
 * Turns a JPush custom message into a system notification in three steps. It makes an id from the
 * clock, builds the notification with a PendingIntent keyed by that id, and posts it under the
 * same id. The app name is the title, the pushed message is the body, and a tap opens the supplied
 * intent.
 */
package com.zalterix.fszl.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.zalterix.fszl.R;
import com.socks.library.KLog;

/**
 * 通知栏工具
 */
public class NotifyUtils {

    public static void showNotification(Context context,Bundle bundle, Intent intent) {
        try {
            // The id must exist before building, because it serves both as the PendingIntent
            // request code and as the notification id.
            int nId = generateNotifyId();
            Notification notification = buildNotification(context, intent, bundle, nId);
            postNotification(context, notification, nId);
        } catch (Exception e) {
            KLog.e("NotifyUtils --- 出现异常！");
        }
    }

    /**
     * 构造通知对象
     */
    private static Notification buildNotification(Context context, Intent intent, Bundle bundle, int notifyId) {
        // A distinct request code per id keeps notifications from sharing one PendingIntent;
        // FLAG_UPDATE_CURRENT replaces the extras when a code does repeat.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);// 生成一个PendingIntent
        String notiTitle = bundle.getString(JPushInterface.EXTRA_TITLE);// 获取title，即通知标题
        String notiContent = bundle.getString(JPushInterface.EXTRA_MESSAGE);// 获取具体推送的内容
        long when = System.currentTimeMillis();// 当前系统时间
        Notification noti = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)// 小图标
                .setWhen(when)// 通知时间
                .setTicker(notiContent)// 通知首次出现时，在状态栏显示的内容
                .setContentTitle(context.getString(R.string.app_name))// 通知的标题
                .setContentText(notiContent)// 通知的正文部分
                .setContentIntent(pendingIntent)// 消息点击后触发的事件
                .setPriority(Notification.PRIORITY_HIGH)// 优先级
                .build();
        // Plain assignment replaces any flags the builder set, leaving only auto-cancel.
        noti.flags = Notification.FLAG_AUTO_CANCEL;// 当点击后自动清除
        return noti;
    }

    /**
     * 生成通知id（取当前毫秒时间的后 8 位）
     */
    private static int generateNotifyId() {
        String notif = String.valueOf(System.currentTimeMillis());
        // For a clock value of 1234567890123 the last eight characters are "67890123", giving id
        // 67890123; the result is at most 99999999, so it fits in an int, and parsing drops
        // leading zeros.
        notif = notif.substring(notif.length() - 8, notif.length());
        KLog.e("NotifyUtils --- getNotifyId()： id=" + notif);
        return Integer.valueOf(notif);
    }

    private static void postNotification(Context context, Notification notification, int notifyId) {
        // 发出通知消息
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifyId, notification);
    }
}
