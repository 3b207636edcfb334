/*
 * Exercises ForwardActivity and its ForwardGroupFragment against an AppServer that is started
 * before and stopped after each test. The group list is seeded from JSON cached in Settings before
 * the activity is built. Each start call therefore reseeds that cache and replaces the activity
 * field that the helpers read. Tests reach the SearchView by walking the view tree and drive the
 * list through row clicks. They idle the main looper so adapter updates land, then check the
 * preview, the toasts and what the server stored for each group.
 */
package za.co.immedia.alchemy.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.server.AppServer;
import za.co.immedia.alchemy.testing.Await;
import za.co.immedia.helperkit.utils.Settings;

@RunWith(RobolectricTestRunner.class)
public class ForwardGroupFragmentTest {

    /**
     * The cached groups response is keyed by group. g3 is read-only, g4's own id is upper-case G4,
     * and g5 has no name; the filtering tests rely on all three.
     */
    private static final String GROUPS = "{\"g1\":{\"id\":\"g1\",\"name\":\"News\"},\"g2\":{\"id\":\"g2\",\"name\":\"Sport\"},"
            + "\"g3\":{\"id\":\"g3\",\"name\":\"Notices\",\"readOnly\":true},\"g4\":{\"id\":\"G4\",\"name\":\"Newsroom\"},"
            + "\"g5\":{\"id\":\"g5\"}}";

    private AppServer server;
    /**
     * Set by start and replaced on each call, so the helpers always act on the most recently
     * started activity.
     */
    private ForwardActivity activity;

    @Before
    public void startServer() throws Exception {
        server = AppServer.startForApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void start(String cachedGroups, String message, String parentId) {
        // The cache is written before the activity is built so the fragment finds it on creation.
        // Passing null stores null, which covers the nothing-cached case.
        new Settings(RuntimeEnvironment.getApplication()).setString("preferences.chat.groups.list.response", cachedGroups);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForwardActivity.class)
                .putExtra(ForwardGroupFragment.EXTRA_FORWARDED_MESSAGE, message)
                .putExtra(ForwardGroupFragment.EXTRA_FORWARDED_PARENT, parentId);
        activity = Robolectric.buildActivity(ForwardActivity.class, intent).setup().get();
    }

    /** The names of the rows the list shows, sorted. */
    private List<String> shown() {
        // Idling the main looper first lets pending adapter updates from search or navigation be
        // laid out before rows are read. Only attached child views are counted, and each row must
        // be a TextView for the cast to hold.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.forward_recyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        // Sorting makes the assertions independent of the order the adapter uses.
        Collections.sort(names);
        return names;
    }

    /**
     * Clicks every row whose text equals the name, then idles the looper so the preview that opens
     * is laid out.
     */
    private void pick(String name) {
        RecyclerView list = activity.findViewById(R.id.forward_recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first SearchView found, or null if there is none. It is
     * given the decor view so the search view in the toolbar is reached.
     */
    private static SearchView searchView(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                SearchView found = child instanceof SearchView ? (SearchView) child : searchView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Read-only groups and the message's own group (its id in any case) are not offered. */
    @Test
    public void listsTheCachedGroupsThatCanTakeTheMessage() {
        start(GROUPS, "Hello", "g4");
        // With parent g4 the rows are News, Sport and an empty name from g5. g3 is dropped as
        // read-only, and Newsroom is dropped because its id G4 matches the parent g4 when case is
        // ignored.
        assertEquals(List.of("", "News", "Sport"), shown());
        assertEquals(View.GONE, activity.findViewById(R.id.no_results_view).getVisibility());

        // An empty cached object gives no rows, and the empty view shows the no-groups message.
        start("{}", "Hello", "g1");
        assertTrue(shown().isEmpty());
        assertEquals(activity.getString(R.string.no_chat_groups_found), text(R.id.no_results_view));

        // nothing cached: clearing and closing the search leave the screen empty
        start(null, "Hello", "g1");
        SearchView search = searchView(activity.getWindow().getDecorView());
        // The search is typed and then closed twice, once with text and once with an empty query.
        // This checks that neither path fills the list when nothing is cached.
        search.setQuery("n", false);
        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        search.setQuery("", false);
        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        assertTrue(shown().isEmpty());
    }

    @Test
    public void searchFiltersAsTypedAndClearingBringsTheListBack() {
        start(GROUPS, "Hello", null);
        SearchView search = searchView(activity.getWindow().getDecorView());

        search.setQuery("n", false);
        // Two quick queries in a row: the list follows the latest one, and ne matches News and
        // Newsroom but not Sport.
        search.setQuery("ne", false);
        assertEquals(List.of("News", "Newsroom"), shown());

        search.setQuery("nez", false);
        assertTrue(shown().isEmpty());
        // With no match, the empty view shows the no-results text formatted with the query itself.
        assertEquals(activity.getString(R.string.no_search_results, "nez"), text(R.id.no_results_view));
        // Going back to ne restores both matches, which shows filtering runs over the full cached
        // list and not over the last result.
        search.setQuery("ne", false);
        assertEquals(List.of("News", "Newsroom"), shown());
        search.setQuery("nez", false);

        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        // Sport returns after closing the search, but the row for the unnamed g5 stays out. The
        // initial list showed that row.
        assertEquals(List.of("News", "Newsroom", "Sport"), shown());
        assertEquals(View.GONE, activity.findViewById(R.id.no_results_view).getVisibility());
    }

    /** Matching ignores case, finds the query anywhere in the name and never matches a group with no name. */
    @Test
    public void searchMatching() {
        start(GROUPS, "Hello", null);
        SearchView search = searchView(activity.getWindow().getDecorView());

        search.setQuery("ROOM", false);
        assertEquals(List.of("Newsroom"), shown());
        // An empty query still shows only the named groups, again without the g5 row.
        search.setQuery("", false);
        assertEquals(List.of("News", "Newsroom", "Sport"), shown());
    }

    @Test
    public void pickingAGroupPreviewsTheMessageBackReturnsAndSendSendsItToThatGroup() {
        start(GROUPS, "Hello", null);

        pick("Sport");
        assertEquals("To: Sport", text(R.id.forward_preview_group_text_view));
        assertEquals("Hello", text(R.id.forward_preview_message_text_view));

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back from the preview returns to the full list without a search, so the g5 row is back.
        // Newsroom shows because the parent is null.
        assertEquals(List.of("", "News", "Newsroom", "Sport"), shown());

        pick("News");
        activity.findViewById(R.id.forward_preview_send_button).performClick();
        // Sending reaches the server after the click, so the test waits for the activity to
        // finish. The message is then stored under g1, the id behind the News row.
        Await.until(activity::isFinishing);
        assertEquals("Hello", server.messages.messagesByGroup.get("g1").get(0).get("message").getAsString());
        assertEquals(activity.getString(R.string.forward_message_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedSendStaysOnThePreview() {
        // Starts with an empty message, which this test expects to be refused.
        start(GROUPS, "", null);

        pick("News");
        View send = activity.findViewById(R.id.forward_preview_send_button);
        send.performClick();
        // The test waits for the send button to be re-enabled, which marks that the request has
        // completed. The activity then stays open on the preview, shows the failure toast, and
        // nothing is stored at the server.
        Await.until(send::isEnabled);

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.forward_message_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(server.messages.messagesByGroup.isEmpty());
    }
}
