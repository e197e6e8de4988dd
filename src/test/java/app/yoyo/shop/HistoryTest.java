/*
 * Checks the orders screen of the seeded shop. The drawer header shows the shop's details, and an
 * order row opens its detail. Back must be pressed twice to exit, and the home icon toggles the
 * drawer, whose entries switch screens. The contact entry starts a mail chooser or the dialer, and
 * an unknown stored token ends the app. Ending the app surfaces as AppTestBase.ExitCalled, so
 * those tests treat the exception as success and call fail() only if it never comes.
 */
package app.yoyo.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.base.SecurePreferences;
import app.yoyo.shop.fragment.HistoryListFragment;
import app.yoyo.shop.fragment.OrderDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class HistoryTest extends HistoryScreen {
    @Test
    public void drawerShowsTheShopAndARowOpensTheOrderDetail() {
        openHistory();
        assertEquals("Sharp Cuts Salon", text(R.id.tvName));
        assertEquals("Ravi Patil", text(R.id.tvOwnerName));
        assertEquals("9876543210", text(R.id.tvNumber));
        assertEquals("12 FC Road, Pune", text(R.id.tvAddress));
        // Robolectric records which resource a drawable was created from, so this confirms the
        // bundled slide1 image is shown for the shop.
        assertEquals(R.drawable.slide1, shadowOf(((ImageView) activity.findViewById(R.id.ivShop)).getDrawable()).getCreatedFromResId());

        // Order ids appear in the list rows. The click goes to the id text's parent, the row
        // itself.
        assertTrue(showsText(screen(), "1001") && showsText(screen(), "1002"));
        assertFalse(showsText(screen(), "No orders yet"));
        ((View) find(screen(), "1001").getParent()).performClick();
        waitFor(() -> showsText(screen(), "Anil Deshmukh"));
        assertTrue(activity.currentFragment instanceof OrderDetailFragment);
        assertTrue(showsText(screen(), "Cash"));
        // Prices are shown in a double's default text form, so 150 reads "150.0".
        assertTrue(showsText(screen(), "Haircut") && showsText(screen(), "150.0"));
        assertTrue(showsText(screen(), "Shave") && showsText(screen(), "80.0"));
    }

    @Test
    public void backExitsWithinFiveSecondsOfTheLastPress() {
        openHistory();
        // The first press only shows the toast and starts the five-second window, so the activity
        // keeps running.
        activity.onBackPressed();
        assertEquals("Press again to exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        try {
            // A second press inside the window finishes the activity and ends the app, which
            // throws ExitCalled. Reaching fail() means the app did not exit.
            activity.onBackPressed();
            fail();
        } catch (AppTestBase.ExitCalled e) {
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void homeIconTogglesTheDrawerWhoseEntriesOpenTheScreens() {
        openHistory();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        View home = activity.findViewById(R.id.ivHome);
        home.performClick();
        // The drawer moves only while it is drawn, so every click is followed by slide() before
        // its state is read.
        slide();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        home.performClick();
        slide();
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        // each entry, then a text of the screen it opens (the profile's rows come with its load)
        String[][] entries = {{"Shop profile", "Haircut"}, {"Add item", "Save item"}, {"Orders", "1001"}};
        // The entries end with Orders, so the list fragment is current when the loop finishes.
        for (String[] entry : entries) {
            openFromDrawer(entry[0]);
            waitFor(() -> find(screen(), entry[1]) != null);
        }
        assertTrue(activity.currentFragment instanceof HistoryListFragment);
    }

    @Test
    public void contactMailsOrDialsHelpAndSupport() {
        openHistory();
        openFromDrawer("Contact us");
        View options = dialog();
        find(options, "Email").performClick();
        // getNextStartedActivity removes the intent it returns, so the Call click that follows is
        // read as the next one.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        find(options, "Call").performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1800200300", dial.getDataString());
    }

    @Test
    public void anUnknownTokenEndsTheSession() {
        // The server does not know this token, so the first authorised load is answered as
        // unauthorised.
        SecurePreferences.getInstance(RuntimeEnvironment.getApplication()).put("token", "no-such-token");
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class);
        try {
            controller.setup();
            // The condition never holds, so this only keeps queued work running until the app's
            // exit throws. If it ever returns, fail() marks the test.
            waitFor(() -> false);
            fail();
        } catch (AppTestBase.ExitCalled e) {
            assertEquals("Your session has expired, Please login again", ShadowToast.getTextOfLatestToast());
            assertTrue(controller.get().isFinishing());
        }
    }
}
