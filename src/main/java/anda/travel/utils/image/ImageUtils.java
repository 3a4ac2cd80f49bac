package anda.travel.utils.image;

import android.graphics.Bitmap;

/**
 * 图片保存
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * 以 name 为文件名保存（覆盖同名文件）
     *
     * @return 文件路径，失败时为 null
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        return BitmapUtils.save(bitmap, name + ".jpg");
    }
}
