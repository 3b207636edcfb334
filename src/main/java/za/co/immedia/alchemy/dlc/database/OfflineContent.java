package za.co.immedia.alchemy.dlc.database;

/**
 * A downloaded copy of a content item: where its decrypted file is.
 */
public class OfflineContent {

    private final String decryptedPath;

    public OfflineContent(String decryptedPath) {
        this.decryptedPath = decryptedPath;
    }

    public String getDecryptedPath() {
        return decryptedPath;
    }
}
