/*
 * Holds references to a layout with a RecyclerView and a next Button but binds no variables. Both
 * views are found through the id-to-index table sViewsWithIds instead of binding tags, and
 * executeBindings() only clears the dirty flags, so all setup of the list and the button falls to
 * the code that uses this binding.
 */
package app.yoyo.shop.databinding;

import android.view.View;

import app.yoyo.shop.R;

public class FragmentCategoryTypeBinding extends android.databinding.ViewDataBinding
    {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps R.id.rvCategoryType to slot 1 and R.id.btNext to slot 2; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvCategoryType, 1);
        sViewsWithIds.put(R.id.btNext, 2);
    }
    // views
    public final android.widget.Button nextButton;

    public final android.support.v7.widget.RecyclerView categoryTypeList;

    private final android.widget.RelativeLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCategoryTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Only the root's tag is cleared; the two id-mapped views keep theirs.
        this.nextButton = (android.widget.Button) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryTypeList = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The flag is set but nothing reads it: executeBindings() only clears the flags.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is refused.
        return false;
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
    }
    public static FragmentCategoryTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, or a RuntimeException is thrown.
        if (!"layout/fragment_category_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoryTypeBinding(bindingComponent, view);
    }

}
