/*
 * Holds the poll result layout: a LinearLayout root plus a left label, a right label, a plain View
 * under the progress id and a ConstraintLayout under progress_bar_total. inflate builds the tree
 * and passes it to bind, which looks up four children by id. bind reuses the root as the progress
 * background, so one view fills both the root and progressBackground. A missing id throws naming
 * the first one that failed.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.smartbillboards.R;

public final class ViewPollResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftLabel;

  /**
   * Typed only as View, so any view class under the progress id is accepted and no cast can fail
   * for it.
   */
  @NonNull
  public final View progress;

  /**
   * Always the same object as the root returned by getRoot, because bind sets both from one view.
   */
  @NonNull
  public final LinearLayout progressBackground;

  @NonNull
  public final ConstraintLayout progressBarTotal;

  @NonNull
  public final TextView rightLabel;

  private ViewPollResultBinding(@NonNull LinearLayout rootView, @NonNull TextView leftLabel,
      @NonNull View progress, @NonNull LinearLayout progressBackground,
      @NonNull ConstraintLayout progressBarTotal, @NonNull TextView rightLabel) {
    this.rootView = rootView;
    this.leftLabel = leftLabel;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressBarTotal = progressBarTotal;
    this.rightLabel = rightLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPollResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends layout parameters, and attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_poll_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPollResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.left_label;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself is the progress background.
      LinearLayout progressBackground = (LinearLayout) rootView;

      id = R.id.progress_bar_total;
      ConstraintLayout progressBarTotal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTotal == null) {
        break missingId;
      }

      id = R.id.right_label;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      // This cast and the earlier one read the same root, so it must be a LinearLayout. Any other
      // root type throws ClassCastException at the earlier cast, before progress_bar_total is
      // looked up.
      return new ViewPollResultBinding((LinearLayout) rootView, leftLabel, progress,
          progressBackground, progressBarTotal, rightLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
