/*
 * Wraps the back end's REST endpoints as static methods that each take an ApiCallback. Every
 * method gets a Retrofit service from service(), which caches it in static fields and rebuilds it
 * whenever baseUrl no longer equals the URL it was built with. The method then enqueues its call
 * asynchronously and routes the reply through adapt, which sorts it into one of the four callback
 * methods. Gson parses each body into an ApiResponse envelope. Authenticated endpoints take the
 * token as the raw Authorization header value.
 */
package app.yoyo.shop.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.yoyo.shop.request.ForgotPasswordRequest;
import app.yoyo.shop.request.LoginRequest;
import app.yoyo.shop.request.ShopDetailRequest;
import app.yoyo.shop.request.SignupRequest;
import app.yoyo.shop.response.ApiResponse;
import app.yoyo.shop.response.CategoryTypeResponse;
import app.yoyo.shop.response.City;
import app.yoyo.shop.response.ErrorResponse;
import app.yoyo.shop.response.LoginResponse;
import app.yoyo.shop.response.OTPResponse;
import app.yoyo.shop.response.OrderHistoryResponse;
import app.yoyo.shop.response.ShopDetailResponse;
import app.yoyo.shop.response.ShopItem;
import app.yoyo.shop.response.ShopOrderDetail;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Calls the shop back end's REST API; every callback runs on the main thread.
 */
public class ShopApi {
    /**
     * The back end's base URL; a change takes effect on the next call.
     */
    public static String baseUrl = System.getProperty("shop.api.url", "http://127.0.0.1:8080/");

    /**
     * One Gson instance serves both the Retrofit converter and the parsing of error bodies in
     * adapt.
     */
    private static final Gson GSON = new Gson();
    /**
     * Cached service, plus the baseUrl it was built with, so that service() can detect a changed
     * URL.
     */
    private static Service service;
    private static String serviceUrl;

    /**
     * Paths are relative and resolve against baseUrl. Retrofit rejects a base URL that doesn't end
     * in "/".
     */
    interface Service {
        @POST("shop/login")
        Call<ApiResponse<LoginResponse>> login(@Body LoginRequest request);

        @POST("shop/signup")
        Call<ApiResponse<String>> signup(@Body SignupRequest request);

        @POST("shop/otp")
        Call<ApiResponse<OTPResponse>> sendOtp(@Body ForgotPasswordRequest request);

        @POST("shop/password")
        Call<ApiResponse<String>> changePassword(@Body ForgotPasswordRequest request);

        /**
         * The token goes into the Authorization header unchanged; nothing here adds a scheme
         * prefix to it.
         */
        @POST("shop/logout")
        Call<ApiResponse<String>> logout(@Header("Authorization") String token);

        @GET("cities")
        Call<ApiResponse<List<City>>> getCities();

        @GET("shop")
        Call<ApiResponse<ShopDetailResponse>> getShopDetails(@Header("Authorization") String token);

        @PUT("shop")
        Call<ApiResponse<String>> updateShop(@Header("Authorization") String token, @Body ShopDetailRequest request);

        @GET("shop/orders")
        Call<ApiResponse<List<OrderHistoryResponse>>> listOrderHistory(@Header("Authorization") String token);

        /**
         * The orderId string fills the {orderId} path segment, which Retrofit URL-encodes.
         */
        @GET("shop/orders/{orderId}")
        Call<ApiResponse<ShopOrderDetail>> getOrderDetail(@Header("Authorization") String token,
                                                          @Path("orderId") String orderId);

        @GET("categories")
        Call<ApiResponse<List<CategoryTypeResponse>>> getAllCategories(@Header("Authorization") String token);

        @POST("shop/items")
        Call<ApiResponse<String>> addUpdateItems(@Header("Authorization") String token, @Body ShopItem item);
    }

    /**
     * Compares with equals, not identity. Example: a test sets baseUrl to a new server's URL, and
     * the next call builds a fresh service, while later calls with the same URL reuse it.
     */
    private static Service service() {
        if (service == null || !baseUrl.equals(serviceUrl)) {
            serviceUrl = baseUrl;
            // The callback executor posts each reply to a Handler on the main looper, so every
            // ApiCallback method runs on the main thread.
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(Service.class);
        }
        return service;
    }

    /**
     * 2xx gives onSuccess with the body, 401 onUnauthorized, another status onError with the
     * server's message, and no answer onFailure.
     */
    private static <T> Callback<T> adapt(final ApiCallback<T> callback) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // isSuccessful covers status codes 200 through 299. The body passed on can be
                // null, for example for an empty 204 reply.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else if (response.code() == 401) {
                    callback.onUnauthorized();
                } else {
                    // Builds the error from the body when it is a JSON object. An unreadable body
                    // or one that isn't JSON throws, and the catch swallows it. An empty body
                    // makes fromJson return null. Either way an empty object takes the body's
                    // place.
                    JsonObject error = null;
                    try {
                        error = GSON.fromJson(response.errorBody().string(), JsonObject.class);
                    } catch (Exception e) {
                        // not a JSON object: the HTTP status message stands in
                    }
                    if (error == null) {
                        error = new JsonObject();
                    }
                    // A server message always wins over the status text. Example: a 500 reply with
                    // body "oops" fails to parse, so the message becomes response.message(), such
                    // as "Server Error".
                    if (!error.has("message")) {
                        error.addProperty("message", response.message());
                    }
                    // Converting the JsonObject rather than the raw body guarantees that
                    // ErrorResponse.getMessage() is set, unless the server itself sent a null
                    // message.
                    callback.onError(GSON.fromJson(error, ErrorResponse.class));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Reached when no HTTP reply arrives, such as a connection error or timeout, and
                // also when Retrofit fails to convert a body.
                callback.onFailure(t);
            }
        };
    }

    /**
     * Every public method below follows the same pattern: get the current service, build the call,
     * and enqueue it with the adapted callback. Each returns at once, with no result.
     */
    public static void login(LoginRequest request, ApiCallback<ApiResponse<LoginResponse>> callback) {
        service().login(request).enqueue(adapt(callback));
    }

    public static void signup(SignupRequest request, ApiCallback<ApiResponse<String>> callback) {
        service().signup(request).enqueue(adapt(callback));
    }

    public static void sendOtp(ForgotPasswordRequest request, ApiCallback<ApiResponse<OTPResponse>> callback) {
        service().sendOtp(request).enqueue(adapt(callback));
    }

    public static void changePassword(ForgotPasswordRequest request, ApiCallback<ApiResponse<String>> callback) {
        service().changePassword(request).enqueue(adapt(callback));
    }

    public static void logout(String token, ApiCallback<ApiResponse<String>> callback) {
        service().logout(token).enqueue(adapt(callback));
    }

    public static void getCities(ApiCallback<ApiResponse<List<City>>> callback) {
        service().getCities().enqueue(adapt(callback));
    }

    public static void getShopDetails(String token, ApiCallback<ApiResponse<ShopDetailResponse>> callback) {
        service().getShopDetails(token).enqueue(adapt(callback));
    }

    public static void updateShop(String token, ShopDetailRequest request, ApiCallback<ApiResponse<String>> callback) {
        service().updateShop(token, request).enqueue(adapt(callback));
    }

    public static void listOrderHistory(String token, ApiCallback<ApiResponse<List<OrderHistoryResponse>>> callback) {
        service().listOrderHistory(token).enqueue(adapt(callback));
    }

    public static void getOrderDetail(String token, String orderId, ApiCallback<ApiResponse<ShopOrderDetail>> callback) {
        service().getOrderDetail(token, orderId).enqueue(adapt(callback));
    }

    public static void getAllCategories(String token, ApiCallback<ApiResponse<List<CategoryTypeResponse>>> callback) {
        service().getAllCategories(token).enqueue(adapt(callback));
    }

    public static void addUpdateItems(String token, ShopItem item, ApiCallback<ApiResponse<String>> callback) {
        service().addUpdateItems(token, item).enqueue(adapt(callback));
    }
}
