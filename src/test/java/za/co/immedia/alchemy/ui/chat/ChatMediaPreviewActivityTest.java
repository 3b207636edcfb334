/*
 * Drives ChatMediaPreviewActivity under Robolectric. Each test builds the activity from an intent
 * that carries a media type number and a URI, then checks which of the image and video previews is
 * shown. It then types a caption, taps send and reads the result intent. The send helper also
 * asserts that the activity finishes with RESULT_OK, so every test that calls it expects a
 * successful send. One test takes the up item instead, to check the cancel path.
 */
package za.co.immedia.alchemy.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.testing.Await;

@RunWith(RobolectricTestRunner.class)
public class ChatMediaPreviewActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so the preview views are laid
     * out before the test reads them. The extras use raw key strings rather than constants, so
     * they must match the keys the activity reads exactly.
     */
    private static ChatMediaPreviewActivity start(int mediaType, String uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMediaPreviewActivity.class)
                .putExtra("extra_media_type", mediaType)
                .putExtra("extra_media_uri", uri);
        return Robolectric.buildActivity(ChatMediaPreviewActivity.class, intent).setup().get();
    }

    /**
     * The caption is set before the click so the send handler sees it. The two result asserts make
     * every caller fail at once if sending does not finish with RESULT_OK, before any extra is
     * checked.
     */
    private static Intent send(Activity activity, String caption) {
        activity.<android.widget.EditText>findViewById(R.id.id_caption_edit_text).setText(caption);
        activity.findViewById(R.id.send_floating_action_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void showsThePictureAndSendsItWithItsCaption() throws Exception {
        // A real 8x8 PNG is written to the app cache directory so the image preview has a
        // decodable file to load. A URI that points nowhere would leave the drawable null and
        // would not satisfy the wait below.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        String uri = "file://" + file.getAbsolutePath();
        ChatMediaPreviewActivity activity = start(1, uri);

        android.widget.ImageView picture = activity.findViewById(R.id.activity_media_preview_image_view);
        assertEquals(View.GONE, activity.findViewById(R.id.activity_media_preview_video_view).getVisibility());
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals("", activity.<android.widget.EditText>findViewById(R.id.id_caption_edit_text).getText().toString());
        // The picture loads after setup returns, so the test waits for a drawable instead of
        // asserting it at once.
        Await.until(() -> picture.getDrawable() != null);

        Intent result = send(activity, "look");
        assertEquals("look", result.getStringExtra("extra_caption_text"));
        assertEquals(uri, result.getStringExtra("extra_media_uri"));
        // Media type 1 is sent as image/jpeg even though the file is a PNG. The content type
        // follows the media type number, not the file.
        assertEquals("image/jpeg", result.getStringExtra("extra_media_content_type"));
    }

    @Test
    public void showsTheVideoAndSendsItAsMp4() {
        ChatMediaPreviewActivity activity = start(4, "file:///sdcard/clip.mp4");

        android.widget.VideoView video = activity.findViewById(R.id.activity_media_preview_video_view);
        assertEquals(View.GONE, activity.findViewById(R.id.activity_media_preview_image_view).getVisibility());
        assertEquals(View.VISIBLE, video.getVisibility());
        // The shadow records the URI handed to the VideoView, so the test can check it without any
        // playback.
        assertEquals("file:///sdcard/clip.mp4", shadowOf(video).getVideoURIString());

        assertEquals("video/mp4", send(activity, "").getStringExtra("extra_media_content_type"));
    }

    @Test
    public void upCancelsWithNoExtras() {
        ChatMediaPreviewActivity activity = start(2, "file:///sdcard/a.gif");

        shadowOf(activity).clickMenuItem(android.R.id.home);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // A cancelled preview hands no media back: the result intent exists, but its extras bundle
        // is null.
        assertNull(shadowOf(activity).getResultIntent().getExtras());
    }

    /** The media type decides the preview and the content type sent: 1 jpeg, 2 gif, 4 mp4, others none. */
    @Test
    public void mediaTypeToPreviewAndContentType() {
        ChatMediaPreviewActivity gif = start(2, "file:///sdcard/a.gif");
        assertEquals(View.VISIBLE, gif.findViewById(R.id.activity_media_preview_image_view).getVisibility());
        assertEquals("image/gif", send(gif, "").getStringExtra("extra_media_content_type"));

        // Type 3 has no mapping, so neither preview shows. Sending still succeeds and returns the
        // URI.
        ChatMediaPreviewActivity unknown = start(3, "file:///sdcard/a.bin");
        assertEquals(View.GONE, unknown.findViewById(R.id.activity_media_preview_image_view).getVisibility());
        assertEquals(View.GONE, unknown.findViewById(R.id.activity_media_preview_video_view).getVisibility());
        Intent result = send(unknown, "");
        // hasExtra being true while the value is null shows that the content type key is put
        // explicitly with null, not left out.
        assertTrue(result.hasExtra("extra_media_content_type"));
        assertNull(result.getStringExtra("extra_media_content_type"));
        assertNotNull(result.getStringExtra("extra_media_uri"));
    }
}
