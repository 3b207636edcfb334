package za.co.immedia.alchemy.utils;

import timber.log.Timber;

/**
 * Logs failures the app carries on from.
 */
public final class FileLog {

    private FileLog() {
    }

    public static void e(Throwable throwable) {
        Timber.e(throwable);
    }
}
