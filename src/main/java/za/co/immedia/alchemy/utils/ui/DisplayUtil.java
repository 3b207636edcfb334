package za.co.immedia.alchemy.utils.ui;

import android.content.Context;

/**
 * Sizes on the screen.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /** The size of the dimension resource dimenId in pixels. */
    public static int dpToPx(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
