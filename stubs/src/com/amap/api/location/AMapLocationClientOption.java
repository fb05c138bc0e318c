// Stand-in for AMap's AMapLocationClientOption (com.amap.api.location; the served artifact takes
// its positions from AMap's servers).
package com.amap.api.location;

public class AMapLocationClientOption {
    /** Hight_Accuracy: GPS, then the network provider. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /** Hight_Accuracy, the only mode, is what AMapLocationClient always does. */
    public void setLocationMode(AMapLocationMode mode) {
    }
}
