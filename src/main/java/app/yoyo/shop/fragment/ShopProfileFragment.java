/*
 * Shows and edits the shop profile inside HistoryActivity. The view binds the activity's
 * shopDetail and presenter. Once the view exists, a list adapter is attached and the presenter is
 * asked to load the profile, after which receiveData rebinds the refreshed shopDetail and lists
 * its items. A result with request code 101 writes the picked coordinates and a geocoded address
 * straight into shopDetail. Back closes the activity.
 */
package app.yoyo.shop.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.yoyo.shop.R;
import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.adapter.ShopItemAdapter;
import app.yoyo.shop.base.BaseActivity;
import app.yoyo.shop.base.BaseFragment;
import app.yoyo.shop.databinding.ShopProfileFragmentBinding;

import java.io.IOException;
import java.util.List;

public class ShopProfileFragment extends BaseFragment {

    ShopItemAdapter adapter;
    /**
     * Kept so receiveData can rebind the shop detail after loading.
     */
    ShopProfileFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_profile, null, false);
        View fragmentView =  binding.getRoot();

        binding.setShopDetail(((HistoryActivity)getActivity()).shopDetail);
        binding.setViewModel(((HistoryActivity)getActivity()).presenter);

        return fragmentView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before loadShopProfile, so the adapter exists when receiveData fills it.
        adapter = new ShopItemAdapter((BaseActivity) getActivity(), ((HistoryActivity)getActivity()).presenter);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        ((HistoryActivity) getActivity()).presenter.loadShopProfile();
    }

    @Override
    public void receiveData(Object data) {
        super.receiveData(data);

        // The data argument is ignored; the load has replaced the activity's shopDetail, so the
        // profile is rebound to it and its items are listed.
        binding.setShopDetail(((HistoryActivity)getActivity()).shopDetail);
        // Reads the field that was just rebound, so the header and the list come from the same
        // shopDetail object.
        adapter.setItems(((HistoryActivity)getActivity()).shopDetail.getItems());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the location picker
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Missing extras read as 0; the toast echoes the raw pair before it is stored.
            Toast.makeText(getActivity(),  data.getDoubleExtra("latitude", 0) + "  " + data.getDoubleExtra("longitude", 0), Toast.LENGTH_SHORT).show();
            ((HistoryActivity) getActivity()).shopDetail.setLatitude(data.getDoubleExtra("latitude", 0));
            ((HistoryActivity) getActivity()).shopDetail.setLongitude(data.getDoubleExtra("longitude", 0));

            // Unlike ShopDetailFragment, the picked values go into shopDetail itself rather than
            // into a separate request object.
            List<Address> addresses = null;
            try {
                // One result at most; on an IOException addresses stays null, and the coordinates
                // set above are kept with the old address.
                addresses = new Geocoder(getActivity()).getFromLocation(((HistoryActivity)getActivity()).shopDetail.getLatitude(), ((HistoryActivity)getActivity()).shopDetail.getLongitude(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses != null && addresses.size() > 0) {
                ((HistoryActivity) getActivity()).shopDetail.setAddress(addresses.get(0).getAddressLine(0) + ", " + addresses.get(0).getLocality() + ", " + addresses.get(0).getPostalCode());
            }
        }
    }

    @Override
    public void onBack() {
        getActivity().finish();
    }
}
