/*
 * Exercises login from the login activity's main screen. The seeded password opens the orders
 * screen and stores a token the server accepts. A nine-digit mobile or a blank password is refused
 * by toast without a request, and a wrong password shows the server's message. A login screen
 * built after an earlier one was destroyed shows its loading dialog on itself. An empty 204 reply
 * from a throwaway server leaves the screen in place.
 */
package app.yoyo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;

import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.base.LoadingDialog;
import app.yoyo.shop.base.SecurePreferences;
import app.yoyo.shop.network.ShopApi;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login, and its refusals. */
public class LoginTest extends AppTestBase {
    @Test
    public void seededShopLogsInAndOpensHistoryWithAnAcceptedToken() {
        LoginActivity activity = start();
        logIn(activity, PASSWORD);
        // peek leaves the started intent in place, so the next line can still take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The token saved in SecurePreferences is checked against the server, not just for
        // presence.
        assertNotNull(serverShop(SecurePreferences.getInstance(activity).get("token", "")));
    }

    @Test
    public void invalidInputIsRefusedWithoutACallAndAWrongPasswordShowsTheServersMessage() {
        LoginActivity activity = start();
        click(activity, "Login");
        // Nine digits are one short, so this is refused.
        type(activity, "Mobile number", "987654321");
        type(activity, "Password", PASSWORD);
        click(activity, "Login");
        assertEquals("Please enter your valid mobile number", ShadowToast.getTextOfLatestToast());
        type(activity, "Mobile number", MOBILE);
        // A password of only a space counts as empty.
        type(activity, "Password", " ");
        click(activity, "Login");
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        // a request is sent only behind the loading dialog
        assertFalse(LoadingDialog.getInstance(activity).isShowing());

        type(activity, "Password", "wrong-password");
        click(activity, "Login");
        waitFor(() -> "Invalid mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog is dismissed once the refusal arrives.
        assertFalse(LoadingDialog.getInstance(activity).isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLoginScreenOpenedAgainShowsItsProgressOnItself() {
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        logIn(first.get(), "wrong-password");
        waitFor(() -> !LoadingDialog.getInstance(first.get()).isShowing());
        // The first screen is fully destroyed before the second starts, so any dialog still tied
        // to it would belong to a dead activity.
        first.pause().stop().destroy();
        LoginActivity activity = start();
        logIn(activity, PASSWORD);
        // Right after the click, before any reply, the latest dialog must be the loading dialog.
        assertSame(LoadingDialog.getInstance(activity), ShadowDialog.getLatestDialog());
        // A dialog wraps its context, so the activity is compared through getBaseContext.
        assertSame(activity, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void anEmptyReplyLeavesTheLoginScreenUp() throws Exception {
        // Port 0 lets the system pick a free loopback port.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            // Status 204 with length -1 sends a reply with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        empty.start();
        // ShopApi.baseUrl is static, so every call in this test goes to the empty server.
        ShopApi.baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + empty.getAddress().getPort() + "/";
        try {
            LoginActivity activity = start();
            logIn(activity, PASSWORD);
            waitFor(() -> !LoadingDialog.getInstance(activity).isShowing());
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        } finally {
            // stop(0) closes the server at once, even if the assertions failed.
            empty.stop(0);
        }
    }

    /**
     * The first click opens the login form from the main screen. The second submits it after the
     * fields are typed.
     */
    private static void logIn(LoginActivity activity, String password) {
        click(activity, "Login");
        type(activity, "Mobile number", MOBILE);
        type(activity, "Password", password);
        click(activity, "Login");
    }
}
