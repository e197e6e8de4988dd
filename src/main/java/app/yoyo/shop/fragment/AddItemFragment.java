/*
 * Shows a form for a new shop item inside HistoryActivity. A fresh ShopItem is bound to the layout
 * with the activity's presenter, and its type is taken from the gender of the activity's
 * shopDetail. Back closes the activity.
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
import app.yoyo.shop.databinding.FragmentAddItemBinding;
import app.yoyo.shop.response.ShopItem;

public class AddItemFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and not attached; the fragment manager adds the returned
        // root itself.
        FragmentAddItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_item, null, false);
        View fragmentView = binding.getRoot();

        // A new item is made each time the view is created; only its type is preset here.
        ShopItem shopItem = new ShopItem();
        shopItem.setType(((HistoryActivity) getActivity()).shopDetail.getGender());

        binding.setItem(shopItem);
        binding.setPresenter(((HistoryActivity) getActivity()).presenter);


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
