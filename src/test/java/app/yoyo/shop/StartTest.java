/*
 * Checks that launching LoginActivity lands on MainFragment. The screen must show its Login and
 * Forgot password texts and keep the custom action bar hidden.
 */
package app.yoyo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.fragment.MainFragment;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void launcherShowsMainScreenWithItsLinks() {
        LoginActivity activity = start();
        assertTrue(activity.currentFragment instanceof MainFragment);
        // The texts are searched inside the fragment container's view.
        View content = activity.findViewById(R.id.flFragment);
        assertTrue(showsText(content, "Login"));
        assertTrue(showsText(content, "Forgot password"));
        // the custom action bar shows only while loggedIn, which the main screen clears
        assertEquals(View.GONE, ((View) activity.findViewById(R.id.ivHome).getParent()).getVisibility());
    }
}
