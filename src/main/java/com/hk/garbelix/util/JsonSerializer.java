/*
 * Gson conversions through one shared instance. Unlike GsonUtil.GsonToBean, deSerialize catches
 * every runtime exception, so callers must check for null rather than catch.
 */
package com.hk.garbelix.util;

import com.google.gson.Gson;

public class JsonSerializer {
    private static final Gson GSON = new Gson();

    /**
     * null when the text is not JSON of that type.
     */
    public static <T> T deSerialize(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String serialize(Object object) {
        return GSON.toJson(object);
    }
}
