/*
 * Persists lists as Gson JSON files, and reads never throw to the caller: a missing, unreadable or
 * null-parsing file yields a new empty list. The per-account device list sits in a subfolder named
 * after the stored login account, while the direct device list and the Wi-Fi list are shared by
 * all accounts. file creates any missing parent folders on every call, and both read and write
 * rely on that for the nested account path.
 */
package com.hk.garbelix.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.WifiListBean;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表等缓存，存为 files/cache/ 下的 json 文件；设备列表按登录账号区分
 */
public class CacheUtil {
    /**
     * A single Type shared by both device lists, so Gson rebuilds Device objects rather than
     * generic maps.
     */
    private static final Type DEVICES = new TypeToken<ArrayList<Device>>() {}.getType();

    public static List<Device> restoreFromFileAsync(Context context) {
        // With no account saved the prefix is empty, and the File constructor resolves
        // "/device_list.json" under cache to cache/device_list.json.
        return read(context, PreferenceUtil.getLoginAccount(context) + "/device_list", DEVICES);
    }

    public static void saveDeviceList(Context context, List<Device> list) {
        write(context, PreferenceUtil.getLoginAccount(context) + "/device_list", list);
    }

    public static List<Device> getDirecetDeviceList(Context context) {
        return read(context, "direct_device_list", DEVICES);
    }

    public static void saveDirectDeviceList(Context context, List<Device> list) {
        write(context, "direct_device_list", list);
    }

    public static List<WifiListBean> getWifList(Context context) {
        return read(context, "wifi_list", new TypeToken<ArrayList<WifiListBean>>() {}.getType());
    }

    private static File file(Context context, String name) {
        File file = new File(new File(context.getFilesDir(), "cache"), name + ".json");
        file.getParentFile().mkdirs();
        return file;
    }

    /**
     * Any exception, including malformed JSON, is logged and falls through to the empty list. A
     * file holding only null ends the same way.
     */
    private static <T> List<T> read(Context context, String name, Type type) {
        File file = file(context, name);
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                List<T> list = new Gson().fromJson(reader, type);
                if (list != null) return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Rewrites the whole file on each call. A null data argument is written as the JSON null,
     * which read turns back into an empty list.
     */
    private static void write(Context context, String name, Object data) {
        try (Writer writer = new FileWriter(file(context, name))) {
            new Gson().toJson(data, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
