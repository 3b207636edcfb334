/*
 * Replacement for PollProgressbar of the unavailable library za.co.immedia.commonresourcekit: a
 * horizontal bar that shows a poll result as its progress, the share of votes out of 100.
 */
package za.co.immedia.commonresourcekit.component.chips.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class PollProgressbar extends ProgressBar {

    public PollProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
