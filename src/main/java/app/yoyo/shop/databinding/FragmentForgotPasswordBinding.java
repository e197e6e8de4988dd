/*
 * Binds the forgot-password form to a ForgotPasswordRequest and sends its clicks to a
 * ShopSignupPresenter. Setters and change callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and updates just the views they
 * cover. Four inverse listeners copy edited text back into the request, so the request and the
 * EditTexts mirror each other in both directions. The request's isOtpSent value decides the
 * layout: before sending, the request button shows and the email field is editable; after sending,
 * the OTP layout shows instead. Clicks arrive in _internalCallbackOnClick, which reads the current
 * request and presenter at click time.
 */
package app.yoyo.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.yoyo.shop.BR;
import app.yoyo.shop.base.BindingAdapters;
import app.yoyo.shop.presenter.ShopSignupPresenter;
import app.yoyo.shop.request.ForgotPasswordRequest;
import app.yoyo.shop.views.UnderLinedTextView;

/**
 * Implements the click Listener so that each wrapped OnClickListener below forwards its fixed
 * numeric id back to _internalCallbackOnClick.
 */
public class FragmentForgotPasswordBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
   private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * Observed in registration slot 0 and may be null. While it is null, the inverse listeners drop
    * edits and executeBindings treats isOtpSent as false.
    */
   private ForgotPasswordRequest request;
   /**
    * Observed in slot 1 but read only when a click arrives.
    */
   private ShopSignupPresenter handler;
   /**
    * Each wrapper carries the id given in the constructor, and that id, not the digit in the field
    * name, selects the case in _internalCallbackOnClick. For example, mCallback2 has id 6 and
    * opens the login screen.
    */
   private final View.OnClickListener mCallback2;
   private final View.OnClickListener mCallback4;
   private final View.OnClickListener mCallback5;
   private final View.OnClickListener mCallback6;
   private final View.OnClickListener mCallback3;
   private final View.OnClickListener mCallback1;
   /**
    * Runs when the text of confirmPasswordInput changes and stores the text in the request. It is
    * attached only in the bit-8 block of executeBindings.
    */
   private android.databinding.InverseBindingListener confirmPasswordListener = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
         String confirmPasswordInString = android.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentForgotPasswordBinding.this.confirmPasswordInput);
         ForgotPasswordRequest request = FragmentForgotPasswordBinding.this.request;
         if(request != null) {
            request.setConfirmPassword(confirmPasswordInString);
         }

      }
   };
   /**
    * Same pattern as the confirm-password listener, writing to the request's password.
    */
   private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
         String passwordInString = android.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentForgotPasswordBinding.this.passwordInput);
         ForgotPasswordRequest request = FragmentForgotPasswordBinding.this.request;
         if(request != null) {
            request.setPassword(passwordInString);
         }

      }
   };
   /**
    * Copies the email or mobile text into the request whenever that field is edited.
    */
   private android.databinding.InverseBindingListener emailMobileListener = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
         String emailMobileInString = android.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentForgotPasswordBinding.this.emailMobileInput);
         ForgotPasswordRequest request = FragmentForgotPasswordBinding.this.request;
         if(request != null) {
            request.setEmailMobile(emailMobileInString);
         }

      }
   };
   /**
    * Converts the OTP field with BindingAdapters.getLongText before storing it, so the request
    * holds a long rather than the raw text.
    */
   private android.databinding.InverseBindingListener otpListener = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
         long otpInLong = BindingAdapters.getLongText(FragmentForgotPasswordBinding.this.otpInput);
         ForgotPasswordRequest request = FragmentForgotPasswordBinding.this.request;
         if(request != null) {
            request.setOtp(otpInLong);
         }

      }
   };
   /**
    * Bit 1 means the request was replaced or all its fields changed; bit 2 means the handler
    * changed; bit 4 means the otpSent property changed; bit 8 means full invalidation, which also
    * attaches listeners. The field starts at -1, but the constructor's invalidateAll overwrites it
    * with 8 before any binding pass.
    */
   private long dirtyFlags = -1L;
   public final Button resendOtpButton;
   public final EditText confirmPasswordInput;
   public final EditText passwordInput;
   private final LinearLayout containerLayout;
   private final EditText emailMobileInput;
   private final Button verifyButton;
   private final UnderLinedTextView linkTextView;
   private final Button requestOtpButton;
   private final LinearLayout otpInputLayout;
   private final ImageView showPasswordImage;
   private final ImageView showConfirmPasswordImage;
   private final EditText otpInput;


   public FragmentForgotPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      // Declares two observable slots: 0 for the request and 1 for the handler.
      super(bindingComponent, root, 2);
      // Collects the 12 views, indexed 0 to 11, from the tagged layout. Each setTag(null) below
      // removes the binding tag once its view is captured.
      Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
      this.resendOtpButton = (Button)bindings[8];
      this.resendOtpButton.setTag(null);
      this.confirmPasswordInput = (EditText)bindings[6];
      this.confirmPasswordInput.setTag(null);
      this.passwordInput = (EditText)bindings[4];
      this.passwordInput.setTag(null);
      this.containerLayout = (LinearLayout)bindings[0];
      this.containerLayout.setTag(null);
      this.emailMobileInput = (EditText)bindings[1];
      this.emailMobileInput.setTag(null);
      this.verifyButton = (Button)bindings[10];
      this.verifyButton.setTag(null);
      this.linkTextView = (UnderLinedTextView)bindings[11];
      this.linkTextView.setTag(null);
      this.requestOtpButton = (Button)bindings[2];
      this.requestOtpButton.setTag(null);
      this.otpInputLayout = (LinearLayout)bindings[3];
      this.otpInputLayout.setTag(null);
      this.showPasswordImage = (ImageView)bindings[5];
      this.showPasswordImage.setTag(null);
      this.showConfirmPasswordImage = (ImageView)bindings[7];
      this.showConfirmPasswordImage.setTag(null);
      this.otpInput = (EditText)bindings[9];
      this.otpInput.setTag(null);
      this.setRootTag(root);
      // Ids 1 to 6 map to request OTP, show password, show confirm password, resend OTP, change
      // password and open login.
      this.mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 6);
      this.mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
      this.mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
      this.mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
      this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
      this.mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 3);
      // Schedules the first full pass, which fills the fields and wires every listener.
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Bit 8 alone is enough, because every mask in executeBindings (8, 9 and 13) includes it.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True while any bit is still waiting for executeBindings.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // BR.viewModel is routed to setHandler. Any other id returns false, meaning the variable is
      // not used by this layout.
      switch (variableId) {
         case BR.request:
            setRequest((ForgotPasswordRequest) variable);
            return true;
         case BR.viewModel:
            setHandler((ShopSignupPresenter) variable);
            return true;
      }
      return false;
   }

   public void setRequest(ForgotPasswordRequest Request) {
      // Moves the observer from the old request to the new one, so the new request's property
      // changes reach slot 0 of onFieldChange.
      this.updateRegistration(0, Request);
      this.request = Request;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.request);
      // Rebinding is deferred; the views change only when executeBindings runs.
      super.requestRebind();
   }

   /**
    * Slot 1 and bit 2. No view reads handler in executeBindings(), so this only affects the click dispatch.
    */
   public void setHandler(ShopSignupPresenter Handler) {
      this.updateRegistration(1, Handler);
      this.handler = Handler;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // These slot numbers match the updateRegistration calls in the two setters.
      switch(localFieldId) {
      case 0:
         return this.onChangeRequest((ForgotPasswordRequest)object, fieldId);
      case 1:
         return this.onChangeHandler((ShopSignupPresenter)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeRequest(ForgotPasswordRequest Request, int fieldId) {
      // BR._all means any property may have changed, so it is treated like a new request (bit 1).
      // Only otpSent has its own bit; any other single property returns false and causes no
      // rebind.
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else if(fieldId == BR.otpSent) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Any presenter property change other than BR._all is ignored.
    */
   private boolean onChangeHandler(ShopSignupPresenter Handler, int fieldId) {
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
      // Takes the snapshot and clears the field under the lock, so bits set during this pass
      // survive for the next one.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ForgotPasswordRequest request = this.request;
      String requestEmailMobile = null;
      boolean emailMobileInputEnable;
      int requestOtpButtonVisibility;
      int otpInputLayoutAndroidVisibility;
      String requestPassword;
      String requestConfirmPassword;
      long requestOtp;
      // Mask 13 is bits 1, 4 and 8: a new request, an otpSent change or a full invalidation. For
      // example, an otpSent change alone gives dirtyFlags 4; 13&4 is non-zero but 9&4 is zero, so
      // only enabling and visibility are refreshed.
      if((13L & dirtyFlags) != 0L) {
         // The text values are read only on a full request change. A lone bit-4 change leaves them
         // null, and the text block below is then skipped so the EditTexts keep their text.
         if((9L & dirtyFlags) != 0L && request != null) {
            requestConfirmPassword = request.getConfirmPassword();
            requestEmailMobile = request.getEmailMobile();
            requestOtp = request.getOtp();
            requestPassword = request.getPassword();
         } else {
            requestConfirmPassword = null;
            requestPassword = null;
            requestOtp = 0L;
         }

         // A null request counts as OTP not sent.
         boolean requestIsOtpSent = false;
         if(request != null) {
            requestIsOtpSent = request.isOtpSent();
         }

         if((13L & dirtyFlags) != 0L) {
            if(requestIsOtpSent) {
               dirtyFlags |= 32L;
               dirtyFlags |= 128L;
               dirtyFlags |= 512L;
            } else {
               dirtyFlags |= 16L;
               dirtyFlags |= 64L;
               dirtyFlags |= 256L;
            }
         }

         // once the OTP is sent the request button hides and the OTP fields show
         requestOtpButtonVisibility = requestIsOtpSent ? View.GONE : View.VISIBLE;
         // The email or mobile field is editable only before the OTP is sent.
         emailMobileInputEnable = !requestIsOtpSent;
         otpInputLayoutAndroidVisibility = requestIsOtpSent ? View.VISIBLE : View.GONE;
      } else {
         // These defaults are never applied, because every block below that reads them also needs
         // a bit in mask 13.
         requestOtp = 0L;
         requestOtpButtonVisibility = 0;
         otpInputLayoutAndroidVisibility = 0;
         requestConfirmPassword = null;
         emailMobileInputEnable = false;
         requestPassword = null;
      }

      // Bit 8 comes only from invalidateAll, so watchers and click listeners are attached on a
      // full pass, not on each change of the request.
      if((8L & dirtyFlags) != 0L) {
         this.resendOtpButton.setOnClickListener(this.mCallback4);
         android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.confirmPasswordListener);
         android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.passwordListener);
         android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailMobileInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.emailMobileListener);
         this.verifyButton.setOnClickListener(this.mCallback5);
         this.linkTextView.setOnClickListener(this.mCallback2);
         this.requestOtpButton.setOnClickListener(this.mCallback1);
         this.showPasswordImage.setOnClickListener(this.mCallback3);
         this.showConfirmPasswordImage.setOnClickListener(this.mCallback6);
         // The OTP field uses the app's own BindingAdapters watcher rather than
         // TextViewBindingAdapter, matching its long value.
         BindingAdapters.addTextWatcher(this.otpInput, this.otpListener);
      }

      // Mask 9 is bits 1 and 8. With a null request, the three text fields get null text and the
      // OTP field gets 0.
      if((9L & dirtyFlags) != 0L) {
         android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, requestConfirmPassword);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, requestPassword);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.emailMobileInput, requestEmailMobile);
         // The long OTP is boxed before it is handed to the BindingAdapters setter.
         BindingAdapters.setLongText(this.otpInput, Long.valueOf(requestOtp));
      }

      if((13L & dirtyFlags) != 0L) {
         // Applied on every mask-13 pass, so the three controls always agree with the isOtpSent
         // value read above.
         this.emailMobileInput.setEnabled(emailMobileInputEnable);
         this.requestOtpButton.setVisibility(requestOtpButtonVisibility);
         this.otpInputLayout.setVisibility(otpInputLayoutAndroidVisibility);
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // Reads both fields at click time, so the request passed on is the current one and may be
      // null.
      ForgotPasswordRequest request = this.request;
      ShopSignupPresenter handler = this.handler;
      switch(sourceId) {
      case 1:
         // With no handler set, the click does nothing.
         if(handler != null) {
            handler.requestOtp(request);
         }

         return;
      case 2:
         if(handler != null) {
            handler.togglePasswordVisibility(this.passwordInput);
         }

         return;
      case 3:
         if(handler != null) {
            handler.togglePasswordVisibility(this.confirmPasswordInput);
         }

         return;
      // Resend makes the same requestOtp call as the first send.
      case 4:
         if(handler != null) {
            handler.requestOtp(request);
         }

         return;
      case 5:
         if(handler != null) {
            handler.changePassword(request);
         }

         return;
      case 6:
         if(handler != null) {
            handler.openLogin();
         }
      }
   }

   public static FragmentForgotPasswordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // Rejects a root view whose tag does not name this layout, so a binding is never built over
      // the wrong view tree.
      if(!"layout/fragment_forgot_password_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new FragmentForgotPasswordBinding(bindingComponent, view);
      }
   }
}
