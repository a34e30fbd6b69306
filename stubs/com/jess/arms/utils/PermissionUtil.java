// Replacement for MVPArms (me.jessyan:arms), not served here: runtime permission requests.
package com.jess.arms.utils;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PermissionUtil {

    /**
     * The outcome of a request: all granted, some refused, or some refused for good.
     */
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        /** refused; asking again may help */
        default void onRequestPermissionFailure(List<String> permissions) {
        }

        /** refused with "don't ask again"; only the settings can grant them */
        default void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        }
    }

    /**
     * Asks for the permissions and reports to exactly one of the callback's methods.
     */
    public static void requestPermission(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        rxPermissions.request(permissions).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    callback.onRequestPermissionSuccess();
                    return;
                }
                Activity activity = AppManager.get().getTopActivity();
                List<String> refused = new ArrayList<>();
                List<String> refusedForGood = new ArrayList<>();
                // Every requested permission is sorted here, including those already granted. With
                // no activity in front, all of them count as refused for good. MVPArms sorts only
                // the refused ones, each by its own rationale flag, and can call both failure
                // methods.
                for (String permission : permissions) {
                    if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        refused.add(permission);
                    } else {
                        refusedForGood.add(permission);
                    }
                }
                if (!refused.isEmpty()) {
                    callback.onRequestPermissionFailure(refused);
                } else {
                    callback.onRequestPermissionFailureWithAskNeverAgain(refusedForGood);
                }
            }
        });
    }

    public static void launchCamera(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * launchCamera, from a screen that hands over itself.
     */
    public static void launchCamera(RequestPermission callback, Activity activity, RxErrorHandler errorHandler) {
        launchCamera(callback, new RxPermissions(activity), errorHandler);
    }

    public static void externalStorage(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void callPhone(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.CALL_PHONE);
    }
}
