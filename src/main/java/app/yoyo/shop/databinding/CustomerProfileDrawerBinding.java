/*
 * Binds a shop profile drawer to a ShopDetailResponse and a ShopDetailPresenter. Shop fields flow
 * into an image view and four text views, and edits in those text views flow back into the same
 * ShopDetailResponse through four InverseBindingListener watchers, each writing only when a shop
 * detail is set. Property notifications from the shop detail set bits in mDirtyFlags;
 * executeBindings() copies and clears them, reads only the changed getters and updates the
 * matching views. Four buttons send clicks to the presenter through _internalCallbackOnClick(),
 * which reads the presenter at click time.
 */
package app.yoyo.shop.databinding;

import android.view.View;

import app.yoyo.shop.BR;
import app.yoyo.shop.presenter.ShopDetailPresenter;
import app.yoyo.shop.response.ShopDetailResponse;

/**
 * Acts as the click Listener for all four button callbacks, telling them apart by id.
 */
public class CustomerProfileDrawerBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView shopImageView;

    public final android.widget.TextView addressView;

    public final android.widget.TextView nameView;

    public final android.widget.TextView ownerNameView;

    public final android.widget.TextView phoneView;

    private final android.widget.LinearLayout rootLayout;

    private final android.widget.TextView shopProfileButton;

    private final android.widget.TextView addItemButton;

    private final android.widget.TextView contactButton;

    private final android.widget.TextView ordersButton;

    // variables
    private ShopDetailPresenter presenter;

    /**
     * Observed as local field 0; the text watchers read this field at each edit, so they write
     * into whichever detail is current.
     */
    private ShopDetailResponse shopDetail;

    // listeners
    private final android.view.View.OnClickListener mCallback1;

    private final android.view.View.OnClickListener mCallback2;

    private final android.view.View.OnClickListener mCallback3;

    private final android.view.View.OnClickListener mCallback4;

    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener addressTextWatcher = new android.databinding.InverseBindingListener() {
        // Runs on each text change in addressView and copies its whole current text into
        // shopDetail.address; with no shop detail set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of shopDetail.address
            java.lang.String addressViewAddress = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressView);
            // shopDetail != null
            boolean shopDetailNull = false;
            // shopDetail
            ShopDetailResponse shopDetail = CustomerProfileDrawerBinding.this.shopDetail;



            shopDetailNull = (shopDetail) != (null);
            if (shopDetailNull) {


                // Whether this setter notifies observers is up to ShopDetailResponse; if it fires
                // BR.address, onChangeShopDetail() sets 0x10 and the value is bound back into the
                // view on the next pass.
                shopDetail.setAddress(addressViewAddress);
            }
        }
    };private android.databinding.InverseBindingListener nameTextWatcher = new android.databinding.InverseBindingListener() {
        // Same round trip as the address watcher, for nameView and shopDetail.name; name has no
        // bit of its own, so a BR.name notification alone does not rebind the view.
        @Override
        public void onChange() {
            // Inverse of shopDetail.name
            java.lang.String nameViewName = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameView);
            // shopDetail != null
            boolean shopDetailNull = false;
            // shopDetail
            ShopDetailResponse shopDetail = CustomerProfileDrawerBinding.this.shopDetail;



            shopDetailNull = (shopDetail) != (null);
            if (shopDetailNull) {


                shopDetail.setName(nameViewName);
            }
        }
    };private android.databinding.InverseBindingListener phoneTextWatcher = new android.databinding.InverseBindingListener() {
        // Copies phoneView text into shopDetail.phoneNumber, or drops it when no detail is set.
        @Override
        public void onChange() {
            // Inverse of shopDetail.phoneNumber
            java.lang.String phoneViewPhoneNumber = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneView);
            // shopDetail != null
            boolean shopDetailNull = false;
            // shopDetail
            ShopDetailResponse shopDetail = CustomerProfileDrawerBinding.this.shopDetail;



            shopDetailNull = (shopDetail) != (null);
            if (shopDetailNull) {


                shopDetail.setPhoneNumber(phoneViewPhoneNumber);
            }
        }
    };private android.databinding.InverseBindingListener ownerNameTextWatcher = new android.databinding.InverseBindingListener() {
        // Copies ownerNameView text into shopDetail.ownerName under the same null rule.
        @Override
        public void onChange() {
            // Inverse of shopDetail.ownerName
            java.lang.String ownerNameViewOwnerName = android.databinding.adapters.TextViewBindingAdapter.getTextString(ownerNameView);
            // shopDetail != null
            boolean shopDetailNull = false;
            // shopDetail
            ShopDetailResponse shopDetail = CustomerProfileDrawerBinding.this.shopDetail;



            shopDetailNull = (shopDetail) != (null);
            if (shopDetailNull) {


                shopDetail.setOwnerName(ownerNameViewOwnerName);
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopDetail
        flag 1 (0x2L): presenter
        flag 2 (0x4L): shopDetail.imageUrl
        flag 3 (0x8L): shopDetail.ownerName
        flag 4 (0x10L): shopDetail.address
        flag 5 (0x20L): shopDetail.phoneNumber
        flag 6 (0x40L): null
    flag mapping end*/

    public CustomerProfileDrawerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: shopDetail is id 0 and presenter is id 1, matching the switch
        // in onFieldChange(int, Object, int).
        super(bindingComponent, root, 2);
        // Ten slots: 0 root, 1 image, 2 owner name, 3 name, 4 address, 5 phone, and 6 to 9 the
        // four buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.shopImageView = (android.widget.ImageView) bindings[1];
        this.shopImageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopProfileButton = (android.widget.TextView) bindings[6];
        this.shopProfileButton.setTag(null);
        this.addItemButton = (android.widget.TextView) bindings[7];
        this.addItemButton.setTag(null);
        this.contactButton = (android.widget.TextView) bindings[8];
        this.contactButton.setTag(null);
        this.ordersButton = (android.widget.TextView) bindings[9];
        this.ordersButton.setTag(null);
        this.addressView = (android.widget.TextView) bindings[4];
        this.addressView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[5];
        this.phoneView.setTag(null);
        this.ownerNameView = (android.widget.TextView) bindings[2];
        this.ownerNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The ids passed in decide the click target in _internalCallbackOnClick(int, View): shop profile is 1, add item is 2,
        // orders is 3 and contact is 4.
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // This sets only 0x40, so the first pass both attaches the listeners and watchers and
        // fills every view from whatever shopDetail is set by then, null included.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and is included in every mask in executeBindings().
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending bind while any bit remains, including the presenter bit 0x2 that
            // executeBindings() clears without using.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Two variable ids are accepted; passing a value of the wrong type for either makes the
        // cast throw ClassCastException.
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
          // Swaps the object observed in slot 0, so notifications from the old detail stop
          // reaching this binding and those from the new one start.
          updateRegistration(0, shopDetail);
          this.shopDetail = shopDetail;
          synchronized(this) {
            // 0x1 is in every shop-field mask, so a new detail refreshes the image and all four
            // texts at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopDetail);
        super.requestRebind();
    }

    public void setPresenter(ShopDetailPresenter presenter) {
          // The presenter is observed in slot 1 although no view reads from it; the click handler
          // reads the field directly.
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
        // Maps the registration slot back to its object: 0 is the shop detail and 1 is the
        // presenter.
        switch (localFieldId) {
            case 0 :
                return onChangeShopDetail((app.yoyo.shop.response.ShopDetailResponse) object, fieldId);
            case 1 :
                return onChangePresenter((app.yoyo.shop.presenter.ShopDetailPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopDetail(ShopDetailResponse shopDetail, int fieldId) {
        // A whole-object notification (BR._all) sets 0x1 and refreshes every shop view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.ownerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id, name among them, returns false and marks nothing.
        return false;
    }
    /**
     * Only a whole-object change is tracked. No view reads presenter fields, so this bit (0x2) is
     * left out of every mask in executeBindings().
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
        // Flags are taken and zeroed under the lock, so a notification that arrives during the
        // update is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopDetailImageUrl = null;
        java.lang.String shopDetailPhoneNumber = null;
        java.lang.String shopDetailAddress = null;
        java.lang.String shopDetailOwnerName = null;
        java.lang.String shopDetailName = null;
        ShopDetailResponse shopDetail = this.shopDetail;
        ShopDetailPresenter presenter = this.presenter;

        // 0x7d joins every shop bit and the full-rebind bit but not presenter 0x2, so a presenter
        // change alone reads nothing here.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1: phone is re-read on a full rebind, a new detail or a
            // phoneNumber change; a null detail leaves it null.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (shopDetail != null) {
                        // read shopDetail.phoneNumber
                        shopDetailPhoneNumber = shopDetail.getPhoneNumber();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (shopDetail != null) {
                        // read shopDetail.imageUrl
                        shopDetailImageUrl = shopDetail.getImageUrl();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (shopDetail != null) {
                        // read shopDetail.address
                        shopDetailAddress = shopDetail.getAddress();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (shopDetail != null) {
                        // read shopDetail.ownerName
                        shopDetailOwnerName = shopDetail.getOwnerName();
                    }
            }
            // 0x41 has no per-property bit, so the name is re-read only on a full rebind or when
            // the detail object itself changes.
            if (((dirtyFlags & 0x41L) != 0)) {

                    if (shopDetail != null) {
                        // read shopDetail.name
                        shopDetailName = shopDetail.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Image loading goes through the app's BindingAdapters.loadImage with the URL, which
            // is null when no detail is set.
            app.yoyo.shop.base.BindingAdapters.loadImage(this.shopImageView, shopDetailImageUrl);
        }
        // 0x40 is set only by invalidateAll(), so the click listeners and text watchers are
        // attached on the first pass and again on each full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.shopProfileButton.setOnClickListener(mCallback2);
            this.addItemButton.setOnClickListener(mCallback1);
            this.contactButton.setOnClickListener(mCallback3);
            this.ordersButton.setOnClickListener(mCallback4);
            // The before, on and after hooks are passed as null; only the inverse listener is
            // supplied, so edits reach the detail through the watchers above.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, addressTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ownerNameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, ownerNameTextWatcher);
        }
        // Example: a new address value with only 0x10 set refreshes addressView alone; the other
        // three text views keep their current text.
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, shopDetailAddress);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, shopDetailName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, shopDetailPhoneNumber);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameView, shopDetailOwnerName);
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



        // The id comes from the OnClickListener built in the constructor; while the presenter is
        // null, every click is a no-op.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterNull = (presenter) != (null);
                // presenter != null ? presenter.openShopProfileScreen() : null
                if (presenterNull) {


                    presenter.openShopProfileScreen();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterNull = (presenter) != (null);
                // presenter != null ? presenter.loadCategories() : null
                if (presenterNull) {


                    presenter.loadCategories();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterNull = (presenter) != (null);
                // presenter != null ? presenter.openOrdersScreen() : null
                if (presenterNull) {


                    presenter.openOrdersScreen();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterNull = (presenter) != (null);
                // presenter != null ? presenter.showContactOptions() : null
                if (presenterNull) {


                    presenter.showContactOptions();
                }
                break;
            }
        }
    }
    public static CustomerProfileDrawerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, or a RuntimeException is thrown instead of
        // binding.
        if (!"layout/customer_profile_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomerProfileDrawerBinding(bindingComponent, view);
    }

}
