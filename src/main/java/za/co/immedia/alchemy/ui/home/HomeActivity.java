/*
 * Hosts the app's main screens. Each bottom navigation selection replaces frame_container with a
 * fresh screen and clears the back stack, while loadFragment stacks further screens over the
 * current one. A PlaybackFragment lives in playback_bar_container, whose visibility follows a
 * local broadcast that also sets showingPlaybackBar. The search menu action publishes submitted
 * text through the activity-scoped SharedViewModel and remembers it in searchQuery.
 */
package za.co.immedia.alchemy.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.mix.ui.OnDemandFragment;
import za.co.immedia.alchemy.mix.viewmodels.SharedViewModel;
import za.co.immedia.alchemy.ui.playback.PlaybackFragment;
import za.co.immedia.alchemy.ui.base.BaseActivity;
import za.co.immedia.alchemy.ui.chat.ChatGroupsTabsFragment;
import za.co.immedia.alchemy.ui.login.LoginActivity;

/**
 * The start of the app: a bottom navigation whose items place their screens in frame_container; it opens on
 * the item that LoginActivity.SELECTED_TAB names, the messages by default.
 */
public class HomeActivity extends BaseActivity {

    /**
     * The last submitted search text, empty until a search is submitted and again after the field
     * is cleared.
     */
    private String searchQuery = "";

    /**
     * Starts false on each creation and changes only when the broadcast arrives.
     */
    private boolean showingPlaybackBar = false;

    /** Shows or hides the playback bar when a screen asks. */
    private final BroadcastReceiver playbackBarReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra hides the bar.
            showingPlaybackBar = intent.getBooleanExtra("za.co.immedia.alchemy.extra.SHOW_PLAYBACK_BAR", false);
            findViewById(R.id.playback_bar_container).setVisibility(showingPlaybackBar ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnItemSelectedListener(item -> {
            showScreen(item.getItemId());
            return true;
        });
        // On a fresh start the selection goes through the listener above, so showScreen puts the
        // first screen in place. After recreation the fragment manager restores the screens and
        // the playback fragment itself, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            bottomNavigation.setSelectedItemId(getIntent().getIntExtra(LoginActivity.SELECTED_TAB, R.id.navigation_messages));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.playback_bar_container, new PlaybackFragment(), "PlaybackFragment").commit();
        }
        // Registered after setContentView because onReceive looks up the bar container; onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(playbackBarReceiver,
                new IntentFilter("za.co.immedia.alchemy.action.UPDATE_PLAYBACK_BAR_VISIBILITY"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(playbackBarReceiver);
    }

    @Override
    protected void setupComponent(AlchemyComponent appComponent) {
        // Nothing to inject
    }

    private void showScreen(int itemId) {
        // Any item other than navigation_on_demand, the messages item included, opens the chat
        // group tabs, and each selection builds a new fragment.
        Fragment fragment = itemId == R.id.navigation_on_demand ? new OnDemandFragment() : new ChatGroupsTabsFragment();
        // A switch drops what was opened over the previous screen, so Back from either screen leaves the app.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The pop is queued before this commit, so the stack is empty by the time the new screen
        // replaces the old one.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    /**
     * Shows a fragment in frame_container over the current screen, which is kept hidden; Back shows it again as it was.
     */
    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .hide(getSupportFragmentManager().findFragmentById(R.id.frame_container))
                .add(R.id.frame_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    /**
     * The search: a submitted text (or a cleared one) goes to the tabs through SharedViewModel.searchText.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Scoped to the activity, so fragments that ask the activity's provider get this same
        // instance.
        SharedViewModel sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchQuery = query;
                sharedViewModel.getSearchText().setValue(query);
                // Returning false leaves the SearchView to its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the field after a submitted search submits the empty text once, so the
                // tabs receive an empty search. searchQuery then becomes empty, and later edits of
                // an empty field send nothing.
                if (newText.isEmpty() && !searchQuery.isEmpty()) {
                    onQueryTextSubmit(newText);
                }
                return false;
            }
        });
        return true;
    }

    public boolean isShowingPlaybackBar() {
        return showingPlaybackBar;
    }
}
