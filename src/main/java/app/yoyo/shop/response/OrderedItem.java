package app.yoyo.shop.response;

/**
 * An item of an order with its price.
 */
public class OrderedItem {
    private String itemName;
    /**
     * A double, so a whole price such as 300 prints as "300.0" through String.valueOf.
     */
    private double itemPrice;

    public String getItemName() {
        return itemName;
    }

    public double getItemPrice() {
        return itemPrice;
    }
}
