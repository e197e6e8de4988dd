/*
 * Holds one opening range as two long millisecond values. equals and hashCode both use the pair,
 * so list lookups such as contains or remove find a range by its values, not by its instance.
 */
package app.yoyo.shop.request;

/**
 * One opening range of the shop in milliseconds; two ranges with the same times are equal.
 */
public class ShopTime {
    private long openingTime;
    private long closingTime;

    public long getOpeningTime() {
        return openingTime;
    }

    public void setOpeningTime(long openingTime) {
        this.openingTime = openingTime;
    }

    public long getClosingTime() {
        return closingTime;
    }

    public void setClosingTime(long closingTime) {
        this.closingTime = closingTime;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShopTime)) {
            return false;
        }
        ShopTime other = (ShopTime) o;
        return openingTime == other.openingTime && closingTime == other.closingTime;
    }

    @Override
    public int hashCode() {
        // Folds each long like Long.hashCode, which XORs its high and low halves, and combines
        // them with 31. Example: opening 0 and closing 1 give 31*0 + 1 = 1.
        return 31 * (int) (openingTime ^ (openingTime >>> 32))
                + (int) (closingTime ^ (closingTime >>> 32));
    }
}
