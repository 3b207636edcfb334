/*
 * Stand-in for Google Play billing (not to be had here): the store's answer whether the user holds an active
 * subscription. It answers unpaid; only tests set it paid, with setSubscribed.
 */
package za.co.immedia.alchemy.subscriptions.iap;

public final class PlayBillingStandIn {

    private static boolean subscribed;

    private PlayBillingStandIn() {
    }

    public static boolean hasActiveSubscription() {
        return subscribed;
    }

    /** For tests only. */
    public static void setSubscribed(boolean value) {
        subscribed = value;
    }
}
