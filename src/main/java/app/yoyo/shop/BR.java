/*
 * Holds the int ids that name bindable properties. Models pass them to notifyPropertyChanged, and
 * bindings compare them to decide which views to refresh. The ids are distinct but not contiguous:
 * 14, 15, 18, 28, 38 and 40 are unused.
 */
package app.yoyo.shop;

/**
 * Stands in for the data binding compiler's output: the binding ids the bindings and models use.
 */
public class BR {
    /**
     * Id 0 is reserved. A change signalled with it tells listeners that every property may have
     * changed, so no named property may take this value.
     */
    public static final int _all = 0;
    public static final int address = 1;
    public static final int homeViewModel = 2;
    public static final int calendarDate = 3;
    public static final int calenderTime = 4;
    public static final int category = 5;
    public static final int cityName = 6;
    public static final int closingDay = 7;
    public static final int female = 8;
    public static final int request = 9;
    public static final int gender = 10;
    public static final int presenter = 11;
    public static final int imageUrl = 12;
    public static final int resultIntent = 13;
    /**
     * Each id must stay distinct from all the others, because a listener tells properties apart
     * only by this number. A new property can take a free value such as 14 without renumbering the
     * rest.
     */
    public static final int viewModel = 16;
    public static final int loginRequest = 17;
    public static final int male = 19;
    public static final int mapsResultHandler = 20;
    public static final int name = 21;
    public static final int noOfSeats = 22;
    public static final int orderDetail = 23;
    public static final int orderHistoryResponse = 24;
    public static final int orderedItem = 25;
    public static final int otpSent = 26;
    public static final int ownerName = 27;
    public static final int phoneNumber = 29;
    public static final int requestComplete = 30;
    public static final int saloonType = 31;
    public static final int seats = 32;
    public static final int selected = 33;
    public static final int shopDetailRequest = 34;
    public static final int shopDetail = 35;
    public static final int item = 36;
    public static final int loggedIn = 37;
    public static final int signupRequest = 39;
    public static final int userName = 41;
    public static final int type = 42;
}
