package app.yoyo.shop.response;

/**
 * A city offered by the city pickers.
 */
public class City {
    /**
     * id identifies the city, and name is the text the pickers show.
     */
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
