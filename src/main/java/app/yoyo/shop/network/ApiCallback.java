package app.yoyo.shop.network;

import app.yoyo.shop.response.ErrorResponse;

/**
 * Outcome of a server call: the parsed reply, a failure to reach the server, an expired session or
 * an error reply.
 */
public interface ApiCallback<T> {
    /**
     * Exactly one of these runs per call, on the main thread. response is the parsed body and can
     * be null for a reply with no body.
     */
    void onSuccess(T response);

    void onFailure(Throwable ex);

    void onUnauthorized();

    void onError(ErrorResponse errorResponse);
}
