/*
 * Opens the dialer with the number filled in via ACTION_DIAL, which leaves placing the call to the
 * user.
 */
package anda.travel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话（打开拨号界面）
 */
public class PhoneUtils {

    private PhoneUtils() {
    }

    public static void call(Context context, String phone) {
        // The number is appended as-is after "tel:"; nothing here cleans or validates it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void callPhone(Context context, String phone) {
        call(context, phone);
    }
}
