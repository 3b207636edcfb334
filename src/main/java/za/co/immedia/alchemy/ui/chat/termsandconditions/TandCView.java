package za.co.immedia.alchemy.ui.chat.termsandconditions;

import rx.subscriptions.CompositeSubscription;

/**
 * A screen that asks the user to accept updated terms.
 */
public interface TandCView {

    void showUpdateTermsAndConditions(String email);

    CompositeSubscription getCompositeSubscription();

    void showToast(String message);

    void stopLoadingIndicator();

    void startLoadingIndicator();

    void acceptedPolicies(boolean accepted);

    void goToHome();
}
