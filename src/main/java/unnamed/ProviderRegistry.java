/*
 * Holds one ComponentFactory, an ObserverRegistry3 created at class initialization.
 */
package unnamed;

public final class ProviderRegistry extends ProviderRegistryBase {
    static final ComponentFactory providerFactory = new ObserverRegistry3();
}
