/*
 * Flag store options with a lazily computed name: the name function runs on first request and its
 * result is kept in a volatile field for later calls.
 */
package unnamed;

import android.content.Context;
import com.google.common.collect.ImmutableSet;
import java.util.function.Function;

final class FlagOptions {
    public final boolean enabled;
    public final boolean localOnly;
    public final boolean debugMode;
    public final ImmutableSet fallbackSource;

    private final Function nameFunction;
    private volatile String cachedName = null;

    public FlagOptions(Function nameFunction, boolean enabled,
                       boolean localOnly, ImmutableSet fallbackSource) {
        this.nameFunction = nameFunction;
        this.enabled = enabled;
        this.localOnly = localOnly;
        // This constructor always sets debugMode to false.
        this.debugMode = false;
        this.fallbackSource = fallbackSource;
    }

    /**
     * Not synchronized, so concurrent first callers may each apply the function; a null result is
     * not cached and the function runs again on the next call.
     */
    final String getCachedName(Context context) {
        String result = cachedName;
        if (result == null) {
            result = (String) nameFunction.apply(context);
            cachedName = result;
        }
        return result;
    }
}
