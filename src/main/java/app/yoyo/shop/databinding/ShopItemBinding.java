/*
 * Binds a shop item row. It shows the item's name and male and female price and time, and hides
 * the male or female section when that flag is off. Name edits are written back into the item, and
 * edit-button clicks go to the presenter. Setters and property callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views they cover.
 */
package app.yoyo.shop.databinding;

import android.view.View;

import app.yoyo.shop.BR;
import app.yoyo.shop.response.ShopItem;

public class ShopItemBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutContainer;
    private final android.widget.TextView nameView;
    private final android.widget.Button editButton;
    private final android.widget.TextView maleTitleView;
    private final android.widget.LinearLayout maleContainer;
    private final android.widget.TextView malePriceView;
    private final android.widget.TextView maleTimeView;
    private final android.widget.TextView femaleTitleView;
    private final android.widget.LinearLayout femaleContainer;
    private final android.widget.TextView femalePriceView;
    private final android.widget.TextView femaleTimeView;
    // variables
    private app.yoyo.shop.presenter.ShopDetailPresenter listener;
    private app.yoyo.shop.response.ShopItem item;
    // listeners
    private final View.OnClickListener clickListener;
    /**
     * Two-way binding for the name: after each text change the view's text is copied into
     * item.setName, and nothing happens while no item is set.
     */
    private android.databinding.InverseBindingListener nameCallback = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.getName()
            String itemName = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameView);
            // item.setName(itemName)
            ShopItem item = ShopItemBinding.this.item;
            // item != null
            boolean itemJavaLangObjectNull = false;
            if (item != null) {
                itemJavaLangObjectNull = true;
            }
            if (itemJavaLangObjectNull) {

                item.setName(itemName);
            }
        }
    };

    public ShopItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: slot 0 for the item and slot 1 for the
        // presenter.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // views
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag from a view once it has been mapped.
        this.layoutContainer.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.editButton = (android.widget.Button) bindings[10];
        this.editButton.setTag(null);
        this.maleTitleView = (android.widget.TextView) bindings[2];
        this.maleTitleView.setTag(null);
        this.maleContainer = (android.widget.LinearLayout) bindings[3];
        this.maleContainer.setTag(null);
        this.malePriceView = (android.widget.TextView) bindings[4];
        this.malePriceView.setTag(null);
        this.maleTimeView = (android.widget.TextView) bindings[5];
        this.maleTimeView.setTag(null);
        this.femaleTitleView = (android.widget.TextView) bindings[6];
        this.femaleTitleView.setTag(null);
        this.femaleContainer = (android.widget.LinearLayout) bindings[7];
        this.femaleContainer.setTag(null);
        this.femalePriceView = (android.widget.TextView) bindings[8];
        this.femalePriceView.setTag(null);
        this.femaleTimeView = (android.widget.TextView) bindings[9];
        this.femaleTimeView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits: 0x1 item replaced, 0x2 presenter set, 0x4 name, 0x8 male, 0x10 female changed, 0x20
     * full refresh. Setting only 0x20 replaces the all-ones start value and makes every block in
     * executeBindings run once, including attaching the watcher and click listener.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.item:
                setItem((app.yoyo.shop.response.ShopItem) variable);
                return true;
            case BR.presenter:
                setListener((app.yoyo.shop.presenter.ShopDetailPresenter) variable);
                return true;
        }
        // Returns false for ids other than item and presenter, telling the caller this layout has
        // no such variable.
        return false;
    }

    public void setItem(app.yoyo.shop.response.ShopItem Item) {
        // Watches the new item as local field 0, so its property notifications arrive in
        // onFieldChange.
        updateRegistration(0, Item);

        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(app.yoyo.shop.presenter.ShopDetailPresenter Listener) {
        updateRegistration(1, Listener);

        this.listener = Listener;
        synchronized(this) {
            // 0x2 is in no mask checked by executeBindings, so a new presenter only changes what
            // the next click uses.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onItemChange((app.yoyo.shop.response.ShopItem) object, fieldId);
            case 1 :
                return onListenerChange((app.yoyo.shop.presenter.ShopDetailPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(app.yoyo.shop.response.ShopItem item, int fieldId) {
        // BR._all means every property changed, which is handled like a new item with 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // name changed
        else if (fieldId == BR.name) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // male changed
        else if (fieldId == BR.male) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // female changed
        else if (fieldId == BR.female) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property, prices and times included, returns false; those views refresh only
        // when the item is set again or everything is invalidated.
        return false;
    }
    private boolean onListenerChange(app.yoyo.shop.presenter.ShopDetailPresenter Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views update
        // marks a new pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String javaLangStringValueOfMalePrice = null;
        int itemMaleViewVISIBLEViewGONE = 0;
        String javaLangStringValueOfFemalePrice = null;
        String javaLangStringValueOfFemaleTime = null;
        boolean itemFemale = false;
        String itemName = null;
        int itemFemaleViewVISIBLEViewGONE = 0;
        String javaLangStringValueOfMaleTime = null;
        app.yoyo.shop.response.ShopItem item = this.item;
        long itemMaleTime = 0;
        double itemFemalePrice = 0.0;
        long itemFemaleTime = 0;
        double itemMalePrice = 0.0;
        boolean itemMale = false;

        // 0x3d is the union of 0x1, 0x4, 0x8, 0x10 and 0x20, that is every bit except the
        // presenter bit 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x25 is item, name or full refresh. Example: a name notification sets only 0x4, so
            // only this read and the name setText run, and visibility, prices and times keep their
            // old values.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read item != null ? item.getName() : null
                    itemName = ((item != null) ? item.getName() : null);
            }
            // 0x31 is item, female or full refresh. A missing item counts as not female and hides
            // the female section.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read item != null ? item.isFemale() : false
                    itemFemale = ((item != null) ? item.isFemale() : false);
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemFemale) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read item .female ? View.VISIBLE : View.GONE
                    itemFemaleViewVISIBLEViewGONE = ((itemFemale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x21 is item or full refresh only. Each number passes through String.valueOf, so a
            // male price of 12.0 shows "12.0" and a time of 30 shows "30".
            if ((dirtyFlags & 0x21L) != 0) {

                    // read item != null ? item.getMalePrice() : 0.0
                    itemMalePrice = ((item != null) ? item.getMalePrice() : 0.0);
                    // read item != null ? item.getFemalePrice() : 0.0
                    itemFemalePrice = ((item != null) ? item.getFemalePrice() : 0.0);
                    // read item != null ? item.getFemaleTime() : 0
                    itemFemaleTime = ((item != null) ? item.getFemaleTime() : 0);
                    // read item != null ? item.getMaleTime() : 0
                    itemMaleTime = ((item != null) ? item.getMaleTime() : 0);

                    // read String.valueOf(item != null ? item.getMalePrice() : 0.0)
                    javaLangStringValueOfMalePrice = String.valueOf(itemMalePrice);
                    // read String.valueOf(item != null ? item.getFemalePrice() : 0.0)
                    javaLangStringValueOfFemalePrice = String.valueOf(itemFemalePrice);
                    // read String.valueOf(item != null ? item.getFemaleTime() : 0)
                    javaLangStringValueOfFemaleTime = String.valueOf(itemFemaleTime);
                    // read String.valueOf(item != null ? item.getMaleTime() : 0)
                    javaLangStringValueOfMaleTime = String.valueOf(itemMaleTime);
            }
            // 0x29 is item, male or full refresh; View.GONE also takes the hidden section out of
            // the layout.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read item != null ? item.isMale() : false
                    itemMale = ((item != null) ? item.isMale() : false);
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemMale) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read item .male ? View.VISIBLE : View.GONE
                itemMaleViewVISIBLEViewGONE = ((itemMale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        // Runs only on a full refresh, so the text watcher and click listener are attached once
        // rather than on every item change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameView, 
                (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, 
                nameCallback);
            this.editButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.maleTitleView.setVisibility(itemMaleViewVISIBLEViewGONE);
            this.maleContainer.setVisibility(itemMaleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.malePriceView, javaLangStringValueOfMalePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maleTimeView, javaLangStringValueOfMaleTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.femalePriceView, javaLangStringValueOfFemalePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.femaleTimeView, javaLangStringValueOfFemaleTime);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.femaleTitleView.setVisibility(itemFemaleViewVISIBLEViewGONE);
            this.femaleContainer.setVisibility(itemFemaleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener == null ? null : listener.openItemEditScreen(item)
        app.yoyo.shop.presenter.ShopDetailPresenter listener = this.listener;
        // Both fields are read at click time, so the presenter and item current at the click are
        // used. A null item is passed on as it is, while a null presenter makes the click do
        // nothing.
        app.yoyo.shop.response.ShopItem item = this.item;
        boolean listenerJavaLangObjectNull = false;
        if (listener != null) {
            listenerJavaLangObjectNull = true;
        }
        if (listenerJavaLangObjectNull) {

            listener.openItemEditScreen(item);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    public static ShopItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Throws for any view whose tag isn't the shop_item layout tag, a null tag included.
        if(!"layout/shop_item_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ShopItemBinding(bindingComponent, view);
    }
}
