package za.co.immedia.alchemy.ui.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.databinding.CustomTabBinding;
import za.co.immedia.alchemy.databinding.FragmentChatTabsGroupsBinding;
import za.co.immedia.alchemy.ui.base.BaseFragment;
import za.co.immedia.alchemy.ui.chat.interfaces.IndicatorDot;

/**
 * The messages tab: a page of conversations (the OneOnOne groups) and a page of chat groups, each tab with
 * a dot while its page holds unread messages.
 */
public class ChatGroupsTabsFragment extends BaseFragment implements IndicatorDot {

    private FragmentChatTabsGroupsBinding binding;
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
        binding.swipeRefresh.setEnabled(false);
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
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        int[] titles = {R.string.chat_tab_conversations, R.string.chat_tab_groups};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = CustomTabBinding.inflate(getLayoutInflater());
            tabs[i].textViewTab.setText(titles[i]);
            binding.tabLayout.getTabAt(i).setCustomView(tabs[i].getRoot());
        }
    }

    @Override
    public void hasUnreadGroup(boolean isConversation, int unreadCount) {
        tabs[isConversation ? 0 : 1].textViewTabDot.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }
}
