package unnamed;

public final class OfflineCacheReaderLog {
    /**
     * Shared logger tagged with the offline cache file reader path.
     */
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/libraries/youtube/offline/streams/OfflineCacheFileReader");
}
