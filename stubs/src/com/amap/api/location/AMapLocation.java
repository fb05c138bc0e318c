// Stand-in for AMap's AMapLocation (com.amap.api.location; the served artifact takes its positions
// from AMap's servers): a platform Location with the address found for it and an error code,
// 0 when a position was found.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String address;
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(Location location, String address) {
        super(location);
        this.address = address;
        this.errorCode = 0;
        this.errorInfo = "success";
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.address = "";
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
