/*
 * Walks the forgot-password form reached from the login screen. Requesting an OTP disables the
 * mobile field and replaces the request button with the OTP fields, and a resend makes the server
 * issue a different code. The form then refuses a mismatched confirmation locally and the
 * superseded first OTP at the server, and accepts the latest one, returning to the login screen.
 * Afterwards the server accepts only the new password.
 */
package app.yoyo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.fragment.ForgotPasswordFragment;
import app.yoyo.shop.fragment.LoginFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A new password through the OTP the server sends. */
public class ForgotPasswordTest extends AppTestBase {
    @Test
    public void otpSetsANewPasswordOnceTheFormAndTheOtpAreRight() {
        LoginActivity activity = start();
        click(activity, "Forgot password");
        type(activity, "Mobile number", MOBILE);
        click(activity, "Request OTP");
        waitFor(() -> find(activity, "OTP") != null);
        assertFalse(find(activity, "Mobile number").isEnabled());
        assertNull(find(activity, "Request OTP"));

        String firstOtp = server.lastOtp(MOBILE);
        click(activity, "Resend OTP");
        // This waits for both a new code at the server and the OTP field being present again.
        waitFor(() -> !firstOtp.equals(server.lastOtp(MOBILE)) && find(activity, "OTP") != null);
        String otp = server.lastOtp(MOBILE);
        type(activity, "OTP", firstOtp);
        type(activity, "New password", "fresh5678");
        type(activity, "Confirm password", "fresh567");
        click(activity, "Change password");
        // The mismatch is caught before any request is sent, so the toast is already there without
        // a wait. The text matches the app's own spelling.
        assertEquals("Password and confirm password doen't match", ShadowToast.getTextOfLatestToast());
        type(activity, "Confirm password", "fresh5678");
        click(activity, "Change password");
        // The fields pass local checks, so the refusal comes from the server: only the latest OTP
        // counts.
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.currentFragment instanceof ForgotPasswordFragment);

        type(activity, "OTP", otp);
        click(activity, "Change password");
        waitFor(() -> activity.currentFragment instanceof LoginFragment);
        assertEquals("Your password has been changed successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(showsText(activity.getWindow().getDecorView(), "Register a new shop"));
        assertNotNull(serverLogin(MOBILE, "fresh5678"));
        // The old password no longer gets a token.
        assertNull(serverLogin(MOBILE, PASSWORD));
    }
}
