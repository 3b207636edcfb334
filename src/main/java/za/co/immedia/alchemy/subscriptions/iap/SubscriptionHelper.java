package za.co.immedia.alchemy.subscriptions.iap;

import android.app.Activity;

/**
 * Whether the user holds a subscription, as the store says.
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
        return false;
    }

    public static void checkSubscription(Activity activity, SubscriptionCallback callback) {
    }
}
