/*
 * Runs HomeActivity under Robolectric against a local server that is started before each test and
 * stopped after it, so every test gets its own server. The tests check which bottom tab and
 * fragment the screen opens on, that switching tabs empties the back stack, and which share
 * intents resolve to the screen.
 */
package za.co.immedia.alchemy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl;
import za.co.immedia.alchemy.mix.ui.OnDemandFragment;
import za.co.immedia.alchemy.server.AppServer;
import za.co.immedia.alchemy.testing.Await;
import za.co.immedia.alchemy.ui.chat.ChatGroupsTabsFragment;
import za.co.immedia.alchemy.ui.login.LoginActivity;
import za.co.immedia.helperkit.utils.Settings;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Replaced for each test in setUp and stopped in tearDown.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.startForApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startsOnTheMessagesWithTheServersGroups() {
        // Stores a user with id u1 before the activity is built, so the home screen starts as a
        // signed-in user would.
        new Settings(RuntimeEnvironment.getApplication()).setString(UserAccountInteractorImpl.USER_KEY, "{\"id\":\"u1\"}");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The messages fragment is checked right after setup, with no wait, so it must already be
        // in the container when setup returns.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof ChatGroupsTabsFragment);
        // The group name is checked through a lambda handed to Await.until rather than asserted at
        // once, since the list fills only after the server answers. The cast is safe to evaluate
        // because the null check comes first.
        Await.until(() -> activity.findViewById(R.id.group_name) != null
                && "Station support".contentEquals(((TextView) activity.findViewById(R.id.group_name)).getText()));
    }

    @Test
    public void opensOnTheTabThatSignInNames() {
        // SELECTED_TAB carries a menu item id, here the On Demand tab. The screen must honour it
        // both in the bottom bar's selection and in the fragment it shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra(LoginActivity.SELECTED_TAB, R.id.navigation_on_demand);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();

        assertEquals(R.id.navigation_on_demand, ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof OnDemandFragment);
    }

    @Test
    public void aSwitchOfTabDropsWhatWasOpenedOverTheOldOneSoBackLeavesTheApp() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.navigation_on_demand).performClick();
        Await.until(() -> activity.findViewById(R.id.tv_view_all) != null);
        activity.findViewById(R.id.tv_view_all).performClick();
        Await.until(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 1);
        activity.findViewById(R.id.navigation_messages).performClick();
        Await.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof ChatGroupsTabsFragment);

        // If the back stack entry had survived the switch to Messages, back would pop it instead
        // of finishing the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShareFromAnotherAppResolvesToTheHomeScreen() {
        // Each of the five MIME types must resolve to HomeActivity. A type that no activity
        // handles would make resolveActivity return null and fail the test with an exception.
        for (String type : new String[] {"text/plain", "image/jpeg", "video/mp4", "audio/mpeg", "application/pdf"}) {
            Intent share = new Intent(Intent.ACTION_SEND).setType(type);
            assertEquals(HomeActivity.class.getName(),
                    RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(share, 0).activityInfo.name);
        }
    }
}
