package unnamed;

/**
 * The key of one trace extra. Keys compare by identity, so each key is one static instance.
 */
public final class ExtraKey<T> {
    private final T defaultValue;

    public ExtraKey(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
