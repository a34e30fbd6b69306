// Replacement for RxCache (com.github.VictorAlbertos.RxCache), not served here: the builder the framework's cache hook takes; no cache is built.
package io.rx_cache2.internal;

public final class RxCache {
    public static final class Builder {
        /** Whether expired records may be handed out when the loader fails; no cache is built to use it. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
