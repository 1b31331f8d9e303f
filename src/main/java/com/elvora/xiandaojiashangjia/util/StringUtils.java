package com.elvora.xiandaojiashangjia.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class StringUtils {

    /**
     * Saves the bitmap as a JPEG "fileName_<time>.jpg" into the Pictures folder of the gallery and
     * tells the user whether it worked.
     */
    public static boolean saveBmp2Gallery(Context context, Bitmap bmp, String fileName) {
        boolean ok = false;
        if (bmp != null) {
            String name = fileName + "_" + System.currentTimeMillis() + ".jpg";
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = context.getContentResolver();
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) {
                        OutputStream out = resolver.openOutputStream(uri);
                        if (out != null) {
                            try {
                                ok = bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            } finally {
                                out.close();
                            }
                        }
                    }
                } else {
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File file = new File(dir, name);
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        ok = bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    } finally {
                        out.close();
                    }
                    MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                ok = false;
            }
        }
        ToastUtils.showToast(context, ok ? "图片已保存到相册" : "保存失败");
        return ok;
    }
}
