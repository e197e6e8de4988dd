/*
 * Shows the entry screen of LoginActivity, with that activity's presenter as view model. It clears
 * the presenter's logged-in flag, which the login, signup and forgot-password screens set to true.
 * Back closes the activity.
 */
package app.yoyo.shop.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.yoyo.shop.R;
import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.base.BaseFragment;
import app.yoyo.shop.databinding.FragmentMainBinding;

public class MainFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMainBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false);
        View fragmentView = binding.getRoot();
        // The flag is cleared on every view creation, so returning here from any of those screens
        // resets it.
        binding.setViewModel(((LoginActivity)getActivity()).presenter);
        ((LoginActivity) getActivity()).presenter.setLoggedIn(false);
        return fragmentView;
    }

    @Override
    public void onBack() {
        getActivity().finish();
    }
}
