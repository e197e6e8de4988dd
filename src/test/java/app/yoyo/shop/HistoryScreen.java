package app.yoyo.shop;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.base.SecurePreferences;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The orders screen of the seeded shop, logged in as the app does, with its drawer, lists and dialogs. */
abstract class HistoryScreen extends AppTestBase {
    HistoryActivity activity;
    String token;

    void openHistory() {
        token = serverLogin(MOBILE, PASSWORD);
        // The token goes where the app reads it, so HistoryActivity starts already logged in
        // without going through the login screen.
        SecurePreferences.getInstance(RuntimeEnvironment.getApplication()).put("token", token);
        activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Both the shop detail and the order list load asynchronously, and the tests need both.
        waitFor(() -> activity.shopDetail.getName() != null && !activity.orderHistory.isEmpty());
    }

    /** Runs the drawer's slide (at most 600 ms): its drag helper moves it only while it is drawn. */
    void slide() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // 8 × 100 ms = 800 ms, which covers the 600 ms slide. Drawing after each step lets the
        // drag helper keep moving the drawer.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Opens the drawer with the home icon and clicks its entry, which closes it. */
    void openFromDrawer(String entry) {
        activity.findViewById(R.id.ivHome).performClick();
        slide();
        click(activity.findViewById(R.id.drawer_layout), entry);
        // Lets the drawer finish closing before the next screen is used.
        slide();
    }

    View screen() {
        return activity.currentFragment.getView();
    }

    /** The row at this position of a list on the screen, scrolled into view. */
    View row(int list, int position) {
        RecyclerView recycler = screen().findViewById(list);
        // Rows are bound lazily after the scroll, so the holder is null until layout has run.
        recycler.scrollToPosition(position);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the options of the latest dialog, then its OK. */
    static void choose(String... options) {
        for (String option : options) {
            click(dialog(), option);
        }
        // OK goes last, after every option has been clicked.
        click(dialog(), "OK");
    }
}
