/*
 * Maps layout resource ids and root-view tags to binding classes. getLayoutId turns a tag of the
 * form "layout/<name>_0" into its layout id, and the single-view getDataBinder turns that id into
 * a binding by calling the matching class's bind or bindView factory with the given component.
 * Unknown tags give 0 and unknown ids give null. The multi-view overload and convertBrIdToString
 * return null for every input, so only layouts with a single root view get a binding here.
 */
package android.databinding;

import android.view.View;

import app.yoyo.shop.R;
import app.yoyo.shop.databinding.*;

/**
 * Stands in for the data binding compiler's output: maps each layout that has a binding class to
 * that binding.
 */
public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 14;

    public DataBinderMapper() {
    }

    /**
     * A layout id with no case falls out of the switch to null, so callers must check the result
     * before using it. The three activity layouts go through bindView and the rest through bind.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            // The layout name and the binding name differ here: activity_fragment binds to
            // LoginActivityBinding. A rename on either side must also keep getLayoutId's
            // "layout/activity_fragment_0" case in step.
            case R.layout.activity_fragment:
                return LoginActivityBinding.bindView(view, bindingComponent);
            case R.layout.activity_history:
                return HistoryActivityBinding.bindView(view, bindingComponent);
            case R.layout.activity_maps:
                return MapsActivityBinding.bindView(view, bindingComponent);
            case R.layout.custom_action_bar:
                return CustomActionBarBinding.bind(view, bindingComponent);
            case R.layout.customer_profile_drawer:
                return CustomerProfileDrawerBinding.bind(view, bindingComponent);
            case R.layout.fragment_add_item:
                return FragmentAddItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_forgot_password:
                return FragmentForgotPasswordBinding.bind(view, bindingComponent);
            case R.layout.fragment_history_detail:
                return FragmentHistoryDetailBinding.bind(view, bindingComponent);
            case R.layout.fragment_item_detail:
                return FragmentItemDetailBinding.bind(view, bindingComponent);
            case R.layout.fragment_login:
                return FragmentLoginBinding.bind(view, bindingComponent);
            case R.layout.fragment_main:
                return FragmentMainBinding.bind(view, bindingComponent);
            case R.layout.fragment_shop_detail:
                return FragmentShopDetailBinding.bind(view, bindingComponent);
            // fragment_shop_profile and fragment_signup also bind to classes whose names put the
            // words in a different order (ShopProfileFragmentBinding, SignupFragmentBinding).
            case R.layout.fragment_shop_profile:
                return ShopProfileFragmentBinding.bind(view, bindingComponent);
            case R.layout.fragment_signup:
                return SignupFragmentBinding.bind(view, bindingComponent);
            case R.layout.history_ordered_item:
                return HistoryOrderedItemBinding.bind(view, bindingComponent);
            case R.layout.order_history_list_item:
                return OrderHistoryListItemBinding.bind(view, bindingComponent);
            case R.layout.shop_item:
                return ShopItemBinding.bind(view, bindingComponent);
        }
        // Reached for any id not listed above, including 0, which getLayoutId returns for an
        // unknown tag.
        return null;
    }

    /**
     * Returns null whatever the views array holds, so a layout with several root views never gets
     * a binding from this mapper.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        // The null check must come first, because a switch on a null String throws
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            // Matching is exact, suffix included: "layout/activity_fragment_0" maps to the layout,
            // while "layout/activity_fragment" or "layout/activity_fragment_1" falls through to 0.
            case "layout/activity_fragment_0":
                return R.layout.activity_fragment;
            case "layout/activity_history_0":
                return R.layout.activity_history;
            case "layout/activity_maps_0":
                return R.layout.activity_maps;
            case "layout/custom_action_bar_0":
                return R.layout.custom_action_bar;
            case "layout/customer_profile_drawer_0":
                return R.layout.customer_profile_drawer;
            case "layout/fragment_add_item_0":
                return R.layout.fragment_add_item;
            case "layout/fragment_forgot_password_0":
                return R.layout.fragment_forgot_password;
            case "layout/fragment_history_detail_0":
                return R.layout.fragment_history_detail;
            case "layout/fragment_item_detail_0":
                return R.layout.fragment_item_detail;
            case "layout/fragment_login_0":
                return R.layout.fragment_login;
            case "layout/fragment_main_0":
                return R.layout.fragment_main;
            case "layout/fragment_shop_detail_0":
                return R.layout.fragment_shop_detail;
            case "layout/fragment_shop_profile_0":
                return R.layout.fragment_shop_profile;
            case "layout/fragment_signup_0":
                return R.layout.fragment_signup;
            case "layout/history_ordered_item_0":
                return R.layout.history_ordered_item;
            case "layout/order_history_list_item_0":
                return R.layout.order_history_list_item;
            case "layout/shop_item_0":
                return R.layout.shop_item;
        }
        // 0 means "no layout" to the caller, the same value a null tag gets.
        return 0;
    }

    /**
     * Returns null for every id, so no BR id has a readable name through this mapper.
     */
    public String convertBrIdToString(int id) {
        return null;
    }
}
