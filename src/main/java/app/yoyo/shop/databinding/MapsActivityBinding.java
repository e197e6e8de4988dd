/*
 * Binds the map screen's two buttons to a MapsResultHandler: the cancel button calls cancelResult
 * and the confirm button calls confirmResult, each with the bound result Intent. The click
 * listeners are attached once and read the current handler and Intent at click time, so neither
 * variable needs to be observed. Bit 0x1 of dirtyFlags marks the Intent, 0x2 the handler and 0x4 a
 * full invalidation, but only 0x4 leads to any view work.
 */
package app.yoyo.shop.databinding;

import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.yoyo.shop.BR;
import app.yoyo.shop.R;
import app.yoyo.shop.presenter.MapsResultHandler;

public class MapsActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The bottom layout has an id but no expressions, so it is mapped at index 3 only to be
        // exposed as a field.
        sViewsWithIds.put(R.id.llBottom, 3);
    }

    public final LinearLayout bottomLayout;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener cancelClickListener;
    private final RelativeLayout rootLayout;
    private final TextView cancelButton;
    private final TextView confirmButton;
    private Intent resultIntent;
    private MapsResultHandler presenter;
    private long dirtyFlags = -1;

    public MapsActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed objects, since neither variable is watched for property changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (TextView) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (TextView) bindings[2];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Each listener carries a source id, 1 for cancel and 2 for confirm, which
        // _internalCallbackOnClick switches on.
        confirmClickListener = new OnClickListener(this, 2);
        cancelClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.resultIntent:
                setResultIntent((Intent) variable);
                return true;
            case BR.mapsResultHandler:
                setPresenter((MapsResultHandler) variable);
                return true;
        }
        return false;
    }

    /**
     * The Intent is not registered for observation; it is only read when a button is tapped.
     */
    public void setResultIntent(Intent resultIntent) {
        this.resultIntent = resultIntent;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultIntent);
        super.requestRebind();
    }

    public void setPresenter(MapsResultHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mapsResultHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation. Setting the Intent or the handler (0x1 or
        // 0x2) changes no views, because the listeners read those fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                MapsResultHandler presenterRef = this.presenter;
                Intent resultIntentRef = this.resultIntent;
                // With no handler set, a tap on cancel does nothing; if no Intent was set, null is
                // passed through as is.
                boolean presenterNotNull = presenterRef != null;
                if (presenterNotNull) {
                    presenterRef.cancelResult(resultIntentRef);
                }
                break;
            }
            case 2: {
                MapsResultHandler presenterRef = this.presenter;
                Intent resultIntentRef = this.resultIntent;
                boolean presenterNotNull = presenterRef != null;
                if (presenterNotNull) {
                    // Confirm hands over the same Intent object that MapsActivity fills with the
                    // marker's position.
                    presenterRef.confirmResult(resultIntentRef);
                }
                break;
            }
        }
    }

    public static MapsActivityBinding bindView(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged layout/activity_maps_0, otherwise a RuntimeException is thrown.
        if (!"layout/activity_maps_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapsActivityBinding(bindingComponent, view);
    }
}
