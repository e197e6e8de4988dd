/*
 * Shows the signup form inside LoginActivity and fills in its location. Creating the view binds
 * the activity's presenter and signupRequest, sets the header to SIGNUP with a back arrow and
 * starts loading cities. Once the view exists, it tries a GPS fix and, on success, writes
 * coordinates and a geocoded address into signupRequest. A result with request code 101 does the
 * same with the picked coordinates. Back returns to MainFragment.
 */
package app.yoyo.shop.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.yoyo.shop.R;
import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.base.BaseActivity;
import app.yoyo.shop.base.BaseFragment;
import app.yoyo.shop.base.LocationHelper;
import app.yoyo.shop.databinding.SignupFragmentBinding;

import java.io.IOException;
import java.util.List;

public class SignupFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SignupFragmentBinding signupFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup, null, false);
        View fragmentView = signupFragmentBinding.getRoot();

        signupFragmentBinding.setViewModel(((LoginActivity)getActivity()).presenter);
        // The request is the activity's field, so it is kept across views, while the header setup
        // and city load below run again on every view creation.
        signupFragmentBinding.setSignupRequest(((LoginActivity)getActivity()).signupRequest);

        ((LoginActivity) getActivity()).presenter.setLoggedIn(true);
        ((LoginActivity) getActivity()).presenter.setUserName("SIGNUP");
        ((LoginActivity) getActivity()).presenter.setHomeIcon(R.drawable.ic_keyboard_arrow_left_black_36dp);
        ((LoginActivity) getActivity()).presenter.loadCities();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so a GPS fix can overwrite an address picked
        // earlier.
        fillLocationFromGps();
    }

    @Override
    public void onBack() {
        ((LoginActivity)getActivity()).showFragment(new MainFragment());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the location picker
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            ((LoginActivity) getActivity()).signupRequest.setLatitude(data.getDoubleExtra("latitude", 0));
            ((LoginActivity) getActivity()).signupRequest.setLongitude(data.getDoubleExtra("longitude", 0));

            List<Address> addresses = null;
            try {
                addresses = new Geocoder(getActivity()).getFromLocation(((LoginActivity)getActivity()).signupRequest.getLatitude(), ((LoginActivity)getActivity()).signupRequest.getLongitude(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Picker results store only the address line and locality, while fillLocationFromGps
            // also appends the postal code.
            if (addresses != null && addresses.size() > 0) {
                ((LoginActivity) getActivity()).signupRequest
                        .setAddress(addresses.get(0).getAddressLine(0)
                                + ", "
                                + addresses.get(0).getLocality());
            }
        }
    }
    private void fillLocationFromGps() {
        // LocationHelper is started as a service, and a separate instance is also built here; the
        // fix is read only from that instance.
        getActivity().startService(new Intent(getActivity(), LocationHelper.class));
        LocationHelper helper = new LocationHelper((BaseActivity)getActivity());
        Location location = null;
        // When a location cannot be obtained, the user is prompted and location stays null, so
        // nothing is written.
        if (helper.canGetLocation()) {
            location = helper.getLocation();
            // Updates stop right after one read, so each call takes a single fix.
            helper.stopLocationUpdates();
        } else {
            helper.promptEnableLocation();
        }

        if (location != null) {


                // Coordinates are stored before geocoding, so an IOException from the Geocoder
                // still leaves them set and keeps the old address.
                try {
                    ((LoginActivity) getActivity()).signupRequest.setLatitude(location.getLatitude());
                    ((LoginActivity) getActivity()).signupRequest.setLongitude(location.getLongitude());
                    Geocoder geocoder = new Geocoder(getActivity());
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && addresses.size() > 0) {
                        ((LoginActivity) getActivity()).signupRequest.setAddress(addresses.get(0).getAddressLine(0) + ", " + addresses.get(0).getLocality() + ", " + addresses.get(0).getPostalCode());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }
}
