/*
 * Shows a map centred on a latitude and longitude passed in the starting Intent, with one
 * draggable marker, and builds a result Intent that holds the chosen position. The binding
 * receives that same resultIntent and a MapsResultHandler, so the confirm and cancel buttons hand
 * it over when tapped. The map arrives asynchronously in onMapReady, which seeds the result with
 * the start position and then overwrites it as the marker moves.
 */
package app.yoyo.shop.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import app.yoyo.shop.R;
import app.yoyo.shop.databinding.MapsActivityBinding;
import app.yoyo.shop.presenter.MapsResultHandler;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap map;
    private double latitude;
    private double longitude;

    /**
     * Created once in onCreate and shared with the binding, so later putExtra calls change the
     * very object the buttons hand over.
     */
    private Intent resultIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MapsActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_maps);
        resultIntent = new Intent();
        binding.setResultIntent(resultIntent);
        binding.setPresenter(new MapsResultHandler(this));
        // The launching Intent must carry extras, otherwise getExtras() returns null; a missing
        // key reads as 0.0.
        latitude = getIntent().getExtras().getDouble("latitude");
        longitude = getIntent().getExtras().getDouble("longitude");

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        this.map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {

            }

            @Override
            public void onMarkerDrag(Marker marker) {
                // Updates the result only while dragging; drag start and end do nothing.
                resultIntent.putExtra("latitude", marker.getPosition().latitude);
                resultIntent.putExtra("longitude", marker.getPosition().longitude);
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {

            }
        });
        // Seeds the result with the start position, so confirming without any drag returns the
        // coordinates the activity was opened with.
        resultIntent.putExtra("latitude", latitude);
        resultIntent.putExtra("longitude", longitude);

        // Centres on the start point, then applies zoom level 15 both animated and as an immediate
        // move, so the map ends at that zoom.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);
        map.moveCamera(cameraUpdate);
        map.animateCamera(zoom);
        // draggable(true) is what lets onMarkerDrag fire for this marker at all.
        map.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).draggable(true));
        map.moveCamera(zoom);
    }
}
