/*
 * Binds an action-bar layout to a HomeViewModel: a container that shows only while the model
 * reports a logged-in user, a text view with the user name, and two image buttons that pass clicks
 * to the model. Setters and change callbacks only set bits in mDirtyFlags under the object lock,
 * and the setters then request a rebind. executeBindings() later takes and clears those bits and
 * updates only the views whose masks match. Clicks go through _internalCallbackOnClick(), which
 * reads the model at click time, so a click before a model is set does nothing.
 */
package app.yoyo.shop.databinding;

import android.view.View;

import app.yoyo.shop.BR;
import app.yoyo.shop.presenter.HomeViewModel;
import app.yoyo.shop.views.HtmlTextView;

/**
 * Acts as the click Listener, so both OnClickListener instances route back here by their integer
 * id.
 */
public class CustomActionBarBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView imageViewLeft;

    public final android.widget.ImageView imageViewRight;

    private final android.widget.RelativeLayout containerLayout;

    private final HtmlTextView htmlTextView;

    // variables
    private HomeViewModel viewModel;

    // listeners
    private final android.view.View.OnClickListener mCallback1;

    private final android.view.View.OnClickListener mCallback2;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loggedIn
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): null
        flag 4 (0x10L): loggedIn ? View.VISIBLE : View.GONE
        flag 5 (0x20L): loggedIn ? View.VISIBLE : View.GONE
    flag mapping end*/

    public CustomActionBarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the view model registers as field 0 in
        // setViewModel(), which onFieldChange() matches.
        super(bindingComponent, root, 1);
        // Four binding slots, as the casts below read them: index 0 is the root container, 1 the
        // left image, 2 the text view and 3 the right image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageViewLeft = (android.widget.ImageView) bindings[1];
        this.imageViewLeft.setTag(null);
        this.imageViewRight = (android.widget.ImageView) bindings[3];
        this.imageViewRight.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.htmlTextView = (app.yoyo.shop.views.HtmlTextView) bindings[2];
        this.htmlTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The ids given here must match the case labels in _internalCallbackOnClick(int, View): id 1 calls close() and id
        // 2 calls confirmLogout().
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the buttons get their listeners
        // even before a model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 is the bit that means "rebind everything", and
                // the masks in executeBindings() all include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit set since the last executeBindings() remains; the initial
            // all-ones value is replaced by invalidateAll() in the constructor.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the homeViewModel variable id is accepted; any other id returns false and changes
        // nothing.
        switch (variableId) {
            case BR.homeViewModel:
                setViewModel((HomeViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(HomeViewModel viewModel) {
          // Moves change observation to the new model as local field 0, so its property
          // notifications reach onFieldChange(); a null model makes the next bind show no name and
          // hide the container.
          updateRegistration(0, viewModel);
          this.viewModel = viewModel;
          synchronized(this) {
            // Bit 0x1 is in both the 0xb and 0xd masks, so a new model refreshes both the
            // visibility and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed object; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.yoyo.shop.presenter.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeViewModel viewModel, int fieldId) {
        // A whole-object notification sets 0x1, which refreshes both bound views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loggedIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false reports that no bound value depends on this property.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loggedIn = false;
        int loggedInViewVISIBLEViewGONE = 0;
        java.lang.String userName = null;
        HomeViewModel viewModel = this.viewModel;

        // 0xf covers every input bit; with none of them set nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1: the name is re-read on a full rebind, a new model or a
            // userName change.
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        userName = viewModel.getUserName();
                    }
            }
            // 0xb = 0x8 | 0x2 | 0x1: loggedIn is re-read on a full rebind, a new model or a
            // loggedIn change; with a null model it stays false.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getLoggedIn()
                        loggedIn = viewModel.getLoggedIn();
                    }
                // Bits 0x20 and 0x10 record which branch was taken; no later check in this method
                // reads them.
                if((dirtyFlags & 0xbL) != 0) {
                    if(loggedIn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read loggedIn ? View.VISIBLE : View.GONE
                    loggedInViewVISIBLEViewGONE = ((loggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full rebind (0x8), which comes from the constructor and
        // from any later invalidateAll().
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageViewLeft.setOnClickListener(mCallback2);
            this.imageViewRight.setOnClickListener(mCallback1);
        }
        // Example: a model with loggedIn true gives View.VISIBLE; false or no model gives
        // View.GONE, which removes the container from layout.
        if ((dirtyFlags & 0xbL) != 0) {

            this.containerLayout.setVisibility(loggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.htmlTextView, userName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        HomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNullFalse = false;



        // Each case checks the model again because it can be null or replaced between binding and
        // the click.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNullFalse = (viewModel) != (null);
                // viewModel != null ? viewModel.close() : null
                if (viewModelNullFalse) {


                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNullFalse = (viewModel) != (null);
                // viewModel != null ? viewModel.confirmLogout() : null
                if (viewModelNullFalse) {


                    viewModel.confirmLogout();
                }
                break;
            }
        }
    }
    public static CustomActionBarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view, an untagged one included,
        // raises a RuntimeException instead of being bound.
        if (!"layout/custom_action_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomActionBarBinding(bindingComponent, view);
    }

}
