/*
 * Drives the shop detail editor, reached from the orders screen through the drawer's profile
 * entry, and saves the result. The first test changes the name, city, salon type, shop times and
 * closing days, then checks them on the profile screen and in the server's copy of the shop. The
 * second test stops the server before saving and expects a refusal toast with the editor still
 * open. Each load is detected by activity.shopDetail being replaced with a different object, so
 * every wait captures the current object first.
 */
package app.yoyo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.yoyo.shop.fragment.ShopDetailFragment;
import app.yoyo.shop.fragment.ShopProfileFragment;
import app.yoyo.shop.request.ShopTime;
import app.yoyo.shop.response.ShopDetailResponse;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EditShopTest extends HistoryScreen {
    @Test
    public void editedDetailsReachTheServerAndTheProfile() {
        openHistory();
        ShopDetailResponse shown = activity.shopDetail;
        openFromDrawer("Shop profile");
        // The profile load assigns a new ShopDetailResponse. The city list must also be filled, or
        // the editor's city dialog would have nothing to offer.
        waitFor(() -> activity.shopDetail != shown && !activity.cities.isEmpty());
        ShopDetailResponse profiled = activity.shopDetail;
        find(screen(), "Edit shop details").performClick();
        // The editor loads the shop again, so a second replacement marks its fields as filled.
        waitFor(() -> activity.shopDetail != profiled);
        // Closing days show as day names each followed by ", ", so the single seeded day reads
        // "Monday, ". The salon type shows as its letter.
        for (String field : new String[]{"Ravi Patil", "Sharp Cuts Salon", "12 FC Road, Pune", "4", "Pune", "B", "Monday, "}) {
            assertTrue(field, showsText(screen(), field));
        }
        ((EditText) find(screen(), "Sharp Cuts Salon")).setText("Sharp Cuts Studio");

        // The city field opens a single-choice dialog with the current city already checked.
        find(screen(), "Pune").performClick();
        for (String city : new String[]{"Pune", "Mumbai", "Nagpur", "Nashik"}) {
            assertTrue(city, showsText(dialog(), city));
        }
        assertTrue(((RadioButton) find(dialog(), "Pune")).isChecked());
        choose("Mumbai");
        assertTrue(showsText(screen(), "Mumbai"));

        // The type dialog offers labels, but the screen shows only the letter, so "Female only"
        // appears as "F".
        find(screen(), "B").performClick();
        choose("Female only");
        assertTrue(showsText(screen(), "F"));

        // a time with no end is refused; a new time from 10:00 to 18:30, then the seeded time
        // (9.5 h long) removed
        find(screen(), "Add shop time").performClick();
        choose("10 : 0");
        // An OK with nothing picked in the closing-time dialog is refused on the spot, so the
        // toast can be read without waiting.
        choose();
        assertEquals("Please select closing time first", ShadowToast.getTextOfLatestToast());
        find(screen(), "Add shop time").performClick();
        choose("10 : 0");
        choose("18 : 30");
        // The view-or-remove dialog lists one radio row per time.
        find(screen(), "Shop times (view or remove)").performClick();
        RadioGroup times = dialog().findViewById(R.id.rgStartTime);
        // There are two rows: the seeded time and the 10:00 to 18:30 time just added.
        assertEquals(2, times.getChildCount());
        // Row 0 is the seeded time, and OK removes the checked row.
        times.getChildAt(0).performClick();
        choose();

        find(screen(), "Monday, ").performClick();
        assertTrue(((CheckBox) find(dialog(), "Monday")).isChecked());
        // Sunday is checked and Monday, already checked, is toggled off, leaving Sunday alone.
        choose("Sunday", "Monday");
        assertTrue(showsText(screen(), "Sunday, "));

        find(screen(), "Save shop details").performClick();
        // Saving switches to the profile fragment. Its view is built after the switch, so the wait
        // also needs screen() to be non-null.
        waitFor(() -> activity.currentFragment instanceof ShopProfileFragment && screen() != null);
        assertEquals("Your shop details have been updated", ShadowToast.getTextOfLatestToast());
        waitFor(() -> showsText(screen(), "Sharp Cuts Studio"));
        assertTrue(showsText(screen(), "F"));

        ShopDetailResponse saved = serverShop(token);
        assertEquals("Sharp Cuts Studio", saved.getName());
        assertEquals(2, saved.getCityId());
        assertEquals("Mumbai", saved.getCityName());
        assertEquals("F", saved.getGender());
        // Days are stored as numbers with 0 for Sunday, matching the single day left checked.
        assertEquals(Collections.singletonList(0), saved.getWeeklyClose());
        assertEquals(1, saved.getShopTiming().size());
        ShopTime time = saved.getShopTiming().get(0);
        // Only the added time remains. 18:30 minus 10:00 is 8.5 h, which is (8*60+30)*60*1000 =
        // 30,600,000 ms. The removed 9.5 h time would fail this check.
        assertEquals((8 * 60 + 30) * 60 * 1000L, time.getClosingTime() - time.getOpeningTime());
    }

    @Test
    public void aSaveThatDoesNotReachTheServerSaysSo() {
        openHistory();
        ShopDetailResponse shown = activity.shopDetail;
        openFromDrawer("Shop profile");
        waitFor(() -> activity.shopDetail != shown);
        find(screen(), "Edit shop details").performClick();
        waitFor(() -> showsText(screen(), "Sharp Cuts Salon"));
        // With no server, the save request fails instead of getting a reply.
        server.stop();
        find(screen(), "Save shop details").performClick();
        waitFor(() -> "The shop details were not saved, please try again".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save leaves the editor up, so nothing typed is lost.
        assertTrue(activity.currentFragment instanceof ShopDetailFragment);
    }
}
