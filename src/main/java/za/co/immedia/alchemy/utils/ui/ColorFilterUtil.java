package za.co.immedia.alchemy.utils.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Tints drawables.
 */
public final class ColorFilterUtil {

    private ColorFilterUtil() {
    }

    /** Tints the drawable, if there is one, with color. */
    public static void setColorFilter(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
