/*
 * Replacement for ChipLayout of the unavailable library za.co.immedia.commonresourcekit: a layout
 * of chips that wraps them onto as many rows as they need.
 */
package za.co.immedia.commonresourcekit.component.chips;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.ChipGroup;

public class ChipLayout extends ChipGroup {

    public ChipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
