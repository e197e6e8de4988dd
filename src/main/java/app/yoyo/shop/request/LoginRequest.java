/*
 * Validates a login form of a mobile number and password, returning the first problem found as a
 * RequestValidatorResponse.
 */
package app.yoyo.shop.request;

import android.databinding.BaseObservable;

public class LoginRequest extends BaseObservable implements RequestValidation {
    private String emailMobile;
    private String password;

    public String getEmailMobile() {
        return emailMobile;
    }

    public void setEmailMobile(String emailMobile) {
        this.emailMobile = emailMobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public RequestValidatorResponse checkValidRequest() {
        RequestValidatorResponse validatorResponse = new RequestValidatorResponse();
        // Exactly ten characters plus a non-blank password is the only combination that yields a
        // valid response.
        if (emailMobile != null && !emailMobile.trim().equals("") && emailMobile.length() == 10){
            if (password != null && !"".equals(password.trim())){
                validatorResponse.setValidRequest(true);
                return validatorResponse;
            }
        }

        // A number longer than ten characters skips this branch, so it gets the password message
        // if the password is blank, and otherwise the default invalid response with "Not valid
        // request".
        if (emailMobile == null || "".equals(emailMobile.trim()) || emailMobile.length() < 10){
            validatorResponse.setValidRequest(false);
            validatorResponse.setMessage("Please enter your valid mobile number");
            return validatorResponse;
        }

        if (password == null || "".equals(password.trim())){
            validatorResponse.setValidRequest(false);
            validatorResponse.setMessage("Please enter your password");
            return validatorResponse;
        }
        return validatorResponse;
    }
}
