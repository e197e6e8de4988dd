/*
 * Holds one order-history row as Gson parses it. There are no setters; a missing number stays 0
 * and a missing string stays null.
 */
package app.yoyo.shop.response;

/**
 * One row of the shop's order history.
 */
public class OrderHistoryResponse {
    private long orderId;
    private long timeStamp;
    private String shopName;
    private String orderStatus;

    public long getOrderId() {
        return orderId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
