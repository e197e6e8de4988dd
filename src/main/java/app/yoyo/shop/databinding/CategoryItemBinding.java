/*
 * Binds one CategoryResponse to a LinearLayout row: the text shows the sub-category name, and the
 * background switches between rectangle_filled and rectangle_corner by the category's selected
 * state. Setters and observed property changes only set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and touches only the views whose inputs
 * changed. Bit 0x1 marks a new or fully changed category, 0x2 a change of selected, and 0x4 a full
 * invalidation.
 */
package app.yoyo.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yoyo.shop.BR;
import app.yoyo.shop.R;
import app.yoyo.shop.response.CategoryResponse;

public class CategoryItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout root;
    private final TextView nameText;
    private CategoryResponse category;
    /**
     * Starts at -1, with all bits set; the constructor's invalidateAll then resets it to 0x4.
     */
    private long dirtyFlags = -1;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects; slot 0 holds the category.
        super(bindingComponent, root, 1);
        // Two views are mapped: index 0 is the root layout and index 1 the name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4 alone, which every mask in executeBindings
            // includes, so both views are rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.category:
                setCategory((CategoryResponse) variable);
                return true;
        }
        return false;
    }

    public void setCategory(CategoryResponse category) {
        // Registers the new category in slot 0, replacing whatever was registered there, so its
        // property changes come back through onFieldChange.
        updateRegistration(0, category);
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 exists, so any other id is reported as unhandled.
                return onCategoryChanged((CategoryResponse) object, fieldId);
        }
        return false;
    }

    private boolean onCategoryChanged(CategoryResponse category, int fieldId) {
        // A BR._all notification marks the whole category dirty, while a BR.selected notification
        // marks only the background; any other property is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.selected) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared flags inside the lock, so changes that arrive during the
        // view updates set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean categoryCategoryIsSelected = false;
        java.lang.String categorySubCategoryName = null;
        android.graphics.drawable.Drawable categoryCategoryIsSelectedRectangleFilledCategoryRectangleCorner = null;
        CategoryResponse category = this.category;

        // Any of bits 0x1, 0x2 or 0x4 triggers a fresh computation of the background.
        if ((dirtyFlags & 0x7L) != 0) {

                // The name is read only for 0x1 or 0x4; with a null category it stays null and the
                // text is cleared.
                if ((dirtyFlags & 0x5L) != 0 && category != null) {
                    // read category.subCategoryName
                    categorySubCategoryName = category.getSubCategoryName();
                }

                // With a null category, selected stays false, which picks rectangle_corner below.
                if (category != null) {
                    // read category.isSelected
                    categoryCategoryIsSelected = category.isSelected();
                }
            // 0x8 and 0x10 record which branch was taken in this local copy only, and are not read
            // again.
            if ((dirtyFlags & 0x7L) != 0) {
                if (categoryCategoryIsSelected) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

                // read category.isSelected ? @drawable/rectangle_filled : @drawable/rectangle_corner
                categoryCategoryIsSelectedRectangleFilledCategoryRectangleCorner = categoryCategoryIsSelected ? getDrawableFromResource(root, R.drawable.rectangle_filled) : getDrawableFromResource(root, R.drawable.rectangle_corner);
        }
        // Example: a selected-only change leaves flags at 0x2; 0x2 & 0x7 is nonzero, so the
        // background is set, but 0x2 & 0x5 is zero, so the text is left as is.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.root, categoryCategoryIsSelectedRectangleFilledCategoryRectangleCorner);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, categorySubCategoryName);
        }
    }

    public static CategoryItemBinding bindView(View view, DataBindingComponent bindingComponent) {
        // The view tag must be exactly layout/category_item_0; any other tag, including none,
        // throws instead of binding the wrong layout.
        if (!"layout/category_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoryItemBinding(bindingComponent, view);
    }
}
