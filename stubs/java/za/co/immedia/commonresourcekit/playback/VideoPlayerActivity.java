/*
 * Replacement for the maker's commonresourcekit library (not to be had): VideoPlayerActivity.
 */
package za.co.immedia.commonresourcekit.playback;

import androidx.appcompat.app.AppCompatActivity;

public class VideoPlayerActivity extends AppCompatActivity {
}
