/*
 * Maps the include_empty_view_member_application layout to typed fields for a Button, two
 * TextViews and an ImageView under a LinearLayout root. inflate builds the view tree and hands it
 * to bind. bind finds the four children by id and throws if any is absent, so a returned binding
 * holds all four.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.alchemy.R;

/**
 * Binding for include_empty_view_member_application, the error panel of the chat and mix screens:
 * a status icon, an error message, a pull-to-refresh hint and an action button.
 */
public final class IncludeEmptyViewMemberApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView pullToRefreshTextView;

  @NonNull
  public final ImageView statusIconImageView;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field has
   * passed its null check.
   */
  private IncludeEmptyViewMemberApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull TextView errorTextView,
      @NonNull TextView pullToRefreshTextView, @NonNull ImageView statusIconImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.errorTextView = errorTextView;
    this.pullToRefreshTextView = pullToRefreshTextView;
    this.statusIconImageView = statusIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyViewMemberApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyViewMemberApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes inflate return the layout root while the parent lends it
    // layout params; addView attaches it afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_empty_view_member_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyViewMemberApplicationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is set before each one. Example: if error_text_view
    // is absent, action_button is found, the second lookup returns null, the break skips the last
    // two lookups, and the message names error_text_view.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text_view;
      TextView pullToRefreshTextView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshTextView == null) {
        break missingId;
      }

      id = R.id.status_icon_image_view;
      ImageView statusIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new IncludeEmptyViewMemberApplicationBinding((LinearLayout) rootView, actionButton,
          errorTextView, pullToRefreshTextView, statusIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
