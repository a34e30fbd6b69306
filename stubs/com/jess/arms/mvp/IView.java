// Replacement for MVPArms (me.jessyan:arms), not served here: the view of a screen.
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

/**
 * The app calls and overrides the loading and message hooks under both their shrunk and their
 * readable names, with different bodies, so those stay two methods: each readable one goes to its
 * shrunk twin unless a screen overrides it.
 */
public interface IView {
    /** showLoading */
    default void a_() {
    }

    /** hideLoading */
    default void c() {
    }

    /** showMessage */
    void b(String message);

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
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
