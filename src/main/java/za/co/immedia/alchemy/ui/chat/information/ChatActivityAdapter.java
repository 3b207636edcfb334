/*
 * Builds the pager pages for one chat group. A joined group gets numOfTabs pages, with position 1
 * as the information page and every other position as the chat. An unjoined group gets a single
 * information page. Every page receives the same extras bundle as its arguments.
 */
package za.co.immedia.alchemy.ui.chat.information;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import za.co.immedia.alchemy.R;

/**
 * The pages of a chat group: its chat and its information; a group the user has not joined shows only its
 * information, where it can be joined.
 */
public class ChatActivityAdapter extends FragmentPagerAdapter {

    private final int numOfTabs;
    private final boolean notJoined;
    private final Context context;
    private final Bundle extras;

    public ChatActivityAdapter(FragmentManager fragmentManager, int numOfTabs, boolean notJoined, Context context, Bundle extras) {
        // With this behaviour only the page on screen is resumed, and the others stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
        this.notJoined = notJoined;
        this.context = context;
        this.extras = extras;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = notJoined || position == 1 ? new InformationFragment() : new ChatFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public int getCount() {
        // notJoined overrides numOfTabs, e.g. numOfTabs 2 still gives 1 page for an unjoined
        // group.
        return notJoined ? 1 : numOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title uses the same condition as getItem, so each title matches its page.
        return context.getString(notJoined || position == 1 ? R.string.chat_tab_information : R.string.chat_tab_chat);
    }
}
