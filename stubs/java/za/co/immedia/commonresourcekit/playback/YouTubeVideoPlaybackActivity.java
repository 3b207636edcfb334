/*
 * Replacement for the maker's commonresourcekit library (not to be had): YouTubeVideoPlaybackActivity.
 */
package za.co.immedia.commonresourcekit.playback;

import androidx.appcompat.app.AppCompatActivity;

public class YouTubeVideoPlaybackActivity extends AppCompatActivity {
}
