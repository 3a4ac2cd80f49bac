package com.zalterix.fszl.module.order;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.module.home.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Orders of the verified seed user booked through the app's own booking call, the order map opened as
 * the app opens it at start, and the phone's camera.
 */
public abstract class OrderTestBase extends AppTestBase {
    protected static final String PHONE = "13800138000";

    /** The phone's media provider, which the system asks to scan a camera output file. */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void phone() {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    protected static OrderServiceImpl orders() {
        return Application.getInstance().getTripRepository();
    }

    /** Signs the seed user in and books car v01 at station b01 (charge mode c01), as CarDetailPresenter does. */
    protected static OrderEntity book() {
        signIn(PHONE);
        return orders().createOrder("b01", "v01", "c01", new ArrayList<>()).toBlocking().single();
    }

    /** A booked order picked up with its four photos. */
    protected static OrderEntity inUse() throws IOException {
        OrderEntity order = book();
        return orders().uploadPickupPhotos(jpegs(), order.getUuid()).toBlocking().single();
    }

    /** An order driven the given kilometres and returned at station b02. */
    protected static OrderEntity returned(double km) throws IOException {
        OrderEntity order = inUse();
        server.setMileage(order.getUuid(), km);
        return orders().uploadReturnPhotos(jpegs(), order.getUuid(), "b02").toBlocking().single();
    }

    private static List<File> jpegs() throws IOException {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            files.add(jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "car" + i + ".jpg")));
        }
        return files;
    }

    private static File jpeg(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The start with an unfinished order: MainActivity asks, 查看订单 shows the order map. */
    protected static ActivityController<MainActivity> openMap() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        clickDialog("查看订单");
        waitFor("the order map", () -> main.get().findViewById(R.id.tv_order_state).getVisibility() == View.VISIBLE);
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // the home ads the start opened
        }
        return main;
    }

    /** The camera the app started answers with a photo written where the app asked. */
    protected static void takePhoto(Activity activity) throws IOException {
        Intent camera = shadowOf(activity).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new File(output.getPath()));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    protected static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }
    /** Clicks the text in a showing dialog (another one, e.g. the unfinished-order notice, may sit above it). */
    protected static void clickDialog(String text) {
        waitFor("a dialog with " + text, () -> dialogText(text) != null);
        dialogText(text).performClick();
    }

    private static View dialogText(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first list inside the view (itself, or the one a refresh view wraps). */
    protected static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays the list out in full and taps its item. */
    protected static View clickItem(View view, int position) {
        RecyclerView list = list(view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.performClick();
        return item;
    }

    protected static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void waitForStarted(Activity activity) {
        waitFor("a screen started", () -> shadowOf(activity).peekNextStartedActivity() != null);
    }
}
