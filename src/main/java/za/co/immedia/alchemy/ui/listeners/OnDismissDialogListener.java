package za.co.immedia.alchemy.ui.listeners;

/**
 * Told when a dialog or sheet is dismissed.
 */
public interface OnDismissDialogListener {
    void onDismiss();
}
