/*
 * Volatile holder for the active registry, its factory and a default registry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class FlagRegistryState {
    public volatile Marker registry;
    public volatile Function0 registryFactory;
    public volatile Marker defaultRegistry;

    public FlagRegistryState() {
    }
}
