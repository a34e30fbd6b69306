// Stand-in for the AMap location SDK's AMapLocationClient (outside location service, not rebuilt).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * There is no AMap positioning service here, so no position is ever made up: each startLocation
 * reports one result with ERROR_CODE_FAILURE_LOCATION to the listener, on the main thread.
 */
public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                AMapLocation result = new AMapLocation("amap");
                result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                listener.onLocationChanged(result);
            }
        });
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }
}
