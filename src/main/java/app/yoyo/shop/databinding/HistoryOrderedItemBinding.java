/*
 * Shows one ordered item's name and price in a row of two text views. Setting the item sets a
 * dirty bit and schedules a rebind. executeBindings() later takes and clears the bits under the
 * object's lock, reads the item once and writes both texts. No change listener is registered on
 * the item, so later edits to the same item object only appear after setOrderedItem or
 * invalidateAll is called again.
 */
package app.yoyo.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yoyo.shop.BR;
import app.yoyo.shop.response.OrderedItem;

public class HistoryOrderedItemBinding extends android.databinding.ViewDataBinding  {
	private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = null;
	
	/**
	 * Bit 0x1 means the item was replaced and bit 0x2 means everything must be rebound;
	 * executeBindings() tests both together through mask 0x3.
	 */
	private long mDirtyFlags;
	private OrderedItem orderedItem;
	private final LinearLayout root;
	private final TextView itemNameView;
	private final TextView itemPriceView;
	
	public HistoryOrderedItemBinding(android.databinding.DataBindingComponent bindingComponent, View root)
	{
		// 0 observed fields, which is why onFieldChange(int, Object, int) always returns false.
		super(bindingComponent, root, 0);
		// The 3 is the number of bound views: slot 0 is the root layout, slot 1 the name text and
		// slot 2 the price text.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
		this.mDirtyFlags = -1L;
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		this.itemNameView = (TextView) bindings[1];
		this.itemNameView.setTag(null);
		this.itemPriceView = (TextView) bindings[2];
		this.itemPriceView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	public void invalidateAll()
	{
		synchronized (this)
		{
			// This assigns rather than ORs, so a pending item bit is dropped; the full-rebind bit
			// already covers everything that bit would refresh.
			mDirtyFlags = 0x2;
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
			case BR.orderedItem:
				setOrderedItem((OrderedItem) variable);
				return true;
		}
		return false;
	}
	
	public void setOrderedItem(OrderedItem orderedItem)
	{
		this.orderedItem = orderedItem;
		synchronized (this)
		{
			// OR keeps any full-rebind bit that is still pending, so a set before the first pass
			// does not shrink the work.
			mDirtyFlags |= 0x1;
		}
		notifyPropertyChanged(BR.orderedItem);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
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
		double orderedItemItemPrice = 0;
		java.lang.String stringValueOfOrderedItemItemPrice = null;
		java.lang.String orderedItemItemName = null;
		OrderedItem orderedItem = this.orderedItem;
		// Without an item the price stays 0 and is shown as "0.0", and the name is null; a price
		// of 12.5 is shown as "12.5".
		if ((dirtyFlags & 0x00000003L) != 0)
		{
			if (orderedItem != null)
			{
				orderedItemItemPrice = orderedItem.getItemPrice();
				orderedItemItemName = orderedItem.getItemName();
			}
			stringValueOfOrderedItemItemPrice = String.valueOf(orderedItemItemPrice);
		}
		if ((dirtyFlags & 0x00000003L) != 0)
		{
			android.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameView, orderedItemItemName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPriceView, stringValueOfOrderedItemItemPrice);
		}
	}
	public static HistoryOrderedItemBinding bind(View view , android.databinding.DataBindingComponent bindingComponent)
	{
		// The root must carry this layout tag; the constructor sets that tag to null, so binding
		// the same view a second time also throws here.
		if (!"layout/history_ordered_item_0".equals(view.getTag()))
		{
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new HistoryOrderedItemBinding(bindingComponent, view);
	}
}
