/*
 * Holds one ComponentFactory, a new ConfigRegistry created at class initialization.
 */
package unnamed;

final class PrefRegistry extends PrefRegistryBase {
    static final ComponentFactory prefFactory = new ConfigRegistry();

    public PrefRegistry() {}
}
