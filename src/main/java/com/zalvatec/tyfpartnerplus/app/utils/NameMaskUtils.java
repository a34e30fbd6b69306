package com.zalvatec.tyfpartnerplus.app.utils;

/**
 * Masks a person's name for display: "张三" shows as "张*", "张三丰" as "张*丰".
 */
public class NameMaskUtils {
    public static String maskName(String name) {
        if (name == null || name.length() < 2) {
            return name == null ? "" : name;
        }
        StringBuilder sb = new StringBuilder().append(name.charAt(0));
        int stars = name.length() == 2 ? 1 : name.length() - 2;
        for (int i = 0; i < stars; i++) {
            sb.append('*');
        }
        if (name.length() > 2) {
            sb.append(name.charAt(name.length() - 1));
        }
        return sb.toString();
    }
}
