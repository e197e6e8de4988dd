/*
 * Shows the login form inside LoginActivity, binding the activity's presenter as view model and
 * the activity's own loginRequest, so the request outlives this fragment. Once the view exists,
 * the shared header switches to the logged-in style titled LOGIN with a back arrow. Back returns
 * to MainFragment.
 */
package app.yoyo.shop.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.yoyo.shop.R;
import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.base.BaseFragment;
import app.yoyo.shop.databinding.FragmentLoginBinding;

public class LoginFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginBinding loginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false);
        View fragmentView = loginBinding.getRoot();
        loginBinding.setViewModel(((LoginActivity)getActivity()).presenter);
        // The activity owns this request, and each new LoginFragment binds the same object again.
        loginBinding.setLoginRequest(((LoginActivity)getActivity()).loginRequest);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The logged-in flag is set true here and set back to false by MainFragment.
        super.onViewCreated(view, savedInstanceState);
        ((LoginActivity) getActivity()).presenter.setLoggedIn(true);
        ((LoginActivity) getActivity()).presenter.setUserName("LOGIN");
        ((LoginActivity) getActivity()).presenter.setHomeIcon(R.drawable.ic_keyboard_arrow_left_black_36dp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBack() {
        ((LoginActivity)getActivity()).showFragment(new MainFragment());
    }
}
