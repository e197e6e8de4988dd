/*
 * Holds the shop profile parsed from the getShopDetails reply, bound to the drawer and the profile
 * screen. Only setOwnerName, setPhoneNumber and setAddress call notifyPropertyChanged, with their
 * BR ids, so bound views refresh after those three. setName, setLatitude and setLongitude store
 * the value without notifying anyone. The list getters return the live lists, so callers' edits
 * change this object directly.
 */
package app.yoyo.shop.response;

import android.databinding.BaseObservable;

import app.yoyo.shop.BR;
import app.yoyo.shop.request.ShopTime;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's profile as the server sends it, bound to the drawer and the shop profile screen.
 */
public class ShopDetailResponse extends BaseObservable {
    private String name;
    private String ownerName;
    private String phoneNumber;
    private String address;
    private String imageUrl;
    private String gender;
    private double latitude;
    private double longitude;
    private int noOfSeats;
    private long cityId;
    private String cityName;
    /**
     * Lists start empty, so a reply that lacks one of these keys still gives an empty list rather
     * than null.
     */
    private List<ShopTime> shopTiming = new ArrayList<>();
    /**
     * Each entry is a day index; for example, 0 maps to DayNames.names[0], "Sunday".
     */
    private List<Integer> weeklyClose = new ArrayList<>();
    private List<ShopItem> items = new ArrayList<>();
    private String helpAndSupportEmail;
    private String helpAndSupportNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Unlike the setters that follow, this sends no change notification.
        this.name = name;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        // BR.ownerName (27) tells bindings to re-read getOwnerName.
        notifyPropertyChanged(BR.ownerName);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGender() {
        return gender;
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

    public int getNoOfSeats() {
        return noOfSeats;
    }

    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public List<ShopTime> getShopTiming() {
        return shopTiming;
    }

    public List<Integer> getWeeklyClose() {
        return weeklyClose;
    }

    public List<ShopItem> getItems() {
        return items;
    }

    public String getHelpAndSupportEmail() {
        return helpAndSupportEmail;
    }

    public String getHelpAndSupportNumber() {
        return helpAndSupportNumber;
    }
}
