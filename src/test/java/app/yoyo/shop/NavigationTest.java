/*
 * Checks back and home navigation in the login activity. From each screen reached off the main
 * screen (login, signup through login, forgot password), both back and the home icon must return
 * to the main screen, where back then finishes the activity. Logout must ask first, then revoke
 * the token at the server, show a toast and end the app.
 */
package app.yoyo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.base.SecurePreferences;
import app.yoyo.shop.fragment.MainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Back key, home icon and logout. */
public class NavigationTest extends AppTestBase {
    @Test
    public void backKeyAndHomeIconReturnToTheMainScreenWhereBackFinishes() {
        LoginActivity activity = start();
        // Each row lists the clicks from the main screen to one screen. Signup is reached through
        // the login form.
        String[][] screens = {{"Login"}, {"Login", "Register a new shop"}, {"Forgot password"}};
        for (String[] links : screens) {
            // Each screen is visited twice, once for each way back.
            for (boolean homeIcon : new boolean[]{false, true}) {
                for (String link : links) {
                    click(activity, link);
                }
                assertFalse(activity.currentFragment instanceof MainFragment);
                if (homeIcon) {
                    activity.findViewById(R.id.ivHome).performClick();
                } else {
                    activity.onBackPressed();
                }
                idle();
                assertTrue(activity.currentFragment instanceof MainFragment);
                // The main screen's own link text shows its view is in the container, not just its
                // fragment object.
                assertTrue(showsText(activity.findViewById(R.id.flFragment), "Forgot password"));
            }
        }
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutAsksThenRevokesTheTokenAndEndsTheApp() {
        String token = serverLogin(MOBILE, PASSWORD);
        SecurePreferences.getInstance(RuntimeEnvironment.getApplication()).put("token", token);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        View logout = activity.findViewById(R.id.ivLogout);
        assertTrue(logout.isShown());
        logout.performClick();
        idle();
        assertTrue(showsText(dialog(), "Do you want to logout"));
        // Ending the app throws ExitCalled. fail() runs only if the wait returns without the exit.
        try {
            click(dialog(), "OK");
            waitFor(activity::isFinishing);
            fail("the app did not end");
        } catch (AppTestBase.ExitCalled e) {
            // System.exit(0) reached
        }
        assertEquals("You have been logged out", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The revoked token no longer fetches the shop.
        assertNull(serverShop(token));
    }
}
