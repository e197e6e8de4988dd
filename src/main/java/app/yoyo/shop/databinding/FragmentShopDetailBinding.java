/*
 * Binds the shop detail form to a ShopDetailRequest and forwards its taps to a
 * ShopDetailPresenter. Seven request properties each own one dirty bit, 0x4 through 0x100.
 * executeBindings() rereads a property only when its own bit, the whole-request bit 0x1 or the
 * listener bit 0x200 is set, then writes it into one view. Five text watchers carry edits back
 * into the request, with seats converted to a long through BindingAdapters. Seven click callbacks,
 * ids 1 to 7, call presenter methods, and two of them pass the current request.
 */
package app.yoyo.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.yoyo.shop.BR;
import app.yoyo.shop.base.BindingAdapters;
import app.yoyo.shop.presenter.ShopDetailPresenter;
import app.yoyo.shop.request.ShopDetailRequest;

/**
 * Implements the callback listener so the seven generated OnClickListeners can route each tap back
 * here with its id.
 */
public class FragmentShopDetailBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view used here is reached through its binding tag, in slots 0 to 11.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView ivShop;
    private final ScrollView svRoot;
    private final EditText etOwnerName;
    private final TextView tvGender;
    private final Button btnConfirm;
    private final EditText etName;
    private final EditText etAddress;
    private final EditText etSeats;
    private final TextView tvCityName;
    private final TextView tvShopTimes;
    private final TextView tvAddShopTime;
    private final TextView tvClosingDay;
    // variables
    private ShopDetailRequest mShopDetailRequest;
    /**
     * Stored as a ShopDetailPresenter but handed in under BR.presenter in setVariable. No view
     * reads it; only the click handlers do.
     */
    private ShopDetailPresenter mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener ownerNameAttrChanged = new android.databinding.InverseBindingListener() {
        // Called from the watcher attached in executeBindings(). It copies etOwnerName's current
        // text into the request, or drops it when no request is bound.
        @Override
        public void onChange() {
            // Inverse of shopDetailRequest.ownerName
            String ownerName = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOwnerName);
            // shopDetailRequest != null
            boolean shopDetailRequestJavaLangObjectNull = false;
            // shopDetailRequest
            ShopDetailRequest shopDetailRequest = mShopDetailRequest;

            shopDetailRequestJavaLangObjectNull = (shopDetailRequest) != (null);
            if (shopDetailRequestJavaLangObjectNull) {




                shopDetailRequest.setOwnerName(ownerName);
            }
        }
    };
    private android.databinding.InverseBindingListener genderAttrChanged = new android.databinding.InverseBindingListener() {
        // tvGender is a plain TextView, yet its watcher still copies any change to its text back
        // through setGender(...). That includes the text executeBindings() writes from
        // getGender().
        @Override
        public void onChange() {
            // Inverse of shopDetailRequest.gender
            String gender = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvGender);
            // shopDetailRequest != null
            boolean shopDetailRequestJavaLangObjectNull = false;
            // shopDetailRequest
            ShopDetailRequest shopDetailRequest = mShopDetailRequest;

            shopDetailRequestJavaLangObjectNull = (shopDetailRequest) != (null);
            if (shopDetailRequestJavaLangObjectNull) {




                shopDetailRequest.setGender(gender);
            }
        }
    };
    private android.databinding.InverseBindingListener nameAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies etName's text into setName(...) on each change, or drops it while no request is
        // bound.
        @Override
        public void onChange() {
            // Inverse of shopDetailRequest.name
            String name = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // shopDetailRequest != null
            boolean shopDetailRequestJavaLangObjectNull = false;
            // shopDetailRequest
            ShopDetailRequest shopDetailRequest = mShopDetailRequest;

            shopDetailRequestJavaLangObjectNull = (shopDetailRequest) != (null);
            if (shopDetailRequestJavaLangObjectNull) {




                shopDetailRequest.setName(name);
            }
        }
    };
    private android.databinding.InverseBindingListener addressAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies etAddress's text into setAddress(...) on each change, or drops it while no
        // request is bound.
        @Override
        public void onChange() {
            // Inverse of shopDetailRequest.address
            String address = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // shopDetailRequest != null
            boolean shopDetailRequestJavaLangObjectNull = false;
            // shopDetailRequest
            ShopDetailRequest shopDetailRequest = mShopDetailRequest;

            shopDetailRequestJavaLangObjectNull = (shopDetailRequest) != (null);
            if (shopDetailRequestJavaLangObjectNull) {




                shopDetailRequest.setAddress(address);
            }
        }
    };
    private android.databinding.InverseBindingListener seatsAttrChanged = new android.databinding.InverseBindingListener() {
        // The text is turned into a long by BindingAdapters.getLongText, the inverse of the
        // setLongText call in executeBindings(). How empty or non-numeric text becomes a long is
        // decided there.
        @Override
        public void onChange() {
            // Inverse of shopDetailRequest.seats
            long seats = BindingAdapters.getLongText(etSeats);
            // shopDetailRequest != null
            boolean shopDetailRequestJavaLangObjectNull = false;
            // shopDetailRequest
            ShopDetailRequest shopDetailRequest = mShopDetailRequest;

            shopDetailRequestJavaLangObjectNull = (shopDetailRequest) != (null);
            if (shopDetailRequestJavaLangObjectNull) {




                shopDetailRequest.setSeats(seats);
            }
        }
    };
    // 0x1: shopDetailRequest, 0x2: viewModel, 0x4-0x100: single request properties, 0x200: listeners and watchers
    private long mDirtyFlags = -1L;
    /**
     * Ids map to views as executeBindings() attaches them: 1 ivShop, 2 tvCityName, 3 tvShopTimes,
     * 4 tvAddShopTime, 5 tvClosingDay, 6 tvGender, 7 btnConfirm.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public FragmentShopDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 is the request and 1 the presenter, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Twelve slots: the root ScrollView at 0 and eleven tagged views at 1 to 11. ivShop sits
        // at 4, between the address and seats fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivShop = (ImageView) bindings[4];
        this.ivShop.setTag(null);
        // Each tag is cleared after mapBindings has found its view. bind() therefore checks the
        // root's tag before this constructor runs.
        this.svRoot = (ScrollView) bindings[0];
        this.svRoot.setTag(null);
        this.etOwnerName = (EditText) bindings[1];
        this.etOwnerName.setTag(null);
        this.tvGender = (TextView) bindings[10];
        this.tvGender.setTag(null);
        this.btnConfirm = (Button) bindings[11];
        this.btnConfirm.setTag(null);
        this.etName = (EditText) bindings[2];
        this.etName.setTag(null);
        this.etAddress = (EditText) bindings[3];
        this.etAddress.setTag(null);
        this.etSeats = (EditText) bindings[5];
        this.etSeats.setTag(null);
        this.tvCityName = (TextView) bindings[6];
        this.tvCityName.setTag(null);
        this.tvShopTimes = (TextView) bindings[7];
        this.tvShopTimes.setTag(null);
        this.tvAddShopTime = (TextView) bindings[8];
        this.tvAddShopTime.setTag(null);
        this.tvClosingDay = (TextView) bindings[9];
        this.tvClosingDay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // The first pass carries only 0x200. Every property mask in executeBindings() includes 0x200, so
                // all fields are still filled on that pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 0x2 from a presenter change keeps this true, although the next pass does no work
            // for it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The presenter is accepted under BR.presenter. Any id other than these two cases returns
        // false.
        switch (variableId) {
            case BR.shopDetailRequest:
                setShopDetailRequest((ShopDetailRequest) variable);
                return true;
            case BR.presenter:
                setViewModel((ShopDetailPresenter) variable);
                return true;
        }
        return false;
    }

    public void setShopDetailRequest(ShopDetailRequest ShopDetailRequest) {
        // Slot 0 routes the request's notifications to onChangeShopDetailRequest, through case 0
        // in onFieldChange.
        updateRegistration(0, ShopDetailRequest);
        this.mShopDetailRequest = ShopDetailRequest;
        synchronized(this) {
            // 0x1 is in every property mask, so a new request refreshes all seven bound views. A
            // null request clears the six text views and writes 0 into etSeats.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopDetailRequest);
        super.requestRebind();
    }
    public void setViewModel(ShopDetailPresenter ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings(), so a new view model redraws nothing and is read only
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.presenter, the same id setVariable accepts for this variable.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopDetailRequest((ShopDetailRequest) object, fieldId);
            case 1 :
                return onChangeViewModel((ShopDetailPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopDetailRequest(ShopDetailRequest ShopDetailRequest, int fieldId) {
        // A whole-object change marks 0x1, while a single-property notification marks only that
        // property's bit. Example: a BR.seats change sets 0x20, and of the masks in
        // executeBindings() only 0x221 matches it, so only etSeats is rewritten.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // ownerName
        else if (fieldId == BR.ownerName) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // name
        else if (fieldId == BR.name) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        // address
        else if (fieldId == BR.address) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        // seats
        else if (fieldId == BR.seats) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        // cityName
        else if (fieldId == BR.cityName) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        // closingDay
        else if (fieldId == BR.closingDay) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        // gender
        else if (fieldId == BR.gender) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        // Any field id not listed above returns false and redraws nothing.
        return false;
    }
    private boolean onChangeViewModel(ShopDetailPresenter ViewModel, int fieldId) {
        // Only BR._all marks the presenter dirty, and that bit drives no view.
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
        // Reading and zeroing the flags under the lock means a notification that arrives mid-pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A property whose bits are clear keeps its default, null or 0. Each write block below
        // uses the same mask as its read block, so a default is never written into a view that was
        // not due.
        ShopDetailRequest shopDetailRequest = mShopDetailRequest;
        java.lang.String shopDetailRequestCityName = null;
        java.lang.String shopDetailRequestName = null;
        java.lang.String shopDetailRequestClosingDay = null;
        java.lang.String shopDetailRequestOwnerName = null;
        long shopDetailRequestSeats = 0;
        java.lang.String shopDetailRequestAddress = null;
        java.lang.String shopDetailRequestGender = null;


        // 0x3fd is the union of the seven property masks. It leaves out 0x2, so a presenter change
        // alone skips every read.
        if ((dirtyFlags & 0x3fdL) != 0) {



                if ((dirtyFlags & 0x241L) != 0) {

                        // Each read is guarded separately, so with a null request every local
                        // keeps its default, and the write blocks then clear the views.
                        if(shopDetailRequest != null) {
                            // read shopDetailRequest.cityName
                            shopDetailRequestCityName = shopDetailRequest.getCityName();
                        }
                }
                if ((dirtyFlags & 0x209L) != 0) {

                        if(shopDetailRequest != null) {
                            // read shopDetailRequest.name
                            shopDetailRequestName = shopDetailRequest.getName();
                        }
                }
                if ((dirtyFlags & 0x281L) != 0) {

                        if(shopDetailRequest != null) {
                            // read shopDetailRequest.closingDay
                            shopDetailRequestClosingDay = shopDetailRequest.getClosingDay();
                        }
                }
                if ((dirtyFlags & 0x205L) != 0) {

                        if(shopDetailRequest != null) {
                            // read shopDetailRequest.ownerName
                            shopDetailRequestOwnerName = shopDetailRequest.getOwnerName();
                        }
                }
                if ((dirtyFlags & 0x221L) != 0) {

                        if(shopDetailRequest != null) {
                            // read shopDetailRequest.seats
                            shopDetailRequestSeats = shopDetailRequest.getSeats();
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {

                        if(shopDetailRequest != null) {
                            // read shopDetailRequest.address
                            shopDetailRequestAddress = shopDetailRequest.getAddress();
                        }
                }
                if ((dirtyFlags & 0x301L) != 0) {

                        if(shopDetailRequest != null) {
                            // read shopDetailRequest.gender
                            shopDetailRequestGender = shopDetailRequest.getGender();
                        }
                }
        }
        // Only the 0x200 pass attaches listeners and watchers. On that pass they are attached
        // before the text writes below, so the text changes made by those writes already reach the
        // watchers.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivShop.setOnClickListener(mCallback1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOwnerName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ownerNameAttrChanged);
            this.tvGender.setOnClickListener(mCallback6);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGender, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderAttrChanged);
            this.btnConfirm.setOnClickListener(mCallback7);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressAttrChanged);
            // etSeats uses BindingAdapters.addTextWatcher instead of the library adapter, pairing
            // it with getLongText in seatsAttrChanged.
            BindingAdapters.addTextWatcher(this.etSeats, seatsAttrChanged);
            this.tvCityName.setOnClickListener(mCallback2);
            this.tvShopTimes.setOnClickListener(mCallback3);
            this.tvAddShopTime.setOnClickListener(mCallback4);
            this.tvClosingDay.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOwnerName, shopDetailRequestOwnerName);
        }
        // Example: a BR.gender change sets 0x100, and 0x100 & 0x301 is nonzero, so only tvGender
        // is rewritten. A BR.name change (0x8) does not match this mask.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, shopDetailRequestGender);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, shopDetailRequestName);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, shopDetailRequestAddress);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // setLongText is the counterpart of getLongText. With no request bound, the value
            // written is 0.
            BindingAdapters.setLongText(this.etSeats, shopDetailRequestSeats);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, shopDetailRequestCityName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClosingDay, shopDetailRequestClosingDay);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewModel at tap time and does nothing when it is null. No case uses
        // the tapped view.
        switch(sourceId) {
            case 1: {
                // viewModel
                ShopDetailPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openMapPicker();
                }
                break;
            }
            case 2: {
                // viewModel
                ShopDetailPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showCityPicker();
                }
                break;
            }
            case 3: {
                // viewModel
                ShopDetailPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showShopTimings();
                }
                break;
            }
            case 4: {
                // viewModel
                ShopDetailPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showShopTimePicker();
                }
                break;
            }
            case 5: {
                // viewModel
                ShopDetailPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showWeekdayPicker();
                }
                break;
            }
            case 6: {
                // viewModel
                ShopDetailPresenter viewModel = mViewModel;
                // shopDetailRequest
                ShopDetailRequest shopDetailRequest = mShopDetailRequest;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // showGenderPicker gets mShopDetailRequest as it is now, which may be null. Only
                // the presenter is null-checked.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showGenderPicker(shopDetailRequest);
                }
                break;
            }
            case 7: {
                // viewModel
                ShopDetailPresenter viewModel = mViewModel;
                // shopDetailRequest
                ShopDetailRequest shopDetailRequest = mShopDetailRequest;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // updateShop gets the bound request object itself, whose fields the watchers have
                // kept in step with the typed text, and which may be null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateShop(shopDetailRequest);
                }
                break;
            }
        }
    }
    public static FragmentShopDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root's tag equals this layout's tag, checked before
        // the constructor clears that tag.
        if (!"layout/fragment_shop_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new app.yoyo.shop.databinding.FragmentShopDetailBinding(bindingComponent, view);
    }
}
