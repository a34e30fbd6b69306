// Replacement for MVPArms (me.jessyan:arms), not served here: runtime permission requests (readable names).
package com.jess.arms.utils;

import android.Manifest;

import com.jess.arms.a.h;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PermissionUtil extends h {

    /**
     * Readable callback names; each shrunk method goes to its readable twin, so a caller may
     * override either.
     */
    public interface RequestPermission extends h.a {
        void onRequestPermissionSuccess();

        default void onRequestPermissionFailure(List<String> permissions) {
        }

        default void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        }

        @Override
        default void a() {
            onRequestPermissionSuccess();
        }

        @Override
        default void a(List<String> permissions) {
            onRequestPermissionFailure(permissions);
        }

        @Override
        default void b(List<String> permissions) {
            onRequestPermissionFailureWithAskNeverAgain(permissions);
        }
    }

    public static void externalStorage(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
