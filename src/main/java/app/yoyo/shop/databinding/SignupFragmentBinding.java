/*
 * Keeps a signup form and a request object in step in both directions. Values flow out through
 * executeBindings(), which copies request fields into the edit texts and labels whenever their
 * dirty bits are set. Values flow back through one watcher per editable field, which writes the
 * current text into the request. The city, closing day and saloon type labels are only displayed
 * and change when the request reports a property change. Each click forwards to one presenter
 * action chosen by source id, and submit hands the whole request to the presenter.
 */
package app.yoyo.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yoyo.shop.BR;
import app.yoyo.shop.base.BindingAdapters;
import app.yoyo.shop.presenter.ShopSignupPresenter;
import app.yoyo.shop.request.SignupRequest;

/**
 * Two-way binding of the signup form: the field text is pushed into a SignupRequest through
 * watchers, and eight click callbacks are routed through _internalCallbackOnClick(int, View) by source id.
 */
public class SignupFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {
	private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = null;
	
	/**
	 * Bit 1 is the whole request, 2 the presenter, 4 address, 8 city name, 16 closing day, 32
	 * saloon type and 64 a full rebind.
	 */
	private long mDirtyFlags;
	private SignupRequest signupRequest;
	private ShopSignupPresenter viewModel;
	public final EditText passwordEdit;
	public final ImageView mapImage;
	private final LinearLayout rootLayout;
	private final EditText addressEdit;
	private final TextView cityLabel;
	private final TextView shopTimesButton;
	private final TextView addShopTimeButton;
	private final TextView closingDayView;
	private final TextView saloonTypeView;
	private final Button submitButton;
	private final EditText phoneEdit;
	private final EditText firstNameEdit;
	private final EditText lastNameEdit;
	private final EditText shopNameEdit;
	private final EditText seatsEdit;
	private final ImageView showPasswordIcon;
	/**
	 * Each listener carries a fixed source id: map 1, password toggle 2, city 3, shop times 4, add
	 * shop time 5, closing day 6, saloon type 7, submit 8.
	 */
	private final View.OnClickListener passwordToggleListener;
	private final View.OnClickListener addShopTimeClickListener;
	private final View.OnClickListener cityClickListener;
	private final View.OnClickListener saloonTypeClickListener;
	private final View.OnClickListener closingDayClickListener;
	private final View.OnClickListener mapClickListener;
	private final View.OnClickListener submitClickListener;
	private final View.OnClickListener shopTimesClickListener;
	
	public SignupFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root, 2);
		// 16 slots: 0 is the root, 1 address, 2 map image, 3 to 7 the phone, first name, last
		// name, shop name and seat edits, 8 password, 9 the show-password icon, and 10 to 15 the
		// city, shop times, add shop time, closing day, saloon type and submit views.
		final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
		this.mDirtyFlags = -1L;
		this.passwordEdit = (EditText) bindings[8];
		this.passwordEdit.setTag(null);
		this.mapImage = (ImageView) bindings[2];
		this.mapImage.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.addressEdit = (EditText) bindings[1];
		this.addressEdit.setTag(null);
		this.cityLabel = (TextView) bindings[10];
		this.cityLabel.setTag(null);
		this.shopTimesButton = (TextView) bindings[11];
		this.shopTimesButton.setTag(null);
		this.addShopTimeButton = (TextView) bindings[12];
		this.addShopTimeButton.setTag(null);
		this.closingDayView = (TextView) bindings[13];
		this.closingDayView.setTag(null);
		this.saloonTypeView = (TextView) bindings[14];
		this.saloonTypeView.setTag(null);
		this.submitButton = (Button) bindings[15];
		this.submitButton.setTag(null);
		this.phoneEdit = (EditText) bindings[3];
		this.phoneEdit.setTag(null);
		this.firstNameEdit = (EditText) bindings[4];
		this.firstNameEdit.setTag(null);
		this.lastNameEdit = (EditText) bindings[5];
		this.lastNameEdit.setTag(null);
		this.shopNameEdit = (EditText) bindings[6];
		this.shopNameEdit.setTag(null);
		this.seatsEdit = (EditText) bindings[7];
		this.seatsEdit.setTag(null);
		this.showPasswordIcon = (ImageView) bindings[9];
		this.showPasswordIcon.setTag(null);
		setRootTag(root);
        // These listeners are created in a different order from their ids; only the id passed here
        // decides which case of _internalCallbackOnClick(int, View) runs.
        this.passwordToggleListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.addShopTimeClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.cityClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.saloonTypeClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.closingDayClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.mapClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.shopTimesClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
		invalidateAll();
	}
	
	public void invalidateAll()
	{
		synchronized (this)
		{
			// 64 (0x40) is the "bind all" bit; it alone installs the text watchers and click
			// listeners in executeBindings().
			mDirtyFlags = 64;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		switch (variableId)
		{
			case BR.signupRequest:
				setSignupRequest((SignupRequest) variable);
				return true;
			case BR.viewModel:
				setViewModel((ShopSignupPresenter) variable);
				return true;
		}
		return false;
	}
	
	public void setSignupRequest(SignupRequest signupRequest)
	{
		// Registering under local id 0 makes this request's property changes reach
		// onChangeSignupRequest. The watchers also read this field, so text typed while no request
		// is set is not stored anywhere.
		updateRegistration(0, signupRequest);
		this.signupRequest = signupRequest;
		synchronized (this)
		{
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(BR.signupRequest);
		super.requestRebind();
	}
	
	public void setViewModel(ShopSignupPresenter viewModel)
	{
		// Registration uses local id 1. Presenter changes set bit 2, which no mask in
		// executeBindings() tests, so they only affect which presenter later clicks reach.
		updateRegistration(1, viewModel);
		this.viewModel = viewModel;
		synchronized (this)
		{
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
				return onChangeSignupRequest((SignupRequest) object, fieldId);
			case 1:
				return onChangeViewModel((ShopSignupPresenter) object, fieldId);
		}
		return false;
	}
	
	// fieldId values are the generated binding property ids
	private boolean onChangeSignupRequest(SignupRequest SignupRequest, int fieldId)
	{
		// Only the whole object and the four picker-style properties have bits. Notices for the
		// plain text fields, such as password or first name, return false here and schedule no
		// rebind, including ones caused by a watcher writing back.
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 1;
			}
			return true;
		}
		else if (fieldId == BR.address)
		{
			synchronized (this)
			{
				mDirtyFlags |= 4;
			}
			return true;
		}
		else if (fieldId == BR.cityName)
		{
			synchronized (this)
			{
				mDirtyFlags |= 8;
			}
			return true;
		}
		else if (fieldId == BR.closingDay)
		{
			synchronized (this)
			{
				mDirtyFlags |= 16;
			}
			return true;
		}
		else if (fieldId == BR.saloonType)
		{
			synchronized (this)
			{
				mDirtyFlags |= 32;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModel(ShopSignupPresenter ViewModel, int fieldId)
	{
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void executeBindings()
	{
		long dirtyFlags = 0;
		synchronized (this)
		{
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String signupRequestShopName = null;
		java.lang.String signupRequestPassword = null;
		java.lang.String signupRequestClosingDay = null;
		java.lang.String signupRequestPhoneNumber = null;
		java.lang.String signupRequestLastName = null;
		java.lang.String signupRequestFirstName = null;
		java.lang.String signupRequestAddress = null;
		long signupRequestSeats = 0;
		java.lang.String signupRequestSaloonType = null;
		java.lang.String signupRequestCityName = null;
		SignupRequest signupRequest = this.signupRequest;
		// 0x7d is every bit except 2; the nested masks below decide which getters run for the bits
		// that are set.
		if ((dirtyFlags & 0x0000007dL) != 0)
		{
			// The six plain text fields share mask 0x41 (64 + 1), so they are read only on a full
			// rebind or when the whole request is replaced or reported changed.
			if ((dirtyFlags & 0x00000041L) != 0)
			{
				if (signupRequest != null)
				{
					signupRequestShopName = signupRequest.getShopName();
				}
				if (signupRequest != null)
				{
					signupRequestPassword = signupRequest.getPassword();
				}
				if (signupRequest != null)
				{
					// With a null request the seat count stays 0 and is passed to setLongText as
					// 0.
					signupRequestSeats = signupRequest.getSeats();
				}
				if (signupRequest != null)
				{
					signupRequestPhoneNumber = signupRequest.getPhoneNumber();
				}
				if (signupRequest != null)
				{
					signupRequestFirstName = signupRequest.getFirstName();
				}
				if (signupRequest != null)
				{
					signupRequestLastName = signupRequest.getLastName();
				}
			}
			if ((dirtyFlags & 0x00000051L) != 0)
			{
				if (signupRequest != null)
				{
					signupRequestClosingDay = signupRequest.getClosingDay();
				}
			}
			if ((dirtyFlags & 0x00000045L) != 0)
			{
				if (signupRequest != null)
				{
					signupRequestAddress = signupRequest.getAddress();
				}
			}
			if ((dirtyFlags & 0x00000049L) != 0)
			{
				if (signupRequest != null)
				{
					signupRequestCityName = signupRequest.getCityName();
				}
			}
			if ((dirtyFlags & 0x00000061L) != 0)
			{
				if (signupRequest != null)
				{
					signupRequestSaloonType = signupRequest.getSaloonType();
				}
			}
		}
		if ((dirtyFlags & 0x00000041L) != 0)
		{
			// When one of these texts actually changes and its watcher is already attached, the
			// watcher writes the same value straight back into the request.
			android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, signupRequestPassword);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, signupRequestPhoneNumber);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEdit, signupRequestFirstName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdit, signupRequestLastName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameEdit, signupRequestShopName);
			// The long seat count goes through the app's own adapter instead of setText, and
			// seatsWatcher reads it back through getLongText.
			BindingAdapters.setLongText(this.seatsEdit, Long.valueOf(signupRequestSeats));
		}
		if ((dirtyFlags & 0x00000040L) != 0)
		{
			// The three hook slots are null and only the inverse listener is given, so each edit
			// to the password runs passwordWatcher and nothing else; the other setTextWatcher
			// calls follow the same shape.
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
			this.mapImage.setOnClickListener(mapClickListener);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressWatcher);
			this.cityLabel.setOnClickListener(cityClickListener);
			this.shopTimesButton.setOnClickListener(shopTimesClickListener);
			this.addShopTimeButton.setOnClickListener(addShopTimeClickListener);
			this.closingDayView.setOnClickListener(closingDayClickListener);
			this.saloonTypeView.setOnClickListener(saloonTypeClickListener);
			this.submitButton.setOnClickListener(submitClickListener);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameWatcher);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameWatcher);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shopNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shopNameWatcher);
			// The seat edit gets its watcher through the app's own adapter, paired with
			// setLongText and getLongText.
			BindingAdapters.addTextWatcher(this.seatsEdit, seatsWatcher);
			this.showPasswordIcon.setOnClickListener(passwordToggleListener);
		}
		// Address has its own bit 4, so an address notice refreshes only this edit: 0x45 is 64 + 4
		// + 1.
		if ((dirtyFlags & 0x00000045L) != 0)
		{
			android.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, signupRequestAddress);
		}
		// The city, closing day and saloon type labels have no watcher, so their text only ever
		// comes from the request through bits 8, 16 and 32.
		if ((dirtyFlags & 0x00000049L) != 0)
		{
			android.databinding.adapters.TextViewBindingAdapter.setText(this.cityLabel, signupRequestCityName);
		}
		if ((dirtyFlags & 0x00000051L) != 0)
		{
			android.databinding.adapters.TextViewBindingAdapter.setText(this.closingDayView, signupRequestClosingDay);
		}
		if ((dirtyFlags & 0x00000061L) != 0)
		{
			android.databinding.adapters.TextViewBindingAdapter.setText(this.saloonTypeView, signupRequestSaloonType);
		}
	}
	
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
	{
		// The presenter is read once at click time; with none set every case does nothing, and a
		// source id outside 1 to 8 matches no case.
		ShopSignupPresenter viewModel = this.viewModel;
		switch (sourceId)
		{
			case 1:
				{
					if (viewModel != null)
					{
						viewModel.openMap();
					}
					break;
				}
			case 2:
				{
					if (viewModel != null)
					{
						// The presenter receives the password edit view itself rather than any
						// request value.
						viewModel.togglePasswordVisibility(passwordEdit);
					}
					break;
				}
			case 3:
				{
					if (viewModel != null)
					{
						viewModel.showCityPicker();
					}
					break;
				}
			case 4:
				{
					if (viewModel != null)
					{
						viewModel.manageShopTiming();
					}
					break;
				}
			case 5:
				{
					if (viewModel != null)
					{
						viewModel.showShopTimePicker();
					}
					break;
				}
			case 6:
				{
					if (viewModel != null)
					{
						viewModel.showWeeklyCloseDialog();
					}
					break;
				}
			case 7:
				{
					if (viewModel != null)
					{
						viewModel.showSaloonTypePicker();
					}
					break;
				}
			case 8:
				{
					if (viewModel != null)
					{
						// Submits the current request object that the watchers have been filling
						// as the user typed. If no request was set this passes null, and the
						// presenter receives it as is.
						viewModel.signup(this.signupRequest);
					}
					break;
				}
		}
	}
	public static SignupFragmentBinding bind(View view , android.databinding.DataBindingComponent bindingComponent)
	{
		// The root must carry this layout tag; the constructor clears it, so binding the same view
		// twice throws.
		if (!"layout/fragment_signup_0".equals(view.getTag()))
		{
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new SignupFragmentBinding(bindingComponent, view);
	}
	/**
	 * Each watcher runs after its edit's text changes: it reads the text as a string and stores it
	 * in the current request, or drops it when no request is set. The five watchers after this one
	 * repeat the pattern for their own fields.
	 */
	private android.databinding.InverseBindingListener passwordWatcher  = new android.databinding.InverseBindingListener(){
		@Override
		public void onChange()
		{
			String passwordEditStringValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(SignupFragmentBinding.this.passwordEdit);
			boolean signupRequestJavaLangObjectNull = false;
			app.yoyo.shop.request.SignupRequest signupRequest = SignupFragmentBinding.this.signupRequest;
			signupRequestJavaLangObjectNull = (signupRequest) != (null);
			if (signupRequestJavaLangObjectNull)
			{
				// Unless setPassword notifies a change of the whole object, the notice it may
				// raise is not tracked by onChangeSignupRequest, so the edit is not rebound.
				signupRequest.setPassword(passwordEditStringValue);
			}
		}
	};
	private android.databinding.InverseBindingListener addressWatcher  = new android.databinding.InverseBindingListener(){
		@Override
		public void onChange()
		{
			String addressEditStringValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(SignupFragmentBinding.this.addressEdit);
			boolean signupRequestJavaLangObjectNull = false;
			app.yoyo.shop.request.SignupRequest signupRequest = SignupFragmentBinding.this.signupRequest;
			signupRequestJavaLangObjectNull = (signupRequest) != (null);
			if (signupRequestJavaLangObjectNull)
			{
				// If setAddress notifies the address property, bit 4 is set and the address edit
				// is rebound; TextViewBindingAdapter.setText leaves the view alone when the text
				// is unchanged, so this does not loop.
				signupRequest.setAddress(addressEditStringValue);
			}
		}
	};
	private android.databinding.InverseBindingListener phoneWatcher  = new android.databinding.InverseBindingListener(){
		@Override
		public void onChange()
		{
			String phoneEditStringValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(SignupFragmentBinding.this.phoneEdit);
			boolean signupRequestJavaLangObjectNull = false;
			app.yoyo.shop.request.SignupRequest signupRequest = SignupFragmentBinding.this.signupRequest;
			signupRequestJavaLangObjectNull = (signupRequest) != (null);
			if (signupRequestJavaLangObjectNull)
			{
				signupRequest.setPhoneNumber(phoneEditStringValue);
			}
		}
	};
	private android.databinding.InverseBindingListener firstNameWatcher  = new android.databinding.InverseBindingListener(){
		@Override
		public void onChange()
		{
			String firstNameEditStringValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(SignupFragmentBinding.this.firstNameEdit);
			boolean signupRequestJavaLangObjectNull = false;
			app.yoyo.shop.request.SignupRequest signupRequest = SignupFragmentBinding.this.signupRequest;
			signupRequestJavaLangObjectNull = (signupRequest) != (null);
			if (signupRequestJavaLangObjectNull)
			{
				signupRequest.setFirstName(firstNameEditStringValue);
			}
		}
	};
	private android.databinding.InverseBindingListener lastNameWatcher  = new android.databinding.InverseBindingListener(){
		@Override
		public void onChange()
		{
			String lastNameEditStringValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(SignupFragmentBinding.this.lastNameEdit);
			boolean signupRequestJavaLangObjectNull = false;
			app.yoyo.shop.request.SignupRequest signupRequest = SignupFragmentBinding.this.signupRequest;
			signupRequestJavaLangObjectNull = (signupRequest) != (null);
			if (signupRequestJavaLangObjectNull)
			{
				signupRequest.setLastName(lastNameEditStringValue);
			}
		}
	};
	private android.databinding.InverseBindingListener shopNameWatcher  = new android.databinding.InverseBindingListener(){
		@Override
		public void onChange()
		{
			String shopNameEditStringValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(SignupFragmentBinding.this.shopNameEdit);
			boolean signupRequestJavaLangObjectNull = false;
			app.yoyo.shop.request.SignupRequest signupRequest = SignupFragmentBinding.this.signupRequest;
			signupRequestJavaLangObjectNull = (signupRequest) != (null);
			if (signupRequestJavaLangObjectNull)
			{
				signupRequest.setShopName(shopNameEditStringValue);
			}
		}
	};
	/**
	 * The seat count is read as a long through getLongText and stored with setSeats; how text that
	 * is not a number converts depends on that adapter.
	 */
	private android.databinding.InverseBindingListener seatsWatcher  = new android.databinding.InverseBindingListener(){
		@Override
		public void onChange()
		{
			long seatsEditLongValue = BindingAdapters.getLongText(SignupFragmentBinding.this.seatsEdit);
			boolean signupRequestJavaLangObjectNull = false;
			app.yoyo.shop.request.SignupRequest signupRequest = SignupFragmentBinding.this.signupRequest;
			signupRequestJavaLangObjectNull = (signupRequest) != (null);
			if (signupRequestJavaLangObjectNull)
			{
				// Setting seats raises no tracked notice unless the whole object is reported, so
				// the seat edit is not rewritten while the user types.
				signupRequest.setSeats(seatsEditLongValue);
			}
		}
	};
}
