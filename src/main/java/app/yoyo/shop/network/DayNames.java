package app.yoyo.shop.network;

/**
 * Names of the week's days; the weekly closing days are indexes into them.
 */
public class DayNames {
    /**
     * Index 0 is Sunday and 6 is Saturday. A closing-day index outside 0 to 6 has no name.
     */
    public static final String[] names = {
            "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
    };
}
