package app.yoyo.shop.response;

/**
 * Envelope of every server reply: a status code, a message and the payload.
 */
public class ApiResponse<T> {
    /**
     * responseCode is the envelope's own code, separate from the HTTP status. response is null
     * when the server sends no payload.
     */
    private int responseCode;
    private String message;
    private T response;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public T getResponse() {
        return response;
    }
}
