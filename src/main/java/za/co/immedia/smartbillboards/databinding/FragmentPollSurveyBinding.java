/*
 * Wraps the poll-survey screen's view tree in a holder of typed, final references, so callers
 * reach each widget without doing their own lookups. Both inflate overloads build the tree from
 * R.layout.fragment_poll_survey and pass its root to bind. bind finds each required child by id
 * and wraps each included sub-layout in its own binding type. It then either returns a fully
 * populated instance or throws, naming the first id it could not find.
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

public final class FragmentPollSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InteractionButton actionButton;

  @NonNull
  public final ViewBillboardImageBinding billboard;

  @NonNull
  public final ConstraintLayout billboardBackground;

  @NonNull
  public final LinearLayout btnLearnMore;

  @NonNull
  public final ViewConfettiBurstBinding confettiBurst;

  @NonNull
  public final LayoutPollResultsBinding pollResults;

  @NonNull
  public final ProgressBar pollResultsLoadingIndicator;

  private FragmentPollSurveyBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPollSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, LayoutInflater has nothing to resolve the root's layout_
    // attributes against. Use the three-argument form when the tree will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and then added by hand. This way root is the layout's
    // own top view, not the parent that LayoutInflater returns when it attaches. If attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_poll_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollSurveyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below. The block's last
    // statement returns, so reaching the code after it always means a view was missing.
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
      ViewBillboardImageBinding binding_billboard = ViewBillboardImageBinding.bind(billboard);

      // The root view fills the billboardBackground role, so it is cast rather than searched for,
      // because findChildViewById looks only below the root. This field and rootView are therefore
      // the same object. A root that is not a ConstraintLayout throws ClassCastException here.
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
      ViewConfettiBurstBinding binding_confettiBurst = ViewConfettiBurstBinding.bind(confettiBurst);

      id = R.id.poll_results;
      View pollResults = ViewBindings.findChildViewById(rootView, id);
      if (pollResults == null) {
        break missingId;
      }
      LayoutPollResultsBinding binding_pollResults = LayoutPollResultsBinding.bind(pollResults);

      id = R.id.poll_results_loading_indicator;
      ProgressBar pollResultsLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pollResultsLoadingIndicator == null) {
        break missingId;
      }

      return new FragmentPollSurveyBinding((ConstraintLayout) rootView, actionButton,
          binding_billboard, billboardBackground, btnLearnMore, binding_confettiBurst,
          binding_pollResults, pollResultsLoadingIndicator);
    }
    // For example, if action_button and billboard are found but btnLearnMore is not, id still
    // holds R.id.btnLearnMore. The message then ends with a name of the form
    // package:id/btnLearnMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
