package app.yoyo.shop.response;

/**
 * Reply to an OTP request; the app reads only the envelope around it.
 */
public class OTPResponse {
}
