/*
 * Static helpers for data binding: image loading and two-way binding of numeric EditText fields.
 * The setters write a number into the field as text, and the getters read it back, giving 0 for
 * empty or unparsable text. The watcher helpers call the binding's InverseBindingListener on each
 * edit, so the getter runs again.
 */
package app.yoyo.shop.base;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import app.yoyo.shop.util.StringUtils;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class BindingAdapters {
    public static void loadImage(final ImageView imageView, final String url) {
        Picasso.with(imageView.getContext()).setIndicatorsEnabled(true);
        // Tries the cache first with NetworkPolicy.OFFLINE; only if that fails does onError load
        // the same url again with the default policy, which may use the network.
        Picasso.with(imageView.getContext())
                .load(url)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        Log.d("image", "Success");
                    }

                    @Override
                    public void onError() {
                        Log.d("image", "error");
                        Picasso.with(imageView.getContext())
                                .load(url)
                                .into(imageView);
                    }
                });
    }

    public static void setLongText(EditText editText, Long value) {
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // value is unboxed here, so it must not be null. Skipping when the field already holds
        // this number stops a loop in which setText fires the watcher, the watcher pushes the
        // value back, and the value sets the text again. It also keeps what the user typed: "007"
        // reads as 7, so a value of 7 leaves "007" as it is.
        if (value == getLongText(editText))
            return;
        // Zero shows as an empty field, and getLongText reads an empty field back as 0, so the
        // round trip is stable.
        if (value == 0)
            editText.setText("");
        else
            editText.setText(value + "");
    }

    public static long getLongText(EditText editText) {
        try {
            // Empty text gives 0. Text that is no valid long, such as digits beyond
            // Long.MAX_VALUE, throws NumberFormatException and also gives 0.
            return StringUtils.isEmpty(editText.getText().toString()) ? 0 : Long.parseLong(editText.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void addTextWatcher(EditText editText, android.databinding.InverseBindingListener callback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                callback.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static void setDoubleText(EditText editText, Double value) {
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        // Unlike setLongText there is no equality check, so each call rewrites the text: 3.0 shows
        // "3.0" and 0.0 clears the field.
        if (value == 0)
            editText.setText("");
        else
            editText.setText(value + "");
    }

    public static double getDoubleText(EditText editText) {
        double res = 0.0;
        if (!StringUtils.isEmpty(editText.getText().toString())) {
            try {
                res = Double.parseDouble(editText.getText().toString());
            } catch (Exception e) {
            }
        }

        return res;
    }

    public static void addDoubleTextWatcher(final EditText editText, final android.databinding.InverseBindingListener callback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The finally block runs on the return path too, so onChange fires for every
                    // edit whether the text parses or not; for "1.2." the binding then reads 0.0.
                    Double.parseDouble(editText.getText().toString());
                } catch (Exception e) {
                    return;
                } finally {
                    callback.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
