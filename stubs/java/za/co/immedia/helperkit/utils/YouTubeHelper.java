/*
 * Replacement for the maker's helperkit library (not to be had): YouTubeHelper, whether a url is a YouTube video.
 */
package za.co.immedia.helperkit.utils;

import java.util.regex.Pattern;

public final class YouTubeHelper {

    private static final Pattern YOUTUBE_URL = Pattern.compile("^https?://(www\\.|m\\.)?(youtube\\.com|youtu\\.be)/.*");

    private YouTubeHelper() {
    }

    public static boolean isYoutubeUrl(String url) {
        return url != null && YOUTUBE_URL.matcher(url).matches();
    }
}
