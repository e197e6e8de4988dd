/*
 * Shows the second value of a Pair as the label of a single RadioButton. setPresenter() stores the
 * pair and requests a rebind, and executeBindings() reads pair.second and writes it as the button
 * text. The pair itself is not observed, so later changes inside it appear only after
 * setPresenter() or invalidateAll() runs again.
 */
package app.yoyo.shop.databinding;

import android.view.View;

import app.yoyo.shop.network.Pair;

public class DateTimeItemBinding extends android.databinding.ViewDataBinding
    {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.RadioButton radioButton;

    // variables
    private Pair presenter;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

    public DateTimeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: onFieldChange(int, Object, int) always returns false, so changes inside the
        // Pair never trigger a rebind.
        super(bindingComponent, root, 0);
        // One slot: the RadioButton is the layout root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.radioButton = (android.widget.RadioButton) bindings[0];
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x3 in executeBindings() includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case app.yoyo.shop.BR.presenter:
                setPresenter((Pair) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(Pair presenter) {
        // No updateRegistration call here, matching the zero observed fields given to the
        // constructor.
        this.presenter = presenter;
        synchronized(this) {
            // 0x1 falls in the 0x3 mask, so any new pair, null included, rewrites the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.yoyo.shop.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterSecond = null;
        Pair presenter = this.presenter;

        // 0x3 = 0x2 | 0x1: the label is refreshed on a full rebind or a new pair.
        if ((dirtyFlags & 0x3L) != 0) {


                if (presenter != null) {
                    // read presenter.second
                    presenterSecond = (java.lang.String) presenter.second;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, presenterSecond);
        }
    }
    public static DateTimeItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, or a RuntimeException is thrown.
        if (!"layout/date_time_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DateTimeItemBinding(bindingComponent, view);
    }

}
