/*
 * TextView that parses its own text as HTML and replaces it with the styled result. A watcher
 * added at construction re-renders after each change, and init renders once more for text the
 * super constructor already set from XML attributes. The watcher and renderHtml share
 * m_modifyingText, so renderHtml's own setText does not start another pass.
 */
package app.yoyo.shop.views;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class HtmlTextView extends AppCompatTextView {
    /**
     * Guards against re-entry, since setText inside renderHtml fires the watcher again.
     */
    private boolean m_modifyingText = false;

    public HtmlTextView(Context p_context) {
        super(p_context);
        init();
    }

    public HtmlTextView(Context p_context, AttributeSet p_set) {
        super(p_context, p_set);
        init();
    }

    public HtmlTextView(Context p_context, AttributeSet p_set, int p_defStyle) {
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
                // Skips changes made by renderHtml itself, which would otherwise recurse
                // without end.
                if (!m_modifyingText) {
                    renderHtml();
                }
            }
        });

        // call it the first time
        renderHtml();
    }

    private void renderHtml() {
        if (!m_modifyingText) {
            m_modifyingText = true;

            // Only the plain characters are parsed, so any spans in text set from outside are
            // dropped and rebuilt from the markup.
            SpannableString string = new SpannableString(this.getText());

            // API 24 added the flag overload; legacy mode keeps the block spacing of the
            // one-argument form used below 24.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                setText(Html.fromHtml(string.toString(), Html.FROM_HTML_MODE_LEGACY));
            }else {
                setText(Html.fromHtml(string.toString()));
            }

            m_modifyingText = false;
        }

    }
}
