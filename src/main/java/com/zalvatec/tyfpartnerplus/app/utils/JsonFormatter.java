package com.zalvatec.tyfpartnerplus.app.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Indents JSON for the log; text that is not JSON comes back as it is.
 */
public class JsonFormatter {
    public static String formatJson(String json) {
        try {
            return new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(new JsonParser().parse(json));
        } catch (Exception e) {
            return json;
        }
    }
}
