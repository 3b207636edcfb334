package za.co.immedia.alchemy.subscriptions.ui.bottomsheets;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import za.co.immedia.alchemy.ui.listeners.OnDismissDialogListener;

/**
 * Offers the subscription that premium content needs.
 */
public class SubscriptionPurchaseBottomSheet extends BottomSheetDialogFragment {

    public static Builder newBuilder(AppCompatActivity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final AppCompatActivity activity;
        private OnDismissDialogListener onDismissDialogListener;

        Builder(AppCompatActivity activity) {
            this.activity = activity;
        }

        public Builder setOnDismissDialogListener(OnDismissDialogListener listener) {
            onDismissDialogListener = listener;
            return this;
        }

        public void show() {
        }
    }
}
