// Replacement for ProgressManager (me.jessyan:progressmanager), not served here (shrunk names).
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Reports upload and download progress to listeners registered per URL. The app registers no
 * listener, so bodies pass through as they are and the client needs nothing added.
 */
public final class c {
    private static final c INSTANCE = new c();

    private c() {
    }

    /** getInstance */
    public static c a() {
        return INSTANCE;
    }

    /** with */
    public OkHttpClient.Builder a(OkHttpClient.Builder builder) {
        return builder;
    }
}
