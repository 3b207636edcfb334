/*
 * Gives typed access to the fragment_forward_group layout: its root LinearLayout, a RecyclerView
 * and a TextView. Both inflate overloads, and any caller holding an existing root, end in bind.
 * bind finds each child by id and only then calls the private constructor, so a returned binding
 * never holds a null view.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.alchemy.R;

/**
 * Binding for fragment_forward_group, the list of groups to forward a message to and its
 * no-results text.
 */
public final class FragmentForwardGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView forwardRecyclerview;

  @NonNull
  public final TextView noResultsView;

  private FragmentForwardGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView forwardRecyclerview, @NonNull TextView noResultsView) {
    this.rootView = rootView;
    this.forwardRecyclerview = forwardRecyclerview;
    this.noResultsView = noResultsView;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForwardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForwardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the call returns the layout root rather
    // than the parent, while the parent still supplies layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forward_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForwardGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing view and skips
    // the lookups after it.
    missingId: {
      id = R.id.forward_recyclerview;
      RecyclerView forwardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (forwardRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_results_view;
      TextView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      return new FragmentForwardGroupBinding((LinearLayout) rootView, forwardRecyclerview,
          noResultsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
