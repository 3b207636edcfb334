/*
 * One shared instance holds the stream now playing; setCurrentStream and getCurrentStream write
 * and read that single field, with no synchronization.
 */
package za.co.immedia.alchemy.rewind.model;

import za.co.immedia.alchemy.models.podcasts.model.PodcastStreamItem;

/**
 * What the playback bar is playing now.
 */
public class RewindPlaybackState {

    private static final RewindPlaybackState INSTANCE = new RewindPlaybackState();

    private Stream currentStream;

    private RewindPlaybackState() {
    }

    public static RewindPlaybackState getInstance() {
        return INSTANCE;
    }

    public Stream getCurrentStream() {
        return currentStream;
    }

    public void setCurrentStream(Stream currentStream) {
        this.currentStream = currentStream;
    }

    /** True while a podcast episode or an advert plays. */
    public boolean isPodcastOrAdvertStreamType() {
        // A PodcastStreamItem matches whatever its type; any other stream matches only when its
        // type is exactly "Advert", and null matches neither.
        return currentStream instanceof PodcastStreamItem
                || (currentStream != null && "Advert".equals(currentStream.getType()));
    }
}
