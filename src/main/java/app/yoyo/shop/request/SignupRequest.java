/*
 * Collects a new shop owner's personal details and shop details from a bound signup form and
 * validates them before sending. Gson annotations map phoneNumber to "mobile" and the coordinates
 * to "lat" and "long". The first name, last name and password setters notify the derived
 * requestComplete property, which needs only those three fields, while checkValidRequest also
 * requires phone, address, seats, saloon type, city, location, timings and shop name. saloonType
 * is stored as given and read back through a getter that turns a one-letter code into a display
 * label.
 */
package app.yoyo.shop.request;

import android.databinding.BaseObservable;

import app.yoyo.shop.BR;
import app.yoyo.shop.network.DayNames;
import app.yoyo.shop.util.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SignupRequest extends BaseObservable implements RequestValidation {
    private String firstName;
    private String lastName;
    private String password;

    @SerializedName(value = "mobile")
    private String phoneNumber;

    private String shopName;

    @SerializedName(value = "lat")
    private double latitude;
    @SerializedName(value = "long")
    private double longitude;

    private long seats;
    private String address;
    /**
     * getSaloonType turns only B, M or F, in any case, into a label.
     */
    private String saloonType;

    private long cityId;
    private String cityName;

    private List<ShopTime> shopTiming = new ArrayList<>();
    private List<Integer> weeklyClose = new ArrayList<>();

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        // requestComplete is computed from first name, last name and password, so each of their
        // setters must notify it for bound views to refresh.
        notifyPropertyChanged(BR.requestComplete);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        notifyPropertyChanged(BR.requestComplete);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.requestComplete);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isRequestComplete(){
        // Uses StringUtils.isEmpty to require that all three fields are filled; phone number and
        // shop fields are not considered.
        return !StringUtils.isEmpty(firstName) && !StringUtils.isEmpty(lastName) && !StringUtils.isEmpty(password);
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public long getSeats() {
        return seats;
    }

    public void setSeats(long seats) {
        this.seats = seats;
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

    /**
     * Returns a label rather than the stored code; any other value, including null, gives null, so
     * a stored value such as "X" passes the non-blank check in checkValidRequest while showing
     * nothing here.
     */
    public String getSaloonType() {
        if ("B".equalsIgnoreCase(saloonType)){
            return "Both";
        }

        if ("M".equalsIgnoreCase(saloonType)){
            return "Male only";
        }

        if ("F".equalsIgnoreCase(saloonType)){
            return "Female only";
        }
        return null;
    }

    public void setSaloonType(String saloonType) {
        this.saloonType = saloonType;
        notifyPropertyChanged(BR.saloonType);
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
     * Appends each index's name from DayNames.names followed by ", ", keeping the trailing
     * separator; an empty list gives "", and an out-of-range index throws.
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
        if (firstName == null || "".equals(firstName.trim())){
            response.setValidRequest(false);
            response.setMessage("Please enter your first name");
            return response;
        }

        if (lastName == null || "".equals(lastName.trim())){
            response.setValidRequest(false);
            response.setMessage("Please enter your Last name");
            return response;
        }

        // Length is measured after trimming, so at least ten non-space characters are needed; the
        // characters themselves are not checked as digits.
        if (phoneNumber == null || phoneNumber.trim().length() < 10){
            response.setValidRequest(false);
            response.setMessage("Please enter your valid phone number");
            return response;
        }

        if (address == null || "".equals(address.trim())){
            response.setValidRequest(false);
            response.setMessage("Please enter your address");
            return response;
        }

        // Only zero seats is rejected; a negative count passes.
        if (seats == 0){
            response.setValidRequest(false);
            response.setMessage("Please enter number of seats");
            return response;
        }

        // Tests the stored value, not the label from getSaloonType.
        if (saloonType == null || "".equals(saloonType.trim())){
            response.setValidRequest(false);
            response.setMessage("Please select saloon type");
            return response;
        }

        if (password == null || "".equals(password.trim())){
            response.setValidRequest(false);
            response.setMessage("Please enter your password");
            return response;
        }

        if (cityId == 0){
            response.setValidRequest(false);
            response.setMessage("Please select city");
            return response;
        }

        // Both coordinates must be exactly 0 to count as no location.
        if (latitude == 0 && longitude == 0){
            response.setValidRequest(false);
            response.setMessage("Please select your location");
            return response;
        }

        // Null and empty lists both fail; weeklyClose is not checked anywhere in this method.
        if (shopTiming == null || shopTiming.size() ==0){
            response.setValidRequest(false);
            response.setMessage("Please add shop time");
            return response;
        }

        if (shopName == null || "".equals(shopName.trim())) {
            response.setValidRequest(false);
            response.setMessage("Please enter shop name");
            return response;
        }

        response.setValidRequest(true);
        return response;
    }

}
