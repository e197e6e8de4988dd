/*
 * Shows one shop item inside HistoryActivity. The view binds the activity's current shopItem and
 * uses its presenter as handler, so the item must be set on the activity before this view is
 * created. Back closes the activity.
 */
package app.yoyo.shop.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.yoyo.shop.R;
import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.base.BaseFragment;
import app.yoyo.shop.databinding.FragmentItemDetailBinding;

public class ItemDetailFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentItemDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_detail, null, false);
        View fragmentView = binding.getRoot();

        // Binds whatever object shopItem refers to at inflation time; assigning a new object to
        // that field later does not reach this binding.
        binding.setItem(((HistoryActivity)getActivity()).shopItem);
        binding.setHandler(((HistoryActivity)getActivity()).presenter);

        return fragmentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBack() {
        getActivity().finish();
    }
}
