/*
 * A progress dialog shared per context. getInstance reuses one static dialog until a different
 * context asks for it, then replaces it. The with... setters configure that shared instance and
 * return it for chaining, and show starts a spin animation on the layout's image.
 */
package app.yoyo.shop.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.yoyo.shop.R;

public class LoadingDialog extends ProgressDialog {
    private static LoadingDialog instance;
    private static Context owner;

    private LoadingDialog(Context context) {
        super(context);
    }

    public static synchronized LoadingDialog getInstance(Context context) {
        // A new screen gets its own dialog, so none is shown on the window of a finished one.
        if (instance == null || owner != context) {
            instance = new LoadingDialog(context);
            owner = context;
        }
        return instance;
    }


    public LoadingDialog withMessage(String message) {
        // Changes the static instance, which is this same object once getInstance has returned it.
        instance.setMessage(message);
        return instance;
    }

    public LoadingDialog withCancelable(boolean isCancelable) {
        instance.setCancelable(isCancelable);
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.progress_dialog);
    }

    public void show() {

        // super.show must come first: on the first show it runs onCreate, which inflates
        // progress_dialog, and before that ivProgressDialog cannot be found.
        super.show();
        Animation animationYoyo = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_around_center_point);
        ImageView progress = ((ImageView) findViewById(R.id.ivProgressDialog));
        progress.startAnimation(animationYoyo);

    }
}
