package za.co.immedia.alchemy.utils;

/**
 * The kind of document a mime type names.
 */
public enum DocumentFileType {
    PDF,
    OTHER;

    public static DocumentFileType getType(String mimeType) {
        return "application/pdf".equalsIgnoreCase(mimeType) ? PDF : OTHER;
    }
}
