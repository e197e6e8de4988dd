// Stand-in for Google Maps (Google Play services is not on these machines):
// a point; a is the latitude, b the longitude.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double a;
    public final double b;

    public LatLng(double latitude, double longitude) {
        this.a = latitude;
        this.b = longitude;
    }
}
