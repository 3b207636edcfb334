/*
 * Checks the choices AudioChildAdapter makes. These are the view type picked by a segment's
 * display type and title, the cap of ten children, which child field each inline text field shows,
 * empty texts for a child with no item, and which icon a content type and playing flag give.
 * Segments are written as lenient Gson JSON, and adapter() turns them into models. bound() creates
 * and binds the first row in a real HomeActivity context, built after the app's test server has
 * started. The click callbacks passed in do nothing, so only what is displayed is checked.
 */
package za.co.immedia.alchemy.ondemand.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.mix.model.MixUI;
import za.co.immedia.alchemy.ondemand.pojo.MixFeedMenuModel;
import za.co.immedia.alchemy.remote.model.mix.MixedTabSettings;
import za.co.immedia.alchemy.server.AppServer;
import za.co.immedia.alchemy.ui.home.HomeActivity;

/** The rules by which AudioChildAdapter shows a segment's children. */
@RunWith(RobolectricTestRunner.class)
public class AudioChildAdapterTest {

    /**
     * One complete child in which every field an inline text field can name has its own value. Its
     * content duration of 120000 ms is expected to show as "2 min" in the Length case.
     */
    private static final String CHILD = "{title: 'T', description: 'D', item: {contentType: 'Audio', summary: 'S', albumn: 'A',"
            + " artist: 'R', blurb: 'B', albumnYear: '1999', meta: {content: [{durationMilliseconds: 120000}]}}}";

    private AppServer server;
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started before the activity is built and stopped after each test.
        server = AppServer.startForApp(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AudioChildAdapter adapter(MixUI ui, String segmentJson) {
        // The same parsed segment supplies both the children list and the parent segment.
        MixFeedMenuModel.Segment segment = new Gson().fromJson(segmentJson, MixFeedMenuModel.Segment.class);
        // The three strings and null passed here are fixed test values that none of the assertions
        // below read.
        return new AudioChildAdapter(new MixedTabSettings(ui, "f", "s", null), segment.getChildSegments(), segment,
                (child, position) -> Unit.INSTANCE, (child, position) -> Unit.INSTANCE);
    }

    private View bound(AudioChildAdapter adapter) {
        FrameLayout parent = new FrameLayout(activity);
        // Only position 0 is created, using the view type the adapter reports for it.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theSegmentChoosesOneViewTypeForAllItsChildren() {
        // A title containing EXCLUSIVES with display type 3 gives the featured type, whereas the
        // plain title below gives the mosaic type for display type 3.
        assertEquals(AudioChildAdapter.VIEW_TYPE_FEATURED, adapter(MixUI.ONDEMAND_TODAY, "{title: 'Top EXCLUSIVES!', displayType: 3, childSegments: []}").getItemViewType(0));
        // Expected types for display types 0 to 5 in order. Both 0 and 5 give the regular row.
        int[] expected = {AudioChildAdapter.VIEW_TYPE_REGULAR, AudioChildAdapter.VIEW_TYPE_TODAY_FEATURED, AudioChildAdapter.VIEW_TYPE_SPLIT,
                AudioChildAdapter.VIEW_TYPE_MOSAIC, AudioChildAdapter.VIEW_TYPE_SPLIT_ROW, AudioChildAdapter.VIEW_TYPE_REGULAR};
        for (int displayType = 0; displayType < expected.length; displayType++) {
            assertEquals(expected[displayType],
                    adapter(MixUI.ONDEMAND_TODAY, "{title: 'Row', displayType: " + displayType + ", childSegments: []}").getItemViewType(5));
        }
    }

    @Test
    public void atMostTenChildrenShow() {
        // One CHILD plus eleven more gives twelve children, which must be capped at ten. Three
        // children stay three.
        StringBuilder children = new StringBuilder(CHILD);
        for (int i = 1; i < 12; i++) {
            children.append(',').append(CHILD);
        }
        assertEquals(10, adapter(MixUI.ONDEMAND_TODAY, "{childSegments: [" + children + "]}").getItemCount());
        assertEquals(3, adapter(MixUI.ONDEMAND_TODAY, "{childSegments: [" + CHILD + "," + CHILD + "," + CHILD + "]}").getItemCount());
    }

    @Test
    public void inlineTextFieldsChooseWhatTheRegularTextsShow() {
        // Each pair holds a field name and the text CHILD shows for it. Length turns 120000 ms
        // into "2 min".
        String[][] cases = {{"Title", "T"}, {"Description", "D"}, {"Summary", "S"}, {"Albumn", "A"}, {"Artist", "R"},
                {"Blurb", "B"}, {"AlbumnYear", "1999"}, {"Length", "2 min"}};
        for (String[] c : cases) {
            View row = bound(adapter(MixUI.ONDEMAND_TODAY,
                    "{inlineTextField1: '" + c[0] + "', inlineTextField2: '" + c[0] + "', childSegments: [" + CHILD + "]}"));
            // The field name is the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], text(row, R.id.tv_show_name));
            assertEquals(c[0], c[1], text(row, R.id.tv_description));
        }
        // With a blank inlineTextField1 and no inlineTextField2, the texts fall back to the title
        // for the name and the description for the second line.
        View blank = bound(adapter(MixUI.ONDEMAND_TODAY, "{inlineTextField1: ' ', childSegments: [" + CHILD + "]}"));
        assertEquals("T", text(blank, R.id.tv_show_name));
        assertEquals("D", text(blank, R.id.tv_description));
    }

    @Test
    public void aChildWithoutAnItemShowsNoDuration() {
        // A child with only a title and no item.
        String loose = "childSegments: [{title: 'Loose'}]}";
        // A split-row segment, display type 4, shows an empty duration here.
        assertEquals("", text(bound(adapter(MixUI.ONDEMAND_TODAY, "{displayType: 4, " + loose)), R.id.tv_duration));
        // Length with no item gives empty texts, and no exception is raised.
        View regular = bound(adapter(MixUI.ONDEMAND_TODAY, "{inlineTextField1: 'Length', inlineTextField2: 'Length', " + loose));
        assertEquals("", text(regular, R.id.tv_show_name));
        assertEquals("", text(regular, R.id.tv_description));
    }

    @Test
    public void theIconFollowsTheContentTypeAndThePlayingFlag() {
        AudioChildAdapter adapter = adapter(MixUI.ONDEMAND_TODAY, "{childSegments: []}");
        // Each row holds a playing flag, a content type and the expected drawable. Only Audio
        // switches to pause while playing. Video keeps the play icon, and GIF and Image share the
        // image-stack icon.
        Object[][] cases = {{true, "Audio", R.drawable.ic_pause_black}, {false, "Audio", R.drawable.ic_play_black},
                {true, "Video", R.drawable.ic_play_black}, {false, "GIF", R.drawable.ic_image_stack},
                {false, "Image", R.drawable.ic_image_stack}, {false, "File", R.drawable.ic_file_unkown},
                {false, "Web", R.drawable.ic_web}};
        for (Object[] c : cases) {
            assertEquals((String) c[1], (int) c[2],
                    shadowOf(adapter.getContentIcon((Boolean) c[0], (String) c[1], activity)).getCreatedFromResId());
        }
        // A content type that is not in the table gives no icon at all.
        assertNull(adapter.getContentIcon(true, "Podcast", activity));
    }
}
