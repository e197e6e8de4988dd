/*
 * Hosts the shop history screen: a data-bound layout with a side drawer, a fragment area that
 * starts on the history list, and a ShopDetailPresenter created here and shared with the binding.
 * shopDetail is a single object bound once in onCreate. updateViews writes its fields straight
 * into the header views, while toggleDrawer refreshes them through the binding. Activity results,
 * data and the home button are all routed through this activity to whichever fragment is current,
 * and navigateUp opens or closes the drawer instead of leaving the screen.
 */
package app.yoyo.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.yoyo.shop.BR;
import app.yoyo.shop.R;
import app.yoyo.shop.base.BaseActivity;
import app.yoyo.shop.base.BaseFragment;
import app.yoyo.shop.databinding.HistoryActivityBinding;
import app.yoyo.shop.fragment.HistoryListFragment;
import app.yoyo.shop.presenter.ShopDetailPresenter;
import app.yoyo.shop.request.ShopDetailRequest;
import app.yoyo.shop.response.CategoryResponse;
import app.yoyo.shop.response.City;
import app.yoyo.shop.response.OrderHistoryResponse;
import app.yoyo.shop.response.ShopDetailResponse;
import app.yoyo.shop.response.ShopItem;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity {

    private HistoryActivityBinding binding;

    public ShopDetailRequest shopDetailRequest = new ShopDetailRequest();
    public ShopDetailPresenter presenter;

    /**
     * These lists start empty rather than null, so readers see zero entries until something fills
     * or replaces them.
     */
    public List<CategoryResponse> categories = new ArrayList<>();
    public List<OrderHistoryResponse> orderHistory = new ArrayList<>();
    public List<City> cities = new ArrayList<>();

    public ShopDetailResponse shopDetail;
    public ShopItem shopItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before shopDetail and the presenter are attached to it, and
        // before showFragment looks up the drawer.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        shopDetail = new ShopDetailResponse();
        binding.setShopDetail(shopDetail);
        // The presenter is stored in the field and handed to the binding in one step, so the
        // action bar and the drawer share the same instance.
        binding.setPresenter(presenter = new ShopDetailPresenter(this));
        presenter.setLoggedIn(true);
        presenter.setUserName("SHOP DETAIL");
        presenter.setHomeIcon(R.drawable.menu);
        presenter.setLogoutVisible(true);
        // Hides any soft keyboard still open from the previous screen; the flags value 0 asks for
        // no special hide behaviour.
        InputMethodManager inputManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        // The list fragment becomes current before shop details are requested.
        showFragment(new HistoryListFragment());
        presenter.loadShopDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // currentFragment stays null until a fragment has been shown; in that case the result goes
        // no further than the base class.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showFragment(BaseFragment fragment) {
        // Every fragment switch closes the drawer, so a new fragment is never left behind an open
        // drawer.
        super.showFragment(fragment);
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawers();
    }

    @Override
    public void sendData(Object data) {
        super.sendData(data);
        // Data reaches only the fragment shown at the moment of the call; with none shown, it
        // stops at the base class.
        if (currentFragment != null) {
            currentFragment.receiveData(data);
        }
    }

    public void toggleDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
        } else {
            drawerLayout.openDrawer(Gravity.START);
            // BR._all marks every property as changed, so the drawer header rebinds from
            // shopDetail each time the drawer opens.
            shopDetail.notifyPropertyChanged(BR._all);
        }
    }

    public void updateViews() {
        // A null image URL falls back to the bundled slide1 drawable; otherwise Picasso loads the
        // URL into the same ImageView.
        if (shopDetail.getImageUrl() != null)
            Picasso.with(HistoryActivity.this).load(shopDetail.getImageUrl()).into((ImageView) findViewById(R.id.ivShop));
        else
            ((ImageView)findViewById(R.id.ivShop)).setImageResource(R.drawable.slide1);

        ((TextView) findViewById(R.id.tvName)).setText(shopDetail.getName());

        ((TextView) findViewById(R.id.tvOwnerName)).setText(shopDetail.getOwnerName());
        ((TextView) findViewById(R.id.tvNumber)).setText(shopDetail.getPhoneNumber());
        ((TextView) findViewById(R.id.tvAddress)).setText(shopDetail.getAddress());
    }

    /**
     * The items travel through sendData, so they arrive in the current fragment's receiveData as a
     * List of ShopItem.
     */
    public void setItems(List<ShopItem> items) {
        sendData(items);
    }

    /**
     * The home button opens or closes the drawer rather than navigating back.
     */
    @Override
    public void navigateUp() {
        toggleDrawer();
    }
}
