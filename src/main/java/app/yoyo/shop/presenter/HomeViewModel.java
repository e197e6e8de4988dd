/*
 * Backs a home screen's header through data binding, keeping the logged-in flag and user name as
 * observable properties and changing the header's icons directly on the host activity. The logout
 * flow first asks for confirmation in a dialog. Only after confirmation does it call the logout
 * API with the stored token. A successful reply or an expired session finishes the activity and
 * ends the process; other failures only show a toast.
 */
package app.yoyo.shop.presenter;

import android.databinding.BaseObservable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.yoyo.shop.BR;
import app.yoyo.shop.R;
import app.yoyo.shop.base.BaseActivity;
import app.yoyo.shop.base.ConfirmDialog;
import app.yoyo.shop.base.DialogCallback;
import app.yoyo.shop.base.SecurePreferences;
import app.yoyo.shop.network.ApiCallback;
import app.yoyo.shop.network.ShopApi;
import app.yoyo.shop.response.ApiResponse;
import app.yoyo.shop.response.ErrorResponse;

public class HomeViewModel extends BaseObservable {
    private boolean loggedIn;
    private String userName;

    /**
     * The host activity supplies the context for dialogs and toasts, the views found by id, and
     * the navigation and finish calls.
     */
    private BaseActivity activity;

    public HomeViewModel(BaseActivity activity) {
        this.activity = activity;
    }

    public void close() {
        activity.navigateUp();
    }

    /**
     * The dialog only asks; the logout request is sent from onConfirm, and cancelling does
     * nothing.
     */
    public void confirmLogout() {
        TextView message = new TextView(activity);
        message.setText("Do you want to logout");
        new ConfirmDialog(activity, new DialogCallback() {
            @Override
            public void onConfirm() {
                // The token is read from SecurePreferences, with an empty string as the default
                // when none is stored.
                ShopApi.logout(SecurePreferences.getInstance(activity).get("token", ""), new ApiCallback<ApiResponse<String>>() {

                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        // A null reply leaves the app running and shows nothing.
                        if (response != null) {
                            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                            activity.finish();
                            // finish alone would close only this screen; System.exit ends the
                            // whole process after it.
                            System.exit(0);
                        }
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        Toast.makeText(activity, "Logout failed, please try again", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onUnauthorized() {
                        Toast.makeText(activity, "Your session has expired, Please login again", Toast.LENGTH_SHORT).show();
                        activity.finish();
                        System.exit(0);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        Toast.makeText(activity, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        }).setCustomView(message).show();
    }

    public boolean getLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        // Bound views re-read getLoggedIn only when notified with BR.loggedIn; without this call
        // the layout keeps showing the old value.
        notifyPropertyChanged(BR.loggedIn);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    /**
     * The view is looked up on every call, so the activity's current layout must contain ivHome.
     * Otherwise findViewById returns null and the call throws.
     */
    public void setHomeIcon(int drawableIcon) {
        ((ImageView) activity.findViewById(R.id.ivHome)).setImageResource(drawableIcon);
    }

    public void setLogoutVisible(boolean visible) {
        if (visible) {
            activity.findViewById(R.id.ivLogout).setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, also frees the icon's space in the layout.
            activity.findViewById(R.id.ivLogout).setVisibility(View.GONE);
        }
    }
}
