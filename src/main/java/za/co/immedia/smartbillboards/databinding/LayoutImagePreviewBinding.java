/*
 * Wraps the image-preview layout, whose root is a CoordinatorLayout, and holds typed references to
 * its toolbar, its RelativeLayout container and its BigImageView. Both inflate overloads end in
 * bind, and bind can also take a view that is already inflated. bind looks up each child once by
 * id and throws if one is absent, so every field of a returned binding is set.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;
import com.google.android.material.appbar.MaterialToolbar;

import za.co.immedia.smartbillboards.R;

public final class LayoutImagePreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar activityChatPreviewToolbar;

  @NonNull
  public final RelativeLayout activityImagePreview;

  @NonNull
  public final BigImageView activityImagePreviewBigImagePreview;

  /**
   * Holds the same object as rootView, because bind casts the root once for each of these two
   * fields, so clRoot and getRoot() return one view.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  private LayoutImagePreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar activityChatPreviewToolbar,
      @NonNull RelativeLayout activityImagePreview,
      @NonNull BigImageView activityImagePreviewBigImagePreview,
      @NonNull CoordinatorLayout clRoot) {
    this.rootView = rootView;
    this.activityChatPreviewToolbar = activityChatPreviewToolbar;
    this.activityImagePreview = activityImagePreview;
    this.activityImagePreviewBigImagePreview = activityImagePreviewBigImagePreview;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is wanted, so parent only supplies layout
    // parameters here. The root is then added to parent by hand, and in either case the returned
    // binding wraps the inflated root, not parent.
    View root = inflater.inflate(R.layout.layout_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so after a break it holds the id that failed. For
    // example, if the toolbar is found but activity_image_preview is not, the message names
    // activity_image_preview and the BigImageView is never searched for.
    missingId: {
      id = R.id.activity_chat_preview_toolbar;
      MaterialToolbar activityChatPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityChatPreviewToolbar == null) {
        break missingId;
      }

      id = R.id.activity_image_preview;
      RelativeLayout activityImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (activityImagePreview == null) {
        break missingId;
      }

      id = R.id.activity_image_preview_big_image_preview;
      BigImageView activityImagePreviewBigImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (activityImagePreviewBigImagePreview == null) {
        break missingId;
      }

      // This cast is unchecked: a root that is not a CoordinatorLayout throws ClassCastException
      // here, after all three children were found.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      return new LayoutImagePreviewBinding((CoordinatorLayout) rootView,
          activityChatPreviewToolbar, activityImagePreview, activityImagePreviewBigImagePreview,
          clRoot);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
