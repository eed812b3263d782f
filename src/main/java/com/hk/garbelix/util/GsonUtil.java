/*
 * Thin wrappers over one shared Gson instance that turn objects into JSON and back.
 */
package com.hk.garbelix.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        // A null or empty string gives null rather than an exception.
        return gson.fromJson(json, cls);
    }

    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        // Parses the text as a JSON array and converts each element to cls separately. Text that
        // is not an array throws IllegalStateException, and an empty array gives an empty list.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
