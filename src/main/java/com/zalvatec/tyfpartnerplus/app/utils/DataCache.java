/*
 * Stores each string in its own file under the app's cache folder in DataCache, named by the key's
 * hashCode, with the expiry time in milliseconds on the first line and the value after it. get
 * makes the folder, put writes the file, and getAsString reads it back, deleting the file once it
 * has expired.
 */
package com.zalvatec.tyfpartnerplus.app.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * A small file cache of strings with an expiry, one file a key under the app's cache folder.
 */
public class DataCache {
    private final File dir;

    private DataCache(File dir) {
        this.dir = dir;
    }

    public static DataCache get(Context context) {
        File dir = new File(context.getCacheDir(), "DataCache");
        dir.mkdirs();
        return new DataCache(dir);
    }

    /**
     * Stores value for the given number of seconds.
     */
    public void put(String key, String value, int saveSeconds) {
        // saveSeconds is multiplied by a long, so large values don't overflow int; for example, 60
        // seconds gives now + 60000 ms.
        long expiry = System.currentTimeMillis() + saveSeconds * 1000L;
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file(key)), StandardCharsets.UTF_8)) {
            out.write(expiry + "\n" + value);
        } catch (IOException e) {
            // A failed write is only printed, and put returns without telling the caller.
            e.printStackTrace();
        }
    }

    /**
     * The stored value, or null when there is none or it has expired.
     */
    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            // An empty file gives a null line, which parseLong rejects like any non-number, so the
            // catch below returns null.
            long expiry = Long.parseLong(in.readLine());
            if (System.currentTimeMillis() > expiry) {
                file.delete();
                return null;
            }
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
            return sb.toString();
        } catch (IOException | NumberFormatException e) {
            return null;
        }
    }

    private File file(String key) {
        // Keys with equal hashCode map to the same file.
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
