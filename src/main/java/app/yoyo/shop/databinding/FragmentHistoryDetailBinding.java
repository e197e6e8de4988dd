/*
 * Shows the date, name and payment name of one ShopOrderDetail in a fixed layout, and exposes the
 * ordered-items RecyclerView for the caller to fill. The detail is not observed, so the views
 * refresh only when setOrderDetail or invalidateAll marks bits and executeBindings then runs.
 */
package app.yoyo.shop.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yoyo.shop.BR;
import app.yoyo.shop.R;
import app.yoyo.shop.response.ShopOrderDetail;

public class FragmentHistoryDetailBinding extends android.databinding.ViewDataBinding {
   private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Gives the RecyclerView binding index 5 by its id, because it is found by id rather than by a
    * binding tag.
    */
   private static final SparseIntArray sViewsWithIds;
   private ShopOrderDetail orderDetail;
   /**
    * Bit 1 comes from setOrderDetail and bit 2 from invalidateAll. The constructor replaces the
    * initial -1 with 2.
    */
   private long dirtyFlags = -1L;
   private final LinearLayout rootLayout;
   private final TextView paymentNameView;
   private final TextView nameView;
   private final TextView paymentMethodView;
   private final TextView dateView;
   public final RecyclerView itemsRecyclerView;


   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rvOrderedItems, 5);
   }

   public FragmentHistoryDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      // Declares zero observable slots, so changes inside ShopOrderDetail do not trigger a rebind.
      super(bindingComponent, root, 0);
      Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.paymentNameView = (TextView)bindings[1];
      this.paymentNameView.setTag(null);
      this.nameView = (TextView)bindings[2];
      this.nameView.setTag(null);
      this.paymentMethodView = (TextView)bindings[3];
      this.paymentMethodView.setTag(null);
      this.dateView = (TextView)bindings[4];
      this.dateView.setTag(null);
      // Keeps its tag and is public; no binding step in this class writes to it.
      this.itemsRecyclerView = (RecyclerView)bindings[5];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      switch (variableId) {
         case BR.orderDetail:
            setOrderDetail((ShopOrderDetail) variable);
            return true;
      }
      return false;
   }

   public void setOrderDetail(ShopOrderDetail OrderDetail) {
      // There is no updateRegistration call here, so only calling this setter again refreshes the
      // views.
      this.orderDetail = OrderDetail;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.orderDetail);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ShopOrderDetail orderDetail = this.orderDetail;
      String date = null;
      String paymentName = null;
      String name = null;
      // Mask 3 covers both bits. A null detail leaves all three strings null, which clears the
      // text views.
      if((dirtyFlags & 3L) != 0L && orderDetail != null) {
         date = orderDetail.getDate();
         paymentName = orderDetail.getPaymentName();
         name = orderDetail.getName();
      }

      if((dirtyFlags & 3L) != 0L) {
         android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentNameView, paymentName);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
         // The payment method view shows the same paymentName as paymentNameView.
         android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodView, paymentName);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
      }

   }

   public static FragmentHistoryDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // Fails fast with a RuntimeException when given a root view from another layout.
      if(!"layout/fragment_history_detail_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new FragmentHistoryDetailBinding(bindingComponent, view);
      }
   }
}
