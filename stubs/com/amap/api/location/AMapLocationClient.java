// Stand-in for the AMap location SDK's AMapLocationClient (outside location service, not rebuilt).
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * There is no AMap positioning service here: each startLocation reports, on the main thread, the
 * device's last known position from its own location service, or ERROR_CODE_FAILURE_LOCATION when
 * it has none (or may not be asked). No position is made up.
 */
public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(lastFix());
            }
        });
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation lastFix() {
        AMapLocation result = new AMapLocation("amap");
        result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null) {
                    result.set(fix);
                    result.setErrorCode(AMapLocation.LOCATION_SUCCESS);
                    break;
                }
            }
        } catch (SecurityException e) {
            // no location permission: the failure result stands
        }
        return result;
    }
}
