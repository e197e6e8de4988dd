package app.yoyo.shop.response;

/**
 * Login reply carrying the session token.
 */
public class LoginResponse {
    /**
     * Later calls pass this token in the Authorization header exactly as it is.
     */
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
