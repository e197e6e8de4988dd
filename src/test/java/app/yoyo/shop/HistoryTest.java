package app.yoyo.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.base.SecurePreferences;
import app.yoyo.shop.fragment.HistoryListFragment;
import app.yoyo.shop.fragment.OrderDetailFragment;
import app.yoyo.shop.network.ApiCallback;
import app.yoyo.shop.network.ShopApi;
import app.yoyo.shop.request.LoginRequest;
import app.yoyo.shop.response.ApiResponse;
import app.yoyo.shop.response.ErrorResponse;
import app.yoyo.shop.response.LoginResponse;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HistoryTest extends HistoryScreen {
    @Test
    public void drawerShowsTheShopAndARowOpensTheOrderDetail() {
        openHistory();
        assertEquals("Sharp Cuts Salon", text(R.id.tvName));
        assertEquals("Ravi Patil", text(R.id.tvOwnerName));
        assertEquals("9876543210", text(R.id.tvNumber));
        assertEquals("12 FC Road, Pune", text(R.id.tvAddress));
        assertEquals(R.drawable.slide1, shadowOf(((ImageView) activity.findViewById(R.id.ivShop)).getDrawable()).getCreatedFromResId());

        assertTrue(showsText(screen(), "1001") && showsText(screen(), "1002"));
        assertFalse(showsText(screen(), "No orders yet"));
        ((View) find(screen(), "1001").getParent()).performClick();
        waitFor(() -> showsText(screen(), "Anil Deshmukh"));
        assertTrue(activity.currentFragment instanceof OrderDetailFragment);
        assertTrue(showsText(screen(), "Cash"));
        assertTrue(showsText(screen(), "Haircut") && showsText(screen(), "150.0"));
        assertTrue(showsText(screen(), "Shave") && showsText(screen(), "80.0"));
    }

    @Test
    public void backExitsWithinFiveSecondsOfTheLastPress() throws Exception {
        openHistory();
        // the list counts its opening as a press: seen 6 s later, the first back only asks again
        Field last = HistoryListFragment.class.getDeclaredField("lastBackPressTime");
        last.setAccessible(true);
        last.setLong(activity.currentFragment, System.currentTimeMillis() - 6000);
        activity.onBackPressed();
        assertEquals("Press again to exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        try {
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
        slide();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        home.performClick();
        slide();
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        // each entry, then a text of the screen it opens (the profile's rows come with its load)
        String[][] entries = {{"Shop profile", "Haircut"}, {"Add item", "Save item"}, {"Orders", "1001"}};
        for (String[] entry : entries) {
            find(drawer, entry[0]).performClick();
            waitFor(() -> find(screen(), entry[1]) != null);
        }
        assertTrue(activity.currentFragment instanceof HistoryListFragment);
    }

    @Test
    public void contactMailsOrDialsHelpAndSupport() {
        openHistory();
        find(activity.findViewById(R.id.drawer_layout), "Contact us").performClick();
        View options = dialog().getWindow().getDecorView();
        find(options, "Email").performClick();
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
        SecurePreferences.getInstance(RuntimeEnvironment.getApplication()).put("token", "no-such-token");
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class);
        try {
            controller.setup();
            waitFor(() -> false);
            fail();
        } catch (AppTestBase.ExitCalled e) {
            assertEquals("Your session has expired, Please login again", ShadowToast.getTextOfLatestToast());
            assertTrue(controller.get().isFinishing());
        }
    }
}

/** The orders screen of the seeded shop, logged in as the app does, with finders for its views and dialogs. */
abstract class HistoryScreen extends AppTestBase {
    HistoryActivity activity;
    String token;

    void openHistory() {
        LoginRequest login = new LoginRequest();
        login.setEmailMobile("9876543210");
        login.setPassword("shop1234");
        token = HistoryScreen.<ApiResponse<LoginResponse>>await(cb -> ShopApi.login(login, cb)).getResponse().getAccessToken();
        SecurePreferences.getInstance(RuntimeEnvironment.getApplication()).put("token", token);
        activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        waitFor(() -> activity.shopDetail.getName() != null && !activity.orderHistory.isEmpty());
    }

    /** Runs the drawer's slide (at most 600 ms): its drag helper moves it only while it is drawn. */
    void slide() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    View screen() {
        return activity.currentFragment.getView();
    }

    /** The row at this position of a list on the screen, scrolled into view. */
    View row(int list, int position) {
        RecyclerView recycler = screen().findViewById(list);
        recycler.scrollToPosition(position);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view under root whose text or hint is this text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && (text.equals(((TextView) root).getText().toString())
                || text.equals(String.valueOf(((TextView) root).getHint())))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Clicks the options of the latest dialog, then its OK. */
    static void choose(String... options) {
        for (String option : options) {
            find(dialog().getWindow().getDecorView(), option).performClick();
        }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** Makes a server call as a test's own step and returns its reply. */
    @SuppressWarnings("unchecked")
    static <T> T await(Consumer<ApiCallback<T>> call) {
        Object[] reply = new Object[1];
        call.accept(new ApiCallback<T>() {
            public void onSuccess(T response) { reply[0] = response; }
            public void onFailure(Throwable ex) { fail(ex.toString()); }
            public void onUnauthorized() { fail("401"); }
            public void onError(ErrorResponse e) { fail(e.getMessage()); }
        });
        waitFor(() -> reply[0] != null);
        return (T) reply[0];
    }
}
