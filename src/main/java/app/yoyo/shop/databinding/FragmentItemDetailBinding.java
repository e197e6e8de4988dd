/*
 * Binds an item detail form to a ShopItem: its name, the male and female time and price fields,
 * and male and female sections shown or hidden by isMale and isFemale. The name, male and female
 * properties have their own dirty bits, so a change to one of them refreshes only its views. The
 * four numbers are rewritten only when the whole item changes. Four inverse listeners parse edited
 * text back into the item, as long times and double prices. The one submit click hands the current
 * item to the presenter's openItemEditScreen.
 */
package app.yoyo.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yoyo.shop.BR;
import app.yoyo.shop.base.BindingAdapters;
import app.yoyo.shop.presenter.ShopDetailPresenter;
import app.yoyo.shop.response.ShopItem;

public class FragmentItemDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
   private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private ShopItem item;
   /**
    * Registered in slot 1 but read only when the submit button is clicked.
    */
   private ShopDetailPresenter handler;
   /**
    * The only click wrapper, created with id 1.
    */
   private final View.OnClickListener mCallback7;
   /**
    * Pushes the male time field into the item as a long; edits are dropped while the item is null.
    */
   private android.databinding.InverseBindingListener maleTimeListener = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
         long maleTimeInLong = BindingAdapters.getLongText(FragmentItemDetailBinding.this.maleTimeInput);
         ShopItem item = FragmentItemDetailBinding.this.item;
         if(item != null) {
            item.setMaleTime(maleTimeInLong);
         }

      }
   };
   /**
    * Prices are parsed with getDoubleText, while times are parsed with getLongText.
    */
   private android.databinding.InverseBindingListener malePriceListener = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
         double malePriceInDouble = BindingAdapters.getDoubleText(FragmentItemDetailBinding.this.malePriceInput);
         ShopItem item = FragmentItemDetailBinding.this.item;
         if(item != null) {
            item.setMalePrice(malePriceInDouble);
         }

      }
   };
   private android.databinding.InverseBindingListener femaleTimeListener = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
         long femaleTimeInLong = BindingAdapters.getLongText(FragmentItemDetailBinding.this.femaleTimeInput);
         ShopItem item = FragmentItemDetailBinding.this.item;
         if(item != null) {
            item.setFemaleTime(femaleTimeInLong);
         }

      }
   };
   private android.databinding.InverseBindingListener femalePriceListener = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
         double femalePriceInDouble = BindingAdapters.getDoubleText(FragmentItemDetailBinding.this.femalePriceInput);
         ShopItem item = FragmentItemDetailBinding.this.item;
         if(item != null) {
            item.setFemalePrice(femalePriceInDouble);
         }

      }
   };
   /**
    * Bit 1 means the item was replaced or got _all; 2 is the handler; 4 is name; 8 is male; 16 is
    * female; 32 is full invalidation. The constructor's invalidateAll replaces the initial -1 with
    * 32.
    */
   private long dirtyFlags = -1L;
   private final LinearLayout rootLayout;
   private final TextView nameTextView;
   private final Button submitButton;
   private final TextView maleLabel;
   private final LinearLayout maleContainer;
   private final EditText maleTimeInput;
   private final EditText malePriceInput;
   private final TextView femaleLabel;
   private final LinearLayout femaleContainer;
   private final EditText femaleTimeInput;
   private final EditText femalePriceInput;


   public FragmentItemDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      // Slot 0 observes the item and slot 1 observes the presenter.
      super(bindingComponent, root, 2);
      // Collects 11 views, indexed 0 to 10, all found by binding tag, so no id table is needed.
      Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.nameTextView = (TextView)bindings[1];
      this.nameTextView.setTag(null);
      this.submitButton = (Button)bindings[10];
      this.submitButton.setTag(null);
      this.maleLabel = (TextView)bindings[2];
      this.maleLabel.setTag(null);
      this.maleContainer = (LinearLayout)bindings[3];
      this.maleContainer.setTag(null);
      this.maleTimeInput = (EditText)bindings[4];
      this.maleTimeInput.setTag(null);
      this.malePriceInput = (EditText)bindings[5];
      this.malePriceInput.setTag(null);
      this.femaleLabel = (TextView)bindings[6];
      this.femaleLabel.setTag(null);
      this.femaleContainer = (LinearLayout)bindings[7];
      this.femaleContainer.setTag(null);
      this.femaleTimeInput = (EditText)bindings[8];
      this.femaleTimeInput.setTag(null);
      this.femalePriceInput = (EditText)bindings[9];
      this.femalePriceInput.setTag(null);
      this.setRootTag(root);
      this.mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Bit 32 is in every mask below, so it refreshes all views and attaches the listeners.
         this.dirtyFlags = 32L;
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
         case BR.item:
            setItem((ShopItem) variable);
            return true;
         // The presenter arrives under the BR.presenter id.
         case BR.presenter:
            setHandler((ShopDetailPresenter) variable);
            return true;
      }
      return false;
   }

   public void setItem(ShopItem Item) {
      // Registers slot 0 on the new item, so its name, male and female notifications reach
      // onChangeItem.
      this.updateRegistration(0, Item);
      this.item = Item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.item);
      super.requestRebind();
   }

   public void setHandler(ShopDetailPresenter Handler) {
      this.updateRegistration(1, Handler);
      this.handler = Handler;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.presenter);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeItem((ShopItem)object, fieldId);
      case 1:
         return this.onChangeHandler((ShopDetailPresenter)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Each recognised property sets its own bit, and any other property returns false. For example,
    * a BR.female notification sets 16, so only the mask-49 blocks act, changing the visibility of
    * the female label and container.
    */
   private boolean onChangeItem(ShopItem Item, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else if(fieldId == BR.name) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else if(fieldId == BR.male) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else if(fieldId == BR.female) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Presenter property changes other than BR._all are ignored. Bit 2 is in no mask, so even _all
    * causes no view update.
    */
   private boolean onChangeHandler(ShopDetailPresenter Handler, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Takes the snapshot and resets the field under the lock, so changes made during the pass
         // are kept for the next one.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ShopItem item = this.item;
      double itemMalePrice = 0.0D;
      double itemFemalePrice = 0.0D;
      long itemFemaleTime = 0L;
      long itemMaleTime = 0L;
      int femaleLabelVisibility;
      String itemName;
      int maleLabelVisibility;
      // Mask 61 is bits 1, 4, 8, 16 and 32, which is any change except a presenter change.
      if((61L & dirtyFlags) != 0L) {
         // Mask 37 is bits 1, 4 and 32, so the name is read on a new item, a name notification or
         // a full pass.
         if((37L & dirtyFlags) != 0L && item != null) {
            itemName = item.getName();
         } else {
            itemName = null;
         }

         // Mask 49 is bits 1, 16 and 32. A null item counts as not female, which hides that
         // section.
         if((49L & dirtyFlags) != 0L) {
            boolean itemFemale = false;
            if(item != null) {
               itemFemale = item.isFemale();
            }

            if((49L & dirtyFlags) != 0L) {
               if(itemFemale) {
                  dirtyFlags |= 512L;
               } else {
                  dirtyFlags |= 256L;
               }
            }

            femaleLabelVisibility = itemFemale ? View.VISIBLE : View.GONE;
         } else {
            femaleLabelVisibility = 0;
         }

         // Mask 33 is bits 1 and 32 only, so the numbers are read when the item is replaced,
         // notified as _all, or fully invalidated. With a null item they stay 0.
         if((33L & dirtyFlags) != 0L && item != null) {
            itemMalePrice = item.getMalePrice();
            itemFemalePrice = item.getFemalePrice();
            itemFemaleTime = item.getFemaleTime();
            itemMaleTime = item.getMaleTime();
         }

         // Mask 41 is bits 1, 8 and 32, the male counterpart of mask 49.
         if((41L & dirtyFlags) != 0L) {
            boolean itemMale = false;
            if(item != null) {
               itemMale = item.isMale();
            }

            if((41L & dirtyFlags) != 0L) {
               if(itemMale) {
                  dirtyFlags |= 128L;
               } else {
                  dirtyFlags |= 64L;
               }
            }

            maleLabelVisibility = itemMale ? View.VISIBLE : View.GONE;
         } else {
            maleLabelVisibility = 0;
         }
      } else {
         // These defaults are never applied, because every block below that reads them needs a bit
         // in mask 61.
         maleLabelVisibility = 0;
         femaleLabelVisibility = 0;
         itemName = null;
         itemMaleTime = 0L;
         itemFemaleTime = 0L;
      }

      if((37L & dirtyFlags) != 0L) {
         android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, itemName);
      }

      // Listeners are attached only on a full pass (bit 32), not each time the item changes.
      if((32L & dirtyFlags) != 0L) {
         this.submitButton.setOnClickListener(this.mCallback7);
         BindingAdapters.addTextWatcher(this.maleTimeInput, this.maleTimeListener);
         BindingAdapters.addDoubleTextWatcher(this.malePriceInput, this.malePriceListener);
         BindingAdapters.addTextWatcher(this.femaleTimeInput, this.femaleTimeListener);
         BindingAdapters.addDoubleTextWatcher(this.femalePriceInput, this.femalePriceListener);
      }

      if((41L & dirtyFlags) != 0L) {
         this.maleLabel.setVisibility(maleLabelVisibility);
         // The label and container share one visibility, so the male inputs vanish together with
         // their label.
         this.maleContainer.setVisibility(maleLabelVisibility);
      }

      if((33L & dirtyFlags) != 0L) {
         // The values are boxed before they are passed to the BindingAdapters setters.
         BindingAdapters.setLongText(this.maleTimeInput, Long.valueOf(itemMaleTime));
         BindingAdapters.setDoubleText(this.malePriceInput, Double.valueOf(itemMalePrice));
         BindingAdapters.setLongText(this.femaleTimeInput, Long.valueOf(itemFemaleTime));
         BindingAdapters.setDoubleText(this.femalePriceInput, Double.valueOf(itemFemalePrice));
      }

      if((49L & dirtyFlags) != 0L) {
         this.femaleLabel.setVisibility(femaleLabelVisibility);
         this.femaleContainer.setVisibility(femaleLabelVisibility);
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // Only one callback id exists, so sourceId is not consulted. A null handler makes the click
      // a no-op, while a null item is passed through unchanged.
      ShopDetailPresenter handler = this.handler;
      ShopItem item = this.item;
      if(handler != null) {
         handler.openItemEditScreen(item);
      }

   }

   public static FragmentItemDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // Throws when the root view's tag belongs to another layout.
      if(!"layout/fragment_item_detail_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new FragmentItemDetailBinding(bindingComponent, view);
      }
   }
}
