/*
 * A frame holding a centred spinner and a centred message, and each state method shows exactly one
 * of them. It starts in the fetching state with the spinner visible.
 */
package za.co.immedia.alchemy.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stands in for a list's content while there is none: a progress spinner while content is being
 * fetched, or a message when nothing was found.
 */
public class PlaceholderView extends FrameLayout {

    private final ProgressBar progressBar;
    private final TextView messageTextView;

    public PlaceholderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageTextView = new TextView(context);
        messageTextView.setGravity(Gravity.CENTER);
        messageTextView.setVisibility(View.GONE);
        // The message spans the full width so that its centred gravity also centres multi-line
        // text.
        addView(messageTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setFetchingContent() {
        progressBar.setVisibility(View.VISIBLE);
        messageTextView.setVisibility(View.GONE);
    }

    /**
     * Hides the spinner even if no message text has been set, which leaves the view empty.
     */
    public void setNoResultsFound() {
        progressBar.setVisibility(View.GONE);
        messageTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only the text; the message becomes visible through setNoResultsFound.
     */
    public void setMessage(String message) {
        messageTextView.setText(message);
    }
}
