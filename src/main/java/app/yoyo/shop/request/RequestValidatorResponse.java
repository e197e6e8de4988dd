/*
 * Result of a validation: whether the request passed and a message for the user.
 */
package app.yoyo.shop.request;

public class RequestValidatorResponse {
    /**
     * With these defaults, a response returned untouched reads as invalid with "Not valid
     * request".
     */
    private boolean validRequest = false;
    private String message = "Not valid request";

    public boolean isValidRequest() {
        return validRequest;
    }

    public void setValidRequest(boolean validRequest) {
        this.validRequest = validRequest;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
