package app.yoyo.shop.network;

/**
 * Two values held together, such as a picker option's tag and label.
 */
public class Pair<F, S> {
    /**
     * There is no equals or hashCode, so two pairs holding equal values are still unequal.
     */
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
