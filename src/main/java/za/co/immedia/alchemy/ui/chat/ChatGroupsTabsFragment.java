/*
 * Signed out, onViewCreated hides the tabs and refresh and shows a sign-in prompt that opens
 * LoginActivity with the messages tab selected. Signed in, a FragmentPagerAdapter supplies two
 * ChatGroupsFragment pages, and each tab gets a custom view with a dot. A pull asks each page's
 * presenter to fetch its group types again. The search text shared through SharedViewModel is
 * saved and passed to each page, and hasUnreadGroup shows or hides a tab's dot.
 */
package za.co.immedia.alchemy.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.databinding.CustomTabBinding;
import za.co.immedia.alchemy.databinding.FragmentChatTabsGroupsBinding;
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl;
import za.co.immedia.alchemy.mix.viewmodels.SharedViewModel;
import za.co.immedia.alchemy.ui.base.BaseFragment;
import za.co.immedia.alchemy.ui.chat.interfaces.IndicatorDot;
import za.co.immedia.alchemy.ui.login.LoginActivity;
import za.co.immedia.helperkit.utils.Settings;

/**
 * The messages tab: a page of conversations (the OneOnOne groups) and a page of chat groups, each tab with
 * a dot while its page holds unread messages. Signed out, it offers to sign in instead. A pull fetches the
 * pages again, and the home screen's search filters them.
 */
public class ChatGroupsTabsFragment extends BaseFragment implements IndicatorDot {

    private FragmentChatTabsGroupsBinding binding;
    /**
     * Its length, 2, is also the pager's page count and must match the titles array.
     */
    private final CustomTabBinding[] tabs = new CustomTabBinding[2];

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChatTabsGroupsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checked only when the view is created; signing in later shows the tabs only once the
        // view is made again.
        if (!new UserAccountInteractorImpl(requireContext()).isUserSignedIn()) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.loginView.getRoot().setVisibility(View.VISIBLE);
            binding.loginView.signInButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), LoginActivity.class)
                    .putExtra(LoginActivity.SELECTED_TAB, R.id.navigation_messages)));
            // Leaves before the pager and the search observer are set, so signed out no search is
            // observed.
            return;
        }
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Each page the child fragment manager holds now gets the same callback that stops the
            // spinner; the cast needs every child fragment to be a ChatGroupsFragment.
            for (Fragment page : getChildFragmentManager().getFragments()) {
                ((ChatGroupsFragment) page).chatGroupsPresenter.fetchChatGroupsByTypes(
                        page.requireArguments().getStringArrayList(ChatGroupsFragment.GROUP_TYPES),
                        () -> binding.swipeRefresh.setRefreshing(false));
            }
        });
        // With this behaviour only the visible page reaches RESUMED; the other stops at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return ChatGroupsFragment.newInstance(true, new ArrayList<>(Arrays.asList("OneOnOne")));
                }
                return ChatGroupsFragment.newInstance(false, new ArrayList<>(Arrays.asList("ChatGroup", "ReadOnlyChatGroup")));
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        // setupWithViewPager makes the tabs from the adapter, so getTabAt below must follow it.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        int[] titles = {R.string.chat_tab_conversations, R.string.chat_tab_groups};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = CustomTabBinding.inflate(getLayoutInflater());
            tabs[i].textViewTab.setText(titles[i]);
            binding.tabLayout.getTabAt(i).setCustomView(tabs[i].getRoot());
        }
        // Observed on the activity's SharedViewModel for the view's lifetime; LiveData hands over
        // its latest value at once, so an earlier search applies here too.
        new ViewModelProvider(requireActivity()).get(SharedViewModel.class).getSearchText().observe(getViewLifecycleOwner(), this::search);
    }

    /**
     * Keeps the word for the pages' next resume and filters the pages shown now.
     */
    private void search(String word) {
        new Settings(requireContext()).setString("group_chat_search_word", word);
        for (Fragment page : getChildFragmentManager().getFragments()) {
            ((ChatGroupsFragment) page).searchChatGroups(word);
        }
    }

    @Override
    public void hasUnreadGroup(boolean isConversation, int unreadCount) {
        // hasUnreadGroup(false, 3) shows the Groups tab's dot, and a count of 0 hides it. tabs is
        // filled only on the signed-in path of onViewCreated, so an earlier call finds a null
        // entry.
        tabs[isConversation ? 0 : 1].textViewTabDot.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }
}
