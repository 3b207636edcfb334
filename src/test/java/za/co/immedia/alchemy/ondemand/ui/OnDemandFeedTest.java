/*
 * Drives the on-demand tab of a real HomeActivity against the AppServer. Each test edits the
 * server's mix state JSON before or during loading. openOnDemand selects the tab and waits for the
 * feed list. awaitRows polls until the rows on screen have exactly the given segment titles, in
 * order, and that is how loading, paging, refresh and search are observed. Tests then tap, scroll,
 * search or go back, and check the fragment shown, the rows, their child lists and the empty
 * placeholder's message.
 */
package za.co.immedia.alchemy.ondemand.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.server.AppServer;
import za.co.immedia.alchemy.testing.Await;
import za.co.immedia.alchemy.ui.components.PlaceholderView;
import za.co.immedia.alchemy.ui.home.HomeActivity;

/** The on-demand feed's jobs, from HomeActivity's on-demand item against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class OnDemandFeedTest {

    private AppServer server;
    private HomeActivity activity;

    @Before
    public void startServer() throws Exception {
        
        // Started before any activity is built so the screen's first requests find it.
        server = AppServer.startForApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void openOnDemand() {
        // A new activity for each call, driven by setup through create, start and resume.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_on_demand);
        // Selecting the tab loads the screen asynchronously. The feed list appearing shows that
        // the on-demand screen is in place.
        Await.until(() -> activity.findViewById(R.id.feed_recycler_view) != null);
    }

    private RecyclerView feed() {
        return activity.findViewById(R.id.feed_recycler_view);
    }

    private List<String> rowTitles() {
        // Only rows attached to the RecyclerView are read, so a row that has not been laid out is
        // missing from the list.
        List<String> titles = new ArrayList<>();
        RecyclerView feed = feed();
        for (int i = 0; i < feed.getChildCount(); i++) {
            titles.add(((TextView) feed.getChildAt(i).findViewById(R.id.tv_segment_title)).getText().toString());
        }
        return titles;
    }

    private void awaitRows(String... titles) {
        // An exact, ordered match: extra, missing or reordered rows keep it waiting.
        Await.until(() -> rowTitles().equals(List.of(titles)));
    }

    private RecyclerView children(int row) {
        return feed().getChildAt(row).findViewById(R.id.child_recyclerview);
    }

    private String placeholderMessage() {
        PlaceholderView placeholder = activity.findViewById(R.id.empty_view);
        // The second child of the placeholder view is read as its message text.
        return ((TextView) placeholder.getChildAt(1)).getText().toString();
    }

    private void scrollToBottom() {
        NestedScrollView scrollView = activity.findViewById(R.id.scroll_view);
        // Scrolls so that the bottom of the content meets the bottom of the viewport, which is as
        // far down as it goes.
        scrollView.scrollTo(0, scrollView.getChildAt(0).getBottom() - scrollView.getHeight());
        // what the next frame's draw pass does after a scroll; Robolectric draws no frames
        ReflectionHelpers.callInstanceMethod(scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");

    }

    private static SearchView searchView(View view) {
        // A depth-first search of the view tree for the first SearchView. The search field is not
        // looked up by id here.
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SearchView found = searchView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Fragment shown() {
        // The fragment in the activity's main container, which shows which screen has replaced the
        // feed.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void feedShowsOneRowPerSegmentOfTheFirstPage() {
        openOnDemand();
        // The first page holds three segments.
        awaitRows("Today's EXCLUSIVES!", "Latest", "Moods");
        assertEquals(View.VISIBLE, feed().getVisibility());
        // Each row's child list holds all its segment's children: two for the first row and seven
        // for Latest.
        assertEquals(2, children(0).getAdapter().getItemCount());
        assertEquals(7, children(1).getAdapter().getItemCount());
    }

    @Test
    public void scrollingToTheBottomLoadsTheNextPageAndRefreshStartsOver() {
        openOnDemand();
        awaitRows("Today's EXCLUSIVES!", "Latest", "Moods");
        scrollToBottom();
        // The next page adds a single segment.
        awaitRows("Today's EXCLUSIVES!", "Latest", "Moods", "Podcasts");

        JsonArray segments = server.mix.state.getAsJsonObject("feeds").getAsJsonArray("ondemand");
        // The first segment is removed on the server. A refresh that starts over must then show
        // the new first page, Latest, Moods and Podcasts, and not keep the four rows already
        // loaded.
        segments.remove(0);
        OnDemandAudioListFragment list = (OnDemandAudioListFragment) shown().getChildFragmentManager()
                .findFragmentById(R.id.on_demand_container);
        // Calls the list fragment's refresh handler directly, in place of a swipe gesture.
        list.onRefresh();
        awaitRows("Latest", "Moods", "Podcasts");
    }
    @Test
    public void searchReloadsTheFeedWithTheQueryPassingUntitledChildren() {
        // Adds an empty child, with no title, to the third segment, Moods, before loading. The
        // search below must get past it.
        server.mix.state.getAsJsonObject("feeds").getAsJsonArray("ondemand").get(2).getAsJsonObject()
                .getAsJsonArray("childSegments").add(new JsonObject());
        openOnDemand();
        awaitRows("Today's EXCLUSIVES!", "Latest", "Moods");
        SearchView search = searchView(activity.getWindow().getDecorView());
        // submit=true sends the query as a search rather than only setting the text.
        search.setQuery("jazz", true);
        // For "jazz", the first segment drops out, and Latest's child list shrinks to one child.
        awaitRows("Latest", "Moods");
        assertEquals("jazz", activity.getSearchQuery());
        assertEquals(1, children(0).getAdapter().getItemCount());
    }

    @Test
    public void rowsShowTheirChildrenAsTheirSegmentSays() {
        openOnDemand();
        awaitRows("Today's EXCLUSIVES!", "Latest", "Moods");
        // The first child of Latest.
        View jazz = children(1).getChildAt(0);
        assertEquals("The Quartet", ((TextView) jazz.findViewById(R.id.tv_show_name)).getText().toString());
        // This row's second text shows the child's duration.
        assertEquals("60 min", ((TextView) jazz.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(View.VISIBLE, jazz.findViewById(R.id.play_pause_button).getVisibility());
        // Whether the play button shows differs from child to child within the same row.
        assertEquals(View.GONE, children(1).getChildAt(1).findViewById(R.id.play_pause_button).getVisibility());
        // Moods' children are laid out with an overlay image view.
        assertTrue(children(2).getChildAt(0).findViewById(R.id.iv_overlay) != null);
    }

    @Test
    public void tappingAChildWithoutContentOpensItAndBackShowsTheFeedAsItWasAndPagesOn() {
        // Three copies of the fourth segment, under new titles, make seven segments. The first
        // scroll adds three rows, and a second scroll is needed for the last one.
        JsonArray segments = server.mix.state.getAsJsonObject("feeds").getAsJsonArray("ondemand");
        for (String title : new String[] {"Evening", "Night", "Weekend"}) {
            JsonObject segment = segments.get(3).getAsJsonObject().deepCopy();
            segment.addProperty("title", title);
            segments.add(segment);
        }
        openOnDemand();
        awaitRows("Today's EXCLUSIVES!", "Latest", "Moods");
        scrollToBottom();
        awaitRows("Today's EXCLUSIVES!", "Latest", "Moods", "Podcasts", "Evening", "Night");
        // Taps the first child of Moods, whose title is "Calm".
        children(2).getChildAt(0).performClick();
        Await.until(() -> shown() instanceof MixItemFragment);
        assertEquals("Calm", ((TextView) activity.findViewById(R.id.tv_item_title)).getText().toString());
        assertEquals("Moods", ((TextView) activity.findViewById(R.id.tv_item_segment)).getText().toString());

        // Going back must bring back the six rows already loaded, not reload from the first page.
        // Paging must then continue with the seventh segment.
        activity.onBackPressed();
        awaitRows("Today's EXCLUSIVES!", "Latest", "Moods", "Podcasts", "Evening", "Night");
        scrollToBottom();
        awaitRows("Today's EXCLUSIVES!", "Latest", "Moods", "Podcasts", "Evening", "Night", "Weekend");
    }

    @Test
    public void viewAllOnTheTodayTabListsTheWholeSegment() {
        openOnDemand();
        awaitRows("Today's EXCLUSIVES!", "Latest", "Moods");
        // View all on Latest, the second row.
        feed().getChildAt(1).findViewById(R.id.tv_view_all).performClick();
        Await.until(() -> shown() instanceof ViewAllAudioTodayFragment);
        RecyclerView all = activity.findViewById(R.id.view_all_recycler_view);
        // The whole segment is listed: all seven of Latest's children.
        assertEquals(7, all.getAdapter().getItemCount());
    }

    @Test
    public void viewAllOnAnotherTabListsTheSegmentInAGrid() {
        // Setting the tab's ui to ONDEMAND before loading makes view all open the grid fragment
        // instead of the today list.
        server.mix.state.getAsJsonObject("tabs").getAsJsonObject("ondemand").addProperty("ui", "ONDEMAND");
        openOnDemand();
        awaitRows("Today's EXCLUSIVES!", "Latest", "Moods");
        feed().getChildAt(0).findViewById(R.id.tv_view_all).performClick();
        // Compares the exact class, so a subclass of ViewAllAudioListFragment would not end the
        // wait.
        Await.until(() -> shown() != null && shown().getClass() == ViewAllAudioListFragment.class);
        RecyclerView all = activity.findViewById(R.id.view_all_recycler_view);
        // Waits until both children of the first segment are laid out.
        Await.until(() -> all.getChildCount() == 2);
        assertEquals("Members' interview", ((TextView) all.getChildAt(1).findViewById(R.id.tv_show_name)).getText().toString());
    }

    @Test
    public void anEmptyFeedSaysSoAndAnEmptySearchNamesTheQuery() {
        // Replaces the on-demand feed with an empty array before the screen loads.
        server.mix.state.getAsJsonObject("feeds").add("ondemand", new JsonArray());
        openOnDemand();
        Await.until(() -> activity.getString(R.string.no_content_found_body).equals(placeholderMessage()));
        // The feed is hidden while the placeholder shows.
        assertEquals(View.GONE, feed().getVisibility());

        SearchView search = searchView(activity.getWindow().getDecorView());
        search.setQuery("zzz", true);
        // The no-results message ends with the query itself.
        Await.until(() -> (activity.getString(R.string.no_search_results_found_body) + "zzz").equals(placeholderMessage()));
    }
}
