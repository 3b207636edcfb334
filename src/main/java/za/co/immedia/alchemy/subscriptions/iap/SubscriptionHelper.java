package za.co.immedia.alchemy.subscriptions.iap;

import android.app.Activity;

/**
 * Whether the user holds a subscription, as the store (Google Play billing) says.
 */
public class SubscriptionHelper {

    public interface SubscriptionCallback {
        void onResult(boolean hasSubscribed);
    }

    private static SubscriptionHelper instance;

    public static SubscriptionHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new SubscriptionHelper();
        }
        return instance;
    }

    public boolean isSubscribed() {
        return PlayBillingStandIn.hasActiveSubscription();
    }

    /** Asks the store and tells callback whether the user has subscribed. */
    public static void checkSubscription(Activity activity, SubscriptionCallback callback) {
        callback.onResult(getInstance(activity).isSubscribed());
    }
}
