package app.yoyo.shop.response;

/**
 * One order's detail: its date, payment and customer name along with its items.
 */
public class ShopOrderDetail extends OrderDetailResponse {
    /**
     * Kept as the server's string; nothing here parses it.
     */
    private String date;
    private String paymentName;
    private String name;

    public String getDate() {
        return date;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getName() {
        return name;
    }
}
