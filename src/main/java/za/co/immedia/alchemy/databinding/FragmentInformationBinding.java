/*
 * Binds fragment_information, whose root is an ExtendedScrollView, and exposes a join button, a
 * thumbnail card with its image, a title text view and a WebView as public final fields. Both
 * inflate variants end in bind. bind looks up the five ids in order and builds the object only
 * when every one of them resolves. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.ExtendedScrollView;

public final class FragmentInformationBinding implements ViewBinding {
  /**
   * Private and typed as ExtendedScrollView, so getRoot returns that class rather than View.
   */
  @NonNull
  private final ExtendedScrollView rootView;

  @NonNull
  public final Button joinGroupButton;

  @NonNull
  public final MaterialCardView thumbnailContainer;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final EmojiconTextView titleTextView;

  @NonNull
  public final WebView wvInfo;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private FragmentInformationBinding(@NonNull ExtendedScrollView rootView,
      @NonNull Button joinGroupButton, @NonNull MaterialCardView thumbnailContainer,
      @NonNull ImageView thumbnailImageView, @NonNull EmojiconTextView titleTextView,
      @NonNull WebView wvInfo) {
    this.rootView = rootView;
    this.joinGroupButton = joinGroupButton;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.wvInfo = wvInfo;
  }

  @Override
  @NonNull
  public ExtendedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, the addView
    // call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below decides which id the exception names when several are missing.
   */
  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.join_group_button;
      Button joinGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupButton == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      MaterialCardView thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      // Searched from the root rather than inside thumbnailContainer, so it is found wherever it
      // sits below the root.
      id = R.id.thumbnail_image_view;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      EmojiconTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wv_info;
      WebView wvInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an ExtendedScrollView.
      return new FragmentInformationBinding((ExtendedScrollView) rootView, joinGroupButton,
          thumbnailContainer, thumbnailImageView, titleTextView, wvInfo);
    }
    // For example, with join_group_button and thumbnail_container present but thumbnail_image_view
    // absent, the message names thumbnail_image_view, and title_text_view and wv_info are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
