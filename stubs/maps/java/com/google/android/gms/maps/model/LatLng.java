// Stand-in for Google Maps (Google Play services is not on these machines):
// a point.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // No clamping or wrapping here, unlike Google Maps.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
