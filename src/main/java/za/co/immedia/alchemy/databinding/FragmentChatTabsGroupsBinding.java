/*
 * Wraps the inflated fragment_chat_tabs_groups layout in an object that holds typed references to
 * six child views, three of which are stored as nested bindings of included layouts. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * pass an existing root straight to bind. bind looks each id up once, in a fixed order, and either
 * returns a fully populated instance or throws naming the first id it could not find. As a result
 * no field of a constructed instance is ever null.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import za.co.immedia.alchemy.R;

public final class FragmentChatTabsGroupsBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class, so getRoot can return a ConstraintLayout
   * instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, because bind passes the included layout's root view
   * to that class's own bind before storing it.
   */
  @NonNull
  public final IncludeEmptyViewBinding emptyView;

  @NonNull
  public final IncludeEmptyViewMemberApplicationBinding emptyViewMember;

  @NonNull
  public final NewsDetailWidgetNoAccessBinding loginView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private FragmentChatTabsGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEmptyViewBinding emptyView,
      @NonNull IncludeEmptyViewMemberApplicationBinding emptyViewMember,
      @NonNull NewsDetailWidgetNoAccessBinding loginView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewMember = emptyViewMember;
    this.loginView = loginView;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static FragmentChatTabsGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. parent is passed only so the root gets layout
   * params that suit it, and addView then attaches when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentChatTabsGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_tabs_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches below the root and not the root
   * itself. The final cast means a root of another class fails with ClassCastException even when
   * every id is present.
   */
  @NonNull
  public static FragmentChatTabsGroupsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The include is bound at this point, before any of the later ids are checked.
      IncludeEmptyViewBinding binding_emptyView = IncludeEmptyViewBinding.bind(emptyView);

      id = R.id.empty_view_member;
      View emptyViewMember = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMember == null) {
        break missingId;
      }
      IncludeEmptyViewMemberApplicationBinding binding_emptyViewMember = IncludeEmptyViewMemberApplicationBinding.bind(emptyViewMember);

      id = R.id.login_view;
      View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }
      NewsDetailWidgetNoAccessBinding binding_loginView = NewsDetailWidgetNoAccessBinding.bind(loginView);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentChatTabsGroupsBinding((ConstraintLayout) rootView, binding_emptyView,
          binding_emptyViewMember, binding_loginView, swipeRefresh, tabLayout, viewPager);
    }
    // Only the first missing id is reported. For example, if empty_view and empty_view_member
    // exist but login_view does not, id still holds R.id.login_view, the message ends in a name of
    // the form package:id/login_view, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
