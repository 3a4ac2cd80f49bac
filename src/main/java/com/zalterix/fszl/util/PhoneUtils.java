/*
 * Opens the system dialer with a number filled in but does not place the call. callPhone is an
 * alias, callService dials the number from app string resources, and null or empty numbers are
 * ignored.
 */
package com.zalterix.fszl.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalterix.fszl.R;

/**
 * 拨号工具：打开系统拨号界面
 */
public class PhoneUtils {

    public static void call(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-activity context, such as the application, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void callPhone(Context context, String phone) {
        call(context, phone);
    }

    //拨打客服电话
    public static void callService(Context context) {
        call(context, context.getString(R.string.app_config_contact_us_phone));
    }
}
