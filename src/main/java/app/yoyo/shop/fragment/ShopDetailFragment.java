/*
 * Edits the shop's details inside HistoryActivity. Creating the view asks the presenter to load
 * the shop detail and binds the activity's shopDetailRequest and presenter. A result with request
 * code 101 writes the returned latitude and longitude into that request and, if the Geocoder finds
 * an address for them, the address as well. Back shows HistoryListFragment.
 */
package app.yoyo.shop.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.yoyo.shop.R;
import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.base.BaseFragment;
import app.yoyo.shop.databinding.FragmentShopDetailBinding;

import java.io.IOException;
import java.util.List;

public class ShopDetailFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentShopDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_detail, null, false);
        View fragmentView = binding.getRoot();

        ((HistoryActivity) getActivity()).presenter.loadShopDetail();

        // The bound request is the activity's field, not an object made here; the load has already
        // been requested before this binding is set.
        binding.setShopDetailRequest(((HistoryActivity)getActivity()).shopDetailRequest);

        binding.setViewModel(((HistoryActivity)getActivity()).presenter);

        return fragmentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the location picker
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Missing extras read as 0, so an absent coordinate is both shown and stored as 0.0.
            Toast.makeText(getActivity(),  data.getDoubleExtra("latitude", 0) + "  " + data.getDoubleExtra("longitude", 0), Toast.LENGTH_SHORT).show();

            ((HistoryActivity) getActivity()).shopDetailRequest.setLatitude(data.getDoubleExtra("latitude", 0));
            ((HistoryActivity) getActivity()).shopDetailRequest.setLongitude(data.getDoubleExtra("longitude", 0));

            List<Address> addresses = null;
            try {
                // At most one result is asked for; an IOException leaves addresses null, so only
                // the coordinates change.
                addresses = new Geocoder(getActivity()).getFromLocation(((HistoryActivity)getActivity()).shopDetailRequest.getLatitude(), ((HistoryActivity)getActivity()).shopDetailRequest.getLongitude(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The address is joined from the first address line, the locality and the postal code,
            // each separated by a comma and space.
            if (addresses != null && addresses.size() > 0) {
                ((HistoryActivity) getActivity()).shopDetailRequest.setAddress(addresses.get(0).getAddressLine(0) + ", " + addresses.get(0).getLocality() + ", " + addresses.get(0).getPostalCode());
            }

        }
    }

    @Override
    public void onBack() {
        ((HistoryActivity) getActivity()).showFragment(new HistoryListFragment());
    }
}
