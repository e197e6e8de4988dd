/*
 * Covers shop signup through LoginActivity's screens. The first test fills every field and picker
 * with a simulated location fix, then logs in against the server to check the stored shop. The
 * second covers the location prompt, the password toggle and a refused submit. The third covers
 * adding and removing shop times. openSignup and addShopTime hold the click sequences the tests
 * share, and the Geocoder shadow gives the form an address to fill in.
 */
package app.yoyo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.InputType;
import android.widget.EditText;

import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.fragment.LoginFragment;
import app.yoyo.shop.fragment.SignupFragment;
import app.yoyo.shop.request.ShopTime;
import app.yoyo.shop.response.ShopDetailResponse;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** The signup form, its pickers, its location and the submit. */
public class SignupTest extends AppTestBase {
    /** A Geocoder that finds an address wherever it is asked (Robolectric's finds none). */
    @Implements(Geocoder.class)
    public static class GeocoderWithAddress {
        /**
         * The coordinates and maxResults are ignored. The form joins address line, locality and
         * postal code as "12 FC Road, Pune, 411004", which the first test asserts.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "12 FC Road");
            address.setLocality("Pune");
            address.setPostalCode("411004");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = GeocoderWithAddress.class)
    public void formFilledThroughItsFieldsAndPickersRegistersAShopThatCanLogIn() {
        // The permission and the fix are set before openSignup because the signup screen checks
        // location as it opens, as the second test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        LoginActivity activity = openSignup();
        // The address is already filled from the fix before any typing.
        assertEquals("12 FC Road, Pune, 411004", ((EditText) find(activity, "Shop address")).getText().toString());

        type(activity, "First name", "Asha");
        type(activity, "Last name", "More");
        type(activity, "Mobile number", "9123456780");
        type(activity, "Password", "asha1234");
        type(activity, "Shop name", "Asha Styles");
        type(activity, "Number of seats", "3");
        // The city picker is opened only after activity.cities has entries, so the four cities can
        // be checked in its dialog.
        waitFor(() -> !activity.cities.isEmpty());
        click(activity, "City (tap to choose)");
        for (String city : new String[]{"Pune", "Mumbai", "Nagpur", "Nashik"}) {
            assertTrue(city, showsText(dialog(), city));
        }
        // Each picker is a dialog: the choice is clicked, then OK confirms it.
        click(dialog(), "Nagpur");
        click(dialog(), "OK");
        click(activity, "Saloon type (tap to choose)");
        click(dialog(), "Male only");
        click(dialog(), "OK");
        // This adds one shop time from 9:00 to 13:00, written the way the time pickers label it.
        addShopTime(activity, "9 : 0", "13 : 0");
        click(activity, "Weekly closing days (tap to choose)");
        click(dialog(), "Monday");
        click(dialog(), "OK");
        assertTrue(showsText(activity.getWindow().getDecorView(), "Nagpur"));
        assertTrue(showsText(activity.getWindow().getDecorView(), "Male only"));
        // The expected closing-days text keeps its trailing ", ".
        assertTrue(showsText(activity.getWindow().getDecorView(), "Monday, "));

        click(activity, "Sign up");
        waitFor(() -> activity.currentFragment instanceof LoginFragment);
        // The test logs in with the new mobile and password and reads the shop back, so each check
        // below concerns what the server stored, not the form.
        ShopDetailResponse shop = serverShop(serverLogin("9123456780", "asha1234"));
        assertEquals("Asha Styles", shop.getName());
        // The owner name is the first and last name joined by a space: "Asha" + "More" gives "Asha
        // More".
        assertEquals("Asha More", shop.getOwnerName());
        assertEquals("Nagpur", shop.getCityName());
        // "Male only" reaches the server as "M".
        assertEquals("M", shop.getGender());
        assertEquals(3, shop.getNoOfSeats());
        assertEquals("12 FC Road, Pune, 411004", shop.getAddress());
        // A delta of 0 requires the exact coordinates of the simulated fix.
        assertEquals(18.52, shop.getLatitude(), 0);
        assertEquals(73.85, shop.getLongitude(), 0);
        // The timing is compared with the request the activity built, so both sides hold the same
        // list.
        assertEquals(activity.signupRequest.getShopTiming(), shop.getShopTiming());
        // Monday is stored as 1.
        assertEquals(Collections.singletonList(1), shop.getWeeklyClose());
    }

    @Test
    public void withoutLocationItPromptsAndTheFormKeepsItsRules() {
        // no location permission: it is asked for, and the prompt shows
        LoginActivity activity = openSignup();
        // Without the permission granted, the screen's first request is for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(showsText(dialog(), "Location is off"));
        click(dialog(), "Cancel");
        // permission held but location off: the prompt shows
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Now the permission is held but location is off, so the prompt must come from the
        // disabled location.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        // Going back and opening signup again makes the screen check location afresh under the new
        // state.
        activity.onBackPressed();
        idle();
        click(activity, "Login");
        click(activity, "Register a new shop");
        assertTrue(showsText(dialog(), "Location is off"));
        // No fix was available, so latitude keeps 0.
        assertEquals(0, activity.signupRequest.getLatitude(), 0);

        EditText password = (EditText) find(activity, "Password");
        click(activity, "Show or hide password");
        // One click gives plain text and a second click restores the password variation, so the
        // toggle flips between the two.
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        click(activity, "Show or hide password");
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        type(activity, "First name", "Asha");
        // With only the first name filled in, submitting gives the last-name toast and the screen
        // stays on signup.
        click(activity, "Sign up");
        assertEquals("Please enter your Last name", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.currentFragment instanceof SignupFragment);
    }

    @Test
    public void aShopTimeNeedsAnEndAndAChosenOneComesOffTheList() {
        LoginActivity activity = openSignup();
        // A start time is picked, but the end picker is confirmed with OK and no choice.
        click(activity, "Add shop time");
        click(dialog(), "9 : 0");
        click(dialog(), "OK");
        click(dialog(), "OK");
        // With no closing time chosen, nothing is added to the shop timing.
        assertEquals("Please select closing time first", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.signupRequest.getShopTiming().isEmpty());
        addShopTime(activity, "9 : 0", "13 : 0");
        addShopTime(activity, "15 : 0", "20 : 30");
        // The two times are kept in the order they were added, so index 1 is the afternoon one.
        List<ShopTime> times = activity.signupRequest.getShopTiming();
        assertEquals(2, times.size());
        ShopTime afternoon = times.get(1);

        click(activity, "Shop times (view or remove)");
        // The list dialog labels each time "start to end". Choosing the morning one and confirming
        // removes it, which leaves only the afternoon time.
        click(dialog(), "9 : 0 to 13 : 0");
        click(dialog(), "OK");
        assertEquals(Collections.singletonList(afternoon), activity.signupRequest.getShopTiming());
    }

    /**
     * Goes from the launcher's main screen through Login to the signup screen.
     */
    private static LoginActivity openSignup() {
        LoginActivity activity = start();
        click(activity, "Login");
        click(activity, "Register a new shop");
        return activity;
    }

    /**
     * The start picker and then the end picker each need a choice and an OK; the labels are the
     * pickers' own texts, such as "9 : 0".
     */
    private static void addShopTime(LoginActivity activity, String start, String end) {
        click(activity, "Add shop time");
        click(dialog(), start);
        click(dialog(), "OK");
        click(dialog(), end);
        click(dialog(), "OK");
    }
}
