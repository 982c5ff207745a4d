package unnamed;

/**
 * Keys read from an offline transfer's stored preferences.
 */
public final class CacheKeys {
    private CacheKeys() {
    }

    /** The id of the video the transfer downloads, stored under "video_id". */
    public static String toKey(Preferences prefs) {
        return prefs.getString("video_id");
    }
}
