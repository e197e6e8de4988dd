/*
 * Drives the shop's login, signup and password-reset screens inside LoginActivity, and fills the
 * activity's shared signupRequest from picker dialogs. Signup, OTP, login and password change each
 * validate their request first, then show a non-cancelable shared loading dialog and call a
 * ShopApi method. Every callback except onUnauthorized hides that dialog again. The picker dialogs
 * build radio buttons or checkboxes whose tags carry the value. The saloon-type, city and
 * weekly-close listeners write into signupRequest as soon as a box is checked, so cancelling a
 * dialog does not undo a choice. The shop-time picker chains two dialogs that share one ShopTime,
 * and manageShopTiming removes a stored range.
 */
package app.yoyo.shop.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.yoyo.shop.BR;
import app.yoyo.shop.R;
import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.activity.LoginActivity;
import app.yoyo.shop.activity.MapsActivity;
import app.yoyo.shop.base.ConfirmDialog;
import app.yoyo.shop.base.DialogCallback;
import app.yoyo.shop.base.LoadingDialog;
import app.yoyo.shop.base.SecurePreferences;
import app.yoyo.shop.fragment.ForgotPasswordFragment;
import app.yoyo.shop.fragment.LoginFragment;
import app.yoyo.shop.fragment.SignupFragment;
import app.yoyo.shop.network.ApiCallback;
import app.yoyo.shop.network.DayNames;
import app.yoyo.shop.network.Pair;
import app.yoyo.shop.network.ShopApi;
import app.yoyo.shop.request.ForgotPasswordRequest;
import app.yoyo.shop.request.LoginRequest;
import app.yoyo.shop.request.RequestValidatorResponse;
import app.yoyo.shop.request.ShopTime;
import app.yoyo.shop.request.SignupRequest;
import app.yoyo.shop.response.ApiResponse;
import app.yoyo.shop.response.City;
import app.yoyo.shop.response.ErrorResponse;
import app.yoyo.shop.response.LoginResponse;
import app.yoyo.shop.response.OTPResponse;

import java.util.Calendar;
import java.util.List;

/**
 * Passes the activity to HomeViewModel as its context and also keeps it typed as LoginActivity,
 * which gives access to its fragments, signupRequest and cities.
 */
public class ShopSignupPresenter extends HomeViewModel {

    private LoginActivity activity;

    public ShopSignupPresenter(LoginActivity context) {
        super(context);
        this.activity = context;
    }

    /**
     * The three open methods swap the fragment the activity shows; signup and changePassword also
     * call openLogin after a 200 response.
     */
    public void openForgotPassword() {
        activity.showFragment(new ForgotPasswordFragment());
    }

    public void openLogin() {
        activity.showFragment(new LoginFragment());
    }

    public void openSignup() {
        activity.showFragment(new SignupFragment());
    }

    /**
     * Validates locally first; an invalid request only shows the validator's message as a toast
     * and makes no network call.
     */
    public void signup(final SignupRequest request) {
        RequestValidatorResponse validatorResponse = request.checkValidRequest();
        if (!validatorResponse.isValidRequest()) {
            Toast.makeText(activity, validatorResponse.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // The loading dialog is a shared instance fetched on each use, and it is
            // non-cancelable, so the user cannot act until a callback hides it.
            LoadingDialog.getInstance(activity).withCancelable(false).show();
            ShopApi.signup(request, new ApiCallback<ApiResponse<String>>() {
                @Override
                public void onSuccess(ApiResponse<String> response) {
                    // Each callback guards hide with isShowing, so a dialog that is already closed
                    // is left alone.
                    if (LoadingDialog.getInstance(activity).isShowing()) {
                        LoadingDialog.getInstance(activity).hide();
                    }
                    // Only response code 200 moves on to the login fragment; a null reply or any
                    // other code closes the dialog and shows nothing.
                    if (response != null && response.getResponseCode() == 200) {
                        openLogin();
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    // Transport failures only close the dialog and give the user no message.
                    if (LoadingDialog.getInstance(activity).isShowing()) {
                        LoadingDialog.getInstance(activity).hide();
                    }
                }

                @Override
                public void onError(ErrorResponse error) {
                    // Server errors show their message, then close the dialog.
                    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    if (LoadingDialog.getInstance(activity).isShowing()) {
                        LoadingDialog.getInstance(activity).hide();
                    }
                }

                @Override
                public void onUnauthorized() {

                }
            });
        }
    }

    public void requestOtp(final ForgotPasswordRequest request) {
        // Cleared before validation, so every path except a 200 reply (invalid input, failure,
        // error, other code) leaves the flag false.
        request.setOtpSent(false);
        RequestValidatorResponse validatorResponse = request.checkValidRequest();
        if (!validatorResponse.isValidRequest()) {
            Toast.makeText(activity, validatorResponse.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            LoadingDialog.getInstance(activity).withMessage("Sending otp").withCancelable(false).show();
            ShopApi.sendOtp(request, new ApiCallback<ApiResponse<OTPResponse>>() {
                @Override
                public void onSuccess(ApiResponse<OTPResponse> response) {
                    if (LoadingDialog.getInstance(activity).isShowing()) {
                        LoadingDialog.getInstance(activity).hide();
                    }
                    if (response != null && response.getResponseCode() == 200) {
                        // The sent state is kept on the request object itself, since this method
                        // returns nothing.
                        request.setOtpSent(true);
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    if (LoadingDialog.getInstance(activity).isShowing()) {
                        LoadingDialog.getInstance(activity).hide();
                    }
                }

                @Override
                public void onError(ErrorResponse error) {
                    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    if (LoadingDialog.getInstance(activity).isShowing()) {
                        LoadingDialog.getInstance(activity).hide();
                    }
                }

                @Override
                public void onUnauthorized() {

                }
            });
        }
    }

    /**
     * Validates the login request, then shows the loading dialog with a progress message while
     * ShopApi.login runs.
     */
    public void login(LoginRequest loginRequest) {
        RequestValidatorResponse validatorResponse = loginRequest.checkValidRequest();
        if (!validatorResponse.isValidRequest()) {
            Toast.makeText(activity, validatorResponse.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            LoadingDialog.getInstance(activity).withCancelable(false).withMessage("Login progress, please wait .... ").show();
            ShopApi.login(loginRequest, new ApiCallback<ApiResponse<LoginResponse>>() {
                @Override
                public void onSuccess(ApiResponse<LoginResponse> response) {
                    if (LoadingDialog.getInstance(activity).isShowing()) {
                        LoadingDialog.getInstance(activity).hide();
                    }
                    if (response != null && response.getResponseCode() == 200) {
                        // On 200 the access token is stored under the "token" key before
                        // HistoryActivity starts; this presenter does not finish the login
                        // activity.
                        SecurePreferences.getInstance(activity).put("token", response.getResponse()
                                .getAccessToken());
                        Intent intent = new Intent(activity, HistoryActivity.class);
                        activity.startActivity(intent);
                    } else if (response != null) {
                        Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    if (LoadingDialog.getInstance(activity).isShowing()) {
                        LoadingDialog.getInstance(activity).hide();
                    }
                }

                @Override
                public void onError(ErrorResponse error) {
                    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    if (LoadingDialog.getInstance(activity).isShowing()) {
                        LoadingDialog.getInstance(activity).hide();
                    }
                }

                @Override
                public void onUnauthorized() {

                }
            });
        }
    }

    /**
     * Sends the same ForgotPasswordRequest type that requestOtp uses; after a 200 reply it
     * confirms with a toast and returns to the login fragment.
     */
    public void changePassword(final ForgotPasswordRequest request) {
        RequestValidatorResponse validatorResponse = request.checkValidRequest();
        if (!validatorResponse.isValidRequest()) {
            Toast.makeText(activity, validatorResponse.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            LoadingDialog.getInstance(activity).withCancelable(false).show();
            ShopApi.changePassword(request, new ApiCallback<ApiResponse<String>>() {
                @Override
                public void onSuccess(ApiResponse<String> response) {
                    if (LoadingDialog.getInstance(activity).isShowing()) {
                        LoadingDialog.getInstance(activity).hide();
                    }
                    if (response != null && response.getResponseCode() == 200) {
                        Toast.makeText(activity, "Your password has been changed successfully", Toast.LENGTH_SHORT).show();
                        openLogin();
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    if (LoadingDialog.getInstance(activity).isShowing()) {
                        LoadingDialog.getInstance(activity).hide();
                    }
                }

                @Override
                public void onError(ErrorResponse error) {
                    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    if (LoadingDialog.getInstance(activity).isShowing()) {
                        LoadingDialog.getInstance(activity).hide();
                    }
                }

                @Override
                public void onUnauthorized() {

                }
            });
        }
    }

    /**
     * Flips between two input types: a field whose type is exactly TYPE_CLASS_TEXT becomes a
     * password field, and any other type, a password field included, becomes plain text.
     */
    public void togglePasswordVisibility(EditText textView) {
        textView.setInputType(textView.getInputType() == InputType.TYPE_CLASS_TEXT
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT);
        // reset position to last
        textView.setSelection(textView.getText().length());
    }

    /**
     * Builds three radio buttons from the radio_group layout, tagged 1 to 3, and maps the checked
     * tag to a saloon type code: 1 to "B", 2 to "M" and 3 to "F".
     */
    public void showSaloonTypePicker() {
        LayoutInflater inflater = (LayoutInflater) (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View view = inflater.inflate(R.layout.radio_group, null);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg);

        // Each Pair links a tag value to its label, and only the tag reaches the listener.
        Pair<Integer, String> pair = new Pair<>(1, "Any");
        RadioButton radioButton = new RadioButton(activity);
        radioButton.setText(pair.second);
        radioButton.setTag(pair.first);
        radioGroup.addView(radioButton);

        pair = new Pair<>(2, "Male only");
        radioButton = new RadioButton(activity);
        radioButton.setText(pair.second);
        radioButton.setTag(pair.first);
        radioGroup.addView(radioButton);

        pair = new Pair<>(3, "Female only");
        radioButton = new RadioButton(activity);
        radioButton.setText(pair.second);
        radioButton.setTag(pair.first);
        radioGroup.addView(radioButton);


        // The choice is written to signupRequest as soon as a button is checked; the dialog's
        // confirm and cancel callbacks are empty, so cancel keeps it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedButton = group.findViewById(checkedId);
                // The tag is the Integer taken from the Pair and is unboxed here for the switch;
                // none of the three buttons reaches the default branch.
                switch ((Integer) checkedButton.getTag()) {
                    case 1:
                        activity.signupRequest.setSaloonType("B");
                        break;
                    case 2:
                        activity.signupRequest.setSaloonType("M");
                        break;
                    case 3:
                        activity.signupRequest.setSaloonType("F");
                        break;
                    default:
                        break;
                }
            }
        });

        new ConfirmDialog(activity, new DialogCallback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        }).setCustomView(view).show();
    }

    /**
     * Fetches the city list for showCityPicker. Any non-null response replaces activity.cities
     * whatever its code, and failures or errors leave the old value and show no message.
     */
    public void loadCities() {
        ShopApi.getCities(new ApiCallback<ApiResponse<List<City>>>() {
            @Override
            public void onSuccess(ApiResponse<List<City>> response) {
                if (response != null) {
                    activity.cities = response.getResponse();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onError(ErrorResponse error) {

            }

            @Override
            public void onUnauthorized() {

            }
        });
    }

    public void showCityPicker() {
        LayoutInflater inflater = (LayoutInflater) (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View view = inflater.inflate(R.layout.radio_group, null);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg);
        // Lists whatever loadCities last stored in activity.cities, one button per city, each
        // tagged with the city's id.
        for (City city : activity.cities) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setText(city.getName());
            // Boxed as a Long so that the (Long) cast in the listener below matches the tag.
            radioButton.setTag(Long.valueOf(city.getId()));
            radioGroup.addView(radioButton);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both the id and the shown name are copied into signupRequest on each check,
                // before any confirm.
                activity.signupRequest.setCityId((Long) group.findViewById(checkedId).getTag());
                activity.signupRequest.setCityName(((RadioButton) group.findViewById(checkedId)).getText().toString());
            }
        });

        new ConfirmDialog(activity, new DialogCallback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        }).setCustomView(view).show();
    }

    /**
     * Shared by all seven weekday checkboxes. Each tag is a day index from 0 to 6, and the
     * weeklyClose list holds the closed days.
     */
    CompoundButton.OnCheckedChangeListener weeklyCloseListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // The contains check keeps each day in the list once, even when setChecked(true)
                // on a pre-checked box fires this listener.
                if (!activity.signupRequest.getWeeklyClose().contains((Integer) buttonView.getTag())) {
                    activity.signupRequest.getWeeklyClose().add((Integer) buttonView.getTag());
                }
            } else {
                // The Integer cast makes this List.remove(Object), which removes the day value;
                // with an int it would remove by position instead.
                activity.signupRequest.getWeeklyClose().remove((Integer) buttonView.getTag());
            }
        }
    };

    /**
     * Builds one checkbox per day, labelled from DayNames.names[0] to names[6], and ticks those
     * already in weeklyClose.
     */
    public void showWeeklyCloseDialog() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);

        CheckBox checkbox = new CheckBox(activity);
        checkbox.setTag(0);
        checkbox.setText(DayNames.names[0]);
        // The listener is attached before the initial check, so setChecked fires it and the
        // contains guard stops a duplicate. For example, with weeklyClose [0], box 0 calls the
        // listener, which finds 0 and adds nothing.
        checkbox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.signupRequest.getWeeklyClose().contains(0)) {
            checkbox.setChecked(true);
        }
        layout.addView(checkbox);

        checkbox = new CheckBox(activity);
        checkbox.setTag(1);
        checkbox.setText(DayNames.names[1]);
        checkbox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.signupRequest.getWeeklyClose().contains(1)) {
            checkbox.setChecked(true);
        }
        layout.addView(checkbox);

        checkbox = new CheckBox(activity);
        checkbox.setTag(2);
        checkbox.setText(DayNames.names[2]);
        checkbox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.signupRequest.getWeeklyClose().contains(2)) {
            checkbox.setChecked(true);
        }
        layout.addView(checkbox);

        checkbox = new CheckBox(activity);
        checkbox.setTag(3);
        checkbox.setText(DayNames.names[3]);
        checkbox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.signupRequest.getWeeklyClose().contains(3)) {
            checkbox.setChecked(true);
        }
        layout.addView(checkbox);

        checkbox = new CheckBox(activity);
        checkbox.setTag(4);
        checkbox.setText(DayNames.names[4]);
        checkbox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.signupRequest.getWeeklyClose().contains(4)) {
            checkbox.setChecked(true);
        }
        layout.addView(checkbox);

        checkbox = new CheckBox(activity);
        checkbox.setTag(5);
        checkbox.setText(DayNames.names[5]);
        checkbox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.signupRequest.getWeeklyClose().contains(5)) {
            checkbox.setChecked(true);
        }
        layout.addView(checkbox);

        checkbox = new CheckBox(activity);
        checkbox.setTag(6);
        checkbox.setText(DayNames.names[6]);
        if (activity.signupRequest.getWeeklyClose().contains(6)) {
            checkbox.setChecked(true);
        }
        // For day 6 the listener is set after the initial check, so that check never reaches the
        // listener.
        checkbox.setOnCheckedChangeListener(weeklyCloseListener);
        layout.addView(checkbox);

        new ConfirmDialog(activity, new DialogCallback() {
            @Override
            public void onConfirm() {
                // The checkboxes edit the list in place, so both confirm and cancel notify all
                // bound properties to refresh the views; cancel does not undo ticks.
                activity.signupRequest.notifyPropertyChanged(BR._all);
            }

            @Override
            public void onCancel() {
                activity.signupRequest.notifyPropertyChanged(BR._all);
            }
        }).setCustomView(layout).show();
    }

    /**
     * Opens the map screen seeded with the current coordinates as the "latitude" and "longitude"
     * extras; its result comes back to the activity under request code 101.
     */
    public void openMap() {
        Intent intent = new Intent(activity, MapsActivity.class);
        intent.putExtra("latitude", activity.signupRequest.getLatitude());
        intent.putExtra("longitude", activity.signupRequest.getLongitude());
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Two-step picker: the first dialog sets the opening time on a local ShopTime. Confirming it
     * builds a second dialog for the closing time, whose confirm appends that ShopTime to
     * signupRequest.
     */
    public void showShopTimePicker() {
        final ShopTime shopTime = new ShopTime();
        LayoutInflater inflater = (LayoutInflater) (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View view = inflater.inflate(R.layout.shop_time, null);
        TextView textView = (TextView) view.findViewById(R.id.tvTime);
        textView.setText("Start Time");
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rgStartTime);

        // Setting HOUR to 0 with AM_PM as AM, and zeroing minutes, seconds and millis, moves the
        // calendar to midnight of the current day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);

        long startTime = calendar.getTimeInMillis();
        // one slot every half hour over a day
        for (int i = 0; i < 48; i++) {
            // The tag holds the slot's epoch millis. The label is hour of day and minute without
            // padding, so midnight shows "0 : 0" and half past nine shows "9 : 30".
            Pair<Long, String> pair = new Pair<>(startTime, calendar.get(Calendar.HOUR_OF_DAY) + " : " + calendar.get(Calendar.MINUTE));
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setText(pair.second);
            radioButton.setTag(pair.first);
            radioGroup.addView(radioButton);

            // 1800 * 1000 ms is 30 minutes, so 48 steps give the slots 0 : 0 through 23 : 30.
            startTime = startTime + 1800 * 1000;
            calendar.setTimeInMillis(startTime);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                // Only the opening time is set here; the second dialog's listener sets the closing
                // time on the same shopTime.
                shopTime.setOpeningTime((Long) radioButton.getTag());
            }
        });

        new ConfirmDialog(activity, new DialogCallback() {
            @Override
            public void onConfirm() {
                LayoutInflater inflater = (LayoutInflater) (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                View timeView = inflater.inflate(R.layout.shop_time, null);
                TextView textView = (TextView) timeView.findViewById(R.id.tvTime);
                textView.setText("End Time");
                RadioGroup radioGroup = (RadioGroup) timeView.findViewById(R.id.rgStartTime);

                // Midnight is worked out again, with the same steps as above, at the moment the
                // first dialog is confirmed.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.AM_PM, Calendar.AM);
                // Every opening slot is at or after today's midnight, so a smaller value did not
                // come from the first dialog, and the end-time dialog is not shown.
                if (shopTime.getOpeningTime() < calendar.getTimeInMillis()) {
                    Toast.makeText(activity, "Please select opening time first", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 86400 * 1000 ms is one day, so nextMidnight bounds the closing slots. With
                // opening 22:00 the slots are 22:30, 23:00 and 23:30.
                long nextMidnight = calendar.getTimeInMillis() + (86400 * 1000);
                // Closing slots start half an hour after the opening time, so a range picked here
                // is never shorter than 30 minutes.
                long startTime = shopTime.getOpeningTime() + 1800 * 1000;
                calendar.setTimeInMillis(startTime);

                // half-hour slots after the opening time until the end of the day
                while (startTime < nextMidnight) {
                    // Labels use the same unpadded format as the opening slots; with an opening of
                    // 9 : 0 the first closing slot is 9 : 30.
                    Pair<Long, String> pair = new Pair<>(startTime, calendar.get(Calendar.HOUR_OF_DAY) + " : " + calendar.get(Calendar.MINUTE));
                    RadioButton radioButton = new RadioButton(activity);
                    radioButton.setText(pair.second);
                    radioButton.setTag(pair.first);
                    radioGroup.addView(radioButton);

                    startTime = startTime + 1800 * 1000;
                    calendar.setTimeInMillis(startTime);
                }

                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        RadioButton radioButton = group.findViewById(checkedId);
                        // The closing time goes on the same shopTime the first dialog filled, so
                        // the appended object holds both ends.
                        shopTime.setClosingTime((Long) radioButton.getTag());
                    }
                });

                new ConfirmDialog(activity, new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // The range is added only when the second dialog is confirmed with a
                        // closing time. Each confirm appends a new ShopTime and nothing checks for
                        // overlap or for a repeated range.
                        if (shopTime.getClosingTime() == 0) {
                            Toast.makeText(activity, "Please select closing time first", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        activity.signupRequest.getShopTiming().add(shopTime);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setCustomView(timeView).show();
            }

            @Override
            public void onCancel() {

            }
        }).setCustomView(view).show();
    }

    /**
     * Lists the stored ranges as "H : M to H : M", with each button tagged by its ShopTime;
     * confirming removes the selected one.
     */
    public void manageShopTiming() {
        LayoutInflater inflater = (LayoutInflater) (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View view = inflater.inflate(R.layout.shop_time, null);
        TextView textView = (TextView) view.findViewById(R.id.tvTime);
        textView.setText("Selected Time");
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rgStartTime);
        // Each stored ShopTime gets its own pair of calendars, which read the hour and minute from
        // its opening and closing millis.
        for (ShopTime shopTime : activity.signupRequest.getShopTiming()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(shopTime.getOpeningTime());
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.setTimeInMillis(shopTime.getClosingTime());

            RadioButton radioButton = new RadioButton(activity);
            radioButton.setText(calendar.get(Calendar.HOUR_OF_DAY) + " : " + calendar.get(Calendar.MINUTE) + " to " +
                    calendarEnd.get(Calendar.HOUR_OF_DAY) + " : " + calendarEnd.get(Calendar.MINUTE));
            radioButton.setTag(shopTime);
            radioGroup.addView(radioButton);
        }

        // Selecting a range copies its times into this new object rather than keeping the tagged
        // instance.
        final ShopTime shopTime = new ShopTime();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                shopTime.setOpeningTime(((ShopTime) group.findViewById(checkedId).getTag()).getOpeningTime());
                shopTime.setClosingTime(((ShopTime) group.findViewById(checkedId).getTag()).getClosingTime());
            }
        });

        new ConfirmDialog(activity, new DialogCallback() {
            @Override
            public void onConfirm() {
                // List.remove(Object) removes the first element equal to the copy, so which range
                // goes depends on ShopTime.equals; with nothing checked, the copy keeps its
                // initial times.
                activity.signupRequest.getShopTiming().remove(shopTime);
            }

            @Override
            public void onCancel() {

            }
        }).setCustomView(view).show();
    }
}
