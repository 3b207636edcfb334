/*
 * Makes a VideoView the whole content, takes the title and file path from the intent's extras and
 * starts playing at once.
 */
package za.co.immedia.alchemy.ui;

import android.os.Bundle;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays a downloaded video from its file (extra FILE_PATH) under its title (TITLE).
 */
public class VideoPlayerActivityV2 extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("za.co.immedia.alchemy.extra.TITLE"));
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setVideoPath(getIntent().getStringExtra("za.co.immedia.alchemy.extra.FILE_PATH"));
        // VideoView prepares asynchronously; a start before it is ready is held, and playback
        // begins once preparation ends.
        video.start();
    }
}
