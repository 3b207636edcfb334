/*
 * Binds fragment_on_demand_audio_video_list, whose root is a RelativeLayout, to typed references
 * for six views. These are an empty-state container and placeholder, a feed list, a loading
 * indicator, a tap-refresh view and a scroll view. Both inflate methods produce the root and pass
 * it to bind. bind resolves the six ids in order and throws on the first one that is missing, so
 * every field of a returned instance is set.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.PlaceholderView;
import za.co.immedia.alchemy.ui.components.TapRefreshView;
import za.co.immedia.alchemy.ui.components.recyclerview.RecyclerListView;

public final class FragmentOnDemandAudioVideoListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the concrete root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout found below the root, separate from the RelativeLayout root itself.
   */
  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final PlaceholderView emptyView;

  @NonNull
  public final RecyclerListView feedRecyclerView;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final TapRefreshView refreshView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so bind is the only caller, and it reaches this only after every lookup has returned
   * a view.
   */
  private FragmentOnDemandAudioVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout emptyContainer, @NonNull PlaceholderView emptyView,
      @NonNull RecyclerListView feedRecyclerView,
      @NonNull LinearProgressIndicator loadingIndicator, @NonNull TapRefreshView refreshView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyView = emptyView;
    this.feedRecyclerView = feedRecyclerView;
    this.loadingIndicator = loadingIndicator;
    this.refreshView = refreshView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root is detached.
   */
  @NonNull
  public static FragmentOnDemandAudioVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater. If attachToParent is true, the addView call
   * attaches the root and parent must be non-null.
   */
  @NonNull
  public static FragmentOnDemandAudioVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_demand_audio_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are tried in the order below, and the first null ends the block with that id kept.
   */
  @NonNull
  public static FragmentOnDemandAudioVideoListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      PlaceholderView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.feed_recycler_view;
      RecyclerListView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      LinearProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      TapRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // all six children exist.
      return new FragmentOnDemandAudioVideoListBinding((RelativeLayout) rootView, emptyContainer,
          emptyView, feedRecyclerView, loadingIndicator, refreshView, scrollView);
    }
    // For example, if empty_container, empty_view and feed_recycler_view exist but
    // loading_indicator does not, the message ends in a name of the form
    // package:id/loading_indicator, and refresh_view and scroll_view are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
