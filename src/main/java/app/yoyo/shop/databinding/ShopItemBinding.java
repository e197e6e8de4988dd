package app.yoyo.shop.databinding;

import android.view.View;

import app.yoyo.shop.response.ShopItem;

public class ShopItemBinding extends android.a.l
    implements android.a.b.a.a_2.a_3 {

    private static final android.a.l.b sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutContainer;
    private final android.widget.TextView nameView;
    private final android.widget.Button buyButton;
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
    private android.a.f nameCallback = new android.a.f() {
        @Override
        public void a() {
            // Inverse of item.getName()
            String itemName = android.a.a.b.a(nameView);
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

    public ShopItemBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = a(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // views
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.buyButton = (android.widget.Button) bindings[10];
        this.buyButton.setTag(null);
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
        a(root);
        // listeners
        clickListener = new android.a.b.a.a_2(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        e();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void setItem(app.yoyo.shop.response.ShopItem Item) {
        a(0, Item);

        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.e();
    }
    public void setListener(app.yoyo.shop.presenter.ShopDetailPresenter Listener) {
        a(1, Listener);

        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.e();
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((app.yoyo.shop.response.ShopItem) object, fieldId);
            case 1 :
                return onListenerChange((app.yoyo.shop.presenter.ShopDetailPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(app.yoyo.shop.response.ShopItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // name changed
        else if (fieldId == 21) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // male changed
        else if (fieldId == 19) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // female changed
        else if (fieldId == 8) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onListenerChange(app.yoyo.shop.presenter.ShopDetailPresenter Listener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String javaLangStringValueOfMalePrice = null;
        int itemMaleViewGONEViewVISIBLE = 0;
        String javaLangStringValueOfFemalePrice = null;
        String javaLangStringValueOfFemaleTime = null;
        boolean itemFemale = false;
        String itemName = null;
        int itemFemaleViewGONEViewVISIBLE = 0;
        String javaLangStringValueOfMaleTime = null;
        app.yoyo.shop.response.ShopItem item = this.item;
        long itemMaleTime = 0;
        double itemFemalePrice = 0.0;
        long itemFemaleTime = 0;
        double itemMalePrice = 0.0;
        boolean itemMale = false;
        app.yoyo.shop.presenter.ShopDetailPresenter listener = this.listener;

        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    // read item != null ? item.getName() : null
                    itemName = ((item != null) ? item.getName() : null);
            }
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
                    itemFemaleViewGONEViewVISIBLE = ((itemFemale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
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
                itemMaleViewGONEViewVISIBLE = ((itemMale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            android.a.a.b.a(this.nameView, itemName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            android.a.a.b.a(this.nameView, 
                (android.a.a.b.b_2) null, (android.a.a.b.c) null, (android.a.a.b.a_2) null, 
                nameCallback);
            this.buyButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.maleTitleView.setVisibility(itemMaleViewGONEViewVISIBLE);
            this.maleContainer.setVisibility(itemMaleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.a.a.b.a(this.malePriceView, javaLangStringValueOfMalePrice);
            android.a.a.b.a(this.maleTimeView, javaLangStringValueOfMaleTime);
            android.a.a.b.a(this.femalePriceView, javaLangStringValueOfFemalePrice);
            android.a.a.b.a(this.femaleTimeView, javaLangStringValueOfFemaleTime);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.femaleTitleView.setVisibility(itemFemaleViewGONEViewVISIBLE);
            this.femaleContainer.setVisibility(itemFemaleViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void a(int sourceId , android.view.View callbackArg_0) {
        // listener == null ? null : listener.openItemEditScreen(item)
        app.yoyo.shop.presenter.ShopDetailPresenter listener = this.listener;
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

    public static ShopItemBinding bind(View view, android.a.d bindingComponent) {
        final Object tag = view.getTag();
        if(!"layout/shop_item_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ShopItemBinding(bindingComponent, view);
    }
}
