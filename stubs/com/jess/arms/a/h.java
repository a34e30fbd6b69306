// Replacement for MVPArms (me.jessyan:arms), not served here: runtime permission requests (shrunk names).
package com.jess.arms.a;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class h {

    /**
     * The outcome of a request: all granted, some refused, or some refused for good.
     */
    public interface a {
        /** granted */
        void a();

        /** refused; asking again may help */
        void a(List<String> permissions);

        /** refused with "don't ask again"; only the settings can grant them */
        void b(List<String> permissions);
    }

    /**
     * Asks for the permissions and reports to exactly one of the callback's methods.
     */
    public static void requestPermission(a callback, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        rxPermissions.request(permissions).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    callback.a();
                    return;
                }
                Activity activity = AppManager.get().c();
                List<String> refused = new ArrayList<>();
                List<String> refusedForGood = new ArrayList<>();
                for (String permission : permissions) {
                    if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        refused.add(permission);
                    } else {
                        refusedForGood.add(permission);
                    }
                }
                if (!refused.isEmpty()) {
                    callback.a(refused);
                } else {
                    callback.b(refusedForGood);
                }
            }
        });
    }

    /** launchCamera */
    public static void a(a callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** launchCamera, from a screen that hands over itself */
    public static void a(a callback, Activity activity, RxErrorHandler errorHandler) {
        a(callback, new RxPermissions(activity), errorHandler);
    }

    /** callPhone */
    public static void d(a callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.CALL_PHONE);
    }
}
