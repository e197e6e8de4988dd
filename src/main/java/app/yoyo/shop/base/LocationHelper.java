/*
 * Reads the device location for one activity. canGetLocation checks permission and whether the GPS
 * or network provider is on, getLocation registers this object for updates and returns the
 * provider's last known fix, stopLocationUpdates removes that registration, and
 * promptEnableLocation offers the system location settings. The class is a Service and a
 * LocationListener, but onBind returns null and every listener callback is empty, so fixes reach
 * callers only through getLocation's return value. Callers need the activity constructor, because
 * the no-argument one leaves activity and locationManager null.
 */
package app.yoyo.shop.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

/**
 * Reads the device location through LocationManager for the activity it is built with.
 */
public class LocationHelper extends Service implements LocationListener {
    private BaseActivity activity;
    private LocationManager locationManager;

    public LocationHelper() {
    }

    public LocationHelper(BaseActivity activity) {
        this.activity = activity;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * If neither fine nor coarse permission is granted, this asks the activity for permission and
     * returns false. Otherwise it returns true when GPS or network is enabled. A false result can
     * therefore mean either "no permission yet" or "location is off", and the value alone doesn't
     * say which.
     */
    public boolean canGetLocation() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            activity.requestLocationPermission();
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Without a location permission, requestLocationUpdates throws SecurityException, so callers
     * should get true from canGetLocation before calling this.
     */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        // GPS is preferred. If GPS is off, this falls back to the network provider without
        // checking that network is enabled either.
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // A minimum time of 0 ms and a minimum distance of 0 m ask for every update, delivered on
        // the main looper. The registration lasts until stopLocationUpdates removes it.
        locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
        // Returns null when the chosen provider has no cached fix yet, so the first call after the
        // device starts can return null.
        return locationManager.getLastKnownLocation(provider);
    }

    /**
     * Removes only the registrations made with this same instance.
     */
    public void stopLocationUpdates() {
        locationManager.removeUpdates(this);
    }

    public void promptEnableLocation() {
        new AlertDialog.Builder(activity)
                .setTitle("Location is off")
                .setMessage("Turn on location in the settings to fill in the shop's location.")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Fixes delivered here are dropped, because callers read only getLocation's return value.
     */
    @Override
    public void onLocationChanged(Location location) {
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
}
