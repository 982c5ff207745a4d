package unnamed;

public final class DataUrlLogger {
    /**
     * Records logged here carry the RiveDataUrlDecoder path as their source name.
     */
    public static final agyj logger = agyj.h("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDataUrlDecoder");
}
