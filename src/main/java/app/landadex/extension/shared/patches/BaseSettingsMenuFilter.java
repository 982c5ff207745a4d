package app.landadex.extension.shared.patches;

/**
 * Bounds the hiding of the app's settings entries: entries are matched against the hidden texts
 * only between {@link #beginCapture()} and {@link #endCapture()}, on the thread that began it.
 */
@SuppressWarnings("unused")
public class BaseSettingsMenuFilter {
    private static final ThreadLocal<Boolean> capturing = ThreadLocal.withInitial(() -> false);

    /**
     * Injection point: the app starts matching its settings entries.
     */
    public static void beginCapture() {
        capturing.set(true);
    }

    /**
     * Injection point: the app is done matching its settings entries.
     */
    public static void endCapture() {
        capturing.set(false);
    }
}
