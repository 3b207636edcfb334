/*
 * Holds the page indicator layout's three TextView children and its ConstraintLayout root, so
 * callers can set text on them directly. inflate builds the tree and hands it to bind, which looks
 * up current_page, page_separator and total_pages in that order. bind returns a holder only if all
 * three exist; otherwise it throws with the resource name of the first missing id.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.smartbillboards.R;

public final class ViewPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three fields are TextViews found by id, so the layout decides which is which; the holder
   * adds no formatting of its own.
   */
  @NonNull
  public final TextView currentPage;

  @NonNull
  public final TextView pageSeparator;

  @NonNull
  public final TextView totalPages;

  private ViewPageIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPage, @NonNull TextView pageSeparator, @NonNull TextView totalPages) {
    this.rootView = rootView;
    this.currentPage = currentPage;
    this.pageSeparator = pageSeparator;
    this.totalPages = totalPages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout parameters.
    // The parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageIndicatorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.current_page;
      TextView currentPage = ViewBindings.findChildViewById(rootView, id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.page_separator;
      TextView pageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pageSeparator == null) {
        break missingId;
      }

      id = R.id.total_pages;
      TextView totalPages = ViewBindings.findChildViewById(rootView, id);
      if (totalPages == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ViewPageIndicatorBinding((ConstraintLayout) rootView, currentPage, pageSeparator,
          totalPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
