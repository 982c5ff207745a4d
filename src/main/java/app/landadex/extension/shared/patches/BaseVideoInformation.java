package app.landadex.extension.shared.patches;

import java.util.regex.Pattern;

/**
 * What the patches of every app know about videos.
 */
public class BaseVideoInformation {
    /** A video id: 11 characters of the URL-safe Base64 alphabet. */
    private static final Pattern VIDEO_ID = Pattern.compile("[A-Za-z0-9_-]{11}");

    /**
     * @return Whether the text is a well-formed video id.
     */
    public static boolean isVideoId(String text) {
        return text != null && VIDEO_ID.matcher(text).matches();
    }
}
