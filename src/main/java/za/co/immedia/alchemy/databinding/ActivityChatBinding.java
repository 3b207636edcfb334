/*
 * Inflates activity_chat and looks up the pager, loading indicator and tab layout among the root's
 * children by id. bind casts the root to LinearLayout. If any view is absent, it throws with that
 * id's resource name.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import za.co.immedia.alchemy.R;

/**
 * Binding for activity_chat.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager chatPager;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ViewPager chatPager,
      @NonNull ProgressBar loadingIndicator, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.chatPager = chatPager;
    this.loadingIndicator = loadingIndicator;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always gets the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves the missing view's id behind.
    // If only tab_layout is absent, the exception message names R.id.tab_layout.
    missingId: {
      id = R.id.chat_pager;
      ViewPager chatPager = ViewBindings.findChildViewById(rootView, id);
      if (chatPager == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, chatPager, loadingIndicator, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
