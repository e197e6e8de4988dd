package app.yoyo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.base.LoadingDialog;
import app.yoyo.shop.base.SecurePreferences;
import app.yoyo.shop.network.ApiCallback;
import app.yoyo.shop.network.ShopApi;
import app.yoyo.shop.request.LoginRequest;
import app.yoyo.shop.response.ApiResponse;
import app.yoyo.shop.response.ErrorResponse;
import app.yoyo.shop.response.LoginResponse;
import app.yoyo.shop.response.ShopDetailResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 2, and the screen helpers that the login, signup, forgot password and navigation tests share. */
public class LoginTest extends AppTestBase {
    static final String MOBILE = "9876543210";
    static final String PASSWORD = "shop1234";

    @Test
    public void seededShopLogsInAndOpensHistoryWithAnAcceptedToken() {
        LoginActivity activity = start();
        click(activity, "Login");
        type(activity, "Mobile number", MOBILE);
        type(activity, "Password", PASSWORD);
        click(activity, "Login");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(serverAccepts(SecurePreferences.getInstance(activity).get("token", "")));
    }

    @Test
    public void invalidInputIsRefusedWithoutACallAndAWrongPasswordShowsTheServersMessage() {
        LoginActivity activity = start();
        click(activity, "Login");
        type(activity, "Mobile number", "987654321");
        type(activity, "Password", PASSWORD);
        click(activity, "Login");
        assertEquals("Please enter your valid mobile number", ShadowToast.getTextOfLatestToast());
        type(activity, "Mobile number", MOBILE);
        type(activity, "Password", " ");
        click(activity, "Login");
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        // a request is sent only behind the loading dialog
        assertFalse(LoadingDialog.getInstance(activity).isShowing());

        type(activity, "Password", "wrong-password");
        click(activity, "Login");
        waitFor(() -> "Invalid mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoadingDialog.getInstance(activity).isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    static LoginActivity start() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view under root whose text, hint or content description is label, or null. */
    static View find(View root, String label) {
        if (!root.isShown()) {
            return null;
        }
        if (label.equals(String.valueOf(root.getContentDescription())) || root instanceof TextView
                && (label.equals(((TextView) root).getText().toString())
                || label.equals(String.valueOf(((TextView) root).getHint())))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View find(Activity activity, String label) {
        return find(activity.getWindow().getDecorView(), label);
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void click(View root, String label) {
        find(root, label).performClick();
        idle();
    }

    static void click(Activity activity, String label) {
        click(activity.getWindow().getDecorView(), label);
    }

    static void type(Activity activity, String hint, String text) {
        ((EditText) find(activity, hint)).setText(text);
    }

    /** Logs in on the server through ShopApi: the access token, or null if refused. */
    static String serverLogin(String mobile, String password) {
        LoginRequest request = new LoginRequest();
        request.setEmailMobile(mobile);
        request.setPassword(password);
        Reply<ApiResponse<LoginResponse>> reply = new Reply<>();
        ShopApi.login(request, reply);
        return reply.await() == null ? null : reply.body.getResponse().getAccessToken();
    }

    /** The token's shop as the server now holds it, or null if the server refuses the token. */
    static ShopDetailResponse serverShop(String token) {
        Reply<ApiResponse<ShopDetailResponse>> reply = new Reply<>();
        ShopApi.getShopDetails(token, reply);
        return reply.await() == null ? null : reply.body.getResponse();
    }

    static boolean serverAccepts(String token) {
        return serverShop(token) != null;
    }

    /** One ShopApi reply: the body on success, null otherwise. */
    static class Reply<T> implements ApiCallback<T> {
        T body;
        boolean done;

        T await() {
            waitFor(() -> done);
            return body;
        }

        @Override
        public void onSuccess(T body) {
            this.body = body;
            done = true;
        }

        @Override
        public void onFailure(Throwable e) {
            done = true;
        }

        @Override
        public void onUnauthorized() {
            done = true;
        }

        @Override
        public void onError(ErrorResponse error) {
            done = true;
        }
    }
}
