package unnamed;

public final class MediaServerLogTag {
    /**
     * The logger is named after the media server module's class path.
     */
    public static final Logger2 TAG = Logger2.forName("com/google/android/libraries/youtube/player/MediaServerModule");
}
