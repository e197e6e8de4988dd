package app.yoyo.shop.base;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import app.yoyo.shop.util.StringUtils;

import com.b.a.e;
import com.b.a.q;
import com.b.a.t;

public class BindingAdapters {
    public static void loadImage(final ImageView imageView, final String url) {
        t.a(imageView.getContext()).a(true);
        t.a(imageView.getContext())
                .a(url)
                .a(q.OFFLINE)
                .a(imageView, new e() {
                    @Override
                    public void a() {
                        Log.d("image", "Success");
                    }

                    @Override
                    public void b() {
                        Log.d("image", "error");
                        t.a(imageView.getContext())
                                .a(url)
                                .a(imageView);
                    }
                });
    }

    public static void setLongText(EditText imageView, Long value) {
        imageView.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        imageView.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (value == 0)
            imageView.setText("");
        else
            imageView.setText(value + "");
    }

    public static long getLongText(EditText imageView) {
        return StringUtils.isEmpty(imageView.getText().toString()) ? 0 : Long.parseLong(imageView.getText().toString());
    }

    public static void addTextWatcher(EditText editText, android.a.f callback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                callback.a();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static void setDoubleText(EditText imageView, Double value) {
        imageView.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        if (value == 0)
            imageView.setText("");
        else
            imageView.setText(value + "");
    }

    public static double getDoubleText(EditText imageView) {
        double res = 0.0;
        if (!StringUtils.isEmpty(imageView.getText().toString())) {
            try {
                res = Double.parseDouble(imageView.getText().toString());
            } catch (Exception e) {
            }
        }

        return res;
    }

    public static void addDoubleTextWatcher(final EditText editText, final android.a.f callback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    Double.parseDouble(editText.getText().toString());
                } catch (Exception e) {
                    return;
                } finally {
                    callback.a();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
