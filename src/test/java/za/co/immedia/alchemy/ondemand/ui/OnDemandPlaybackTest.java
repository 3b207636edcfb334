/*
 * Robolectric tests that drive HomeActivity's on-demand tab against a local AppServer whose JSON
 * feed state some tests edit before the tab is opened. Helpers open the tab and wait for the first
 * three feed rows, then reach each row's nested child RecyclerView to read its adapter data or tap
 * a cell as a user would. The tests then check what followed in PlaybackFragment,
 * RewindPlaybackState, the play/pause icon, started intents, toasts and the telemetry events the
 * server received. Static state that outlives a test is reset in start and stop: the
 * LocalBroadcastManager singleton, the current stream, the registered media info and
 * PlayBillingStandIn's subscribed flag.
 */
package za.co.immedia.alchemy.ondemand.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.rajat.pdfviewer.PdfViewerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.dlc.database.OfflineContentDbCache;
import za.co.immedia.alchemy.models.podcasts.model.PodcastStreamItem;
import za.co.immedia.alchemy.ondemand.adapter.AudioChildAdapter;
import za.co.immedia.alchemy.ondemand.pojo.MixFeedMenuModel;
import za.co.immedia.alchemy.remote.model.mix.MixContentModel;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.rewind.model.Stream;
import za.co.immedia.alchemy.ui.login.LoginActivity;
import za.co.immedia.alchemy.server.AppServer;
import za.co.immedia.alchemy.subscriptions.iap.PlayBillingStandIn;
import za.co.immedia.alchemy.subscriptions.ui.bottomsheets.SubscriptionPurchaseBottomSheet;
import za.co.immedia.alchemy.testing.Await;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.ui.playback.PlaybackFragment;

/** Playback, premium and the viewers, from the on-demand tab (ONDEMAND_TODAY) as HomeActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class OnDemandPlaybackTest {

    /**
     * The advert URL comes first and the news URL second in a1's online stream list, as
     * theAdvertGoesFirstWhileOnlineAndADownloadPlaysFromItsFile asserts, and start registers both
     * with the shadow media player.
     */
    private static final String ADVERT = "https://media.example/advert.mp3";
    private static final String NEWS = "https://media.example/a1.m3u8";

    /**
     * A new server is started for each test and stopped after it, so edits to its state never
     * carry over.
     */
    private AppServer server;
    /**
     * Set only by openOnDemand, so every helper that reads the activity needs openOnDemand to have
     * run first.
     */
    private HomeActivity activity;

    @Before
    public void start() throws Exception {
        server = AppServer.startForApp(RuntimeEnvironment.getApplication());
        // the host keeps the broadcast manager, and so the receivers of earlier tests' lists, from test to test
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // Clears any stream an earlier test left playing, so
        // offlineWithoutADownloadOrWithoutAPlayerAudioDoesNotPlay can expect null and
        // theReceiverMarksOnlyTheCellWhoseContentMatches starts with no stream.
        RewindPlaybackState.getInstance().setCurrentStream(null);
        for (String url : new String[] {ADVERT, NEWS}) {
            // Each URL gets a 60 000 ms duration and no preparation delay, so the three-minute
            // idle in theRowShowsPlayWhenItsAudioEndsOrFails runs past the end of both the advert
            // and the news item.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
    }

    @After
    public void stop() {
        // Runs after every test, even a failing one, so the subscription granted in the premium
        // test never reaches later tests.
        ReflectionHelpers.setStaticField(PlayBillingStandIn.class, "subscribed", false);
        server.stop();
    }

    private void openOnDemand() {
        // setup() takes the activity through create, start, resume and visible before the tab is
        // switched.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_on_demand);
        // The feed arrives from the server on other threads, so this polls the looper until three
        // rows are laid out; the tests then index rows 0 and 1.
        Await.until(() -> feed() != null && feed().getChildCount() == 3);
    }

    private RecyclerView feed() {
        return activity.findViewById(R.id.feed_recycler_view);
    }

    private OnDemandAudioListFragment list() {
        // The list sits two levels down, as a child fragment in on_demand_container of whatever
        // fragment fills frame_container, and the cast assumes that fragment is the audio list.
        return (OnDemandAudioListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container)
                .getChildFragmentManager().findFragmentById(R.id.on_demand_container);
    }

    private PlaybackFragment playback() {
        return (PlaybackFragment) activity.getSupportFragmentManager().findFragmentByTag("PlaybackFragment");
    }

    /** The item of a child in the server replacement's feed. */
    private JsonObject item(int row, int position) {
        // Reads the path feeds.ondemand[row].childSegments[position].item from the server's live
        // JSON, so a property added here before openOnDemand changes what the app fetches.
        return server.mix.state.getAsJsonObject("feeds").getAsJsonArray("ondemand").get(row).getAsJsonObject()
                .getAsJsonArray("childSegments").get(position).getAsJsonObject().getAsJsonObject("item");
    }

    private MixFeedMenuModel.Segment.ChildSegment child(int row, int position) {
        // Reads the adapter's model rather than the view, so getPlaying() reflects the list's
        // state; after a reload it returns a new object, which the first test detects by identity.
        return ((AudioChildAdapter) ((RecyclerView) feed().getChildAt(row).findViewById(R.id.child_recyclerview)).getAdapter())
                .getData().get(position);
    }

    /** Taps the child as the user would, scrolling its row to it first. */
    private View tap(int row, int position) {
        RecyclerView children = feed().getChildAt(row).findViewById(R.id.child_recyclerview);
        // The cell may be off screen in the horizontal row, so it is scrolled to and the looper
        // polled until its view holder is bound.
        children.scrollToPosition(position);
        Await.until(() -> children.findViewHolderForAdapterPosition(position) != null);
        View cell = children.findViewHolderForAdapterPosition(position).itemView;
        cell.performClick();
        // Idling after the click lets the work the click posts, such as preparing the player, run
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return cell;
    }

    private static boolean showsText(View view, String text) {
        // The match ignores case, so the "RETRY" asserted later matches the label whatever its
        // case.
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return true;
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the search at once;
        // the walk is depth first and stops at the first match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private int icon(View cell) {
        // The shadow records which drawable resource the play/pause image was created from, so the
        // icon can be compared with R.drawable ids.
        return shadowOf(((ImageView) cell.findViewById(R.id.play_pause_button)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingAudioPlaysItAfterTheAdvertAndTappingAgainPausesIt() {
        // The first tap plays the advert ahead of a1, so the current stream is the advert while
        // the podcast id is already a1.
        openOnDemand();
        View cell = tap(0, 0);
        Await.until(() -> playback().isPlaying());
        assertTrue(child(0, 0).getItem().getPlaying());
        assertEquals(R.drawable.ic_pause_black, icon(cell));
        assertEquals("a1", playback().getPodcastId());
        assertEquals("Advert", RewindPlaybackState.getInstance().getCurrentStream().getType());
        assertTrue(activity.isShowingPlaybackBar());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playback_bar_container).getVisibility());

        MixFeedMenuModel.Segment.ChildSegment before = child(0, 0);
        // Starts a reload; the broadcast sent below is handled synchronously while the old data is
        // still in the adapter, and the new data must still come back marked as playing.
        list().onRefresh();
        // a playback event while the list reloads
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(new Intent(PlaybackFragment.ACTION_PLAYBACK_STARTED));
        // Waits on object identity, because the reloaded child equals the old one in content but
        // is a new instance.
        Await.until(() -> child(0, 0) != before);
        assertTrue(child(0, 0).getItem().getPlaying());

        // A second tap on the playing cell pauses it and turns the icon back to play.
        cell = tap(0, 0);
        assertFalse(playback().isPlaying());
        assertFalse(child(0, 0).getItem().getPlaying());
        assertEquals(R.drawable.ic_play_black, icon(cell));
    }

    @Test
    public void theRowShowsPlayWhenItsAudioEndsOrFails() {
        // A child segment with only a title and no item object, appended to row 1 so that row's
        // adapter must cope with it.
        JsonObject loose = new JsonObject();
        loose.addProperty("title", "Loose");
        server.mix.state.getAsJsonObject("feeds").getAsJsonArray("ondemand").get(1).getAsJsonObject()
                .getAsJsonArray("childSegments").add(loose);
        openOnDemand();
        tap(0, 0);
        Await.until(() -> playback().isPlaying());
        // Advances the clock by three minutes, past the 60 s of both the advert and the news item,
        // so completion fires and the row is unmarked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertFalse(child(0, 0).getItem().getPlaying());

        // From now on setting the advert as a data source throws IOException, so the next tap
        // fails and must leave the row unmarked.
        ShadowMediaPlayer.addException(DataSource.toDataSource(ADVERT), new IOException());
        tap(0, 0);
        assertFalse(child(0, 0).getItem().getPlaying());
        // in a row that is not the first, beside a child without an item
        tap(1, 0);
        assertFalse(child(1, 0).getItem().getPlaying());
    }

    @Test
    public void premiumAsksToSignInAndOffersTheSubscriptionWhoseDismissalChecksAgain() {
        // Made premium before the feed is fetched, so the signed-out tap must ask to sign in.
        item(1, 3).addProperty("premium", true);
        openOnDemand();
        tap(1, 3);
        String signIn = activity.getString(R.string.sign_in_to_view_premium_content);
        // Searches the view tree of every dialog shown so far for the sign-in text.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> showsText(d.getWindow().getDecorView(), signIn)));
        SubscriptionPurchaseBottomSheet sheet = (SubscriptionPurchaseBottomSheet)
                activity.getSupportFragmentManager().findFragmentByTag(SubscriptionPurchaseBottomSheet.TAG);
        assertNotNull(sheet);
        // Nothing is started yet: the video waits until the subscription sheet is dismissed.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ReflectionHelpers.setStaticField(PlayBillingStandIn.class, "subscribed", true);
        // Dismissing the sheet triggers a fresh check, which now sees the subscription and starts
        // the video for v6.mp4.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://media.example/v6.mp4", shadowOf(activity).getNextStartedActivity().getStringExtra("video_url"));

        ((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(R.id.navigation_on_demand, login.getIntExtra(LoginActivity.SELECTED_TAB, 0));
    }

    @Test
    public void eachContentTypeOpensItsViewer() {
        // Points the PDF at the local server so PdfViewerActivity gets a URL on the test's host.
        String pdf = server.baseUrl() + "f8.pdf";
        // Sets the URL of the first content entry of row 1, position 5, before the app fetches the
        // feed.
        item(1, 5).getAsJsonObject("meta").getAsJsonArray("content").get(0).getAsJsonObject().addProperty("url", pdf);
        openOnDemand();
        tap(1, 1);
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals("za.co.immedia.alchemy.ui.ImagePagerActivity", image.getComponent().getClassName());
        assertArrayEquals(new String[] {"https://media.example/i4.jpg"}, image.getStringArrayExtra("za.co.immedia.alchemy.extra.PHOTO_URLS"));
        assertEquals("Photo of the day", image.getStringExtra("za.co.immedia.alchemy.extra.TITLE"));
        assertEquals("The city at dawn", image.getStringExtra("za.co.immedia.alchemy.extra.DESCRIPTION"));
        // Telemetry is posted on other threads, so the test waits for the first event before
        // checking it was a Viewed event for m4.
        Await.until(() -> !server.telemetry.events.isEmpty());
        JsonObject viewed = server.telemetry.events.get(0);
        assertEquals("Viewed", viewed.get("action").getAsString());
        assertEquals("m4", viewed.get("id").getAsString());

        // Positions 2, 3 and 4 each open a different player class with the address shown.
        assertEquals("YouTubeVideoPlaybackActivity https://www.youtube.com/watch?v=abc123", opened(2));
        assertEquals("VideoPlayerActivity https://media.example/v6.mp4", opened(3));
        assertEquals("PlayerActivity https://media.example/g7.mp4", opened(4));
        tap(1, 5);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(pdf, viewer.getStringExtra(PdfViewerActivity.FILE_URL));
        // it starts, then closes, which stops its download from the server replacement (which has no such file)
        Robolectric.buildActivity(PdfViewerActivity.class, viewer).setup().destroy();
        // Position 6 opens an intent with no component, which opened reports as "-" followed by
        // its data URL.
        assertEquals("- https://www.example.com/", opened(6));
    }

    /** The viewer that tapping the child of the "Latest" row opens, and the address it is given. */
    private String opened(int position) {
        tap(1, position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String[] uris = intent.getStringArrayExtra("uri_list");
        // Takes the first entry of uri_list if present, else the video_url extra, else the
        // intent's data string.
        String url = uris != null ? uris[0] : intent.hasExtra("video_url") ? intent.getStringExtra("video_url") : intent.getDataString();
        // The greedy pattern drops everything up to the last dot, so
        // "za.co.immedia.alchemy.ui.VideoPlayerActivity" becomes "VideoPlayerActivity".
        return (intent.getComponent() == null ? "-" : intent.getComponent().getClassName().replaceAll(".*\\.", "")) + " " + url;
    }

    /** The connectivity the fragment asks (through its application context) reports no network. */
    private void goOffline() {
        // With a null active network info the connectivity manager reports no active network.
        shadowOf((ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** What a download would leave in the app's store. */
    private static void download(String id, String path) {
        OfflineContentDbCache store = OfflineContentDbCache.getInstance();
        // Writes the id and decrypted path straight into offline_content, the row a finished
        // download would leave, then closes the helper.
        store.getWritableDatabase().execSQL("INSERT INTO offline_content (id, decrypted_path) VALUES (?, ?)", new Object[] {id, path});
        store.close();
    }

    @Test
    public void aDownloadedVideoPlaysFromItsFile() {
        // m6 is given a local file, so tapping row 1, position 3 opens VideoPlayerActivityV2 with
        // that path instead of streaming.
        download("m6", "/data/v6.mp4");
        openOnDemand();
        tap(1, 3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("za.co.immedia.alchemy.ui.VideoPlayerActivityV2", intent.getComponent().getClassName());
        assertEquals("/data/v6.mp4", intent.getStringExtra("za.co.immedia.alchemy.extra.FILE_PATH"));
    }

    @SuppressWarnings("unchecked")
    private List<Stream> streams(MixContentModel model) {
        // Calls the list's private builder by reflection; the ClassParameter fixes the parameter
        // type used to find the method.
        return (List<Stream>) ReflectionHelpers.callInstanceMethod(list(), "buildStreamResponseList",
                ReflectionHelpers.ClassParameter.from(MixContentModel.class, model));
    }

    @Test
    public void theAdvertGoesFirstWhileOnlineAndADownloadPlaysFromItsFile() {
        openOnDemand();
        MixContentModel news = child(0, 0).getItem();
        List<Stream> online = streams(news);
        // Online, the list holds exactly two streams, the advert first and a1's HLS item second.
        assertEquals(2, online.size());
        assertEquals(ADVERT, online.get(0).getHlsUrl());
        assertEquals("Advert", online.get(0).getType());
        PodcastStreamItem item = (PodcastStreamItem) online.get(1);
        assertEquals(NEWS, item.getHlsUrl());
        assertEquals("HLS", item.getType());
        assertEquals("Morning news", item.getTitle());
        assertEquals("News desk", item.getAuthor());
        // The length is carried as a string, here "1500000".
        assertEquals("1500000", item.getLength());

        download("m1", "/data/a1.mp3");
        goOffline();
        // Offline with m1 downloaded, the advert is dropped and one Local stream plays the
        // decrypted file.
        List<Stream> offline = streams(news);
        assertEquals(1, offline.size());
        assertEquals("/data/a1.mp3", offline.get(0).getHlsUrl());
        assertEquals("Local", offline.get(0).getType());
    }

    @Test
    public void offlineWithoutADownloadOrWithoutAPlayerAudioDoesNotPlay() {
        openOnDemand();
        goOffline();
        // Offline without a download, the tap plays nothing, sets no stream, and shows the
        // connectivity error with a RETRY action.
        tap(0, 0);
        assertFalse(playback().isPlaying());
        assertNull(RewindPlaybackState.getInstance().getCurrentStream());
        assertTrue(showsText(activity.getWindow().getDecorView(), activity.getString(R.string.network_connectivity_error)));
        assertTrue(showsText(activity.getWindow().getDecorView(), "RETRY"));

        // commitNow removes the playback fragment synchronously, so the taps below run with no
        // player at all.
        activity.getSupportFragmentManager().beginTransaction().remove(playback()).commitNow();
        tap(0, 0);
        tap(0, 0);
        // Without a playback fragment the tap ends in the unable-to-play toast.
        assertEquals(activity.getString(R.string.toast_unable_to_play_audio), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReceiverMarksOnlyTheCellWhoseContentMatches() {
        openOnDemand();
        // the list's view is made again, as when it returns from a back stack
        OnDemandAudioListFragment list = list();
        // Detaching and attaching in two synchronous commits destroys and recreates the list's
        // view, so its receivers are registered again.
        list.getParentFragmentManager().beginTransaction().detach(list).commitNow();
        list.getParentFragmentManager().beginTransaction().attach(list).commitNow();
        Await.until(() -> feed().getChildCount() >= 3);
        // A template intent; each send copies it with new Intent(notify) so the id added to one
        // send is not kept in the template.
        Intent notify = new Intent("za.co.immedia.alchemy.action.NOTIFY_ITEM_CHANGED")
                .putExtra("za.co.immedia.alchemy.extra.EXTRA_PARENT_POSITION", 0)
                .putExtra("za.co.immedia.alchemy.extra.EXTRA_CHILD_POSITION", 0)
                .putExtra("za.co.immedia.alchemy.extra.MIX_ITEM_PLAYING", true);
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity);
        // The id a2 does not match the a1 content at position 0, so the cell is not marked even
        // though the positions match.
        broadcasts.sendBroadcastSync(new Intent(notify).putExtra("za.co.immedia.alchemy.extra.MIX_ITEM_ID", "a2"));
        assertFalse(child(0, 0).getItem().getPlaying());
        broadcasts.sendBroadcastSync(new Intent(notify).putExtra("za.co.immedia.alchemy.extra.MIX_ITEM_ID", "a1"));
        assertTrue(child(0, 0).getItem().getPlaying());

        // The pause action unmarks the playing cell.
        broadcasts.sendBroadcastSync(new Intent("action_pause"));
        assertFalse(child(0, 0).getItem().getPlaying());
        // started marks the cell again only for a podcast stream of the Today list
        playback().setPodcastId("a1");
        playback().setPlayingItemFragment("Today");
        broadcasts.sendBroadcastSync(new Intent(PlaybackFragment.ACTION_PLAYBACK_STARTED));
        // The current stream is still null here, so the started event leaves the cell unmarked
        // despite the podcast id and list name.
        assertFalse(child(0, 0).getItem().getPlaying());
        RewindPlaybackState.getInstance().setCurrentStream(new PodcastStreamItem());
        broadcasts.sendBroadcastSync(new Intent(PlaybackFragment.ACTION_PLAYBACK_STARTED));
        // Once the current stream is a podcast stream, only the cell whose content is a1 is
        // marked; its neighbour at position 1 stays unmarked.
        assertTrue(child(0, 0).getItem().getPlaying());
        assertFalse(child(0, 1).getItem().getPlaying());
    }
}
