/*
 * Tints a drawable with one solid color. SRC_IN keeps the drawable's shape and alpha but replaces
 * its colors with the given one. A null drawable is ignored.
 */
package za.co.immedia.alchemy.utils.ui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Tints drawables.
 */
public final class ColorFilterUtil {

    private ColorFilterUtil() {
    }

    public static void setColorFilter(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }
}
