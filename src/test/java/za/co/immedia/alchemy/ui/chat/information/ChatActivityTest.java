/*
 * Starts ChatActivity from the intents the groups list and a push would build. A user is written
 * to Settings before each test, and an AppServer runs for the test's duration. The chat and push
 * helpers stack extras on one intent, so a push start reuses the group extras and adds message
 * data whose group id is copied from them. Tests follow effects out of the activity: telemetry and
 * user records held by the server, activities started as seen through the shadow, the terms
 * dialog, and toasts. Await covers the work that completes after setup returns.
 */
package za.co.immedia.alchemy.ui.chat.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl;
import za.co.immedia.alchemy.models.push.PushMessageData;
import za.co.immedia.alchemy.server.AppServer;
import za.co.immedia.alchemy.testing.Await;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.helperkit.model.SmartBillboardModel;
import za.co.immedia.helperkit.utils.Settings;
import za.co.immedia.smartbillboards.SmartBillboardsActivity;

/** ChatActivity as the chat groups list and a push notification start it, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.startForApp(RuntimeEnvironment.getApplication());
        // Every test starts signed in as u1. A test that needs another user calls signIn again
        // before starting the activity, which overwrites the stored user.
        signIn("u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void signIn(String userId) {
        // The user is stored as a JSON object holding only an id, under the key constant taken
        // from the account interactor.
        new Settings(RuntimeEnvironment.getApplication()).setString(UserAccountInteractorImpl.USER_KEY, "{\"id\":\"" + userId + "\"}");
    }

    /** The chat bundle of the chat groups list. */
    private static Intent chat(String id, String name, String type, boolean joined) {
        // joined set to false switches the activity to the not-joined layout tested at the end.
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("extra_chat_group_id", id).putExtra("extra_chat_group_name", name)
                .putExtra("extra_chat_group_typet", type).putExtra("extra_chat_group_joined", joined);
    }

    /**
     * The push's group id is copied from the chat intent so both name the same group. Because
     * putExtra returns the same intent, the chat extras stay on it.
     */
    private static Intent push(Intent chat, String messageId) {
        PushMessageData push = new PushMessageData();
        push.data = new PushMessageData.Data();
        push.data.id = messageId;
        push.data.groupId = chat.getStringExtra("extra_chat_group_id");
        return chat.putExtra("extra_push_message_data_object", push);
    }

    private static ChatActivity start(Intent intent) {
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static TabLayout tabs(ChatActivity activity) {
        return activity.findViewById(R.id.tab_layout);
    }

    @Test
    public void showsTheChatAndInformationTabsAndUpFinishes() {
        ChatActivity activity = start(chat("g1", "Morning Show", "ChatGroup", true));
        assertEquals(View.VISIBLE, tabs(activity).getVisibility());
        assertEquals("Chat", tabs(activity).getTabAt(0).getText().toString());
        assertEquals("Information", tabs(activity).getTabAt(1).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_send_btm_layout).getVisibility());

        // The home item is fed straight to onOptionsItemSelected through a RoboMenuItem, without
        // opening a menu.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushPostsInteractedTelemetry() {
        start(push(chat("g2", "Station News", "ReadOnlyChatGroup", true), "m1"));
        // The telemetry post happens after setup, so the test waits until exactly one event
        // arrives. Its id joins the message and group ids with two dashes, so message m1 in group
        // g2 gives m1--g2.
        Await.until(() -> server.telemetry.events.size() == 1);
        JsonObject event = server.telemetry.events.get(0);
        assertEquals("m1--g2", event.get("id").getAsString());
        assertEquals("Interacted", event.get("action").getAsString());
        assertEquals("PushNotification", event.get("origin").getAsString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void featuredCampaignsOpenTheSmartBillboardsScreen() {
        ChatActivity activity = start(chat("g1", "Morning Show", "ChatGroup", true).putExtra("extra_has_billboard", true));
        // With the billboard flag set, the activity starts SmartBillboardsActivity once it has the
        // campaigns. The launch happens after setup, so the test waits for it.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent billboards = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmartBillboardsActivity.class.getName(), billboards.getComponent().getClassName());
        assertEquals("chat.activity", billboards.getStringExtra("launching_activity"));
        List<SmartBillboardModel> list = (List<SmartBillboardModel>) billboards.getSerializableExtra("smart_billboards_list");
        assertEquals(2, list.size());

        // The billboard screen is built from that intent. Its counters read 1 of 2 and move to 2
        // when the pager changes page, and the image's content description carries the campaign
        // text.
        SmartBillboardsActivity screen = Robolectric.buildActivity(SmartBillboardsActivity.class, billboards).setup().get();
        assertEquals("1", ((TextView) screen.findViewById(R.id.current_page)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.total_pages)).getText().toString());
        assertEquals("Win breakfast tickets", screen.findViewById(R.id.billboard_image_view).getContentDescription());
        ((ViewPager) screen.findViewById(R.id.billboards_pager)).setCurrentItem(1);
        assertEquals("2", ((TextView) screen.findViewById(R.id.current_page)).getText().toString());
    }

    private static AlertDialog awaitTermsDialog() {
        // The dialog appears after setup, so the wait checks both that one exists and that it is
        // showing.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void acceptingUpdatedTermsRecordsThemAtTheServer() {
        // Signing in as u3 instead of u1 makes the terms dialog appear on start.
        signIn("u3");
        ChatActivity activity = start(push(chat("g1", "Morning Show", "ChatGroup", true), "m2"));
        AlertDialog dialog = awaitTermsDialog();
        // Tapping the privacy link starts an activity for the privacy page address.
        dialog.findViewById(R.id.tncc_privacy).performClick();
        assertEquals("https://example.com/privacy", shadowOf(activity).getNextStartedActivity().getDataString());

        // Accepting records terms version 2 for u3 at the server, and the confirmation toast is
        // the wait condition. Afterwards the loading indicator is INVISIBLE rather than GONE.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> activity.getString(R.string.policy_update_snack_message).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.chat.users.get("u3").get("termsVersion").getAsInt());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loading_indicator).getVisibility());
    }

    @Test
    public void denyingUpdatedTermsSignsOutAndGoesHome() {
        signIn("u3");
        ChatActivity activity = start(push(chat("g1", "Morning Show", "ChatGroup", true), "m3"));
        // Denying signs u3 out at the server, clears the stored user and starts HomeActivity.
        awaitTermsDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of("u3"), server.chat.signedOut);
        assertNull(new UserAccountInteractorImpl(activity).getUser());
    }

    // --- rules

    @Test
    public void defaultTabIsTheChatExceptForReadOnlyGroups() {
        // The type check ignores case. chatgroup and a null type both open on the chat tab (0),
        // while READONLYCHATGROUP opens on the information tab (1).
        assertEquals(0, tabs(start(push(chat("g1", "Morning Show", "chatgroup", true), "m"))).getSelectedTabPosition());
        assertEquals(0, tabs(start(push(chat("c1", "Station support", null, true), "m"))).getSelectedTabPosition());
        assertEquals(1, tabs(start(push(chat("g2", "Station News", "READONLYCHATGROUP", true), "m"))).getSelectedTabPosition());
    }

    @Test
    public void aGroupNotJoinedShowsOnlyItsInformationWithTheJoinButton() {
        ChatActivity activity = start(chat("g3", "Sports Talk", "ChatGroup", false));
        // With joined set to false, the tabs are hidden and the pager holds one page. The send
        // layout is absent from the view tree, so findViewById returns null.
        assertEquals(View.GONE, tabs(activity).getVisibility());
        assertEquals("Sports Talk", activity.getSupportActionBar().getTitle().toString());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.chat_pager)).getAdapter().getCount());
        assertNull(activity.findViewById(R.id.chat_send_btm_layout));

        activity.findViewById(R.id.join_group_button).performClick();
        // Joining goes through the server. Once it completes, the activity finishes and starts a
        // new activity whose intent has joined set to true, and u1's joined list at the server
        // contains g3.
        Await.until(activity::isFinishing);
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("extra_chat_group_joined", false));
        assertTrue(server.chat.users.get("u1").getAsJsonArray("joined").toString().contains("g3"));
    }
}
