/*
 * Holds the fields of a two-step password reset and validates whichever step is current. The
 * otpSent flag picks the step: while false only the email-or-mobile entry is checked, and once
 * true the new password, its confirmation and the one-time code are checked. Only setOtpSent
 * raises a change event, so bound views can react when the step switches.
 */
package app.yoyo.shop.request;

import android.databinding.BaseObservable;

import app.yoyo.shop.BR;

public class ForgotPasswordRequest extends BaseObservable implements RequestValidation {
    private String emailMobile;
    private String password;
    private String confirmPassword;
    /**
     * Held as a number, so leading zeros typed by the user are lost before the six-digit range
     * check below.
     */
    private long otp;
    private boolean otpSent;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getEmailMobile() {
        return emailMobile;
    }

    public void setEmailMobile(String emailMobile) {
        this.emailMobile = emailMobile;
    }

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
        notifyPropertyChanged(BR.otpSent);
    }

    @Override
    public RequestValidatorResponse checkValidRequest() {
        RequestValidatorResponse validatorResponse = new RequestValidatorResponse();
        if (otpSent){
            if (password == null || "".equals(password.trim())){
                validatorResponse.setValidRequest(false);
                validatorResponse.setMessage("Please enter your password");
                return validatorResponse;
            }
            if (confirmPassword == null || "".equals(confirmPassword.trim())){
                validatorResponse.setValidRequest(false);
                validatorResponse.setMessage("Please enter confirm password");
                return validatorResponse;
            }
            // Compared untrimmed and case-sensitively, so "abc " and "abc" do not match even
            // though both passed the blank checks above.
            if (! confirmPassword.equals(password)){
                validatorResponse.setValidRequest(false);
                validatorResponse.setMessage("Password and confirm password doen't match");
                return validatorResponse;
            }

            // Accepts exactly the six-digit values: 123456 passes, while 12345 or 1234567 fails.
            if (otp < 100000 || otp > 999999){
                validatorResponse.setValidRequest(false);
                validatorResponse.setMessage("Please enter valid otp");
                return validatorResponse;
            }
            validatorResponse.setValidRequest(true);
            return validatorResponse;
        }

        // The length test is on the untrimmed text, so any entry of ten or more characters passes,
        // including ten spaces or an email address.
        if (emailMobile == null || "".equals(emailMobile) || emailMobile.length() < 10){
            validatorResponse.setValidRequest(false);
            validatorResponse.setMessage("Please enter valid mobile number");
            return validatorResponse;
        }
        validatorResponse.setValidRequest(true);
        return validatorResponse;
    }
}
