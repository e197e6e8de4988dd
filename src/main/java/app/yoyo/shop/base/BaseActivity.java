/*
 * Hosts one fragment at a time in the flFragment container and routes back navigation and data to
 * it. showFragment records the fragment in currentFragment and swaps it in. From then on the Up
 * button, the back key and sendData all go to that fragment instead of the activity. The activity
 * also asks for location permission, with request code 1, when neither fine nor coarse location is
 * granted.
 */
package app.yoyo.shop.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import app.yoyo.shop.R;

public class BaseActivity extends AppCompatActivity {
    /**
     * Set only by showFragment. While it is non-null, onBackPressed returns before the default
     * handling, so the fragment's onBack must itself leave or finish the screen.
     */
    public BaseFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow is treated exactly like the back key, so a shown fragment decides
        // what both do.
        if (item.getItemId() == android.R.id.home) {
            navigateUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void navigateUp() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (currentFragment != null) {
            currentFragment.onBack();
            return;
        }
        super.onBackPressed();
    }

    public void showFragment(BaseFragment fragment) {
        // currentFragment changes at once, but commit only schedules the replace, so the new
        // fragment may not be attached yet when this returns.
        this.currentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.flFragment, fragment);
        ft.commit();
    }

    public void sendData(Object data) {
        // Data is dropped silently when no fragment has been shown.
        if (currentFragment != null) {
            currentFragment.receiveData(data);
        }
    }

    public void requestLocationPermission() {
        // Asks only when both permissions are missing; holding either one is enough to skip the
        // request.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);
            return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Matches the request code 1 used in requestLocationPermission.
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                return;
            }
        }
    }
}
