package app.yoyo.shop.response;

/**
 * Body of an error reply from the server.
 */
public class ErrorResponse {
    /**
     * ShopApi puts the HTTP reason phrase here when the error body has no message field.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
