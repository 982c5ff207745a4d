/*
 * Adds and removes Consumer listeners for multi-window mode changes.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface aox {
    void addOnMultiWindowModeChangedListener(Consumer listener);

    void removeOnMultiWindowModeChangedListener(Consumer listener);
}
