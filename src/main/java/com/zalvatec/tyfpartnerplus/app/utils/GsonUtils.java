package com.zalvatec.tyfpartnerplus.app.utils;

/**
 * JsonUtils' Gson conversion under the names some screens call.
 */
public class GsonUtils {

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JsonUtils.fromJson(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JsonUtils.parseObject(json, clazz);
    }

    public static String toJson(Object object) {
        return JsonUtils.toJson(object);
    }
}
