/*
 * Holds one shop service item with separate male and female times and prices, plus a name, a
 * delete flag, a subcategory id and a type code, and exposes it to Android data binding as an
 * observable. Only setName and setType notify bound views, and setType also notifies the derived
 * male and female properties. isMale and isFemale read the type code first and fall back to time
 * sentinels when it is null, and checkValidRequest builds on isMale.
 */
package app.yoyo.shop.response;

import android.databinding.BaseObservable;

import app.yoyo.shop.BR;
import app.yoyo.shop.request.RequestValidation;
import app.yoyo.shop.request.RequestValidatorResponse;

public class ShopItem extends BaseObservable implements RequestValidation {
    private long maleTime;
    private long femaleTime;
    private double malePrice;
    private double femalePrice;
    private String name;
    private int isDelete;
    private long subCategoryId;
    private String type;

    public long getMaleTime() {
        return maleTime;
    }

    public void setMaleTime(long maleTime) {
        this.maleTime = maleTime;
    }

    public long getFemaleTime() {
        return femaleTime;
    }

    public void setFemaleTime(long femaleTime) {
        this.femaleTime = femaleTime;
    }

    public double getMalePrice() {
        return malePrice;
    }

    public void setMalePrice(double malePrice) {
        this.malePrice = malePrice;
    }

    public double getFemalePrice() {
        return femalePrice;
    }

    public void setFemalePrice(double femalePrice) {
        this.femalePrice = femalePrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public long getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(long subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
        notifyPropertyChanged(BR.male);
        notifyPropertyChanged(BR.female);
    }

    /**
     * Once type is set it decides alone and the times are ignored: "b" or "M" gives true, while
     * "F" or any other code gives false.
     */
    public boolean isMale() {
        // without a type, a time of -1 marks the item as not offered
        if (type == null) {
            return maleTime != -1;
        }

        return "B".equalsIgnoreCase(type) || "M".equalsIgnoreCase(type);
    }

    public boolean isFemale() {
        if (type == null) {
            return femaleTime != -1;
        }

        return "B".equalsIgnoreCase(type) || "F".equalsIgnoreCase(type);
    }

    @Override
    public RequestValidatorResponse checkValidRequest() {
        // The response is returned as constructed unless the male-time check fails; female time is
        // not checked here.
        RequestValidatorResponse resp = new RequestValidatorResponse();
        // With type null and maleTime 0, isMale is true because 0 is not -1, so the request fails;
        // with type "F" the same item passes.
        if (isMale() && maleTime == 0) {
            resp.setValidRequest(false);
            resp.setMessage("Please enter male time");
        }
        return resp;
    }
}
