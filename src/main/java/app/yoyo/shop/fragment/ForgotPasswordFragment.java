/*
 * Shows the forgot-password form inside LoginActivity. The view binds that activity's presenter as
 * handler and a fresh ForgotPasswordRequest. Once the view exists, the shared header switches to
 * the logged-in style with the title FORGOT PASSWORD and a back arrow. Back returns to
 * MainFragment.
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
import app.yoyo.shop.databinding.FragmentForgotPasswordBinding;
import app.yoyo.shop.request.ForgotPasswordRequest;

public class ForgotPasswordFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentForgotPasswordBinding forgotPasswordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, null, false);
        View fragmentView = forgotPasswordBinding.getRoot();

        forgotPasswordBinding.setHandler(((LoginActivity) getActivity()).presenter);
        // Unlike the login and signup screens, this request is created here rather than held by
        // the activity, so it lives only as long as this view.
        forgotPasswordBinding.setRequest(new ForgotPasswordRequest());

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // MainFragment sets the logged-in flag back to false when it is shown again.
        super.onViewCreated(view, savedInstanceState);
        ((LoginActivity) getActivity()).presenter.setLoggedIn(true);
        ((LoginActivity) getActivity()).presenter.setUserName("FORGOT PASSWORD");
        ((LoginActivity) getActivity()).presenter.setHomeIcon(R.drawable.ic_keyboard_arrow_left_black_36dp);
    }

    @Override
    public void onBack() {
        ((LoginActivity)getActivity()).showFragment(new MainFragment());
    }
}
