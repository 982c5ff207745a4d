/*
 * Lazily fills the registry in the shared FlagRegistryState. ensureInitialized checks the volatile
 * field without locking and then calls initializeRegistry. That method re-checks under the
 * instance lock, tries to load a registry class by name, and then stores state.registry, or
 * Empties.INSTANCE if it is still null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlagConfigInitializer {
    static final FlagConfigInitializer instance = new FlagConfigInitializer();
    private static final FlagRegistryState state = new FlagRegistryState();

    private final void initializeRegistry() {
        synchronized (this) {
            // The second check under the lock keeps a registry that another thread stored in the
            // meantime.
            if (state.registry == null) {
                Function0 function0 = state.registryFactory;
                try {
                    // Any Throwable from loading the class is swallowed, so a missing class just
                    // leads to the fallback below.
                    Class.forName("com.google.android.libraries.youtube.innertube.config.DefaultFlagRegistry").getClass();
                } catch (Throwable e) {
                }
                Marker registry = state.registry;
                // Falls back to the empty registry when none has been set.
                if (registry == null) {
                    Marker marker = state.defaultRegistry;
                    registry = Empties.INSTANCE;
                }
                state.registry = registry;
            }
        }
    }

    public final void ensureInitialized() {
        if (state.registry == null) {
            initializeRegistry();
        }
    }
}
