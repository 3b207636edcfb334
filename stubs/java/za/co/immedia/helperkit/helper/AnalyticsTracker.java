/*
 * Stand-in for the maker's helperkit AnalyticsTracker (not to be had): the screens only hold one; it
 * records nothing.
 */
package za.co.immedia.helperkit.helper;

import android.content.Context;

public class AnalyticsTracker {

    public AnalyticsTracker(Context context) {
    }
}
