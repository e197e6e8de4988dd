/*
 * Bindable holder for a one-time code and a sent flag; neither setter raises a change event.
 */
package app.yoyo.shop.request;

import android.databinding.BaseObservable;

public class OtpRequest extends BaseObservable {
    private long otp;
    private boolean otpSent;

    public long getOtp() {
        return otp;
    }

    public void setOtp(long otp) {
        this.otp = otp;
    }

    public boolean isOtpSent() {
        return otpSent;
    }

    public void setOtpSent(boolean otpSent) {
        this.otpSent = otpSent;
    }
}
