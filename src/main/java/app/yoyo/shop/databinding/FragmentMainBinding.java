/*
 * Connects the main screen's two text links to a ShopSignupPresenter. tvLogin calls openLogin()
 * and tvForgotPassword calls openForgotPassword(), each only while a view model is set. No view
 * shows data from the view model, so executeBindings() only attaches the two click listeners, on a
 * pass that carries bit 0x2 from invalidateAll(). Replacing the view model sets bit 0x1 and
 * requests a rebind but changes no view, since the click handler reads the current view model on
 * each tap.
 */
package app.yoyo.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.yoyo.shop.BR;
import app.yoyo.shop.R;
import app.yoyo.shop.presenter.ShopSignupPresenter;

/**
 * Implements the callback listener so the two generated OnClickListeners can route taps back here
 * by id.
 */
public class FragmentMainBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // action_bar and llBottom get indexes 3 and 4, after the tagged views 0 to 2. They are
        // exposed as public fields and are never written by executeBindings().
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
    }
    // views
    public final LinearLayout actionBar;
    public final LinearLayout llBottom;
    private final RelativeLayout root;
    private final TextView tvLogin;
    private final TextView tvForgotPassword;
    // variables
    private ShopSignupPresenter mViewModel;
    // 0x1: viewModel, 0x2: listeners
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public FragmentMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The one observed variable is the view model, in slot 0, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionBar = (LinearLayout) bindings[3];
        this.llBottom = (LinearLayout) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tvLogin = (TextView) bindings[1];
        this.tvLogin.setTag(null);
        this.tvForgotPassword = (TextView) bindings[2];
        this.tvForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the starting -1 with exactly 0x2, so the first pass attaches the listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A view model change leaves bit 0x1 set, which keeps this true until the next pass,
            // although that pass then does nothing.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((ShopSignupPresenter) variable);
                return true;
        }
        // Any other variable id is ignored and reported with false.
        return false;
    }

    public void setViewModel(ShopSignupPresenter ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is tracked, but executeBindings() tests only 0x2. A new view model changes no view and
            // takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShopSignupPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ShopSignupPresenter ViewModel, int fieldId) {
        // Only BR._all marks the view model dirty. Other field ids return false.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: flags of 0x1 after setViewModel give 0x1 & 0x2 = 0, so no listener is
        // reattached. Only the 0x2 from invalidateAll() reaches this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvLogin.setOnClickListener(mCallback1);
            this.tvForgotPassword.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                ShopSignupPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // With a null view model, a tap on either text view is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openLogin();
                }
                break;
            }
            case 2: {
                // viewModel
                ShopSignupPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openForgotPassword();
                }
                break;
            }
        }
    }
    public static FragmentMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not this layout's tag, before the constructor clears it.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new app.yoyo.shop.databinding.FragmentMainBinding(bindingComponent, view);
    }
}
