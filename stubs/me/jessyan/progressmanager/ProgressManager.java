// Replacement for ProgressManager (me.jessyan:progressmanager), not served here.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Reports upload and download progress to listeners registered per URL. The app registers no
 * listener, so bodies pass through as they are and the client needs nothing added.
 */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
