package com.zalvatec.tyfpartnerplus.app.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * JSON helpers over Gson and org.json. Values read by key come back as org.json gives them, but
 * every number as a Double, a JSON null as null; objects and arrays print as JSON text.
 */
public class JsonUtils {
    // Whole doubles are written without ".0", so an id read from a map (always a Double) parses
    // back into a String field as "5", not "5.0".
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Double.class, (JsonSerializer<Double>) (src, type, context) ->
                    src == Math.rint(src) && !Double.isInfinite(src) && Math.abs(src) < 1e15
                            ? new JsonPrimitive(src.longValue()) : new JsonPrimitive(src))
            .create();

    /**
     * The "code" field of a response (0 when it has none).
     */
    public static int getCode(String json) throws JSONException {
        return new JSONObject(json).optInt("code");
    }

    /**
     * The value under key; throws when the key is missing.
     */
    public static Object getValue(String json, String key) throws JSONException {
        return plain(new JSONObject(json).get(key));
    }

    /**
     * The value under field, or null when there is none.
     */
    public static Object getDataValue(String json, String field) throws JSONException {
        return plain(new JSONObject(json).opt(field));
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Writes a parsed value (such as BaseJson's data map) back as JSON text.
     */
    public static String parseMap(Object object) {
        return toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T parseNestedObject(String json, String key, Class<T> clazz) throws JSONException {
        return GSON.fromJson(new JSONObject(json).getJSONObject(key).toString(), clazz);
    }

    public static <T> List<T> parseList(String json, TypeToken<?> type) {
        return GSON.fromJson(json, type.getType());
    }

    /**
     * The response's data, which must be a JSON array, as a typed list.
     */
    public static <T> List<T> parseBaseJsonArray(BaseJson baseJson, TypeToken<?> type) throws JSONException {
        if (!(baseJson.getData() instanceof List)) {
            throw new JSONException("data is not an array: " + baseJson.getData());
        }
        return parseList(toJson(baseJson.getData()), type);
    }

    public static <T> List<T> parseBaseJsonList(BaseJson baseJson, TypeToken<?> type) throws JSONException {
        return parseBaseJsonArray(baseJson, type);
    }

    /**
     * A UTF-8 text file from assets, or "" when it can't be read.
     */
    public static String readAssetFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static Object plain(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value;
    }
}
