/*
 * Plays a queue of streams in order, with one MediaPlayer at a time. Its bar shows the current
 * stream's title and a play or pause icon, and it broadcasts when playback starts, resumes or
 * pauses. startPlayback releases any current player, replaces the queue and calls play(position).
 * Each player's completion listener releases that player and calls play with the next index, and
 * stepping past the end stops playback and broadcasts a pause. The current stream is kept in the
 * RewindPlaybackState singleton, and updateViews reads the title back from there. play and
 * releasePlayer therefore set that shared value together with the player field.
 */
package za.co.immedia.alchemy.ui.playback;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.remote.model.mix.MixedTabSettings;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.rewind.model.Stream;
import za.co.immedia.alchemy.ui.base.BaseFragment;

/**
 * The playback bar: plays a list of streams one after the other with a MediaPlayer, shows the title of the
 * one playing with a play / pause button, and tells the app when playback starts, resumes and pauses.
 */
public class PlaybackFragment extends BaseFragment {

    /**
     * Sent only when a prepared player actually starts. ACTION_RESUME and ACTION_PAUSE are sent by
     * the button handlers, at the end of the queue and on failure.
     */
    public static final String ACTION_PLAYBACK_STARTED = "za.co.immedia.alchemy.service.MediaPlayerService.action.playback.started";
    public static final String ACTION_RESUME = "action_resume";
    public static final String ACTION_PAUSE = "action_pause";

    private String podcastId;
    private String playingItemFragment;
    private MixedTabSettings mixTab;
    /**
     * The queue that play() indexes into. It starts empty, so playing it at position 0 goes
     * straight to the end-of-queue stop.
     */
    private List<Stream> audioStreamResponseList = new ArrayList<>();

    private MediaPlayer player;
    /**
     * Set by play for each new player and cleared by pausePlayback. A pause tapped while a stream
     * is still preparing therefore keeps it from starting once it is prepared.
     */
    private boolean playWhenPrepared;
    private TextView titleView;
    private ImageButton playPauseButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playback, container, false);
        titleView = view.findViewById(R.id.playback_title);
        playPauseButton = view.findViewById(R.id.playback_play_pause);
        // The icon and the action both follow isPlaying, so a player that is still preparing
        // counts as not playing and a tap resumes it.
        playPauseButton.setOnClickListener(v -> {
            if (isPlaying()) {
                pausePlayback();
            } else {
                resumePlayback();
            }
        });
        // Playback can begin before the view exists, so the bar is filled from the current state
        // as soon as it is created.
        updateViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the fragment is destroyed and clears the shared current stream.
        releasePlayer();
    }

    public String getPodcastId() {
        return podcastId;
    }

    public void setPodcastId(String podcastId) {
        this.podcastId = podcastId;
    }

    public String getPlayingItemFragment() {
        return playingItemFragment;
    }

    public void setPlayingItemFragment(String playingItemFragment) {
        this.playingItemFragment = playingItemFragment;
    }

    public void setMixTab(MixedTabSettings mixTab) {
        this.mixTab = mixTab;
    }

    public void setAudioStreamResponseList(List<Stream> streams) {
        audioStreamResponseList = streams;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Plays streams from position on, each after the one before; a downloaded stream's address is its file.
     */
    public void startPlayback(List<Stream> streams, boolean isLive, boolean isDownloaded, int position) {
        // Any earlier player is released first so that two never play at once.
        releasePlayer();
        audioStreamResponseList = streams;
        play(position);
    }

    public void pausePlayback() {
        // Cleared even when nothing is playing yet, so a player that is still preparing will not
        // start.
        playWhenPrepared = false;
        if (isPlaying()) {
            player.pause();
            // The pause broadcast goes out only when a playing player was actually paused.
            sendBroadcast(new Intent(ACTION_PAUSE));
        }
        updateViews();
    }

    public void stopPlayback() {
        releasePlayer();
        updateViews();
    }

    private void resumePlayback() {
        if (player != null) {
            // Continues the existing player from where it was paused. With no player, the tap only
            // refreshes the icon.
            player.start();
            sendBroadcast(new Intent(ACTION_RESUME));
        }
        updateViews();
    }

    private void play(int position) {
        // Handles running past the end of the queue, an empty queue included: playback stops and
        // the app is told it paused. For example, in a three-stream queue, completing index 2
        // calls play(3), which ends up here.
        if (position >= audioStreamResponseList.size()) {
            stopPlayback();
            sendBroadcast(new Intent(ACTION_PAUSE));
            return;
        }
        Stream stream = audioStreamResponseList.get(position);
        // Set before preparing so that the title shows while the stream loads.
        RewindPlaybackState.getInstance().setCurrentStream(stream);
        player = new MediaPlayer();
        playWhenPrepared = true;
        // Starts the stream only if no pause arrived while it was preparing, and refreshes the
        // icon either way.
        player.setOnPreparedListener(mp -> {
            if (playWhenPrepared) {
                mp.start();
                sendBroadcast(new Intent(ACTION_PLAYBACK_STARTED));
            }
            updateViews();
        });
        // Each finished stream frees its player before the next one is created. The position
        // captured here decides which stream comes next.
        player.setOnCompletionListener(mp -> {
            releasePlayer();
            play(position + 1);
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener, which would move on to the next stream.
        player.setOnErrorListener((mp, what, extra) -> {
            Timber.e("Playback error %d/%d for %s", what, extra, stream.getHlsUrl());
            failed();
            return true;
        });
        try {
            player.setDataSource(stream.getHlsUrl());
            // Prepares in the background. The prepared listener above then starts playback.
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
            failed();
        }
        updateViews();
    }

    private void failed() {
        stopPlayback();
        // The broadcast and the toast go out only while the fragment is attached, because
        // requireContext throws once it is detached.
        if (isAdded()) {
            sendBroadcast(new Intent(ACTION_PAUSE));
            Toast.makeText(requireContext(), R.string.toast_unable_to_play_audio, Toast.LENGTH_SHORT).show();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Cleared even when there was no player, so the bar shows no title after any stop.
        RewindPlaybackState.getInstance().setCurrentStream(null);
    }

    private void updateViews() {
        // Before onCreateView there are no views. Changes made then are shown by the updateViews
        // call in onCreateView.
        if (titleView == null) {
            return;
        }
        Stream stream = RewindPlaybackState.getInstance().getCurrentStream();
        titleView.setText(stream == null ? null : stream.getTitle());
        playPauseButton.setImageResource(isPlaying() ? R.drawable.ic_pause_black : R.drawable.ic_play_black);
    }
}
