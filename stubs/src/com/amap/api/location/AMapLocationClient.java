// Stand-in for AMap's AMapLocationClient (com.amap.api.location; the served artifact takes its
// positions from AMap's servers): each startLocation() reports one position from the platform
// LocationManager (the last known one of GPS or network, else one new fix), with the address the
// platform Geocoder finds for it, or its coordinates as text when it finds none. Errors: 12 no
// permission, 13 no provider enabled.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private volatile boolean destroyed;

    private final LocationListener singleUpdate = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The only mode, Hight_Accuracy, is what startLocation does. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        try {
            String enabled = null;
            Location last = null;
            for (String provider : providers) {
                if (!locationManager.isProviderEnabled(provider)) continue;
                if (enabled == null) enabled = provider;
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
            if (last != null) {
                deliver(last);
            } else if (enabled != null) {
                locationManager.requestSingleUpdate(enabled, singleUpdate, Looper.getMainLooper());
            } else {
                report(new AMapLocation(13, "no location provider is enabled"));
            }
        } catch (SecurityException e) {
            report(new AMapLocation(12, "location permission missing: " + e.getMessage()));
        }
    }

    public void onDestroy() {
        destroyed = true;
        locationManager.removeUpdates(singleUpdate);
    }

    /** Looks up the address off the main thread, then reports on the main thread. */
    private void deliver(final Location location) {
        new Thread(() -> {
            String address = null;
            if (Geocoder.isPresent()) {
                try {
                    List<Address> found = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                        address = found.get(0).getAddressLine(0);
                    }
                } catch (IOException e) {
                    // No address service: the coordinates stand for the address.
                }
            }
            if (address == null) {
                address = String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude());
            }
            report(new AMapLocation(location, address));
        }).start();
    }

    private void report(final AMapLocation location) {
        mainHandler.post(() -> {
            if (!destroyed && listener != null) listener.onLocationChanged(location);
        });
    }
}
