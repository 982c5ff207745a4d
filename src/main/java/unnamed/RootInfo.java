/*
 * Immutable pair of a root name and its option Bundle, kept per client connection.
 */
package unnamed;

import android.os.Bundle;

@Deprecated
public final class RootInfo {
    public final String name;
    public final Bundle options;

    public RootInfo(String name, Bundle options) {
        this.name = name;
        this.options = options;
    }
}
