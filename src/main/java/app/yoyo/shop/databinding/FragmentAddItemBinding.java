/*
 * Binds an add-item form to a ShopItem and a ShopDetailPresenter. The item's name shows as text,
 * its male and female flags set the visibility of the male and female sections, and four numeric
 * inputs show times and prices and write edits back into the item through inverse listeners that
 * read values with BindingAdapters getters. Notifications from the item set bits in mDirtyFlags;
 * executeBindings() copies and clears them and updates only the views whose masks match. Tapping
 * the name or the save button passes the current item to the presenter through
 * _internalCallbackOnClick().
 */
package app.yoyo.shop.databinding;

import android.view.View;

import app.yoyo.shop.BR;
import app.yoyo.shop.base.BindingAdapters;
import app.yoyo.shop.presenter.ShopDetailPresenter;
import app.yoyo.shop.response.ShopItem;

/**
 * Acts as the click Listener for both callbacks, telling them apart by the id each carries.
 */
public class FragmentAddItemBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // variables
    private ShopDetailPresenter presenter;

    /**
     * Observed as local field 0; the four input watchers and both click handlers read this field
     * at event time.
     */
    private ShopItem item;

    // views
    private final android.widget.LinearLayout rootLayout;

    private final android.widget.TextView nameView;

    private final android.widget.Button saveButton;

    private final android.widget.TextView maleHeaderView;

    private final android.widget.LinearLayout maleLayout;

    private final android.widget.EditText maleTimeInput;

    private final android.widget.EditText malePriceInput;

    private final android.widget.TextView femaleHeaderView;

    private final android.widget.LinearLayout femaleLayout;

    private final android.widget.EditText femaleTimeInput;

    private final android.widget.EditText femalePriceInput;

    // listeners
    private final android.view.View.OnClickListener mCallback1;

    private final android.view.View.OnClickListener mCallback2;

    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener maleTimeWatcher = new android.databinding.InverseBindingListener() {
        // On each edit, reads maleTimeInput as a long through BindingAdapters.getLongText and
        // stores it as maleTime; with no item set, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of BindingAdapters.getLongText(maleTimeInput)
            long maleTimeInputValue = app.yoyo.shop.base.BindingAdapters.getLongText(maleTimeInput);
            // item != null
            boolean itemNull = false;
            // item
            ShopItem item = FragmentAddItemBinding.this.item;



            itemNull = (item) != (null);
            if (itemNull) {


                // item.maleTime = BindingAdapters.getLongText(maleTimeInput)
                item.setMaleTime(maleTimeInputValue);
            }
        }
    };private android.databinding.InverseBindingListener malePriceWatcher = new android.databinding.InverseBindingListener() {
        // Same as the male time watcher, but reads the text with getDoubleText and stores it as
        // malePrice.
        @Override
        public void onChange() {
            // Inverse of BindingAdapters.getDoubleText(malePriceInput)
            double malePriceInputValue = app.yoyo.shop.base.BindingAdapters.getDoubleText(malePriceInput);
            // item != null
            boolean itemNull = false;
            // item
            ShopItem item = FragmentAddItemBinding.this.item;



            itemNull = (item) != (null);
            if (itemNull) {


                // item.malePrice = BindingAdapters.getDoubleText(malePriceInput)
                item.setMalePrice(malePriceInputValue);
            }
                }
    };
    private android.databinding.InverseBindingListener femaleTimeWatcher = new android.databinding.InverseBindingListener() {
        // Stores the long read from femaleTimeInput as femaleTime, only when an item is set.
        @Override
        public void onChange() {
            // Inverse of BindingAdapters.getLongText(femaleTimeInput)
            long femaleTimeInputValue = app.yoyo.shop.base.BindingAdapters.getLongText(femaleTimeInput);
            // item != null
            boolean itemNull = false;
            // item
            ShopItem item = FragmentAddItemBinding.this.item;



            itemNull = (item) != (null);
            if (itemNull) {


                // item.femaleTime = BindingAdapters.getLongText(femaleTimeInput)
                item.setFemaleTime(femaleTimeInputValue);
            }
                }
    };
    private android.databinding.InverseBindingListener femalePriceWatcher = new android.databinding.InverseBindingListener() {
        // Stores the double read from femalePriceInput as femalePrice under the same null rule.
        @Override
        public void onChange() {
            // Inverse of BindingAdapters.getDoubleText(femalePriceInput)
            double femalePriceInputValue = app.yoyo.shop.base.BindingAdapters.getDoubleText(femalePriceInput);
            // item != null
            boolean itemNull = false;
            // item
            ShopItem item = FragmentAddItemBinding.this.item;



            itemNull = (item) != (null);
            if (itemNull) {


                // item.femalePrice = BindingAdapters.getDoubleText(femalePriceInput)
                item.setFemalePrice(femalePriceInputValue);
            }
                }
    };


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.name
        flag 3 (0x8L): item.male
        flag 4 (0x10L): item.female
        flag 5 (0x20L): null
        flag 6 (0x40L): male == true ? View.VISIBLE : View.GONE
        flag 7 (0x80L): male == true ? View.VISIBLE : View.GONE
        flag 8 (0x100L): female == true ? View.VISIBLE : View.GONE
        flag 9 (0x200L): female == true ? View.VISIBLE : View.GONE
    flag mapping end*/

    public FragmentAddItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed fields: item in slot 0 and presenter in slot 1, matched by onFieldChange().
        super(bindingComponent, root, 2);
        // Eleven slots: 0 root, 1 name, 2 and 3 male header and section, 4 and 5 male time and
        // price, 6 and 7 female header and section, 8 and 9 female time and price, 10 save button.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.saveButton = (android.widget.Button) bindings[10];
        this.saveButton.setTag(null);
        this.maleHeaderView = (android.widget.TextView) bindings[2];
        this.maleHeaderView.setTag(null);
        this.maleLayout = (android.widget.LinearLayout) bindings[3];
        this.maleLayout.setTag(null);
        this.maleTimeInput = (android.widget.EditText) bindings[4];
        this.maleTimeInput.setTag(null);
        this.malePriceInput = (android.widget.EditText) bindings[5];
        this.malePriceInput.setTag(null);
        this.femaleHeaderView = (android.widget.TextView) bindings[6];
        this.femaleHeaderView.setTag(null);
        this.femaleLayout = (android.widget.LinearLayout) bindings[7];
        this.femaleLayout.setTag(null);
        this.femaleTimeInput = (android.widget.EditText) bindings[8];
        this.femaleTimeInput.setTag(null);
        this.femalePriceInput = (android.widget.EditText) bindings[9];
        this.femalePriceInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Callback ids: 1 goes to nameView and calls showCategoryPicker, 2 goes to saveButton and
        // calls saveItem.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, the full-rebind bit; every mask in executeBindings() includes it,
                // so the next pass attaches listeners and refills every field.
                mDirtyFlags = 0x20L;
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
            // Passing a value of the wrong type for either id makes the cast throw
            // ClassCastException.
            case BR.item:
                setItem((ShopItem) variable);
                return true;
            case BR.presenter:
                setPresenter((ShopDetailPresenter) variable);
                return true;
        }
        return false;
    }

    public void setItem(ShopItem item) {
          // Moves observation to the new item, so its property notifications reach onChangeItem().
          updateRegistration(0, item);
          this.item = item;
          synchronized(this) {
            // 0x1 is in every item mask, so a new item refreshes the name, both section
            // visibilities and all four numbers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPresenter(ShopDetailPresenter presenter) {
          updateRegistration(1, presenter);
          this.presenter = presenter;
          synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.yoyo.shop.response.ShopItem) object, fieldId);
            case 1 :
                return onChangePresenter((app.yoyo.shop.presenter.ShopDetailPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ShopItem item, int fieldId) {
        // BR._all sets 0x1 and refreshes every item-driven view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.male) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.female) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Times and prices have no bit here, so notifications for them return false; the inputs
        // are rewritten only through mask 0x21, on 0x1 or 0x20.
        return false;
    }
    /**
     * Only a whole-presenter change is tracked, and bit 0x2 appears in no mask in executeBindings().
     */
    private boolean onChangePresenter(ShopDetailPresenter presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes arriving during the update carry
        // over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean female = false;
        double malePrice = 0;
        long maleTime = 0;
        int itemFemaleVISIBLEGONE = 0;
        java.lang.String itemName = null;
        double femalePrice = 0;
        int itemMaleVISIBLEGONE = 0;
        boolean male = false;
        long femaleTime = 0;
        ShopItem item = this.item;
        ShopDetailPresenter presenter = this.presenter;

        // 0x3d spans every item bit and the full-rebind bit and leaves out presenter 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1; with a null item, female stays false and the female
            // section is hidden.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (item != null) {
                        // read item.female
                        female = item.isFemale();
                    }
                // Bits 0x100 and 0x200 record the chosen branch; no later check in this method
                // reads them.
                if((dirtyFlags & 0x31L) != 0) {
                    if(female) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.female == true ? View.VISIBLE : View.GONE
                    itemFemaleVISIBLEGONE = ((female == true) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x21 has no per-field bit, so all four numbers are re-read together only on a full
            // rebind or a new item; a null item leaves them at 0.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (item != null) {
                        // read item.malePrice
                        malePrice = item.getMalePrice();
                        // read item.femalePrice
                        femalePrice = item.getFemalePrice();
                        // read item.femaleTime
                        femaleTime = item.getFemaleTime();
                        // read item.maleTime
                        maleTime = item.getMaleTime();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            // 0x29 = 0x20 | 0x8 | 0x1. Example: isMale() true gives View.VISIBLE for both male
            // views; false or no item gives View.GONE.
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (item != null) {
                        // read item.male
                        male = item.isMale();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(male) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.male == true ? View.VISIBLE : View.GONE
                    itemMaleVISIBLEGONE = ((male == true) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Click listeners and input watchers are added only on the full-rebind pass that
        // invalidateAll() triggers.
        if ((dirtyFlags & 0x20L) != 0) {

            this.nameView.setOnClickListener(mCallback2);
            this.saveButton.setOnClickListener(mCallback1);
            // These calls go through the app's BindingAdapters, whose add methods decide how each
            // watcher is attached; every full rebind calls them again.
            BindingAdapters.addTextWatcher(this.maleTimeInput, maleTimeWatcher);
            BindingAdapters.addDoubleTextWatcher(this.malePriceInput, malePriceWatcher);
            BindingAdapters.addTextWatcher(this.femaleTimeInput, femaleTimeWatcher);
            BindingAdapters.addDoubleTextWatcher(this.femalePriceInput, femalePriceWatcher);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.maleHeaderView.setVisibility(itemMaleVISIBLEGONE);
            this.maleLayout.setVisibility(itemMaleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Numbers are written through the same adapter class that the watchers use to read
            // them back.
            BindingAdapters.setLongText(this.maleTimeInput, maleTime);
            BindingAdapters.setDoubleText(this.malePriceInput, malePrice);
            BindingAdapters.setLongText(this.femaleTimeInput, femaleTime);
            BindingAdapters.setDoubleText(this.femalePriceInput, femalePrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.femaleHeaderView.setVisibility(itemFemaleVISIBLEGONE);
            this.femaleLayout.setVisibility(itemFemaleVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterNull = false;
        // presenter
        ShopDetailPresenter presenter = this.presenter;
        // item
        ShopItem item = this.item;



        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterNull = (presenter) != (null);
                // presenter != null ? presenter.showCategoryPicker(item) : null
                if (presenterNull) {


                    presenter.showCategoryPicker(item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterNull = (presenter) != (null);
                // presenter != null ? presenter.saveItem(item) : null
                if (presenterNull) {


                    presenter.saveItem(item);
                }
                break;
            }
        }
    }
    public static FragmentAddItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, or a RuntimeException is thrown.
        if (!"layout/fragment_add_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddItemBinding(bindingComponent, view);
    }

}
