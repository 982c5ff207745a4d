package unnamed;

public final class LoungeStatusLog {
    /**
     * The class holds only this shared logger, keyed by the given path.
     */
    public static final Logger2 logger = Logger2.forPath("com/google/android/libraries/youtube/mdx/util/LoungeStatusParser");
}
