package za.co.immedia.alchemy.rewind.model;

/**
 * What the playback bar is playing now.
 */
public class RewindPlaybackState {

    private static final RewindPlaybackState INSTANCE = new RewindPlaybackState();

    private RewindPlaybackState() {
    }

    public static RewindPlaybackState getInstance() {
        return INSTANCE;
    }

    public boolean isPodcastOrAdvertStreamType() {
        return false;
    }
}
