/*
 * Hosts the login and signup screen. It binds a ShopSignupPresenter into the activity_fragment
 * layout, starts on MainFragment and forwards activity results to whichever fragment is current.
 * loginRequest, signupRequest and cities are public objects created with the activity, and the
 * list starts empty.
 */
package app.yoyo.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import app.yoyo.shop.R;
import app.yoyo.shop.base.BaseActivity;
import app.yoyo.shop.databinding.LoginActivityBinding;
import app.yoyo.shop.fragment.MainFragment;
import app.yoyo.shop.presenter.ShopSignupPresenter;
import app.yoyo.shop.request.LoginRequest;
import app.yoyo.shop.request.SignupRequest;
import app.yoyo.shop.response.City;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {

    public LoginRequest loginRequest = new LoginRequest();
    public SignupRequest signupRequest = new SignupRequest();
    public ShopSignupPresenter presenter;
    public List<City> cities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment);
        // The presenter is stored and bound in one step, so the action bar uses the same instance
        // as the rest of the screen.
        binding.setPresenter(presenter = new ShopSignupPresenter(this));
        showFragment(new MainFragment());
        InputMethodManager inputManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any soft keyboard left open; the flags value 0 asks for no special hide behaviour.
        inputManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a current fragment, the result stops at the base class.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
