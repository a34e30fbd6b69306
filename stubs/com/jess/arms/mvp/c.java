// Replacement for MVPArms (me.jessyan:arms), not served here: the view of a screen (shrunk names).
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

public interface c {
    /** showLoading */
    default void a_() {
    }

    /** hideLoading */
    default void c() {
    }

    /** showMessage */
    void b(String message);

    /** launchActivity */
    default void a(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /** killMyself */
    default void d() {
    }
}
