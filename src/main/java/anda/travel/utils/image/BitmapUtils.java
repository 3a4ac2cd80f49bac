/*
 * Decodes image files at a reduced sample size, stacks two bitmaps vertically, and writes bitmaps
 * as JPEG into the shared Pictures directory. saveBitmap and the package-level save share one
 * write path, which returns the absolute path or null.
 */
package anda.travel.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片的解码、拼接与保存
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * 按目标尺寸缩小采样解码图片文件
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The sample size doubles while the halved image still meets both targets. A 4000x3000
        // file for 1000x1000 stops at 2: 4000/4 = 1000 passes but 3000/4 = 750 fails, so the
        // decode is about 2000x1500. If the file cannot be read, the bounds stay at -1, the loop
        // never runs, and the second decode returns null.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 上下拼接：bottom 按 top 的宽度等比缩放后接在下方
     */
    public static Bitmap mergeBitmap(Bitmap top, Bitmap bottom) {
        int width = top.getWidth();
        // Integer math keeps the aspect ratio: a 540x200 bottom under a 1080-wide top becomes
        // 200*1080/540 = 400 high.
        int bottomHeight = bottom.getHeight() * width / bottom.getWidth();
        Bitmap result = Bitmap.createBitmap(width, top.getHeight() + bottomHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(top, 0, 0, null);
        // The destination rect scales bottom to fit, and the null source rect means the whole
        // bitmap is used.
        canvas.drawBitmap(bottom, null, new Rect(0, top.getHeight(), width, top.getHeight() + bottomHeight), null);
        return result;
    }

    /**
     * 保存到图片目录，文件名为当前时间加 suffix
     *
     * @return 文件路径，失败时为 null
     */
    public static String saveBitmap(Bitmap bitmap, String suffix) {
        return save(bitmap, System.currentTimeMillis() + suffix + ".jpg");
    }

    static String save(Bitmap bitmap, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs runs only when the folder is missing, and a failure to create it returns null.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        // FileOutputStream replaces any existing file with the same name, and try-with-resources
        // closes the stream on both the success and the failure path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 has no alpha channel, so any transparency is dropped.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
