/*
 * Stand-in for Google Play billing (not to be had here): the store's answer whether the user holds an active
 * subscription. It answers unpaid; only the tests' own code sets the field to paid.
 */
package za.co.immedia.alchemy.subscriptions.iap;

public final class PlayBillingStandIn {

    private static boolean subscribed;

    private PlayBillingStandIn() {
    }

    public static boolean hasActiveSubscription() {
        return subscribed;
    }
}
