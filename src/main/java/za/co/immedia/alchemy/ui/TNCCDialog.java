/*
 * show inflates the dialog's view, fills the email field and wires the four policy links to the
 * listener. It then shows an AlertDialog that back and outside taps cannot cancel, so it closes
 * only through accept or deny. Accept passes the current UTC time and the field's text; deny calls
 * onDeny.
 */
package za.co.immedia.alchemy.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import za.co.immedia.alchemy.R;

/**
 * Asks the user to accept the updated terms: shows the four policies' links and the user's email, which the
 * user may correct before accepting.
 */
public class TNCCDialog {

    /** What the user chose in the dialog. */
    public interface TNCDialogListener {
        /**
         * email is the field's text when accept is pressed, which may differ from the email given
         * to the constructor.
         */
        void onAccept(String currentTimeStamp, String email);

        void onDeny();

        void showPrivacyPolicy();

        void showCommunityGuidelines();

        void showEula();

        void showTermsAndConditions();
    }

    private final String email;
    private final Context context;
    private final TNCDialogListener listener;

    public TNCCDialog(String email, Context context, TNCDialogListener listener) {
        this.email = email;
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        // Inflated with no parent; setView places it in the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tncc, null);
        EditText emailEditText = view.findViewById(R.id.tncc_email);
        emailEditText.setText(email);
        view.findViewById(R.id.tncc_terms).setOnClickListener(v -> listener.showTermsAndConditions());
        view.findViewById(R.id.tncc_privacy).setOnClickListener(v -> listener.showPrivacyPolicy());
        view.findViewById(R.id.tncc_guidelines).setOnClickListener(v -> listener.showCommunityGuidelines());
        view.findViewById(R.id.tncc_eula).setOnClickListener(v -> listener.showEula());
        new AlertDialog.Builder(context)
                .setTitle(R.string.tncc_title)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(R.string.tncc_accept, (dialog, which) -> {
                    // Locale.US keeps the digits ASCII whatever the device's language.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                    // The Z in the pattern is a literal letter, so the zone must be UTC for the
                    // text to hold.
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    listener.onAccept(format.format(new Date()), emailEditText.getText().toString());
                })
                .setNegativeButton(R.string.tncc_deny, (dialog, which) -> listener.onDeny())
                .show();
    }
}
