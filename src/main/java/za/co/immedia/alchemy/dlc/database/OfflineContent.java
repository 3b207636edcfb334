package za.co.immedia.alchemy.dlc.database;

/**
 * A downloaded copy of a content item: where its decrypted file is.
 */
public class OfflineContent {

    private final String id;
    private final String decryptedPath;

    public OfflineContent(String id, String decryptedPath) {
        this.id = id;
        this.decryptedPath = decryptedPath;
    }

    public String getId() {
        return id;
    }

    public String getDecryptedPath() {
        return decryptedPath;
    }
}
