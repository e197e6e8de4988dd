/*
 * Opens MapsActivity from the signup form's and the shop editor's map icon. It then taps the map a
 * set number of pixels from its centre and hands the activity's result back to the form. At zoom
 * 15 a pixel spans 360 / (256 * 2^15) = 360 / 8,388,608 ≈ 4.29e-5 degrees. A tap dx right and dy
 * down therefore moves longitude by dx and latitude by -dy times that amount. Confirm writes the
 * tapped point into the form, and Cancel leaves it unchanged.
 */
package app.yoyo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.activity.MapsActivity;
import app.yoyo.shop.request.ShopDetailRequest;
import app.yoyo.shop.request.SignupRequest;
import app.yoyo.shop.response.ShopDetailResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The map picker, opened from the signup form and from the shop detail editor. */
public class MapsTest extends HistoryScreen {
    // degrees per pixel at MapsActivity's zoom 15
    private static final double DEGREES_PER_PIXEL = 360 / (256 * Math.pow(2, 15));

    @Test
    public void signupMapIconReturnsTappedPointOnConfirmAndNothingOnCancel() {
        LoginActivity signup = start();
        click(signup, "Login");
        click(signup, "Register a new shop");
        SignupRequest form = signup.signupRequest;
        // These values are the point the map is expected to open at.
        form.setLatitude(18.5);
        form.setLongitude(73.8);

        pick(signup, 18.5, 73.8, 40, -20, "Cancel", Activity.RESULT_CANCELED);
        assertEquals(18.5, form.getLatitude(), 0);
        assertEquals(73.8, form.getLongitude(), 0);

        pick(signup, 18.5, 73.8, 40, -20, "Confirm location", Activity.RESULT_OK);
        // dy of -20 is upward, so latitude rises: 18.5 + 20 × 4.29e-5 ≈ 18.500858.
        assertEquals(18.5 + 20 * DEGREES_PER_PIXEL, form.getLatitude(), 1e-9);
        // dx of 40 is rightward: 73.8 + 40 × 4.29e-5 ≈ 73.801717.
        assertEquals(73.8 + 40 * DEGREES_PER_PIXEL, form.getLongitude(), 1e-9);
    }

    @Test
    @Config(shadows = SignupTest.GeocoderWithAddress.class)
    public void shopEditorMapImageSetsTappedPointAndItsAddress() {
        openHistory();
        ShopDetailResponse shown = activity.shopDetail;
        openFromDrawer("Shop profile");
        waitFor(() -> activity.shopDetail != shown);
        ShopDetailResponse profiled = activity.shopDetail;
        find(screen(), "Edit shop details").performClick();
        waitFor(() -> activity.shopDetail != profiled);

        // The tap is 30 px left and 10 px down, so both coordinates fall.
        pick(activity, 18.5204, 73.8567, -30, 10, "Confirm location", Activity.RESULT_OK);
        ShopDetailRequest form = activity.shopDetailRequest;
        assertEquals(18.5204 - 10 * DEGREES_PER_PIXEL, form.getLatitude(), 1e-9);
        assertEquals(73.8567 - 30 * DEGREES_PER_PIXEL, form.getLongitude(), 1e-9);
        // The address comes from the geocoder shadow for the confirmed point.
        assertEquals("12 FC Road, Pune, 411004", form.getAddress());
    }

    /**
     * Clicks the form's map icon, checks MapsActivity opens at (latitude, longitude), taps the map
     * dx pixels right and dy down from its centre, clicks the button and hands the result back.
     */
    private static void pick(Activity form, double latitude, double longitude, int dx, int dy, String button,
                             int resultCode) {
        click(form, "Pick the location on the map");
        // The icon starts MapsActivity for a result. The recorded request is needed later to
        // deliver that result.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MapsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(latitude, started.intent.getDoubleExtra("latitude", 0), 0);
        assertEquals(longitude, started.intent.getDoubleExtra("longitude", 0), 0);

        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, started.intent).setup().get();
        // Idling lets the map fragment lay out, so it has a size for the centre to be computed.
        idle();
        View map = maps.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // A zero-size map would put the tap at the bare offset, not relative to the centre.
        assertTrue(map.getWidth() > 0);
        float x = map.getWidth() / 2f + dx;
        float y = map.getHeight() / 2f + dy;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same spot and time form a tap.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        click(maps, button);

        assertTrue(maps.isFinishing());
        assertEquals(resultCode, shadowOf(maps).getResultCode());
        // receiveResult delivers the map's result to the form as its activity result, for either
        // button.
        shadowOf(form).receiveResult(started.intent, resultCode, shadowOf(maps).getResultIntent());
        idle();
    }
}
