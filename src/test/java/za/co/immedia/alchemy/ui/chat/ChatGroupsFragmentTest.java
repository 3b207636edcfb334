/*
 * Robolectric tests of HomeActivity's messages tab, a ViewPager of two ChatGroupsFragment pages (0
 * for conversations, 1 for chat groups), against a local AppServer's chat data. A user is signed
 * in by writing a small JSON object under the user key in Settings before the activity starts.
 * Helpers show a page and find it by the pager's fragment tag, find a row by its group name,
 * collect visible texts depth first, and wait through Await for fetches that land on other
 * threads. Some tests drive the UI end to end; others call makeGroups, updateData,
 * updateMessageUnreadCount and showError directly and check the fragment's lists, badges and error
 * views.
 */
package za.co.immedia.alchemy.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroups;
import za.co.immedia.alchemy.server.AppServer;
import za.co.immedia.alchemy.testing.Await;
import za.co.immedia.alchemy.ui.chat.group.GroupItem;
import za.co.immedia.alchemy.ui.chat.information.ChatActivity;
import za.co.immedia.alchemy.ui.chat.information.ChatFragment;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.ui.login.LoginActivity;
import za.co.immedia.helperkit.utils.Settings;

/** HomeActivity's messages tab against the server replacement, signed in as u1 of stubs/server/seed/chat.json. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class ChatGroupsFragmentTest {

    private AppServer server;
    /**
     * Opens the same store the app uses, so the test can sign users in and read values the app
     * writes, such as the cached groups response and the saved search word.
     */
    private final Settings settings = new Settings(RuntimeEnvironment.getApplication());
    /**
     * Kept so a test can pause and resume the running activity.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = AppServer.startForApp(RuntimeEnvironment.getApplication());
        signIn("u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void signIn(String userId) {
        // A null id stores null and so signs the user out; otherwise it stores a minimal user such
        // as {"id":"u1"}.
        settings.setString(UserAccountInteractorImpl.USER_KEY, userId == null ? null : "{\"id\":\"" + userId + "\"}");
    }

    private HomeActivity start(Intent intent) {
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        return controller.get();
    }

    /** Shows page 0 (conversations) or 1 (chat groups); a page resumes when shown. */
    private static ChatGroupsFragment page(HomeActivity home, int position) {
        FragmentManager pages = home.getSupportFragmentManager().findFragmentById(R.id.frame_container).getChildFragmentManager();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(position);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each
        // page; the page is added through the looper, so the test waits for it.
        String tag = "android:switcher:" + R.id.view_pager + ":" + position;
        Await.until(() -> pages.findFragmentByTag(tag) != null);
        return (ChatGroupsFragment) pages.findFragmentByTag(tag);
    }

    private static View row(ChatGroupsFragment page, String name) {
        // Searches only rows bound as child views, and returns null when no laid-out row shows
        // that name.
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView groupName = list.getChildAt(i).findViewById(R.id.group_name);
            if (groupName != null && name.contentEquals(groupName.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the row, then lets a second fetch (the first resume's refreshData) land. */
    private static View awaitRow(ChatGroupsFragment page, String name) {
        Await.until(() -> row(page, name) != null);
        // Keeps idling the looper for 300 ms of wall time after the row appears, so the second
        // fetch's result replaces the first before the caller reads the list.
        long settled = System.currentTimeMillis() + 300;
        Await.until(() -> System.currentTimeMillis() > settled);
        return row(page, name);
    }

    private static void clickAndAwait(ChatGroupsFragment page, String name, int button, int shown) {
        row(page, name).findViewById(button).performClick();
        // Waits until the row shows the button the action swaps in, such as Leave after Join.
        Await.until(() -> row(page, name).findViewById(shown).getVisibility() == View.VISIBLE);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Views that are not visible, and everything inside them, are skipped, so hidden buttons
        // do not appear in expected lists.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static boolean dotShown(HomeActivity home, int tab) {
        // Each tab has a custom view whose dot is visible only while that page has unread
        // messages.
        return ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(tab).getCustomView()
                .findViewById(R.id.textViewTabDot).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsTheUsersGroupsInSections() {
        HomeActivity home = start(null);
        ChatGroupsFragment groups = page(home, 1);
        awaitRow(groups, "Sports Talk");
        // In depth-first order: the section header, then each group's name, its unread count if
        // any, and its visible buttons.
        assertEquals(List.of("My groups", "Morning Show", "3", "Mute", "Leave", "Station News", "Unmute", "Leave",
                "More groups", "Sports Talk", "Join", "Music Lovers", "Join"), texts(groups.requireView()));
        awaitRow(page(home, 0), "Station support");
        String kept = settings.getString("preferences.chat.groups.list.response");
        // The cached response holds the joined group g1 and the conversation c1 but not the
        // unjoined g3.
        assertTrue(kept.contains("\"g1\"") && kept.contains("\"c1\"") && !kept.contains("\"g3\""));
    }

    @Test
    public void signedOutTheTabOffersToSignInAndReturnsWithTheUsersGroups() {
        signIn(null);
        HomeActivity home = start(null);
        // Signed out, the tab layout is gone and only the sign-in button is offered.
        assertEquals(View.GONE, home.findViewById(R.id.tab_layout).getVisibility());
        home.findViewById(R.id.sign_in_button).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((CountryCodePicker) login.findViewById(R.id.country_code_picker)).setCountryForPhoneCode(27);
        ((EditText) login.findViewById(R.id.phone_edit_text)).setText("0825550000");
        ((EditText) login.findViewById(R.id.password_edit_text)).setText("secret");
        // Signs in with country code 27 and the seeded phone and password; the login finishes and
        // starts HomeActivity again with the intent checked below.
        login.findViewById(R.id.continue_button).performClick();
        Await.until(login::isFinishing);
        HomeActivity back = start(shadowOf(login).getNextStartedActivity());
        // The returning intent selects the messages tab, and the groups page then lists u1's
        // groups.
        assertEquals(R.id.navigation_messages, ((BottomNavigationView) back.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        awaitRow(page(back, 1), "Morning Show");
    }

    /** A group that is not in the seeds: Music Lovers under another id and name. */
    private void addGroup(String name) {
        // A deep copy, so changing the id and name leaves g4 in the seeds untouched.
        JsonObject group = server.chat.groups.get("g4").deepCopy();
        group.addProperty("id", "g9");
        group.addProperty("name", name);
        server.chat.groups.put("g9", group);
    }

    @Test
    public void theActionBarSearchFiltersThePagesAndIsKeptForTheirResume() {
        // u3 has no conversations, so the conversations page shows the empty-section message.
        signIn("u3");
        addGroup("Jazz Club");
        HomeActivity home = start(null);
        ChatGroupsFragment conversations = page(home, 0);
        TextView error = conversations.requireView().findViewById(R.id.error_text_view);
        Await.until(() -> "No Chat groups found on this section.".contentEquals(error.getText()));
        ChatGroupsFragment groups = page(home, 1);
        awaitRow(groups, "Jazz Club");
        SearchView search = home.findViewById(R.id.action_search);
        // Submitting filters by name ignoring case, so "JAZZ" keeps only Jazz Club under More
        // groups.
        search.setQuery("JAZZ", true);
        Await.until(() -> row(groups, "Morning Show") == null);
        assertEquals(List.of("More groups", "Jazz Club", "Join"), texts(groups.requireView()));
        assertEquals(View.GONE, conversations.requireView().findViewById(R.id.no_results_view).getVisibility());
        // Showing page 0 and then page 1 resumes them, and the filter is still applied afterwards.
        page(home, 0);
        page(home, 1);
        assertEquals(List.of("More groups", "Jazz Club", "Join"), texts(groups.requireView()));

        search.setQuery("zzz", true);
        TextView noResults = groups.requireView().findViewById(R.id.no_results_view);
        assertEquals(View.VISIBLE, noResults.getVisibility());
        assertEquals("No results found for \"zzz\"", noResults.getText().toString());
        // The query is saved in settings under group_chat_search_word, from where a resumed page
        // reads it again.
        assertEquals("zzz", settings.getString("group_chat_search_word"));

        // Clearing the query brings back the full list and hides the no-results text.
        search.setQuery("", false);
        Await.until(() -> row(groups, "Morning Show") != null);
        assertEquals(View.GONE, noResults.getVisibility());
    }

    @Test
    public void aPullFetchesThePagesAgain() {
        HomeActivity home = start(null);
        ChatGroupsFragment groups = page(home, 1);
        awaitRow(groups, "Music Lovers");
        addGroup("Jazz Club");
        // Sets the server's unread count for g1 to 7, which the pull must fetch and show as the
        // groups badge.
        server.chat.users.get("u1").getAsJsonObject("unread").addProperty("g1", 7);
        SwipeRefreshLayout swipeRefresh = home.findViewById(R.id.swipe_refresh);
        pull(swipeRefresh);
        awaitRow(groups, "Jazz Club");
        assertEquals(7, groups.getBadgeCount());
        assertFalse(swipeRefresh.isRefreshing());
    }

    @Test
    public void aPullThatFailsEndsAndKeepsTheGroups() {
        addGroup("Jazz Club");
        HomeActivity home = start(null);
        ChatGroupsFragment groups = page(home, 1);
        awaitRow(groups, "Jazz Club");
        // With the server stopped, the refresh fails; the spinner must still stop and the list
        // keep its rows.
        server.stop();
        SwipeRefreshLayout swipeRefresh = home.findViewById(R.id.swipe_refresh);
        pull(swipeRefresh);
        Await.until(() -> !swipeRefresh.isRefreshing());
        assertTrue(row(groups, "Jazz Club") != null);
    }

    /**
     * Drags the list down until the spinner shows. SwipeRefreshLayout calls its listener when the spinner's
     * animation ends, which needs drawing that this host does not do: the test calls the listener then.
     */
    private static void pull(SwipeRefreshLayout swipeRefresh) {
        // Every event carries the same timestamp; the drag goes down from y 10 to 810 in 21 moves
        // of 40 px, far enough for the spinner to show.
        long time = SystemClock.uptimeMillis();
        float x = swipeRefresh.getWidth() / 2f;
        swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 10; y <= 810; y += 40) {
            swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 810, 0));
        assertTrue(swipeRefresh.isRefreshing());
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipeRefresh, "mListener")).onRefresh();
    }

    @Test
    public void pickingAGroupOpensItsChat() {
        // A text/plain share intent starts the activity, so the chat opened from a group carries
        // the shared text.
        HomeActivity home = start(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello"));
        awaitRow(page(home, 1), "Morning Show").performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g1", chat.getStringExtra("extra_chat_group_id"));
        assertTrue(chat.getBooleanExtra("extra_chat_group_joined", false) && chat.getBooleanExtra("extra_has_billboard", false));
        assertEquals("hello", chat.getStringExtra("extra_shared_text"));
        // Opening the group sends exactly one telemetry event, with id g1 and origin ChatGroup.
        Await.until(() -> server.telemetry.events.size() == 1);
        assertEquals("g1", server.telemetry.events.get(0).get("id").getAsString());
        assertEquals("ChatGroup", server.telemetry.events.get(0).get("origin").getAsString());

        // a conversation opens in the home screen; a text shared under another type, with no stream, goes as text
        home.setIntent(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_TEXT, "look"));
        awaitRow(page(home, 0), "Station support").performClick();
        Await.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof ChatFragment);
        assertEquals("look", home.getSupportFragmentManager().findFragmentById(R.id.frame_container)
                .requireArguments().getString("extra_shared_text"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.chat_send_btm_layout).getVisibility());
    }

    @Test
    public void joinsMutesUnmutesAndLeavesAGroup() {
        HomeActivity home = start(null);
        ChatGroupsFragment groups = page(home, 1);
        awaitRow(groups, "Sports Talk");
        // Joining shows the joined message, moves Sports Talk among the active groups (now 3), and
        // swaps Join for Leave.
        clickAndAwait(groups, "Sports Talk", R.id.group_join, R.id.group_leave);
        assertTrue(texts(home.getWindow().getDecorView()).contains("You joined Sports Talk"));
        assertEquals(3, groups.getActiveGroups().size());

        // Each mute click flips the label between Mute and Unmute once the server answers.
        row(groups, "Sports Talk").findViewById(R.id.group_mute).performClick();
        Await.until(() -> texts(row(groups, "Sports Talk")).contains("Unmute"));
        row(groups, "Sports Talk").findViewById(R.id.group_mute).performClick();
        Await.until(() -> texts(row(groups, "Sports Talk")).contains("Mute"));

        clickAndAwait(groups, "Sports Talk", R.id.group_leave, R.id.group_join);
        // Leaving removes g3 from u1's joined list on the server too.
        assertFalse(server.chat.users.get("u1").getAsJsonArray("joined").toString().contains("g3"));
    }

    @Test
    public void unreadCountsShowAsTabDotsAndClearOnReturnFromTheChat() {
        HomeActivity home = start(null);
        ChatGroupsFragment conversations = page(home, 0);
        awaitRow(conversations, "Station support");
        ChatGroupsFragment groups = page(home, 1);
        awaitRow(groups, "Morning Show");
        // The seeded unread counts give badges of 2 for conversations and 3 for groups, and both
        // tab dots show.
        assertEquals(2, conversations.getBadgeCount());
        assertEquals(3, groups.getBadgeCount());
        assertTrue(dotShown(home, 0) && dotShown(home, 1));

        // With true, the conversation's unread count is cleared and its tab dot hidden; with
        // false, as for "G1", the groups badge rises from 3 to 4.
        conversations.updateMessageUnreadCount("c1", true);
        assertFalse(dotShown(home, 0));
        groups.updateMessageUnreadCount("G1", false);
        assertEquals(4, groups.getBadgeCount());

        row(groups, "Morning Show").performClick();
        // Opening the chat and then pausing and resuming clears the groups badge and its tab dot.
        controller.pause().resume();
        assertEquals(0, groups.getBadgeCount());
        assertFalse(dotShown(home, 1));
    }

    // --- rules

    private static ChatGroup group(String id, String type, int order) {
        // Builds a group whose name equals its id, so names() shows which ids ended up where.
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + id + "\",\"chatGroupType\":\"" + type + "\",\"order\":" + order + "}", ChatGroup.class);
    }

    private static List<String> names(List<ChatGroup> groups) {
        List<String> names = new ArrayList<>();
        groups.forEach(g -> names.add(g.getName()));
        return names;
    }

    @Test
    public void makeGroupsSortsJoinedGroupsIntoSectionsByTypeIgnoringCase() {
        ChatGroups chatGroups = new ChatGroups();
        // Types match ignoring case: oneonone goes under OneOnOne, CHATGROUP and readOnlyChatGroup
        // under ChatGroup, and Broadcast gets no section, leaving two.
        chatGroups.setJoinedChatGroupsList(List.of(group("a", "oneonone", 1), group("b", "CHATGROUP", 1),
                group("c", "readOnlyChatGroup", 2), group("d", "Broadcast", 3)));
        List<GroupItem> sections = new ChatGroupsFragment().makeGroups(chatGroups);
        assertEquals(2, sections.size());
        assertEquals("OneOnOne", sections.get(0).getTitle());
        assertEquals(List.of("a"), names(sections.get(0).getChatGroups()));
        assertEquals("ChatGroup", sections.get(1).getTitle());
        assertEquals(List.of("b", "c"), names(sections.get(1).getChatGroups()));

        chatGroups.setJoinedChatGroupsList(new ArrayList<>());
        chatGroups.setUnjoinedChatGroupsList(List.of(group("e", "ChatGroup", 1)));
        // Unjoined groups get an Unjoined section, and null input gives an empty list.
        assertEquals("Unjoined", new ChatGroupsFragment().makeGroups(chatGroups).get(0).getTitle());
        assertTrue(new ChatGroupsFragment().makeGroups(null).isEmpty());
    }

    @Test
    public void updateDataMovesAGroupBetweenTheListsInOrder() {
        ChatGroupsFragment groups = page(start(null), 1);
        awaitRow(groups, "Music Lovers");
        // Joining G4 with order 0 puts it ahead of the two joined groups.
        groups.updateData(true, group("G4", "ChatGroup", 0));
        assertEquals(List.of("G4", "Morning Show", "Station News"), names(groups.getActiveGroups()));
        groups.updateData(true, group("g9", "ChatGroup", 0));
        // Adding g9 leaves the active list as it was; leaving g1 then removes Morning Show,
        // leaving G4 and Station News.
        groups.updateData(false, group("g1", "ChatGroup", 1));
        assertEquals(List.of("G4", "Station News"), names(groups.getActiveGroups()));
    }

    @Test
    public void errorWithoutAColonAsksToSignInAndWithOneOffersTheEmailQuery() {
        // BitmapFactory answers null for what is not an image, as on a device
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // u2's membership is still under review, so the page shows that message, an Email us
        // button and the membership icon.
        signIn("u2");
        HomeActivity home = start(null);
        ChatGroupsFragment groups = page(home, 1);
        TextView error = groups.requireView().findViewById(R.id.error_text_view);
        TextView button = groups.requireView().findViewById(R.id.action_button);
        ImageView icon = groups.requireView().findViewById(R.id.status_icon_image_view);
        Await.until(() -> "Your membership application is still being reviewed.".contentEquals(error.getText()));
        assertEquals("Email us", button.getText().toString());
        assertEquals(R.drawable.ic_error_membership, shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId());

        // A message without a colon switches to the sign-in icon, and its button opens
        // LoginActivity carrying the messages tab.
        groups.showError(new Throwable("Your session has ended"));
        assertEquals("Your session has ended", error.getText().toString());
        assertEquals(R.drawable.ic_error_sign_in, shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId());
        button.performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(R.id.navigation_messages, login.getIntExtra(LoginActivity.SELECTED_TAB, 0));
    }
}
