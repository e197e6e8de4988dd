/*
 * Collects a shop's details from a bound form and checks them before they are sent. Gson
 * annotations rename the coordinates to "lat" and "long" in the serialized form. The gender,
 * address and city name setters raise change events for their own properties, while the seat
 * setter refreshes every bound property. checkValidRequest runs its checks in a fixed order and
 * reports only the first missing item.
 */
package app.yoyo.shop.request;

import android.databinding.BaseObservable;

import app.yoyo.shop.BR;
import app.yoyo.shop.network.DayNames;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailRequest extends BaseObservable implements RequestValidation {
    private String name;
    private String ownerName;

    @SerializedName(value = "lat")
    private double latitude;

    @SerializedName(value = "long")
    private double longitude;
    private long seats;
    private String gender;
    private String address;
    /**
     * Both lists start empty rather than null, so getClosingDay and the size check in validation
     * work on a fresh instance.
     */
    private List<ShopTime> shopTiming = new ArrayList<>();
    /**
     * Each entry is used as an index into DayNames.names.
     */
    private List<Integer> weeklyClose = new ArrayList<>();
    private long cityId;
    private String cityName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getSeats() {
        return seats;
    }

    public void setSeats(long seats) {
        this.seats = seats;
        // BR._all tells data binding to re-read every bound property of this object, not just
        // seats.
        notifyPropertyChanged(BR._all);
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    public List<ShopTime> getShopTiming() {
        return shopTiming;
    }

    public void setShopTiming(List<ShopTime> shopTiming) {
        this.shopTiming = shopTiming;
    }

    public List<Integer> getWeeklyClose() {
        return weeklyClose;
    }

    public void setWeeklyClose(List<Integer> weeklyClose) {
        this.weeklyClose = weeklyClose;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        notifyPropertyChanged(BR.cityName);
    }

    /**
     * Appends the day name for each index followed by ", ", so [0, 6] gives names[0] + ", " +
     * names[6] + ", " with the trailing separator kept, and an empty list gives "". An index
     * outside the names array throws ArrayIndexOutOfBoundsException, and a null entry throws on
     * unboxing.
     */
    public String getClosingDay(){
        String validChars = "";
        for (Integer date: weeklyClose){
            validChars = validChars + DayNames.names[date] + ", ";
        }
        return validChars;
    }

    @Override
    public RequestValidatorResponse checkValidRequest() {
        RequestValidatorResponse response = new RequestValidatorResponse();
        if (ownerName == null || "".equals(ownerName.trim())){
            response.setValidRequest(false);
            response.setMessage("Please enter your first name");
            return response;
        }

        if (address == null || "".equals(address.trim())){
            response.setValidRequest(false);
            response.setMessage("Please enter your address");
            return response;
        }

        // Only zero is rejected; a negative count passes.
        if (seats == 0){
            response.setValidRequest(false);
            response.setMessage("Please enter number of seats");
            return response;
        }

        if (gender == null || "".equals(gender.trim())){
            response.setValidRequest(false);
            response.setMessage("Please select saloon type");
            return response;
        }


        if (cityId == 0){
            response.setValidRequest(false);
            response.setMessage("Please select city");
            return response;
        }

        // A location counts as unset only when both coordinates are exactly 0, so a point with one
        // zero coordinate passes.
        if (latitude == 0 && longitude == 0){
            response.setValidRequest(false);
            response.setMessage("Please select your location");
            return response;
        }

        if (shopTiming == null || shopTiming.size() ==0){
            response.setValidRequest(false);
            response.setMessage("Please add shop time");
            return response;
        }

        // Shop name is checked last, so it is reported only after every other field is filled;
        // weeklyClose is not part of these checks.
        if (name == null || "".equals(name.trim())) {
            response.setValidRequest(false);
            response.setMessage("Please enter shop name");
            return response;
        }

        response.setValidRequest(true);
        return response;
    }
}
