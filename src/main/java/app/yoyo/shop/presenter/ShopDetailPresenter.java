/*
 * Drives the shop owner's screens hosted in HistoryActivity. Navigation methods swap fragments
 * through showFragment. Load methods call ShopApi with the token from SecurePreferences and store
 * their results in the activity's public fields (order history, categories, shop detail, cities,
 * current item), which the screens then read. Picker methods build radio or check lists inside a
 * ConfirmDialog and write each choice straight into activity.shopDetailRequest, the editable copy
 * that loadShopDetail seeds from the loaded shop detail. The pickers read cities, categories and
 * shopDetail, so the matching loads must have finished before a picker opens. An unauthorized
 * reply from any call shows a toast and ends the app through exitApp.
 */
package app.yoyo.shop.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.yoyo.shop.BR;
import app.yoyo.shop.R;
import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.activity.MapsActivity;
import app.yoyo.shop.base.ConfirmDialog;
import app.yoyo.shop.base.DialogCallback;
import app.yoyo.shop.base.SecurePreferences;
import app.yoyo.shop.fragment.AddItemFragment;
import app.yoyo.shop.fragment.HistoryListFragment;
import app.yoyo.shop.fragment.HostedFragment;
import app.yoyo.shop.fragment.ItemDetailFragment;
import app.yoyo.shop.fragment.OrderDetailFragment;
import app.yoyo.shop.fragment.ShopDetailFragment;
import app.yoyo.shop.fragment.ShopProfileFragment;
import app.yoyo.shop.network.ApiCallback;
import app.yoyo.shop.network.DayNames;
import app.yoyo.shop.network.Pair;
import app.yoyo.shop.network.ShopApi;
import app.yoyo.shop.request.ShopDetailRequest;
import app.yoyo.shop.request.ShopTime;
import app.yoyo.shop.response.ApiResponse;
import app.yoyo.shop.response.CategoryResponse;
import app.yoyo.shop.response.CategoryTypeResponse;
import app.yoyo.shop.response.City;
import app.yoyo.shop.response.ErrorResponse;
import app.yoyo.shop.response.OrderHistoryResponse;
import app.yoyo.shop.response.ShopDetailResponse;
import app.yoyo.shop.response.ShopItem;
import app.yoyo.shop.response.ShopOrderDetail;

import java.util.Calendar;
import java.util.List;

public class ShopDetailPresenter extends HostedFragment {
    /**
     * Kept as HistoryActivity rather than a base type so the presenter can reach that activity's
     * public fields and its showFragment and sendData methods.
     */
    private HistoryActivity activity;

    public ShopDetailPresenter(HistoryActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void openOrdersScreen() {
        // Each navigation call builds a fresh fragment instance, so no screen state is carried
        // over from an earlier visit.
        activity.showFragment(new HistoryListFragment());
    }

    public void loadOrderHistory() {
        // Stores the list on the activity, then hands it on to the current screen.
        ShopApi.listOrderHistory(SecurePreferences.getInstance(activity).get("token", ""), new ApiCallback<ApiResponse<List<OrderHistoryResponse>>>() {
            @Override
            public void onSuccess(ApiResponse<List<OrderHistoryResponse>> response) {
                activity.orderHistory = response.getResponse();
                activity.sendData(response.getResponse());
            }

            // Network failures and server errors are ignored here, and the screen keeps whatever
            // data it already had.
            @Override
            public void onFailure(Throwable ex) {

            }

            @Override
            public void onUnauthorized() {
                Toast.makeText(activity, "Your session has expired, Please login again", Toast.LENGTH_SHORT).show();
                exitApp();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
            }
        });
    }

    public void openShopDetailScreen() {
        activity.showFragment(new ShopDetailFragment());
    }

    public void openShopProfileScreen() {
        activity.showFragment(new ShopProfileFragment());
    }

    public void loadCategories() {
        // The screen is shown before the categories arrive. A category picker opened before
        // onSuccess runs shows only the earlier list, or an empty one.
        activity.showFragment(new AddItemFragment());
        ShopApi.getAllCategories(SecurePreferences.getInstance(activity).get("token", ""), new ApiCallback<ApiResponse<List<CategoryTypeResponse>>>() {
            @Override
            public void onSuccess(ApiResponse<List<CategoryTypeResponse>> response) {
                // Flattens every type's sub-categories into one list, replacing the earlier load.
                activity.categories.clear();
                // For example, two types with three and two sub-categories give a list of five
                // entries, in server order.
                for (CategoryTypeResponse categoryType : response.getResponse()) {
                    for (CategoryResponse category : categoryType.getSubCategory()) {
                        activity.categories.add(category);
                    }
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }

            @Override
            public void onUnauthorized() {
                Toast.makeText(activity, "Your session has expired, Please login again", Toast.LENGTH_SHORT).show();
                exitApp();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
            }
        });
    }

    /**
     * The two requests run independently; neither waits for the other, so their replies can arrive
     * in either order.
     */
    public void loadShopProfile() {
        loadShopDetail();
        loadCities();
    }

    public void loadShopDetail() {
        ShopApi.getShopDetails(SecurePreferences.getInstance(activity).get("token", ""), new ApiCallback<ApiResponse<ShopDetailResponse>>() {
            @Override
            public void onSuccess(ApiResponse<ShopDetailResponse> response) {
                // A null reply or a null payload leaves both shopDetail and the request form as
                // they were.
                if (response != null && response.getResponse() != null) {
                    activity.shopDetail = response.getResponse();
                    activity.updateViews();
                    // Each field is copied into shopDetailRequest, so a picker that changes one
                    // field leaves the rest as loaded when the form is sent.
                    activity.shopDetailRequest.setAddress(response.getResponse().getAddress());
                    activity.shopDetailRequest.setGender(response.getResponse().getGender());
                    activity.shopDetailRequest.setLatitude(response.getResponse().getLatitude());
                    activity.shopDetailRequest.setLongitude(response.getResponse().getLongitude());
                    activity.shopDetailRequest.setOwnerName(response.getResponse().getOwnerName());
                    activity.shopDetailRequest.setName(response.getResponse().getName());
                    activity.shopDetailRequest.setSeats(response.getResponse().getNoOfSeats());
                    activity.shopDetailRequest.setCityId(response.getResponse().getCityId());
                    activity.shopDetailRequest.setCityName(response.getResponse().getCityName());
                    activity.shopDetailRequest.setShopTiming(response.getResponse().getShopTiming());
                    activity.shopDetailRequest.setWeeklyClose(response.getResponse().getWeeklyClose());
                    activity.setItems(response.getResponse().getItems());
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }

            @Override
            public void onUnauthorized() {
                Toast.makeText(activity, "Your session has expired, Please login again", Toast.LENGTH_SHORT).show();
                exitApp();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
            }
        });
    }

    /**
     * Tags 1, 2 and 3 stand for Any, Male only and Female only; the switch below turns them into
     * the codes B, M and F.
     */
    public void showGenderPicker(ShopDetailRequest request) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.radio_group, null);
        RadioGroup group = (RadioGroup) view.findViewById(R.id.rg);
        Pair<Integer, String> pair = new Pair<>(1, "Any");
        RadioButton radioButton = new RadioButton(activity);
        radioButton.setText(pair.second);
        radioButton.setTag(pair.first);
        group.addView(radioButton);
        pair = new Pair<>(2, "Male only");
        radioButton = new RadioButton(activity);
        radioButton.setText(pair.second);
        radioButton.setTag(pair.first);
        group.addView(radioButton);
        pair = new Pair<>(3, "Female only");
        radioButton = new RadioButton(activity);
        radioButton.setText(pair.second);
        radioButton.setTag(pair.first);
        group.addView(radioButton);
        // The choice is written as soon as a button is checked, so the dialog's empty confirm and
        // cancel handlers neither commit nor undo it.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The tag was stored as a boxed Integer from pair.first and is unboxed here for
                // the switch.
                switch ((Integer) group.findViewById(checkedId).getTag()) {
                    case 1:
                        activity.shopDetailRequest.setGender("B");
                        break;
                    case 2:
                        activity.shopDetailRequest.setGender("M");
                        break;
                    case 3:
                        activity.shopDetailRequest.setGender("F");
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

    public void updateShop(ShopDetailRequest request) {
        ShopApi.updateShop(SecurePreferences.getInstance(activity).get("token", ""), request, new ApiCallback<ApiResponse<String>>() {

            @Override
            public void onSuccess(ApiResponse<String> response) {
                if (response != null) {
                    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                    // On success the profile screen is shown again as a fresh fragment.
                    activity.showFragment(new ShopProfileFragment());
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Toast.makeText(activity, "The shop details were not saved, please try again", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnauthorized() {
                Toast.makeText(activity, "Your session has expired, Please login again", Toast.LENGTH_SHORT).show();
                exitApp();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Toast.makeText(activity, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void saveItem(ShopItem item) {
        // isDelete is forced to 0 on every save, so this path never sends a delete flag set by the
        // caller.
        item.setIsDelete(0);
        ShopApi.addUpdateItems(SecurePreferences.getInstance(activity).get("token", ""), item, new ApiCallback<ApiResponse<String>>() {

            @Override
            public void onSuccess(ApiResponse<String> response) {
                if (response != null) {
                    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Toast.makeText(activity, "The item was not saved, please try again", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnauthorized() {
                Toast.makeText(activity, "Your session has expired, Please login again", Toast.LENGTH_SHORT).show();
                exitApp();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Toast.makeText(activity, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void openItemEditScreen(ShopItem item) {
        // shopDetail must already be loaded, since the item's type is taken from the shop's
        // gender; a null shopDetail throws here.
        item.setType(activity.shopDetail.getGender());
        activity.shopItem = item;
        activity.showFragment(new ItemDetailFragment());
    }

    public void openOrderDetail(String orderId) {
        // Opens the order detail screen and then fetches that order, which is handed on to it.
        activity.showFragment(new OrderDetailFragment());
        ShopApi.getOrderDetail(SecurePreferences.getInstance(activity).get("token", ""), orderId, new ApiCallback<ApiResponse<ShopOrderDetail>>() {


            @Override
            public void onSuccess(ApiResponse<ShopOrderDetail> response) {
                if (response != null) {
                    // The server's message is shown on every non-null reply, including a
                    // successful one.
                    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                    activity.sendData(response.getResponse());
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }

            @Override
            public void onUnauthorized() {
                Toast.makeText(activity, "Your session has expired, Please login again", Toast.LENGTH_SHORT).show();
                exitApp();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
            }
        });
    }

    /**
     * The options come from activity.categories, so the picker is empty until loadCategories has
     * succeeded.
     */
    public void showCategoryPicker(ShopItem item) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.radio_group, null);
        RadioGroup group = (RadioGroup) view.findViewById(R.id.rg);
        RadioButton radioButton;
        for (CategoryResponse category : activity.categories) {
            radioButton = new RadioButton(activity);
            radioButton.setText(category.getSubCategoryName());
            // The sub-category id is stored as the tag and is cast back to Long when a button is
            // checked.
            radioButton.setTag(category.getSubCategoryId());
            group.addView(radioButton);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a button sets both the id and the name on the item at once, with the
                // name taken from the button label.
                item.setSubCategoryId((Long) group.findViewById(checkedId).getTag());
                item.setName(((RadioButton) group.findViewById(checkedId)).getText().toString());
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

    public void loadCities() {
        // This call sends no token, unlike the other requests here.
        ShopApi.getCities(new ApiCallback<ApiResponse<List<City>>>() {

            @Override
            public void onSuccess(ApiResponse<List<City>> response) {
                if (response != null) {
                    // The whole list reference is replaced; a null reply keeps the previous list.
                    activity.cities = response.getResponse();
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }

            @Override
            public void onUnauthorized() {
                Toast.makeText(activity, "Your session has expired, Please login again", Toast.LENGTH_SHORT).show();
                exitApp();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
            }
        });
    }

    public void showCityPicker() {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.radio_group, null);
        RadioGroup group = (RadioGroup) view.findViewById(R.id.rg);
        RadioButton radioButton;
        // activity.cities and activity.shopDetail must both be loaded before this runs.
        for (City city : activity.cities) {
            radioButton = new RadioButton(activity);
            radioButton.setText(city.getName());
            radioButton.setTag(city.getId());
            // The shop's current city is pre-checked. The change listener is attached only after
            // the loop, so this pre-check writes nothing to the request.
            if (city.getId() == activity.shopDetail.getCityId()) {
                radioButton.setChecked(true);
            }
            group.addView(radioButton);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The id and the label are written together, so the request always carries a
                // matching city id and name.
                activity.shopDetailRequest.setCityId((Long) group.findViewById(checkedId).getTag());
                activity.shopDetailRequest.setCityName(((RadioButton) group.findViewById(checkedId)).getText().toString());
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

    // Each check box carries its day index as tag; the selection is kept in the request's weekly close list.
    CompoundButton.OnCheckedChangeListener weeklyCloseListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // The listener is attached before the pre-check in showWeekdayPicker, so
                // pre-checking a day fires this method; the contains test keeps days already in
                // the loaded list from being added again.
                if (!activity.shopDetail.getWeeklyClose().contains((Integer) buttonView.getTag())) {
                    activity.shopDetailRequest.getWeeklyClose().add((Integer) buttonView.getTag());
                }
            } else {
                // The cast to Integer makes this List.remove(Object), which removes the value.
                // With an int it would remove by position: tag 3 would drop the fourth entry
                // instead of day 3.
                activity.shopDetailRequest.getWeeklyClose().remove((Integer) buttonView.getTag());
            }
        }
    };

    /**
     * Seven check boxes, tagged 0 to 6, index into DayNames.names and are pre-checked from
     * shopDetail's weekly close list.
     */
    public void showWeekdayPicker() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        CheckBox checkBox = new CheckBox(activity);
        checkBox.setTag(0);
        checkBox.setText(DayNames.names[0]);
        checkBox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.shopDetail.getWeeklyClose().contains(0)) {
            checkBox.setChecked(true);
        }
        layout.addView(checkBox);
        checkBox = new CheckBox(activity);
        checkBox.setTag(1);
        checkBox.setText(DayNames.names[1]);
        checkBox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.shopDetail.getWeeklyClose().contains(1)) {
            checkBox.setChecked(true);
        }
        layout.addView(checkBox);
        checkBox = new CheckBox(activity);
        checkBox.setTag(2);
        checkBox.setText(DayNames.names[2]);
        checkBox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.shopDetail.getWeeklyClose().contains(2)) {
            checkBox.setChecked(true);
        }
        layout.addView(checkBox);
        checkBox = new CheckBox(activity);
        checkBox.setTag(3);
        checkBox.setText(DayNames.names[3]);
        checkBox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.shopDetail.getWeeklyClose().contains(3)) {
            checkBox.setChecked(true);
        }
        layout.addView(checkBox);
        checkBox = new CheckBox(activity);
        checkBox.setTag(4);
        checkBox.setText(DayNames.names[4]);
        checkBox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.shopDetail.getWeeklyClose().contains(4)) {
            checkBox.setChecked(true);
        }
        layout.addView(checkBox);
        checkBox = new CheckBox(activity);
        checkBox.setTag(5);
        checkBox.setText(DayNames.names[5]);
        checkBox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.shopDetail.getWeeklyClose().contains(5)) {
            checkBox.setChecked(true);
        }
        layout.addView(checkBox);
        checkBox = new CheckBox(activity);
        checkBox.setTag(6);
        checkBox.setText(DayNames.names[6]);
        checkBox.setOnCheckedChangeListener(weeklyCloseListener);
        if (activity.shopDetail.getWeeklyClose().contains(6)) {
            checkBox.setChecked(true);
        }
        layout.addView(checkBox);
        new ConfirmDialog(activity, new DialogCallback() {
            @Override
            public void onConfirm() {
                // BR._all tells every binding on the request to re-read it, since the check boxes
                // changed the list without notifying.
                activity.shopDetailRequest.notifyPropertyChanged(BR._all);
            }

            @Override
            public void onCancel() {
                // Cancel also refreshes the bindings and does not undo the changes, because each
                // toggle was already applied to the request.
                activity.shopDetailRequest.notifyPropertyChanged(BR._all);
            }
        }).setCustomView(layout).show();
    }

    public void openMapPicker() {
        Intent i = new Intent(activity, MapsActivity.class);
        i.putExtra("latitude", activity.shopDetailRequest.getLatitude());
        i.putExtra("longitude", activity.shopDetailRequest.getLongitude());
        // Request code 101 must match the code HistoryActivity checks when the map screen returns
        // its result.
        activity.startActivityForResult(i, 101);
    }

    public void showShopTimePicker() {
        final ShopTime shopTime = new ShopTime();
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.shop_time, null);
        ((TextView) view.findViewById(R.id.tvTime)).setText("Start Time");
        RadioGroup group = (RadioGroup) view.findViewById(R.id.rgStartTime);
        Pair<Long, String> pair;
        RadioButton radioButton;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // With AM_PM set to AM, HOUR 0 means midnight, so the first slot is today at 00:00 local
        // time.
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        long current = calendar.getTimeInMillis();
        // 48 half-hour slots starting at today's midnight
        for (int i = 0; i < 48; i++) {
            // Minutes are printed without padding, so the first slots read 0 : 0, 0 : 30, 1 : 0
            // and 1 : 30.
            pair = new Pair<>(current, calendar.get(Calendar.HOUR_OF_DAY) + " : " + calendar.get(Calendar.MINUTE));
            radioButton = new RadioButton(activity);
            radioButton.setText(pair.second);
            radioButton.setTag(pair.first);
            group.addView(radioButton);
            // 30 * 60 * 1000 is 1,800,000 ms, which fits in an int.
            current += 30 * 60 * 1000;
            calendar.setTimeInMillis(current);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the opening time is set here; the same shopTime object is captured by the
                // end-time dialog below.
                shopTime.setOpeningTime((Long) group.findViewById(checkedId).getTag());
            }
        });
        // The end-time dialog is built only when the start-time dialog is confirmed, so the
        // closing slots can start after the chosen opening.
        new ConfirmDialog(activity, new DialogCallback() {
            @Override
            public void onConfirm() {
                Pair<Long, String> pair;
                RadioButton radioButton;
                LayoutInflater inflater = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.shop_time, null);
                ((TextView) view.findViewById(R.id.tvTime)).setText("End Time");
                RadioGroup group = (RadioGroup) view.findViewById(R.id.rgStartTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.AM_PM, Calendar.AM);
                // Every start slot is at or after today's midnight, so an opening time below it
                // means no start slot was chosen.
                if (shopTime.getOpeningTime() < calendar.getTimeInMillis()) {
                    Toast.makeText(activity, "Please select opening time first", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Closing slots run from half an hour after opening until the next midnight
                long last = calendar.getTimeInMillis() + 24 * 60 * 60 * 1000;
                // For example, with an opening time of 22:00 the slots are 22:30, 23:00 and 23:30.
                // An opening time of 23:30 starts current at the next midnight, so the list is
                // empty.
                long current = shopTime.getOpeningTime() + 30 * 60 * 1000;
                calendar.setTimeInMillis(current);
                while (current < last) {
                    pair = new Pair<>(current, calendar.get(Calendar.HOUR_OF_DAY) + " : " + calendar.get(Calendar.MINUTE));
                    radioButton = new RadioButton(activity);
                    radioButton.setText(pair.second);
                    radioButton.setTag(pair.first);
                    group.addView(radioButton);
                    current += 30 * 60 * 1000;
                    calendar.setTimeInMillis(current);
                }
                group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        shopTime.setClosingTime((Long) group.findViewById(checkedId).getTag());
                    }
                });
                new ConfirmDialog(activity, new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // Every slot is a positive time in epoch milliseconds, so a closing time
                        // of 0 means none was picked.
                        if (shopTime.getClosingTime() == 0) {
                            Toast.makeText(activity, "Please select closing time first", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The finished opening and closing pair is appended to
                        // activity.shopDetailRequest's timing list.
                        activity.shopDetailRequest.getShopTiming().add(shopTime);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setCustomView(view).show();
            }

            @Override
            public void onCancel() {

            }
        }).setCustomView(view).show();
    }

    public void exitApp() {
        // finish closes this activity, and System.exit then ends the whole process, including any
        // other screens.
        activity.finish();
        System.exit(0);
    }

    public void showShopTimings() {
        final ShopTime selectedTime;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.shop_time, null);
        ((TextView) view.findViewById(R.id.tvTime)).setText("Selected Time");
        RadioGroup group = (RadioGroup) view.findViewById(R.id.rgStartTime);
        RadioButton radioButton;
        Calendar calendar;
        Calendar secondCalendar;
        // Each button shows one loaded timing, for example 9 : 30 to 18 : 0, and carries its
        // ShopTime as the tag.
        for (ShopTime time : activity.shopDetail.getShopTiming()) {
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time.getOpeningTime());
            secondCalendar = Calendar.getInstance();
            secondCalendar.setTimeInMillis(time.getClosingTime());
            radioButton = new RadioButton(activity);
            radioButton.setText(calendar.get(Calendar.HOUR_OF_DAY) + " : " + calendar.get(Calendar.MINUTE) + " to " +
                    secondCalendar.get(Calendar.HOUR_OF_DAY) + " : " + secondCalendar.get(Calendar.MINUTE));
            radioButton.setTag(time);
            group.addView(radioButton);
        }
        // selectedTime is a separate object into which the checked timing's opening and closing
        // times are copied.
        selectedTime = new ShopTime();
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectedTime.setOpeningTime(((ShopTime) group.findViewById(checkedId).getTag()).getOpeningTime());
                selectedTime.setClosingTime(((ShopTime) group.findViewById(checkedId).getTag()).getClosingTime());
            }
        });
        new ConfirmDialog(activity, new DialogCallback() {
            @Override
            public void onConfirm() {
                // remove(Object) finds the entry by equals, so whether a listed timing is removed
                // depends on ShopTime's equals.
                activity.shopDetail.getShopTiming().remove(selectedTime);
            }

            @Override
            public void onCancel() {

            }
        }).setCustomView(view).show();
    }

    public void showContactOptions() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView email = new TextView(activity);
        email.setText("Email");
        email.setPadding(20, 20, 20, 20);
        layout.addView(email);
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email option opens a chooser to send a message with the shop name as subject
                // and the support address as recipient.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.shopDetail.getName());
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.shopDetail.getHelpAndSupportEmail()});
                Intent mailer = Intent.createChooser(intent, "Send mail using ...");
                intent.setType("message/rfc822");
                activity.startActivity(mailer);
            }
        });
        TextView call = new TextView(activity);
        call.setText("Call");
        call.setPadding(20, 20, 20, 20);
        layout.addView(call);
        call.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // ACTION_DIAL only opens the dialer with the support
                                        // number filled in; it does not place the call, so no call
                                        // permission is needed.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + activity.shopDetail.getHelpAndSupportNumber()));
                                        activity.startActivity(intent);
                                    }
                                }
        );
        new ConfirmDialog(activity, null).setCustomView(layout).show();
    }
}
