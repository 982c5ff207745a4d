package unnamed;

/**
 * Exposes the default PlaybackContext through a static field set once at class load.
 */
public final class DefaultsHolder {

    public static final PlaybackContext defaults;

    static {
        defaults = PlaybackContext.DEFAULT_INSTANCE;
    }
}
