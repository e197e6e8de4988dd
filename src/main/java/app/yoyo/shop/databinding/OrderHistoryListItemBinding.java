/*
 * Shows one order history row with the order id, status, shop name and time, and opens that
 * order's detail through the presenter when the row is clicked. The response and the presenter are
 * set separately. The response drives the texts. The presenter is watched through
 * updateRegistration and is only read when a click arrives. Each setter ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings() takes and clears the bits under the lock
 * and reapplies all four texts in one pass.
 */
package app.yoyo.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yoyo.shop.BR;
import app.yoyo.shop.presenter.ShopDetailPresenter;
import app.yoyo.shop.response.OrderHistoryResponse;

public class OrderHistoryListItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {
	private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = null;
	
	/**
	 * Bit 0x1 is the presenter, 0x2 the response and 0x4 a full rebind; the texts use mask 0x6 and
	 * the click listener uses only 0x4, so presenter bits alone change no view.
	 */
	private long mDirtyFlags;
	private OrderHistoryResponse orderHistoryResponse;
	private ShopDetailPresenter viewModel;
	private final LinearLayout root;
	private final TextView orderIdView;
	private final TextView statusView;
	private final TextView shopNameView;
	private final TextView timeView;
	private final View.OnClickListener clickListener;
	
	public OrderHistoryListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root, 1);
		// Five bound slots: 0 is the root row, and 1 to 4 are the order id, status, shop name and
		// time texts.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
		this.mDirtyFlags = -1L;
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		this.orderIdView = (TextView) bindings[1];
		this.orderIdView.setTag(null);
		this.statusView = (TextView) bindings[2];
		this.statusView.setTag(null);
		this.shopNameView = (TextView) bindings[3];
		this.shopNameView.setTag(null);
		this.timeView = (TextView) bindings[4];
		this.timeView.setTag(null);
		setRootTag(root);
        // Source id 1 is echoed back to _internalCallbackOnClick(int, View), which does not look
        // at it because this is the only callback.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}
	
	public void invalidateAll()
	{
		synchronized (this)
		{
			mDirtyFlags = 0x4;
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
			case BR.orderHistoryResponse:
				setOrderHistoryResponse((OrderHistoryResponse) variable);
				return true;
			case BR.presenter:
				setViewModel((ShopDetailPresenter) variable);
				return true;
		}
		return false;
	}
	
	public void setOrderHistoryResponse(OrderHistoryResponse orderHistoryResponse)
	{
		this.orderHistoryResponse = orderHistoryResponse;
		synchronized (this)
		{
			mDirtyFlags |= 0x2;
		}
		notifyPropertyChanged(BR.orderHistoryResponse);
		super.requestRebind();
	}
	
	public void setViewModel(ShopDetailPresenter viewModel)
	{
		// This moves the property listener from any previous presenter to this one under local id
		// 0, so the new presenter's changes reach onChangeViewModel through onFieldChange.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized (this)
		{
			mDirtyFlags |= 0x1;
		}
		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
				return onChangeViewModel((ShopDetailPresenter) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeViewModel(ShopDetailPresenter ViewModel, int fieldId)
	{
		// Only a whole-object change (BR._all) marks the presenter dirty; any other property id
		// returns false, so no rebind is requested.
		if (fieldId == BR._all)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x1;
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
		long orderHistoryResponseOrderId = 0;
		java.lang.String stringValueOfOrderHistoryResponseTimeStamp = null;
		java.lang.String orderHistoryResponseShopName = null;
		long orderHistoryResponseTimeStamp = 0;
		OrderHistoryResponse orderHistoryResponse = this.orderHistoryResponse;
		java.lang.String stringValueOfOrderHistoryResponseOrderId = null;
		java.lang.String orderHistoryResponseOrderStatus = null;
		if ((dirtyFlags & 0x00000006L) != 0)
		{
			if (orderHistoryResponse != null)
			{
				orderHistoryResponseOrderId = orderHistoryResponse.getOrderId();
				orderHistoryResponseTimeStamp = orderHistoryResponse.getTimeStamp();
			}
			if ((dirtyFlags & 0x00000006L) != 0)
			{
				if (orderHistoryResponse != null)
				{
					orderHistoryResponseShopName = orderHistoryResponse.getShopName();
				}
			}
			if ((dirtyFlags & 0x00000006L) != 0)
			{
				if (orderHistoryResponse != null)
				{
					orderHistoryResponseOrderStatus = orderHistoryResponse.getOrderStatus();
				}
			}
			// Without a response both numbers stay 0 and show as "0", while status and shop name
			// stay null; an order id of 1045 shows as "1045". The timestamp is shown as the raw
			// number.
			stringValueOfOrderHistoryResponseTimeStamp = String.valueOf(orderHistoryResponseTimeStamp);
			stringValueOfOrderHistoryResponseOrderId = String.valueOf(orderHistoryResponseOrderId);
		}
		if ((dirtyFlags & 0x00000004L) != 0)
		{
			// The listener is attached only on a full rebind, so one listener instance is reused;
			// it reads the current fields when a click arrives.
			this.root.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x00000006L) != 0)
		{
			android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdView, stringValueOfOrderHistoryResponseOrderId);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, orderHistoryResponseOrderStatus);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, orderHistoryResponseShopName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, stringValueOfOrderHistoryResponseTimeStamp);
		}
	}
	
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
	{
		OrderHistoryResponse orderHistoryResponse = null;
		// Both fields are read at click time, so a response or presenter set after the listener
		// was attached is the one used.
		final ShopDetailPresenter viewModel = this.viewModel;
		boolean viewModelAndroidDatabindingViewBaseObservableNull1 = (viewModel != null);
		boolean orderHistoryResponseJavaLangObjectNull = false;
		orderHistoryResponse = this.orderHistoryResponse;
		orderHistoryResponseJavaLangObjectNull = (orderHistoryResponse) != (null);
		// Opening the order requires both a view model and a response. The order id is passed as its
		// decimal string, for example 42 becomes "42".
		if (viewModelAndroidDatabindingViewBaseObservableNull1)
		{
			if (orderHistoryResponseJavaLangObjectNull)
			{
				viewModel.openOrderDetail(String.valueOf(orderHistoryResponse.getOrderId()));
			}
		}
	}
	public static OrderHistoryListItemBinding bind(View view , android.databinding.DataBindingComponent bindingComponent)
	{
		// The root must carry this layout tag; because the constructor clears it, binding the same
		// view twice throws as well.
		if (!"layout/order_history_list_item_0".equals(view.getTag()))
		{
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new OrderHistoryListItemBinding(bindingComponent, view);
	}
}
