// Replacement for Timber (com.jakewharton.timber), shrunk name not served: tagged logging over android.util.Log.
package timber.log;

import android.util.Log;

public final class b {
    /** tag: a logger for the next messages under this tag */
    public static Tree a(String tag) {
        return new Tree(tag);
    }

    public static final class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
