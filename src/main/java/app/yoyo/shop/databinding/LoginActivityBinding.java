/*
 * Binds the single-fragment screen layout, whose only bound content is an included custom action
 * bar; the fragment container is exposed as a field. Its one variable is a ShopSignupPresenter,
 * accepted under the BR.viewModel id and passed to the action bar as its view model. Bit 0x1 of
 * dirtyFlags means the presenter changed and 0x2 means a full invalidation, and executeBindings
 * pushes the presenter down on either.
 */
package app.yoyo.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.yoyo.shop.BR;
import app.yoyo.shop.R;
import app.yoyo.shop.presenter.ShopSignupPresenter;

public class LoginActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root LinearLayout, includes custom_action_bar at binding index 1.
        sIncludes.setIncludes(0, new String[]{"custom_action_bar"}, new int[]{1}, new int[]{R.layout.custom_action_bar});
        sViewsWithIds = new SparseIntArray();
        // The fragment container has an id but no expressions, so it is mapped at index 2 only to
        // be exposed as a field.
        sViewsWithIds.put(R.id.flFragment, 2);
    }

    public final FrameLayout fragmentContainer;
    private final CustomActionBarBinding customActionBar;
    private final LinearLayout container;
    private ShopSignupPresenter presenter;
    private long dirtyFlags = -1;

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        // One observed object: slot 0 holds the presenter.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.customActionBar = (CustomActionBarBinding) bindings[1];
        setContainedBinding(customActionBar);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the presenter is pushed to the action bar on the
            // next pass.
            dirtyFlags = 0x2L;
        }
        customActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (customActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The accepted id is BR.viewModel; any other id, such as BR.presenter, returns false
            // and sets nothing.
            case BR.viewModel:
                setPresenter((ShopSignupPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(ShopSignupPresenter presenter) {
        // Observing the presenter lets a BR._all notification from it set 0x1, which pushes it to
        // the action bar again.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((ShopSignupPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChanged(ShopSignupPresenter presenter, int fieldId) {
        // Only BR._all counts; notifications for single presenter properties are ignored here.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
        ShopSignupPresenter presenter = this.presenter;
        // Example: setPresenter leaves 0x1; 0x1 & 0x3 is nonzero, so the action bar's view model
        // is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            customActionBar.setViewModel(presenter);
        }
        // The include runs on every pass, so its own pending changes are applied even when nothing
        // changed here.
        executeBindingsOn(customActionBar);
    }

    public static LoginActivityBinding bindView(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged layout/activity_fragment_0, otherwise a RuntimeException is
        // thrown.
        if (!"layout/activity_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginActivityBinding(bindingComponent, view);
    }
}
