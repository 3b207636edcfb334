package za.co.immedia.alchemy.utils.date;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the app shows them.
 */
public final class DateFormatHelper {

    private DateFormatHelper() {
    }

    /**
     * How long ago an ISO 8601 UTC time ("2026-12-01T08:00:00Z") was, e.g. "2 days ago"; empty when there is none.
     */
    public static String getTimeAgoString(Context context, String isoDate) {
        if (isoDate == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(isoDate);
            return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException e) {
            return "";
        }
    }
}
