/*
 * TextView that keeps its whole text underlined. A watcher added in init re-applies the span after
 * every change, and init also applies it once to text set from XML. The m_modifyingText flag
 * blocks the re-entry caused by underlineText's own setText.
 */
package app.yoyo.shop.views;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class UnderLinedTextView extends TextView {
    private boolean m_modifyingText = false;

    public UnderLinedTextView(Context p_context) {
        super(p_context);
        init();
    }

    public UnderLinedTextView(Context p_context, AttributeSet p_set) {
        super(p_context, p_set);
        init();
    }

    public UnderLinedTextView(Context p_context, AttributeSet p_set, int p_defStyle) {
        super(p_context, p_set, p_defStyle);
        init();
    }

    private void init() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p_charSequence, int p_i, int p_i1, int p_i2) {

            }

            @Override
            public void onTextChanged(CharSequence p_charSequence, int p_i, int p_i1, int p_i2) {
            }

            @Override
            public void afterTextChanged(Editable p_editable) {
                if (!m_modifyingText) {
                    underlineText();
                }
            }
        });

        // call it the first time
        underlineText();
    }

    private void underlineText() {
        if (!m_modifyingText) {
            m_modifyingText = true;

            SpannableString string = new SpannableString(this.getText());
            // The span covers index 0 to length with no flags, so empty text gets a zero-length
            // span.
            string.setSpan(new UnderlineSpan(), 0, string.length(), 0);

            // setText fires afterTextChanged synchronously, and that call returns at once because
            // the flag is still true.
            setText(string);

            m_modifyingText = false;
        }

    }
}
