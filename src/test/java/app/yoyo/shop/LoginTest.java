package app.yoyo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.base.LoadingDialog;
import app.yoyo.shop.base.SecurePreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 2: login, and its refusals. */
public class LoginTest extends AppTestBase {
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
        assertNotNull(serverShop(SecurePreferences.getInstance(activity).get("token", "")));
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
}
