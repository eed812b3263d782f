/*
 * Writes a bitmap to the given path as a JPEG at quality 80, replacing any file there. An I/O
 * failure is only logged, so the caller gets no signal of it.
 */
package com.hk.garbelix.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    public static void saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
