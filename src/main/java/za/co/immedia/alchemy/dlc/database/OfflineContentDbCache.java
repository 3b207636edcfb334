package za.co.immedia.alchemy.dlc.database;

/**
 * The app's store of downloaded content.
 */
public class OfflineContentDbCache {

    private static final OfflineContentDbCache INSTANCE = new OfflineContentDbCache();

    public static OfflineContentDbCache getInstance() {
        return INSTANCE;
    }

    /** The downloaded copy of the content id, or null. */
    public OfflineContent getSingle(String id) {
        return null;
    }
}
