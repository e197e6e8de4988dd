/*
 * Connects the login screen's views to a LoginRequest and a ShopSignupPresenter. Setters and
 * change notifications set bits in mDirtyFlags and request a rebind. executeBindings() then takes
 * and clears those bits, copies the request's email/mobile and password into the two EditTexts,
 * and on the listener pass attaches the text watchers and click listeners. Typing flows the other
 * way, through the two InverseBindingListeners into the request's setters. Clicks arrive in
 * _internalCallbackOnClick(int, View), which reads the current view model and request at that
 * moment, so a later setViewModel takes effect with no rebind.
 */
package app.yoyo.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.yoyo.shop.BR;
import app.yoyo.shop.R;
import app.yoyo.shop.presenter.ShopSignupPresenter;
import app.yoyo.shop.request.LoginRequest;
import app.yoyo.shop.views.UnderLinedTextView;

/**
 * Binds the login layout: the email/mobile and password fields sync both ways with a LoginRequest,
 * and the two clicks forward to a ShopSignupPresenter. Click ids 1 and 2, handed to the listeners
 * built in the constructor, select the cases in _internalCallbackOnClick(int, View).
 */
public class FragmentLoginBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * llLogin gets index 5, after the tagged views 0 to 4, so mapBindings places it at
     * bindings[5]. It is exposed as a public field, and executeBindings() never writes to it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llLogin, 5);
    }
    // views
    public final LinearLayout llLogin;
    private final RelativeLayout root;
    private final EditText etEmailMobile;
    private final EditText etPassword;
    private final Button btnLogin;
    private final UnderLinedTextView tvRegister;
    // variables
    private LoginRequest mLoginRequest;
    private ShopSignupPresenter mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener emailMobileAttrChanged = new android.databinding.InverseBindingListener() {
        // Called from the text watcher that executeBindings() attaches to etEmailMobile. It reads
        // the current text back and stores it in the bound request, so typing updates the
        // LoginRequest without any rebind.
        @Override
        public void onChange() {
            // Inverse of loginRequest.emailMobile
            String emailMobile = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailMobile);
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;
            // loginRequest
            LoginRequest loginRequest = mLoginRequest;

            // With no request bound, the typed text is dropped, not kept. When a request is set
            // later, its 0x1 bit makes executeBindings() overwrite the field with the request's
            // own value.
            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            if (loginRequestJavaLangObjectNull) {




                loginRequest.setEmailMobile(emailMobile);
            }
        }
    };
    private android.databinding.InverseBindingListener passwordAttrChanged = new android.databinding.InverseBindingListener() {
        // Same round trip as emailMobileAttrChanged, from etPassword into setPassword(...), and
        // likewise skipped while no request is bound.
        @Override
        public void onChange() {
            // Inverse of loginRequest.password
            String password = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;
            // loginRequest
            LoginRequest loginRequest = mLoginRequest;

            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            if (loginRequestJavaLangObjectNull) {




                loginRequest.setPassword(password);
            }
        }
    };
    // 0x1: loginRequest, 0x2: viewModel, 0x4: listeners and watchers
    private long mDirtyFlags = -1L;
    /**
     * Both listeners are built once in the constructor and reused. Each pass carrying bit 0x4
     * reattaches these same instances.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    /**
     * The 2 passed to super matches the two observed variables: slot 0 is the request and slot 1
     * is the view model, as the switch in onFieldChange(int, Object, int) dispatches.
     */
    public FragmentLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Six slots: the root at 0, the four tagged views at 1 to 4, and llLogin at 5 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llLogin = (LinearLayout) bindings[5];
        this.root = (RelativeLayout) bindings[0];
        // The layout tags are cleared once mapBindings has found the views. bind() therefore has
        // to check the root's tag before this constructor runs.
        this.root.setTag(null);
        this.etEmailMobile = (EditText) bindings[1];
        this.etEmailMobile.setTag(null);
        this.etPassword = (EditText) bindings[2];
        this.etPassword.setTag(null);
        this.btnLogin = (Button) bindings[3];
        this.btnLogin.setTag(null);
        this.tvRegister = (UnderLinedTextView) bindings[4];
        this.tvRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This overwrites the -1 the field starts with, so the first executeBindings() pass sees only the
        // listener bit 0x4. Text is written on that pass anyway, because the 0x5 mask includes
        // 0x4.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them, so bits set earlier are dropped. Nothing shown is
     * lost, because 0x4 alone still rewrites the text and the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 0x2 keeps this true as well, although executeBindings() does no work for it
            // alone.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.loginRequest:
                setLoginRequest((LoginRequest) variable);
                return true;
            case BR.viewModel:
                setViewModel((ShopSignupPresenter) variable);
                return true;
        }
        // Any variable id other than the two above is ignored and reported with false.
        return false;
    }

    public void setLoginRequest(LoginRequest LoginRequest) {
        // Slot 0 matches case 0 in onFieldChange(int, Object, int), so the request's change
        // notifications are routed there.
        updateRegistration(0, LoginRequest);
        this.mLoginRequest = LoginRequest;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero, so the text block runs. 0x1 & 0x4 is zero, so the watchers and
            // click listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginRequest);
        super.requestRebind();
    }
    public void setViewModel(ShopSignupPresenter ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view in executeBindings() depends on bit 0x2. A new view model is read only when a click fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginRequest((LoginRequest) object, fieldId);
            case 1 :
                return onChangeViewModel((ShopSignupPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginRequest(LoginRequest LoginRequest, int fieldId) {
        // Only a whole-object change (BR._all) marks the request dirty. A notification for a
        // single property returns false and redraws no view.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ShopSignupPresenter ViewModel, int fieldId) {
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
        // Reading and zeroing the flags under the same lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginRequest loginRequest = mLoginRequest;
        java.lang.String loginRequestEmailMobile = null;
        java.lang.String loginRequestPassword = null;


        // Example: after setLoginRequest the flags are 0x1, and 0x1 & 0x5 = 0x1, so both getters
        // run. After setViewModel alone they are 0x2, and 0x2 & 0x5 = 0, so neither field is
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null request both strings stay null, and the two fields are then set to
                // null text.
                if (loginRequest != null) {
                    // read loginRequest.emailMobile
                    loginRequestEmailMobile = loginRequest.getEmailMobile();
                    // read loginRequest.password
                    loginRequestPassword = loginRequest.getPassword();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailMobile, loginRequestEmailMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginRequestPassword);
        }
        // Only invalidateAll() sets 0x4, so this runs on the first pass and after later full
        // invalidations, never on a setter call alone.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailMobileAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            this.btnLogin.setOnClickListener(mCallback1);
            this.tvRegister.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, and a tap with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                ShopSignupPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // loginRequest
                LoginRequest loginRequest = mLoginRequest;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // login gets mLoginRequest as it is now, which may be null. The check above
                    // guards only the view model.
                    viewModel.login(loginRequest);
                }
                break;
            }
            case 2: {
                // viewModel
                ShopSignupPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openSignup();
                }
                break;
            }
        }
    }
    public static FragmentLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals the layout tag. Any other tag, or none, throws a
        // RuntimeException.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new app.yoyo.shop.databinding.FragmentLoginBinding(bindingComponent, view);
    }
}
