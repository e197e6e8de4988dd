/*
 * Builds an OK/Cancel alert around the custome_dialog layout and reports the user's choice through
 * a DialogCallback. The constructor prepares the builder. setCustomView can then swap the content
 * of the lldialog container, and show builds and displays the dialog.
 */
package app.yoyo.shop.base;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.yoyo.shop.R;

public class ConfirmDialog {
    private Context context;
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    private DialogCallback callback;
    private View dialogView;

    public ConfirmDialog(Context context, DialogCallback callback) {
        this.context = context;
        this.callback = callback;
        setupDialog();
    }

    private void setupDialog() {
        builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(R.layout.custome_dialog, null);
        if (callback != null) {
            // OK is added only when there is a callback, so a dialog built with null can only be
            // cancelled.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    if (callback != null)
                        callback.onConfirm();
                }
            });
        }
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Uses the dialog stored by show. The button can only be pressed after show, so
                // the field is set by then.
                ConfirmDialog.this.dialog.dismiss();
                if (callback != null)
                    callback.onCancel();
            }
        });
        builder.setView(dialogView);
    }

    public ConfirmDialog setCustomView(View view) {
        LinearLayout linearLayout = ((LinearLayout) dialogView.findViewById(R.id.lldialog));
        // Clears whatever the container held, so only the last view passed here is shown; call
        // this before show.
        linearLayout.removeAllViews();
        linearLayout.addView(view);
        return this;
    }

    public void show() {
        // Each call builds a fresh AlertDialog from the same builder and keeps only the newest one
        // in dialog.
        dialog = builder.show();
    }
}
