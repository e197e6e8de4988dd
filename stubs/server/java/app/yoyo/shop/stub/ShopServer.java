// Stand-in for the shop app's back end: a small REST server on loopback that ShopApi talks to in the
// tests and in the README's start command. Its state lives in memory, seeded from shop-server-data.json.
package app.yoyo.shop.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ShopServer {
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;
    // shop details by mobile, in the shape getShopDetails sends
    private final Map<String, JsonObject> shops = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    // mobile by access token
    private final Map<String, String> tokens = new HashMap<>();
    // the last OTP sent to each mobile
    private final Map<String, Long> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private static class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    /**
     * Starts a server on 127.0.0.1 at a free port; url() gives its base URL.
     */
    public static ShopServer start() throws IOException {
        return new ShopServer();
    }

    private ShopServer() throws IOException {
        try (Reader reader = new InputStreamReader(ShopServer.class.getResourceAsStream("/shop-server-data.json"),
                StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, JsonObject.class);
        }
        for (JsonElement seeded : data.getAsJsonArray("shops")) {
            JsonObject shop = seeded.getAsJsonObject().deepCopy();
            String mobile = shop.remove("mobile").getAsString();
            passwords.put(mobile, shop.remove("password").getAsString());
            shop.addProperty("phoneNumber", mobile);
            shops.put(mobile, shop);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The last OTP sent to the mobile (what the user reads in the SMS), or null.
     */
    public synchronized String lastOtp(String mobile) {
        Long otp = otps.get(mobile);
        return otp == null ? null : String.valueOf(otp);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                JsonObject.class);
        Reply reply = route(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(),
                exchange.getRequestHeaders().getFirst("Authorization"), body);
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String call, String token, JsonObject body) {
        switch (call) {
            case "POST /shop/signup":
                return signup(body);
            case "POST /shop/login":
                return login(body);
            case "POST /shop/otp":
                return sendOtp(body);
            case "POST /shop/password":
                return changePassword(body);
            case "GET /cities":
                return ok("Cities", data.get("cities"));
        }
        String mobile = tokens.get(token);
        if (mobile == null) {
            return error(401, "Your session has expired");
        }
        JsonObject shop = shops.get(mobile);
        switch (call) {
            case "POST /shop/logout":
                tokens.remove(token);
                return ok("You have been logged out", null);
            case "GET /shop":
                JsonObject detail = shop.deepCopy();
                detail.add("helpAndSupportEmail", data.get("helpAndSupportEmail"));
                detail.add("helpAndSupportNumber", data.get("helpAndSupportNumber"));
                return ok("Shop details", detail);
            case "PUT /shop":
                copy(body, shop, "name", "name", "ownerName", "ownerName", "address", "address", "gender", "gender",
                        "lat", "latitude", "long", "longitude", "seats", "noOfSeats", "cityId", "cityId",
                        "cityName", "cityName", "shopTiming", "shopTiming", "weeklyClose", "weeklyClose");
                return ok("Your shop details have been updated", null);
            case "POST /shop/items":
                return addUpdateItem(shop.getAsJsonArray("items"), body);
            case "GET /categories":
                return ok("Categories", data.get("categories"));
            case "GET /shop/orders":
                JsonArray rows = new JsonArray();
                for (JsonElement order : orders(mobile)) {
                    JsonObject row = new JsonObject();
                    copy(order.getAsJsonObject(), row, "orderId", "orderId", "timeStamp", "timeStamp",
                            "orderStatus", "orderStatus");
                    row.add("shopName", shop.get("name"));
                    rows.add(row);
                }
                return ok(rows.size() + " orders", rows);
        }
        if (call.startsWith("GET /shop/orders/")) {
            String orderId = call.substring("GET /shop/orders/".length());
            for (JsonElement order : orders(mobile)) {
                if (order.getAsJsonObject().get("orderId").getAsString().equals(orderId)) {
                    JsonObject detail = order.getAsJsonObject().deepCopy();
                    detail.addProperty("date", new SimpleDateFormat("dd MMM yyyy, HH:mm")
                            .format(new Date(detail.get("timeStamp").getAsLong())));
                    detail.add("shopName", shop.get("name"));
                    return ok("Order " + orderId, detail);
                }
            }
            return error(404, "No such order");
        }
        return error(404, "No such call: " + call);
    }

    private Reply signup(JsonObject body) {
        String mobile = body.get("mobile").getAsString();
        if (shops.containsKey(mobile)) {
            return error(400, "A shop is already registered with this mobile number");
        }
        JsonObject shop = new JsonObject();
        copy(body, shop, "shopName", "name", "address", "address", "saloonType", "gender", "lat", "latitude",
                "long", "longitude", "seats", "noOfSeats", "cityId", "cityId", "cityName", "cityName",
                "shopTiming", "shopTiming", "weeklyClose", "weeklyClose");
        shop.addProperty("ownerName", body.get("firstName").getAsString() + " " + body.get("lastName").getAsString());
        shop.addProperty("phoneNumber", mobile);
        shop.add("items", new JsonArray());
        shops.put(mobile, shop);
        passwords.put(mobile, body.get("password").getAsString());
        return ok("Your shop has been registered, please login", null);
    }

    private Reply login(JsonObject body) {
        String mobile = body.get("emailMobile").getAsString();
        String password = passwords.get(mobile);
        if (password == null || !password.equals(body.get("password").getAsString())) {
            return error(403, "Invalid mobile number or password");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, mobile);
        JsonObject response = new JsonObject();
        response.addProperty("accessToken", token);
        return ok("Login successful", response);
    }

    private Reply sendOtp(JsonObject body) {
        String mobile = body.get("emailMobile").getAsString();
        if (!shops.containsKey(mobile)) {
            return error(404, "No shop is registered with this mobile number");
        }
        long otp = 100000 + random.nextInt(900000);
        otps.put(mobile, otp);
        System.out.println("SMS to " + mobile + ": OTP " + otp);
        return ok("An OTP has been sent to your mobile", new JsonObject());
    }

    private Reply changePassword(JsonObject body) {
        String mobile = body.get("emailMobile").getAsString();
        Long otp = otps.get(mobile);
        if (otp == null || otp != body.get("otp").getAsLong()) {
            return error(400, "Invalid OTP");
        }
        otps.remove(mobile);
        passwords.put(mobile, body.get("password").getAsString());
        return ok("Your password has been changed", null);
    }

    /**
     * Adds the item, replaces the one with the same sub-category, or removes that one when isDelete is 1.
     */
    private Reply addUpdateItem(JsonArray items, JsonObject item) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get("subCategoryId").getAsLong() == item.get("subCategoryId").getAsLong()) {
                index = i;
            }
        }
        if (item.get("isDelete").getAsInt() == 1) {
            if (index < 0) {
                return error(404, "No such item");
            }
            items.remove(index);
            return ok("Item removed", null);
        }
        if (index < 0) {
            items.add(item);
            return ok("Item added", null);
        }
        items.set(index, item);
        return ok("Item updated", null);
    }

    private JsonArray orders(String mobile) {
        JsonElement orders = data.getAsJsonObject("orders").get(mobile);
        return orders == null ? new JsonArray() : orders.getAsJsonArray();
    }

    /**
     * Copies fields by pairs of names: the name in from, then the name in to.
     */
    private static void copy(JsonObject from, JsonObject to, String... names) {
        for (int i = 0; i < names.length; i += 2) {
            to.add(names[i + 1], from.get(names[i]));
        }
    }

    private static Reply ok(String message, JsonElement response) {
        JsonObject body = new JsonObject();
        body.addProperty("responseCode", 200);
        body.addProperty("message", message);
        body.add("response", response);
        return new Reply(200, body);
    }

    private static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new Reply(status, body);
    }
}
