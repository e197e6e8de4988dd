/*
 * Receives which button the user pressed in a ConfirmDialog.
 */
package app.yoyo.shop.base;

public interface DialogCallback {
    void onConfirm();
    void onCancel();
}
