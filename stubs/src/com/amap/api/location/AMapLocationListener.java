// Stand-in for AMap's AMapLocationListener (com.amap.api.location; the served artifact takes its
// positions from AMap's servers). Called on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
