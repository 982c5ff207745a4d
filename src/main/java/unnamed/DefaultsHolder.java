package unnamed;

/**
 * Exposes DefaultValues.DEFAULT through a static field set once at class load.
 */
public final class DefaultsHolder {

    public static final DefaultValues defaults;

    static {
        defaults = DefaultValues.DEFAULT;
    }
}
