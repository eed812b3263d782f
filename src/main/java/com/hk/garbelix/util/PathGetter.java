/*
 * Produces image paths and Base64 text: a per-account cover picture path under files/pic, the
 * Base64 of a file's bytes, and the Base64 of a drawable re-encoded as PNG. Both Base64 methods
 * use NO_WRAP and return "" on failure instead of throwing.
 */
package com.hk.garbelix.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class PathGetter {

    /**
     * 设备封面图的缓存路径（按账号区分），文件不一定存在
     */
    public static String saveDevicePic(Context context, String deviceId, String account) {
        File dir = new File(context.getFilesDir(), "pic/" + account);
        // mkdirs runs on every call, so the returned path always has an existing parent folder. An
        // empty account puts the file directly in pic.
        dir.mkdirs();
        return new File(dir, deviceId + ".jpg").getAbsolutePath();
    }

    public static String getBase64ByPath(String path) {
        File file = new File(path);
        // The buffer is sized from the file length up front. A missing file has length 0, and
        // opening it then fails, which returns "".
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        } catch (IOException e) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String getBase64byDrawable(Resources resources, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
        if (bitmap == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG ignores the quality value, so the drawable is re-encoded without loss.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
