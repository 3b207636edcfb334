/*
 * Binds the news_detail_widget_no_access layout, exposing its root LinearLayout and one required
 * Button. Inflation and binding share one route through bind, which throws rather than return a
 * binding that lacks the button.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.alchemy.R;

/**
 * Binding for news_detail_widget_no_access, the no-access panel included in the chat tabs screen.
 */
public final class NewsDetailWidgetNoAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button signInButton;

  private NewsDetailWidgetNoAccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button signInButton) {
    this.rootView = rootView;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailWidgetNoAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailWidgetNoAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root itself is returned, while the parent still
    // supplies layout params; addView attaches the root when asked, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.news_detail_widget_no_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailWidgetNoAccessBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure always reports sign_in_button; the cast below also requires
    // the root to be a LinearLayout.
    missingId: {
      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      return new NewsDetailWidgetNoAccessBinding((LinearLayout) rootView, signInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
