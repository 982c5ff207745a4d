package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * Holds the insets that the insets builder for this SDK level built once.
 */
public final class WindowInsetsBuilderHolder {
    private final WindowInsetsCompat value;

    public WindowInsetsBuilderHolder(WindowInsetsCompat value) {
        this.value = value;
    }

    /**
     * The stored insets, or null when none were built.
     */
    public WindowInsetsCompat currentValue() {
        return value;
    }
}
