// Stand-in for the AMap location SDK (outside location service, not rebuilt): the listener type.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
