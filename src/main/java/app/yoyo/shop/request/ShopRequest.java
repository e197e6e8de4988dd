/*
 * Holds a form's selected sub-category ids, requested time, saloon type and contact fields for
 * data binding. The time starts at the next half-hour boundary, and its setter refreshes the two
 * formatted strings derived from it. isMale is derived from gender, so the gender setter refreshes
 * that property.
 */
package app.yoyo.shop.request;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.yoyo.shop.BR;

public class ShopRequest extends BaseObservable {
    /**
     * Serialized by Gson under the key "subCategory".
     */
    @SerializedName(value = "subCategory")
    private List<Long> selectedCategoryRequests = new ArrayList<>();

    private String gender;
    private long time;
    private String saloonType;

    private String mobileNumber;
    private int seatNumber;
    private boolean male;

    public ShopRequest() {
        this.time = System.currentTimeMillis();
        // round up to the next half hour
        this.time = time - (time % 1800000L) + 1800000L;
        this.saloonType = "BOTH";
    }

    public List<Long> getSelectedCategoryRequests() {
        return selectedCategoryRequests;
    }

    public void setSelectedCategoryRequests(List<Long> selectedCategoryRequests) {
        this.selectedCategoryRequests = selectedCategoryRequests;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        // isMale reads gender, so changing gender must notify the male property.
        notifyPropertyChanged(BR.male);
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        notifyPropertyChanged(BR.calendarDate);
        notifyPropertyChanged(BR.calenderTime);
    }

    public String getCalenderTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.time);
        // Parts are not zero-padded, so 9:05 renders as "9 : 5", in the device's default time
        // zone.
        return calendar.get(Calendar.HOUR_OF_DAY) + " : " + calendar.get(Calendar.MINUTE);
    }

    public String getCalendarDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.time);
        // Calendar.MONTH is zero-based, hence the + 1 so March prints as 3.
        return calendar.get(Calendar.DAY_OF_MONTH) + " - " + (calendar.get(Calendar.MONTH) + 1) + " - " + calendar.get(Calendar.YEAR);
    }

    public String getSaloonType() {
        return saloonType;
    }

    public void setSaloonType(String saloonType) {
        this.saloonType = saloonType;
        notifyPropertyChanged(BR.saloonType);
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }

    public boolean isMale() {
        // Case-insensitive, so "male" and "Male" both count, and a null gender gives false.
        return "MALE".equalsIgnoreCase(gender);
    }

    public void setMale(boolean male) {
        this.male = male;
    }
}
