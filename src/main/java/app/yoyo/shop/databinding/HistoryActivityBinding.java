/*
 * Binds the history screen layout: a drawer layout with a fragment container, an included custom
 * action bar and an included customer profile drawer panel. It holds two variables, the
 * ShopDetailPresenter and the ShopDetailResponse, and pushes them down into the included bindings
 * rather than into views of its own. Bit 0x1 of dirtyFlags stands for shopDetail, 0x2 for the
 * presenter and 0x4 for a full invalidation. Invalidation and pending-binding checks cascade into
 * both included bindings, so the whole tree refreshes together.
 */
package app.yoyo.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.yoyo.shop.BR;
import app.yoyo.shop.R;
import app.yoyo.shop.presenter.ShopDetailPresenter;
import app.yoyo.shop.response.ShopDetailResponse;

public class HistoryActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six binding slots: slot 0, the root, includes custom_action_bar at index 2,
        // and slot 1, the drawer panel, includes customer_profile_drawer at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"custom_action_bar"}, new int[]{2}, new int[]{R.layout.custom_action_bar});
        sIncludes.setIncludes(1, new String[]{"customer_profile_drawer"}, new int[]{3}, new int[]{R.layout.customer_profile_drawer});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions are mapped to indexes 4 and 5 so that they
        // become public fields.
        sViewsWithIds.put(R.id.drawer_layout, 4);
        sViewsWithIds.put(R.id.flFragment, 5);
    }

    public final DrawerLayout drawerLayout;
    public final FrameLayout fragmentContainer;
    public final LinearLayout drawerPanel;
    private final CustomActionBarBinding customActionBar;
    private final LinearLayout rootLayout;
    private final CustomerProfileDrawerBinding customerProfile;
    private ShopDetailPresenter presenter;
    private ShopDetailResponse shopDetail;
    private long dirtyFlags = -1;

    public HistoryActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed objects: slot 0 holds shopDetail and slot 1 the presenter.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[4];
        this.fragmentContainer = (FrameLayout) bindings[5];
        this.customActionBar = (CustomActionBarBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(customActionBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.customerProfile = (CustomerProfileDrawerBinding) bindings[3];
        setContainedBinding(customerProfile);
        this.drawerPanel = (LinearLayout) bindings[1];
        this.drawerPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 makes both masks in executeBindings match, so both variables are pushed to the
            // includes; the includes are invalidated as well.
            dirtyFlags = 0x4L;
        }
        customActionBar.invalidateAll();
        customerProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (customActionBar.hasPendingBindings()) {
            return true;
        }
        if (customerProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only shopDetail and presenter are accepted; any other id returns false, so the caller
        // knows nothing was set.
        switch (variableId) {
            case BR.shopDetail:
                setShopDetail((ShopDetailResponse) variable);
                return true;
            case BR.presenter:
                setPresenter((ShopDetailPresenter) variable);
                return true;
        }
        return false;
    }

    public void setShopDetail(ShopDetailResponse shopDetail) {
        // Slot 0 observes shopDetail, so a notifyPropertyChanged(BR._all) on it sets bit 0x1.
        updateRegistration(0, shopDetail);
        this.shopDetail = shopDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopDetail);
        super.requestRebind();
    }

    public void setPresenter(ShopDetailPresenter presenter) {
        // Slot 1 observes the presenter, so a BR._all notification from it sets 0x2.
        updateRegistration(1, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShopDetailChanged((ShopDetailResponse) object, fieldId);
            case 1:
                return onPresenterChanged((ShopDetailPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onShopDetailChanged(ShopDetailResponse shopDetail, int fieldId) {
        // Only BR._all is handled; notifications for single properties of shopDetail are ignored
        // here, so callers must notify BR._all to refresh the drawer.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPresenterChanged(ShopDetailPresenter presenter, int fieldId) {
        // Likewise, only BR._all from the presenter marks 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopDetailResponse shopDetail = this.shopDetail;
        ShopDetailPresenter presenter = this.presenter;
        // A presenter change (0x2) or a full invalidation (0x4) resets the presenter on both
        // includes.
        if ((dirtyFlags & 0x6L) != 0) {
            customActionBar.setViewModel(presenter);
            customerProfile.setPresenter(presenter);
        }
        // Example: a BR._all on shopDetail gives flags 0x1; 0x1 & 0x5 is nonzero, so the profile
        // drawer gets shopDetail again, while 0x1 & 0x6 is zero, so the presenters are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            customerProfile.setShopDetail(shopDetail);
        }
        // The includes are executed on every pass, even with no bits set here, so their own
        // pending changes are applied.
        executeBindingsOn(customActionBar);
        executeBindingsOn(customerProfile);
    }

    public static HistoryActivityBinding bindView(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view that is not tagged layout/activity_history_0.
        if (!"layout/activity_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HistoryActivityBinding(bindingComponent, view);
    }
}
