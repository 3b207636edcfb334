/*
 * The builder creates the sheet, hands it the dismiss listener and shows it under TAG in the
 * activity's support fragment manager. The sheet's close button dismisses it, and any dismissal
 * then calls the listener if one was set.
 */
package za.co.immedia.alchemy.subscriptions.ui.bottomsheets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.listeners.OnDismissDialogListener;

/**
 * Offers the subscription that premium content needs; its listener hears when it is dismissed.
 */
public class SubscriptionPurchaseBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "SubscriptionPurchaseBottomSheet";

    /**
     * Filled only by Builder.show; null when no listener was given.
     */
    private OnDismissDialogListener onDismissDialogListener;

    public static Builder newBuilder(AppCompatActivity activity) {
        return new Builder(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_subscription_purchase, container, false);
        view.findViewById(R.id.subscription_close).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs after the dialog fragment's own dismissal handling.
        super.onDismiss(dialog);
        if (onDismissDialogListener != null) {
            onDismissDialogListener.onDismiss();
        }
    }

    public static class Builder {
        private final AppCompatActivity activity;
        private OnDismissDialogListener onDismissDialogListener;

        Builder(AppCompatActivity activity) {
            this.activity = activity;
        }

        /**
         * Returns the builder so show can be chained after it.
         */
        public Builder setOnDismissDialogListener(OnDismissDialogListener listener) {
            onDismissDialogListener = listener;
            return this;
        }

        /**
         * Each call makes and shows a new sheet, so two calls put up two sheets.
         */
        public void show() {
            SubscriptionPurchaseBottomSheet sheet = new SubscriptionPurchaseBottomSheet();
            sheet.onDismissDialogListener = onDismissDialogListener;
            // The tag lets the fragment manager find the shown sheet by TAG.
            sheet.show(activity.getSupportFragmentManager(), TAG);
        }
    }
}
