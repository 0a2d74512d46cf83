package com.neusoft.simobile.ggfw.qhd.app.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * The device location from the system LocationManager. showLocation is called once the location
 * permission is granted; it returns the best location known so far and keeps listening for
 * updates until removeLocationUpdatesListener.
 */
public class LocationUtils {

    private static LocationUtils instance;

    private final LocationManager locationManager;
    private Location location;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location newLocation) {
            location = newLocation;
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

    private LocationUtils(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    /**
     * The network provider is preferred, then GPS. Null when neither is on, nothing is known yet,
     * or the permission is missing.
     */
    public Location showLocation() {
        if (locationManager == null) {
            return null;
        }
        String provider = null;
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            return location;
        }
        try {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                location = last;
            }
            locationManager.requestLocationUpdates(provider, 2000, 8, listener);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return location;
    }

    public void removeLocationUpdatesListener() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
