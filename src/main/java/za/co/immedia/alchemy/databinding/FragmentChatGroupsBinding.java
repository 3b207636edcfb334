/*
 * Binds the fragment_chat_groups layout: a RelativeLayout root holding an ad container, a nested
 * empty-view binding, a no-results text and a RecyclerListView. inflate creates the tree, attaches
 * it when asked and delegates to bind. bind resolves the four ids in order, building
 * IncludeEmptyViewMemberApplicationBinding from the view found under empty_view. It returns the
 * finished binding or throws a NullPointerException naming the first missing id.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.recyclerview.RecyclerListView;

/**
 * Fields are final and set only through bind; emptyView is a nested binding, not a view.
 */
public final class FragmentChatGroupsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final IncludeEmptyViewMemberApplicationBinding emptyView;

  @NonNull
  public final TextView noResultsView;

  @NonNull
  public final RecyclerListView recyclerView;

  private FragmentChatGroupsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull IncludeEmptyViewMemberApplicationBinding emptyView,
      @NonNull TextView noResultsView, @NonNull RecyclerListView recyclerView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.emptyView = emptyView;
    this.noResultsView = noResultsView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout root is what bind receives. A requested
    // attachment then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_chat_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatGroupsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id still set to it. If ad_view_container and
    // empty_view exist but no_results_view does not, the message names no_results_view.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Built only from a non-null view. Any failure inside the nested bind propagates out of this
      // method instead of reaching the missing-view message below.
      IncludeEmptyViewMemberApplicationBinding binding_emptyView = IncludeEmptyViewMemberApplicationBinding.bind(emptyView);

      id = R.id.no_results_view;
      TextView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view of a class other than RecyclerListView under recycler_view throws
      // ClassCastException at this assignment.
      RecyclerListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed.
      return new FragmentChatGroupsBinding((RelativeLayout) rootView, adViewContainer,
          binding_emptyView, noResultsView, recyclerView);
    }
    // Only breaks lead here, so id is always the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
