package com.zalterix.fszl.module.userinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.security.rp.RPSDK;
import com.zalterix.fszl.AppTestBase;


import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Helpers of the account tests (login, profile, verification, settings): dialogs, photos, the face check. */
public abstract class AccountTestBase extends AppTestBase {

    @After
    public void resetFaceCheck() {
        RPSDK.setResult(RPSDK.AUDIT.AUDIT_NOT);
        RPSDK.setProvider(null);
    }

    /** The face check passes: the provider's verdict reaches the server, then the SDK reports a pass. */
    protected static void faceCheckPasses(String phone, String name, String idCard) {
        RPSDK.setProvider(token -> server.passFaceCheck(phone, name, idCard));
        RPSDK.setResult(RPSDK.AUDIT.AUDIT_PASS);
    }

    /** Opens the screen of that class the activity starts (passing over others it started, such as an ad). */
    public static <T extends Activity> T opened(Activity from, Class<T> expected) {
        Intent[] found = new Intent[1];
        waitFor(expected.getSimpleName() + " started", () -> {
            Intent next;
            while ((next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(expected, found[0]).setup().get();
    }

    /** Taps as a user does: the screens drop a tap within 400 ms of the previous one; what it shows is run. */
    public static void tap(View view) {
        idle(450);
        view.performClick();
        idle(100);
    }
    /** Taps the entry of the dialog shown last. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View entry = withText(dialog.getWindow().getDecorView(), text);
        if (entry == null) throw new AssertionError("no '" + text + "' in " + texts(dialog.getWindow().getDecorView()));
        entry.performClick();
        idle(100);
    }

    /** A photo as a camera or the gallery leaves it. */
    public static File photo(String path) throws IOException {
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The gallery answers the activity's last request with a photo. */
    public static void pickFromAlbum(Activity activity, File photo) {
        Intent request = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
    }

    /** The camera answers the activity's last request, writing its photo where it was asked to. */
    public static void takePhoto(Activity activity) throws IOException {
        Intent request = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        photo(output.getPath());
        org.robolectric.Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
    }

    /** The device's media provider, which an app targeting below API 30 reaches when it hands a file to the camera. */
    public static void mediaProvider() {
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
    }

    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
