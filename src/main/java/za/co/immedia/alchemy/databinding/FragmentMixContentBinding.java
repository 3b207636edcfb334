/*
 * Binds fragment_mix_content, whose root is a FrameLayout, to typed references for eleven views.
 * These are an empty-state container with a placeholder, four RecyclerListView lists, a trending
 * header text, a loading indicator, a tap-refresh view, a scroll view and an included sign-in
 * empty view. Both inflate methods create the tree and pass its root to bind. bind resolves the
 * ids in a fixed order, wraps sign_in_empty_view in its own binding class, and returns an instance
 * only when every id resolves; otherwise it throws naming the first one missing.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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

public final class FragmentMixContentBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout, and returned by getRoot with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Also a FrameLayout, but a different view from rootView, because the lookup searches only below
   * the root.
   */
  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final PlaceholderView emptyView;

  @NonNull
  public final RecyclerListView feedRecyclerView;

  @NonNull
  public final RecyclerListView feedTagRecyclerView;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final TapRefreshView refreshView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stored as a nested binding. bind wraps the found view before passing it to the constructor.
   */
  @NonNull
  public final IncludeEmptyViewMemberApplicationBinding signInEmptyView;

  @NonNull
  public final RecyclerListView trendTagRecyclerView;

  @NonNull
  public final TextView trendingHeader;

  @NonNull
  public final RecyclerListView trendingRecyclerView;

  /**
   * Four parameters share the RecyclerListView type, so the argument order in bind must match this
   * list. Swapping two of them would compile but leave fields pointing at the wrong lists.
   */
  private FragmentMixContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyContainer, @NonNull PlaceholderView emptyView,
      @NonNull RecyclerListView feedRecyclerView, @NonNull RecyclerListView feedTagRecyclerView,
      @NonNull LinearProgressIndicator loadingIndicator, @NonNull TapRefreshView refreshView,
      @NonNull NestedScrollView scrollView,
      @NonNull IncludeEmptyViewMemberApplicationBinding signInEmptyView,
      @NonNull RecyclerListView trendTagRecyclerView, @NonNull TextView trendingHeader,
      @NonNull RecyclerListView trendingRecyclerView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyView = emptyView;
    this.feedRecyclerView = feedRecyclerView;
    this.feedTagRecyclerView = feedTagRecyclerView;
    this.loadingIndicator = loadingIndicator;
    this.refreshView = refreshView;
    this.scrollView = scrollView;
    this.signInEmptyView = signInEmptyView;
    this.trendTagRecyclerView = trendTagRecyclerView;
    this.trendingHeader = trendingHeader;
    this.trendingRecyclerView = trendingRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMixContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. When attachToParent is true, addView does so and parent
   * must not be null.
   */
  @NonNull
  public static FragmentMixContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mix_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order below, which sets which id is reported when more than one is
   * missing.
   */
  @NonNull
  public static FragmentMixContentBinding bind(@NonNull View rootView) {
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

      id = R.id.feed_tag_recycler_view;
      RecyclerListView feedTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedTagRecyclerView == null) {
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

      id = R.id.sign_in_empty_view;
      // Fetched as a plain View and null-checked before wrapping, so the nested bind is never
      // handed null.
      View signInEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (signInEmptyView == null) {
        break missingId;
      }
      // The nested bind runs here, before the last three ids are checked.
      IncludeEmptyViewMemberApplicationBinding binding_signInEmptyView = IncludeEmptyViewMemberApplicationBinding.bind(signInEmptyView);

      id = R.id.trend_tag_recycler_view;
      RecyclerListView trendTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trendTagRecyclerView == null) {
        break missingId;
      }

      id = R.id.trending_header;
      TextView trendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (trendingHeader == null) {
        break missingId;
      }

      id = R.id.trending_recycler_view;
      RecyclerListView trendingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trendingRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentMixContentBinding((FrameLayout) rootView, emptyContainer, emptyView,
          feedRecyclerView, feedTagRecyclerView, loadingIndicator, refreshView, scrollView,
          binding_signInEmptyView, trendTagRecyclerView, trendingHeader, trendingRecyclerView);
    }
    // For example, if all views through sign_in_empty_view exist but trend_tag_recycler_view does
    // not, the message names trend_tag_recycler_view, and trending_header and
    // trending_recycler_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
