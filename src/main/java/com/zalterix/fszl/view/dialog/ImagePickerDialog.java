/*
 * Offers a sheet with photo, album and cancel choices and reports the choice to a listener, while
 * static helpers start the camera, album and crop screens and turn their results into file paths.
 * openCamera records its output file in photoPath and getPhotoPath checks that file later, so both
 * must run within the same process. getPath resolves album URIs by their scheme and provider
 * before querying the media data column.
 */
package com.zalterix.fszl.view.dialog;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 图片来源选择（拍照、相册），以及拍照、相册、裁剪的请求与结果路径解析。
 * 请求码：拍照1，相册2，裁剪69。
 */
public class ImagePickerDialog extends SheetDialog {

    public enum ImageSource {
        TAKE_PHOTO,
        FROM_ALBUM
    }

    public interface OnSourceSelectedListener {
        void onSourceSelected(ImageSource source);
    }

    //最近一次拍照的输出文件
    private static String photoPath;

    public ImagePickerDialog(Activity activity, OnSourceSelectedListener listener) {
        super(activity);
        // listener must not be null; it is called only when an option is tapped.
        addOption("拍照", () -> listener.onSourceSelected(ImageSource.TAKE_PHOTO));
        addOption("从相册选择", () -> listener.onSourceSelected(ImageSource.FROM_ALBUM));
        addOption("取消", null);
    }

    //打开相机，照片写入缓存目录
    public static void openCamera(Activity activity) {
        // The external cache is preferred, with the internal cache when the external one is
        // unavailable; the timestamp keeps each shot's file name distinct.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        // Saved before launching so the result handler can find the file; each call replaces the
        // previous path.
        photoPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, 1);
    }

    public static void takePhoto(Activity activity) {
        // Alias of openCamera.
        openCamera(activity);
    }

    //打开相册
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 2);
    }

    //拍照结果路径，文件不存在（如取消拍照）时为null
    public static String getPhotoPath() {
        return photoPath != null && new File(photoPath).exists() ? photoPath : null;
    }

    public static String getCameraImagePath() {
        return getPhotoPath();
    }

    //裁剪为正方形，结果由UCrop返回
    public static void startCrop(Activity activity, String path) {
        // The output gets a timestamped name in the internal cache, and the result comes back to
        // the activity through UCrop's own request.
        File out = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(out))
                .withAspectRatio(1, 1)
                .start(activity);
    }

    //相册返回的uri转为文件路径
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        // Plain file URIs already carry the path.
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            String id = DocumentsContract.getDocumentId(uri);
            // Media document ids look like image:42; the part after the colon is the row id looked
            // up in the images table.
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                return queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id.split(":")[1]});
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A raw id holds the path after its four-character prefix: raw:/sdcard/a.jpg gives
                // /sdcard/a.jpg.
                if (id.startsWith("raw:")) return id.substring(4);
                try {
                    // A numeric id is appended to the public downloads URI and queried; any other
                    // id makes parseLong throw, and then the document URI itself is queried.
                    return queryData(context, ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(id)), null, null);
                } catch (NumberFormatException e) {
                    return queryData(context, uri, null, null);
                }
            }
        }
        // Content URIs that are not documents, and documents from other providers, are queried as
        // given.
        return queryData(context, uri, null, null);
    }

    /**
     * Both aliases below run the full getPath logic.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getImagePathOnKitKat(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getImagePathBeforeKitKat(Context context, Uri uri) {
        // Skips the document handling and queries the URI as given.
        return queryData(context, uri, null, null);
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // The cursor is closed on every path. A null cursor or no rows gives null, and a provider
        // without the data column makes getColumnIndexOrThrow throw.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
