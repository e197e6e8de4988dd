// Stand-in for Google Maps (Google Play services is not on these machines): keeps the camera
// (centre and zoom) and one marker; a tap on the map's view moves a draggable marker to the tapped point.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    private LatLng target = new LatLng(0, 0);
    private float zoom;
    private Marker marker;
    private OnMarkerDragListener dragListener;

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    GoogleMap() {
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        dragListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    // Applied at once.
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        marker = new Marker(options);
        return marker;
    }

    // (x, y) is the tapped pixel in a view of width x height whose centre shows the camera target;
    // 256 * 2^zoom pixels span 360 degrees on both axes.
    void tap(float x, float y, int width, int height) {
        // Google Maps moves a marker only by a long press and drag; here one tap fires all three
        // drag callbacks.
        if (marker == null || !marker.isDraggable()) {
            return;
        }
        double degreesPerPixel = 360 / (256 * Math.pow(2, zoom));
        marker.setPosition(new LatLng(target.latitude - (y - height / 2f) * degreesPerPixel,
                target.longitude + (x - width / 2f) * degreesPerPixel));
        if (dragListener != null) {
            dragListener.onMarkerDragStart(marker);
            dragListener.onMarkerDrag(marker);
            dragListener.onMarkerDragEnd(marker);
        }
    }
}
