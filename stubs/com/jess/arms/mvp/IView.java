// Replacement for MVPArms (me.jessyan:arms), not served here: the view of a screen (readable names).
package com.jess.arms.mvp;

import android.content.Intent;

/**
 * Each readable method goes to its shrunk twin, so a screen may override either name.
 */
public interface IView extends c {
    default void showLoading() {
        a_();
    }

    default void hideLoading() {
        c();
    }

    default void showMessage(String message) {
        b(message);
    }

    default void showToast(String message) {
        b(message);
    }

    default void onMessage(String message) {
        b(message);
    }

    default void launchActivity(Intent intent) {
        a(intent);
    }

    default void killMyself() {
        d();
    }
}
