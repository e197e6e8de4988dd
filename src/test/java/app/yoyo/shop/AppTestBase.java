package app.yoyo.shop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.network.ApiCallback;
import app.yoyo.shop.network.ShopApi;
import app.yoyo.shop.request.LoginRequest;
import app.yoyo.shop.response.ApiResponse;
import app.yoyo.shop.response.ErrorResponse;
import app.yoyo.shop.response.LoginResponse;
import app.yoyo.shop.response.ShopDetailResponse;
import app.yoyo.shop.stub.ShopServer;

import java.security.Permission;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs each test against a fresh back-end stand-in on loopback, with ShopApi pointed at it, and
 * finds, clicks and fills views by the text a user reads on them. While a test runs, System.exit
 * (logout, session expiry, the second back press) throws ExitCalled instead of ending the test JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The shop that the stand-in's data file seeds. */
    static final String MOBILE = "9876543210";
    static final String PASSWORD = "shop1234";

    /**
     * checkExit must throw a SecurityException to stop an exit. A test can catch this subclass to
     * check that the app tried to exit.
     */
    public static class ExitCalled extends SecurityException {
    }

    /**
     * volatile because System.exit can be called from a thread other than the test's.
     */
    private static volatile boolean testRunning;

    static {
        // Installed once when the class loads, so it covers every test class. Outside a running
        // test, exit goes ahead.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                if (testRunning) {
                    throw new ExitCalled();
                }
            }

            // Empty on purpose, so every other permission check passes once this manager is
            // installed.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
    }

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // The server must be up and baseUrl set before any screen makes a call. ShopApi rebuilds
        // its service whenever the URL differs from the last one.
        server = ShopServer.start();
        ShopApi.baseUrl = server.url();
        testRunning = true;
    }

    @After
    public void stopServer() {
        // Cleared before teardown, so an exit during teardown is not turned into ExitCalled.
        testRunning = false;
        server.stop();
    }

    /**
     * Runs the tasks already posted to the main looper, including ShopApi callbacks that have
     * arrived.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server replies arrive from other threads). */
    static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds and polls every 20 ms. fail throws, so the loop cannot pass
        // the deadline quietly.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            // The condition is checked after idling, so callbacks posted since the last check have
            // already run.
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

    static LoginActivity start() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The shown view under root whose text, hint or content description is label, or null. */
    static View find(View root, String label) {
        // A hidden view is skipped together with all of its children.
        if (!root.isShown()) {
            return null;
        }
        // Matches exactly, case included. The first match in depth-first order wins.
        if (label.equals(String.valueOf(root.getContentDescription())) || root instanceof TextView
                && (label.equals(((TextView) root).getText().toString())
                || label.equals(String.valueOf(((TextView) root).getHint())))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View find(Activity activity, String label) {
        return find(activity.getWindow().getDecorView(), label);
    }

    static boolean showsText(View root, String text) {
        return find(root, text) != null;
    }

    /** The latest dialog's window. */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void click(View root, String label) {
        // Throws NullPointerException when no shown view has the label.
        find(root, label).performClick();
        idle();
    }

    static void click(Activity activity, String label) {
        click(activity.getWindow().getDecorView(), label);
    }

    static void type(Activity activity, String hint, String text) {
        ((EditText) find(activity, hint)).setText(text);
    }

    /** Makes a server call as a test's own step: the body on success, null otherwise. */
    static <T> T await(Consumer<ApiCallback<T>> call) {
        // One-element arrays let the anonymous callback store results that the code below reads.
        // Callbacks run on the main thread, which is the same thread that waits.
        Object[] reply = new Object[1];
        boolean[] done = new boolean[1];
        call.accept(new ApiCallback<T>() {
            public void onSuccess(T response) {
                reply[0] = response;
                done[0] = true;
            }

            public void onFailure(Throwable ex) {
                done[0] = true;
            }

            public void onUnauthorized() {
                done[0] = true;
            }

            public void onError(ErrorResponse e) {
                done[0] = true;
            }
        });
        // Returns on any outcome. A failure, a 401 and an error reply all give null, so null does
        // not say which one happened.
        waitFor(() -> done[0]);
        @SuppressWarnings("unchecked") T body = (T) reply[0];
        return body;
    }

    /** Logs in on the server: the access token, or null if refused. */
    static String serverLogin(String mobile, String password) {
        LoginRequest request = new LoginRequest();
        request.setEmailMobile(mobile);
        request.setPassword(password);
        ApiResponse<LoginResponse> reply = await(callback -> ShopApi.login(request, callback));
        // Any outcome other than success gives null.
        return reply == null ? null : reply.getResponse().getAccessToken();
    }

    /** The token's shop as the server now holds it, or null if the server refuses the token. */
    static ShopDetailResponse serverShop(String token) {
        ApiResponse<ShopDetailResponse> reply = await(callback -> ShopApi.getShopDetails(token, callback));
        return reply == null ? null : reply.getResponse();
    }
}
