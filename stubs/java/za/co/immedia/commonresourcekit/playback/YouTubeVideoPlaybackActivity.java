/*
 * Replacement for the maker's commonresourcekit library (not to be had): YouTubeVideoPlaybackActivity, shows the
 * YouTube video at the extra video_url in a web view, where it plays.
 */
package za.co.immedia.commonresourcekit.playback;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class YouTubeVideoPlaybackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setMediaPlaybackRequiresUserGesture(false);
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra("video_url"));
    }
}
