package app.yoyo.shop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.yoyo.shop.network.ShopApi;
import app.yoyo.shop.stub.ShopServer;

import java.security.Permission;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each test against a fresh back-end stand-in on loopback, with ShopApi pointed at it.
 * While a test runs, System.exit (logout, session expiry, the second back press) throws ExitCalled
 * instead of ending the test JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static class ExitCalled extends SecurityException {
    }

    private static volatile boolean testRunning;

    static {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                if (testRunning) {
                    throw new ExitCalled();
                }
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
    }

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        ShopApi.baseUrl = server.url();
        testRunning = true;
    }

    @After
    public void stopServer() {
        testRunning = false;
        server.stop();
    }

    /** Runs the main looper until the condition holds (server replies arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Whether a shown view under root displays exactly this text. */
    protected static boolean showsText(View root, String text) {
        if (!root.isShown()) {
            return false;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
