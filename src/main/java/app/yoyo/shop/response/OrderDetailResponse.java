package app.yoyo.shop.response;

import java.util.List;

/**
 * The items of one order.
 */
public class OrderDetailResponse {
    /**
     * Null when the reply omits the list, because this field has no empty default.
     */
    private List<OrderedItem> orderItems;

    public List<OrderedItem> getOrderItems() {
        return orderItems;
    }
}
