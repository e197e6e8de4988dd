// Stand-in for Google Maps (Google Play services is not on these machines):
// called with the map once it is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
