package za.co.immedia.alchemy.ui.playback;

import java.util.ArrayList;
import java.util.List;

import za.co.immedia.alchemy.remote.model.mix.MixedTabSettings;
import za.co.immedia.alchemy.rewind.model.Stream;
import za.co.immedia.alchemy.ui.base.BaseFragment;

/**
 * The playback bar: plays a list of streams one after the other.
 */
public class PlaybackFragment extends BaseFragment {

    private String podcastId;
    private String playingItemFragment;
    private MixedTabSettings mixTab;
    private List<Stream> audioStreamResponseList = new ArrayList<>();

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
        return false;
    }

    public void startPlayback(List<Stream> streams, boolean isLive, boolean isDownloaded, int position) {
    }

    public void pausePlayback() {
    }

    public void stopPlayback() {
    }
}
