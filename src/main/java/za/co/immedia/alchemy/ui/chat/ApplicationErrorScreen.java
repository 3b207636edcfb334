package za.co.immedia.alchemy.ui.chat;

import za.co.immedia.alchemy.R;

/**
 * The error screen of the chat groups list, made from an error message "reason:text". An empty reason means
 * the user must sign in again; any other reason concerns the user's membership application, which the user
 * can query by email.
 */
public class ApplicationErrorScreen {

    private final String reason;
    private final String errorMessage;

    public ApplicationErrorScreen(String error) {
        int colon = error.indexOf(':');
        reason = error.substring(0, colon).trim();
        errorMessage = error.substring(colon + 1).trim();
    }

    public int getErrorIcon() {
        return reason.isEmpty() ? R.drawable.ic_error_sign_in : R.drawable.ic_error_membership;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getButtonText() {
        return reason.isEmpty() ? "Sign in" : "Email us";
    }

    public String getEmailBodyText() {
        return "My membership application (" + reason + "): " + errorMessage;
    }
}
