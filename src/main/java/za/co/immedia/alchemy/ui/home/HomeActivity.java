package za.co.immedia.alchemy.ui.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.ui.base.BaseActivity;
import za.co.immedia.alchemy.ui.chat.ChatGroupsTabsFragment;

/**
 * The start of the app: a bottom navigation whose items place their screens in frame_container.
 */
public class HomeActivity extends BaseActivity {

    private String searchQuery = "";

    private boolean showingPlaybackBar = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnItemSelectedListener(item -> {
            showScreen(item.getItemId());
            return true;
        });
        if (savedInstanceState == null) {
            showScreen(bottomNavigation.getSelectedItemId());
        }
    }

    @Override
    protected void setupComponent(AlchemyComponent appComponent) {
        // Nothing to inject
    }

    private void showScreen(int itemId) {
        Fragment fragment = itemId == R.id.navigation_messages ? new ChatGroupsTabsFragment() : new Fragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    /**
     * Shows a fragment in frame_container; Back returns to the screen before it.
     */
    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public boolean isShowingPlaybackBar() {
        return showingPlaybackBar;
    }
}
