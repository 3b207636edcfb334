/*
 * Plays the uris of the uri_list string-array extra one after another in a full-screen VideoView.
 * Each completion moves position on to the next uri. With a missing or empty extra, the screen
 * shows an empty video view.
 */
package za.co.immedia.alchemy.utils;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the uris of the extra uri_list one after the other.
 */
public class PlayerActivity extends AppCompatActivity {

    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] uris = getIntent().getStringArrayExtra("uri_list");
        VideoView video = new VideoView(this);
        setContentView(video);
        if (uris == null || uris.length == 0) {
            return;
        }
        video.setOnCompletionListener(mp -> {
            // position starts at 0, the uri played first. The pre-increment moves it to the next
            // uri, and after the last uri a completion does nothing.
            if (++position < uris.length) {
                video.setVideoURI(Uri.parse(uris[position]));
                video.start();
            }
        });
        video.setVideoURI(Uri.parse(uris[0]));
        video.start();
    }
}
