/*
 * Binds the fragment_competition_survey layout: an action button, a learn-more row, a loading
 * ProgressBar, three included layouts (billboard, confetti burst, poll results) and the root,
 * which also serves as billboardBackground. inflate creates the tree and calls bind. bind looks up
 * the direct children in a fixed order and delegates each included layout to its own binding
 * class's bind. If a direct child is missing, a NullPointerException names the first one absent,
 * and no holder is built.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.smartbillboards.R;
import za.co.immedia.smartbillboards.components.InteractionButton;

public final class FragmentCompetitionSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InteractionButton actionButton;

  @NonNull
  public final ViewBillboardImageBinding billboard;

  @NonNull
  public final ConstraintLayout billboardBackground;

  /**
   * A LinearLayout found under the btnLearnMore ID; unlike the other IDs this one is camel case,
   * and bind looks it up as written.
   */
  @NonNull
  public final LinearLayout btnLearnMore;

  @NonNull
  public final ViewConfettiBurstBinding confettiBurst;

  /**
   * Nested binding for the included poll results layout, whose inner views are reached through it.
   */
  @NonNull
  public final LayoutPollResultsBinding pollResults;

  /**
   * Separate ProgressBar in this layout, outside the poll results include.
   */
  @NonNull
  public final ProgressBar pollResultsLoadingIndicator;

  private FragmentCompetitionSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull InteractionButton actionButton, @NonNull ViewBillboardImageBinding billboard,
      @NonNull ConstraintLayout billboardBackground, @NonNull LinearLayout btnLearnMore,
      @NonNull ViewConfettiBurstBinding confettiBurst,
      @NonNull LayoutPollResultsBinding pollResults,
      @NonNull ProgressBar pollResultsLoadingIndicator) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.billboard = billboard;
    this.billboardBackground = billboardBackground;
    this.btnLearnMore = btnLearnMore;
    this.confettiBurst = confettiBurst;
    this.pollResults = pollResults;
    this.pollResultsLoadingIndicator = pollResultsLoadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the value handed to bind is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_competition_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the missing ID; for example, without the poll
    // results include the message ends in id/poll_results.
    missingId: {
      id = R.id.action_button;
      InteractionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.billboard;
      View billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }
      // Delegates the included billboard's inner lookups to its own bind; any exception from that
      // call passes through uncaught.
      ViewBillboardImageBinding billboardBinding = ViewBillboardImageBinding.bind(billboard);

      // Not looked up: the root doubles as the background, so this and getRoot share one object.
      ConstraintLayout billboardBackground = (ConstraintLayout) rootView;

      id = R.id.btnLearnMore;
      LinearLayout btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.confetti_burst;
      View confettiBurst = ViewBindings.findChildViewById(rootView, id);
      if (confettiBurst == null) {
        break missingId;
      }
      // Bound only after the include itself is found, so an absent include reports confetti_burst
      // and not an inner ID.
      ViewConfettiBurstBinding confettiBurstBinding = ViewConfettiBurstBinding.bind(confettiBurst);

      id = R.id.poll_results;
      View pollResults = ViewBindings.findChildViewById(rootView, id);
      if (pollResults == null) {
        break missingId;
      }
      // Same pattern for the poll results include: find the include as a View, then let its own
      // binding class resolve what is inside.
      LayoutPollResultsBinding pollResultsBinding = LayoutPollResultsBinding.bind(pollResults);

      id = R.id.poll_results_loading_indicator;
      ProgressBar pollResultsLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pollResultsLoadingIndicator == null) {
        break missingId;
      }

      // Built only once all five lookups and three nested binds have succeeded; a root that is not
      // a ConstraintLayout fails here on the cast.
      return new FragmentCompetitionSurveyBinding((ConstraintLayout) rootView, actionButton,
          billboardBinding, billboardBackground, btnLearnMore, confettiBurstBinding,
          pollResultsBinding, pollResultsLoadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
