/*
 * Wraps a poll-results layout whose root LinearLayout also serves as the background, plus a single
 * PollProgressbar child. The inflate overloads inflate the layout, optionally add it to a parent,
 * and then call bind. bind throws NullPointerException with the resource name when the progress
 * bar id is absent.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.commonresourcekit.component.chips.progressbar.PollProgressbar;
import za.co.immedia.smartbillboards.R;

public final class LayoutPollResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself under a second name, not a separate child; it and rootView always refer
   * to one object.
   */
  @NonNull
  public final LinearLayout pollResultsBackground;

  @NonNull
  public final PollProgressbar topPollResult;

  private LayoutPollResultsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pollResultsBackground, @NonNull PollProgressbar topPollResult) {
    this.rootView = rootView;
    this.pollResultsBackground = pollResultsBackground;
    this.topPollResult = topPollResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPollResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPollResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_poll_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPollResultsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before the progress bar is searched for.
    LinearLayout pollResultsBackground = (LinearLayout) rootView;

    int id;
    missingId: {
      // The only required child; if it is absent, id still holds top_poll_result when the
      // exception below is built.
      id = R.id.top_poll_result;
      PollProgressbar topPollResult = ViewBindings.findChildViewById(rootView, id);
      if (topPollResult == null) {
        break missingId;
      }

      return new LayoutPollResultsBinding((LinearLayout) rootView, pollResultsBackground,
          topPollResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
