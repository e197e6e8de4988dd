/*
 * Fills the shop profile screen from a shop detail object: image, owner name, shop name, gender,
 * phone, seat count and address. It also wires a button that asks the presenter to open the shop
 * detail screen. Both the detail and the presenter are observed. Each detail property that changes
 * sets its own dirty bit, so executeBindings() touches only the matching view. A whole-object
 * change or a full rebind refreshes every shop view. The collapsing toolbar and the recycler are
 * only exposed as public fields; no data is bound to them here.
 */
package app.yoyo.shop.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.yoyo.shop.BR;
import app.yoyo.shop.R;
import app.yoyo.shop.base.BindingAdapters;
import app.yoyo.shop.presenter.ShopDetailPresenter;
import app.yoyo.shop.response.ShopDetailResponse;

/**
 * Binds the shop profile layout to a ShopDetailResponse and a ShopDetailPresenter; the one click
 * callback is routed back through _internalCallbackOnClick(int, View).
 */
public class ShopProfileFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {
	private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;
	/**
	 * The toolbar and the recycler have no bound expressions, so they are found by resource id and
	 * placed in slots 9 and 10 of the array that mapBindings returns.
	 */
	static
	{
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.collapsing_toolbar, 9);
		viewsWithIds.put(R.id.recycler, 10);
	}
	
	/**
	 * Bit 1 is the whole detail, 2 the presenter, 4 the image URL, 8 owner name, 16 gender, 32
	 * phone, 64 seat count, 128 address and 256 a full rebind.
	 */
	private long mDirtyFlags;
	private ShopDetailResponse shopDetail;
	private ShopDetailPresenter viewModel;
	public final CoordinatorLayout coordinatorLayout;
	public final RecyclerView recyclerView;
	public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
	private final ImageView shopImage;
	private final TextView ownerNameView;
	private final TextView shopNameView;
	private final TextView genderView;
	private final TextView phoneView;
	private final TextView seatsView;
	private final TextView addressView;
	private final Button actionButton;
	private final View.OnClickListener clickListener;
	
	public ShopProfileFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root)
	{
		// The 2 is the number of observed fields: local id 0 is shopDetail and local id 1 is
		// viewModel, matching the switch in onFieldChange(int, Object, int).
		super(bindingComponent, root, 2);
		// 11 slots: 0 is the root, 1 to 8 are the tagged views, and 9 and 10 are the id-only views
		// from viewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
		this.mDirtyFlags = -1L;
		this.coordinatorLayout = (CoordinatorLayout) bindings[0];
		this.coordinatorLayout.setTag(null);
		// Unlike the tagged views, the id-only toolbar and recycler keep their tags.
		this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[9];
		this.shopImage = (ImageView) bindings[1];
		this.shopImage.setTag(null);
		this.ownerNameView = (TextView) bindings[2];
		this.ownerNameView.setTag(null);
		this.shopNameView = (TextView) bindings[3];
		this.shopNameView.setTag(null);
		this.genderView = (TextView) bindings[4];
		this.genderView.setTag(null);
		this.phoneView = (TextView) bindings[5];
		this.phoneView.setTag(null);
		this.seatsView = (TextView) bindings[6];
		this.seatsView.setTag(null);
		this.addressView = (TextView) bindings[7];
		this.addressView.setTag(null);
		this.actionButton = (Button) bindings[8];
		this.actionButton.setTag(null);
		this.recyclerView = (RecyclerView) bindings[10];
		setRootTag(root);
        // Source id 1 is the only callback, so _internalCallbackOnClick(int, View) does not switch on sourceId.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}
	
	public void invalidateAll()
	{
		synchronized (this)
		{
			// 256 (0x100) is the "bind all" bit; every update mask in executeBindings() includes it, so the
			// first pass sets every view and attaches the click listener.
			mDirtyFlags = 256;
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
			case BR.shopDetail:
				setShopDetail((ShopDetailResponse) variable);
				return true;
			case BR.presenter:
				setViewModel((ShopDetailPresenter) variable);
				return true;
		}
		return false;
	}
	
	public void setShopDetail(ShopDetailResponse shopDetail)
	{
		// Registering under local id 0 routes each property change of the new detail object to
		// onChangeShopDetail and drops the listener on the previous one.
		updateRegistration(0, shopDetail);
		this.shopDetail = shopDetail;
		synchronized (this)
		{
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(BR.shopDetail);
		super.requestRebind();
	}
	
	/**
	 * Bit 2 is never tested in executeBindings(), so changing the view model only matters to the click callback,
	 * which reads the field at click time.
	 */
	public void setViewModel(ShopDetailPresenter viewModel)
	{
		updateRegistration(1, viewModel);
		this.viewModel = viewModel;
		synchronized (this)
		{
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// An unknown local id returns false, which tells the base class no rebind is needed.
		switch (localFieldId)
		{
			case 0:
				return onChangeShopDetail((ShopDetailResponse) object, fieldId);
			case 1:
				return onChangeViewModel((ShopDetailPresenter) object, fieldId);
		}
		return false;
	}
	
	// fieldId values are the generated binding property ids
	private boolean onChangeShopDetail(ShopDetailResponse ShopDetail, int fieldId)
	{
		// Each recognised property maps to its own bit (4, 8, 16, 32, 64, 128); executeBindings() ORs that bit
		// with 1 and 256 to decide which views to refresh, and id 0 (bit 1) refreshes every shop
		// view.
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 1;
			}
			return true;
		}
		else if (fieldId == BR.imageUrl)
		{
			synchronized (this)
			{
				mDirtyFlags |= 4;
			}
			return true;
		}
		else if (fieldId == BR.ownerName)
		{
			synchronized (this)
			{
				mDirtyFlags |= 8;
			}
			return true;
		}
		else if (fieldId == BR.gender)
		{
			synchronized (this)
			{
				mDirtyFlags |= 16;
			}
			return true;
		}
		else if (fieldId == BR.phoneNumber)
		{
			synchronized (this)
			{
				mDirtyFlags |= 32;
			}
			return true;
		}
		else if (fieldId == BR.noOfSeats)
		{
			synchronized (this)
			{
				mDirtyFlags |= 64;
			}
			return true;
		}
		else if (fieldId == BR.address)
		{
			synchronized (this)
			{
				mDirtyFlags |= 128;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModel(ShopDetailPresenter ViewModel, int fieldId)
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
		int shopDetailNoOfSeats = 0;
		java.lang.String shopDetailAddress = null;
		java.lang.String shopDetailPhoneNumber = null;
		java.lang.String shopDetailOwnerName = null;
		java.lang.String stringValueOfShopDetailNoOfSeats = null;
		java.lang.String shopDetailName = null;
		java.lang.String shopDetailGender = null;
		java.lang.String shopDetailImageUrl = null;
		ShopDetailResponse shopDetail = this.shopDetail;
		// 0x1fd is every bit except 2, so a presenter-only change skips all the reads below and,
		// since every later mask also lacks bit 2, updates no view.
		if ((dirtyFlags & 0x000001fdL) != 0)
		{
			// Example: a phone change sets 32; 0x121 is 256 + 32 + 1, so it matches and the phone
			// is read, while a mask such as 0x109 (256 + 8 + 1) does not match and leaves the
			// owner name view untouched.
			if ((dirtyFlags & 0x00000121L) != 0)
			{
				if (shopDetail != null)
				{
					shopDetailPhoneNumber = shopDetail.getPhoneNumber();
				}
			}
			if ((dirtyFlags & 0x00000111L) != 0)
			{
				if (shopDetail != null)
				{
					shopDetailGender = shopDetail.getGender();
				}
			}
			if ((dirtyFlags & 0x00000141L) != 0)
			{
				if (shopDetail != null)
				{
					shopDetailNoOfSeats = shopDetail.getNoOfSeats();
				}
				// A null detail leaves the seat count at 0, shown as "0"; a count of 12 shows as
				// "12".
				stringValueOfShopDetailNoOfSeats = String.valueOf(shopDetailNoOfSeats);
			}
			if ((dirtyFlags & 0x00000105L) != 0)
			{
				if (shopDetail != null)
				{
					shopDetailImageUrl = shopDetail.getImageUrl();
				}
			}
			if ((dirtyFlags & 0x00000181L) != 0)
			{
				if (shopDetail != null)
				{
					shopDetailAddress = shopDetail.getAddress();
				}
			}
			if ((dirtyFlags & 0x00000109L) != 0)
			{
				if (shopDetail != null)
				{
					shopDetailOwnerName = shopDetail.getOwnerName();
				}
			}
			// The shop name has no property bit of its own, so it is only refreshed on a
			// whole-detail change or a full rebind.
			if ((dirtyFlags & 0x00000101L) != 0)
			{
				if (shopDetail != null)
				{
					shopDetailName = shopDetail.getName();
				}
			}
		}
		if ((dirtyFlags & 0x00000105L) != 0)
		{
			// With a null detail the image loader receives a null URL.
			BindingAdapters.loadImage(this.shopImage, shopDetailImageUrl);
		}
		if ((dirtyFlags & 0x00000109L) != 0)
		{
			android.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameView, shopDetailOwnerName);
		}
		if ((dirtyFlags & 0x00000101L) != 0)
		{
			android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, shopDetailName);
		}
		if ((dirtyFlags & 0x00000111L) != 0)
		{
			android.databinding.adapters.TextViewBindingAdapter.setText(this.genderView, shopDetailGender);
		}
		if ((dirtyFlags & 0x00000121L) != 0)
		{
			android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, shopDetailPhoneNumber);
		}
		if ((dirtyFlags & 0x00000141L) != 0)
		{
			android.databinding.adapters.TextViewBindingAdapter.setText(this.seatsView, stringValueOfShopDetailNoOfSeats);
		}
		if ((dirtyFlags & 0x00000181L) != 0)
		{
			android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, shopDetailAddress);
		}
		// The button listener is attached only on a full rebind; later passes leave it in place.
		if ((dirtyFlags & 0x00000100L) != 0)
		{
			this.actionButton.setOnClickListener(clickListener);
		}
	}
	
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
	{
		// The presenter is read at click time, so one set after the listener was attached is still
		// used; with none set the click does nothing.
		final ShopDetailPresenter viewModel = this.viewModel;
		boolean viewModelAndroidDatabindingViewBaseObservableNull1 = (viewModel != null);
		if (viewModelAndroidDatabindingViewBaseObservableNull1)
		{
			viewModel.openShopDetailScreen();
		}
	}
	public static ShopProfileFragmentBinding bind(View view , android.databinding.DataBindingComponent bindingComponent)
	{
		// The root must carry this layout tag; the constructor clears it, so binding the same view
		// twice throws.
		if (!"layout/fragment_shop_profile_0".equals(view.getTag()))
		{
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ShopProfileFragmentBinding(bindingComponent, view);
	}
}
