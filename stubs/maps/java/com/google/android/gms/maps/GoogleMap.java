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
        // drag start
        void a(Marker marker);

        // drag
        void b(Marker marker);

        // drag end
        void c(Marker marker);
    }

    GoogleMap() {
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        dragListener = listener;
    }

    // moveCamera
    public void a(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    // animateCamera: applied at once
    public void b(CameraUpdate update) {
        a(update);
    }

    public Marker addMarker(MarkerOptions options) {
        marker = new Marker(options);
        return marker;
    }

    // (x, y) is the tapped pixel in a view of width x height whose centre shows the camera target;
    // 256 * 2^zoom pixels span 360 degrees on both axes.
    void tap(float x, float y, int width, int height) {
        if (marker == null || !marker.isDraggable()) {
            return;
        }
        double degreesPerPixel = 360 / (256 * Math.pow(2, zoom));
        marker.setPosition(new LatLng(target.a - (y - height / 2f) * degreesPerPixel,
                target.b + (x - width / 2f) * degreesPerPixel));
        if (dragListener != null) {
            dragListener.a(marker);
            dragListener.b(marker);
            dragListener.c(marker);
        }
    }
}
