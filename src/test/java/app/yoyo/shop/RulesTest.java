/*
 * Checks the rules the screens rest on, without views. These cover each request's
 * checkValidRequest verdict and message, and ShopItem's male and female flags. They also cover
 * SignupRequest's label and day-name getters, and ShopApi's failure callback when nothing listens.
 * Finally, SecurePreferences must read a value back while neither key nor value appears in its
 * stored map. assertRefused calls checkValidRequest twice, once for the verdict and once for the
 * message, so each check must give the same answer every time.
 */
package app.yoyo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.yoyo.shop.base.SecurePreferences;
import app.yoyo.shop.network.ApiCallback;
import app.yoyo.shop.network.ShopApi;
import app.yoyo.shop.request.ForgotPasswordRequest;
import app.yoyo.shop.request.LoginRequest;
import app.yoyo.shop.request.RequestValidation;
import app.yoyo.shop.request.ShopTime;
import app.yoyo.shop.request.SignupRequest;
import app.yoyo.shop.response.ErrorResponse;
import app.yoyo.shop.response.ShopItem;
import app.yoyo.shop.stub.ShopServer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The validation and model rules, and the ShopApi and SecurePreferences paths, that the screens rest on. */
public class RulesTest extends AppTestBase {
    @Test
    public void loginNeedsExactlyTenCharactersAndAPassword() {
        assertValid(login("9876543210", "pw"));
        // Ten spaces have the right length but are still refused as a mobile number.
        assertRefused("Please enter your valid mobile number", login("          ", "pw"));
        // longer than ten characters falls through every check to the default refusal
        assertRefused("Not valid request", login("98765432101", "pw"));
    }

    @Test
    public void forgotPasswordChecksTheMobileThenTheNewPasswordAndOtp() {
        ForgotPasswordRequest request = new ForgotPasswordRequest();
        // A new request has no mobile, which gets the same message as a short one.
        assertRefused("Please enter valid mobile number", request);
        request.setEmailMobile("987654321");
        assertRefused("Please enter valid mobile number", request);
        // Eleven characters pass here, unlike login. Before an OTP is sent, only the mobile is
        // checked.
        request.setEmailMobile("98765432101");
        assertValid(request);

        // Once an OTP is sent, the password, the confirmation and the OTP are checked, in that
        // order.
        request.setOtpSent(true);
        assertRefused("Please enter your password", request);
        request.setPassword("fresh5678");
        // A blank confirmation counts as missing.
        request.setConfirmPassword(" ");
        assertRefused("Please enter confirm password", request);
        // The leading space makes the values differ, so the comparison does not trim.
        request.setConfirmPassword(" fresh5678");
        assertRefused("Password and confirm password doen't match", request);
        request.setConfirmPassword("fresh5678");
        // The OTP must lie in 100000 to 999999. 0 and 99999 are below that range, and 1000000 is
        // above it.
        for (long otp : new long[]{0, 99999, 1000000}) {
            request.setOtp(otp);
            assertRefused("Please enter valid otp", request);
        }
        // Both ends of the range pass.
        for (long otp : new long[]{100000, 999999}) {
            request.setOtp(otp);
            assertValid(request);
        }
    }

    @Test
    public void signupAsksForEachMissingFieldInTurn() {
        SignupRequest request = new SignupRequest();
        assertRefused("Please enter your first name", request);
        request.setFirstName("Asha");
        assertRefused("Please enter your Last name", request);
        request.setLastName("More");
        assertRefused("Please enter your valid phone number", request);
        // Nine digits with padding are refused, whether or not the spaces are trimmed.
        request.setPhoneNumber(" 912345678 ");
        assertRefused("Please enter your valid phone number", request);
        request.setPhoneNumber("9123456780");
        assertRefused("Please enter your address", request);
        request.setAddress("5 MG Road");
        assertRefused("Please enter number of seats", request);
        request.setSeats(2);
        assertRefused("Please select saloon type", request);
        request.setSaloonType("M");
        assertRefused("Please enter your password", request);
        request.setPassword("asha1234");
        assertRefused("Please select city", request);
        request.setCityId(1);
        assertRefused("Please select your location", request);
        // Setting only the longitude satisfies the location check, with the latitude left at its
        // default.
        request.setLongitude(73.8);
        assertRefused("Please add shop time", request);
        // Any entry passes, even an empty ShopTime.
        request.getShopTiming().add(new ShopTime());
        assertRefused("Please enter shop name", request);
        request.setShopName("Asha Styles");
        assertValid(request);
    }

    @Test
    public void itemServesBySexFromItsTypeOrElseFromTheMinusOneTimeMarker() {
        ShopItem item = new ShopItem();
        // A male time of -1 rules men out. With no type set, the female time is not -1, so women
        // are still served.
        item.setMaleTime(-1);
        assertFalse(item.isMale());
        assertTrue(item.isFemale());
        item.setFemaleTime(-1);
        assertFalse(item.isFemale());
        // a type wins over the times
        String[][] cases = {{"b", "true", "true"}, {"M", "true", "false"}, {"f", "false", "true"}, {"X", "false", "false"}};
        for (String[] c : cases) {
            item.setType(c[0]);
            assertEquals(c[0], Boolean.parseBoolean(c[1]), item.isMale());
            assertEquals(c[0], Boolean.parseBoolean(c[2]), item.isFemale());
        }
    }

    @Test
    public void signupShowsSaloonTypeLabelsAndClosingDayNames() {
        SignupRequest request = new SignupRequest();
        // The label getter returns null until a type is set.
        assertNull(request.getSaloonType());
        String[][] labels = {{"b", "Both"}, {"M", "Male only"}, {"f", "Female only"}};
        for (String[] label : labels) {
            request.setSaloonType(label[0]);
            // The getter returns the label, not the letter that was set.
            assertEquals(label[1], request.getSaloonType());
        }
        request.setSaloonType("X");
        assertNull(request.getSaloonType());

        // No closing days give an empty string, not null.
        assertEquals("", request.getClosingDay());
        request.setWeeklyClose(Arrays.asList(0, 6));
        // Day numbers map with 0 for Sunday and 6 for Saturday, kept in list order, each name
        // followed by ", ".
        assertEquals("Sunday, Saturday, ", request.getClosingDay());
    }

    @Test
    public void shopApiReportsAnUnreachableServerAsAFailure() throws Exception {
        // a refusal (onError) and an unknown token (onUnauthorized) are seen through the screens
        ShopServer stopped = ShopServer.start();
        // Starting and then stopping gives a URL with nothing listening.
        stopped.stop();
        ShopApi.baseUrl = stopped.url();
        // A call that cannot connect must reach onFailure.
        assertEquals("failure", outcome(callback -> ShopApi.getCities(callback)));
    }

    @Test
    public void securePreferencesReadBackWhatIsPutWithoutStoringItPlain() throws Exception {
        // the singleton keeps the first context it gets: let it take this test's
        Field instance = SecurePreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field to null clears the singleton.
        instance.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        SecurePreferences.getInstance(context).put("token", "plain-token-123");
        assertEquals("plain-token-123", SecurePreferences.getInstance(context).get("token", null));
        // SecurePreferences stores into the "shared preference" file, read here directly.
        Map<String, ?> stored = context.getSharedPreferences("shared preference", Context.MODE_PRIVATE).getAll();
        // One put gives exactly one stored entry.
        assertEquals(1, stored.size());
        // The value also contains "token", so this single check covers both the key and the value.
        assertFalse(stored.toString(), stored.toString().contains("token"));
    }

    /** Which ShopApi callback the call ran, with the error's message. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String outcome(Consumer<ApiCallback> call) {
        // A one-element array lets the anonymous callback record its outcome.
        String[] result = new String[1];
        call.accept(new ApiCallback() {
            public void onSuccess(Object body) {
                result[0] = "success";
            }

            public void onFailure(Throwable e) {
                result[0] = "failure";
            }

            public void onUnauthorized() {
                result[0] = "unauthorized";
            }

            public void onError(ErrorResponse error) {
                result[0] = "error: " + error.getMessage();
            }
        });
        // The callback arrives later, so the wait keeps work running until one of the four methods
        // sets the result.
        waitFor(() -> result[0] != null);
        return result[0];
    }

    private static LoginRequest login(String mobile, String password) {
        LoginRequest request = new LoginRequest();
        request.setEmailMobile(mobile);
        request.setPassword(password);
        return request;
    }

    private static void assertValid(RequestValidation request) {
        assertTrue(request.checkValidRequest().isValidRequest());
    }

    private static void assertRefused(String message, RequestValidation request) {
        assertFalse(message, request.checkValidRequest().isValidRequest());
        assertEquals(message, request.checkValidRequest().getMessage());
    }
}
