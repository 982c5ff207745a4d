/*
 * Holds one ComponentFactory, another new ConfigRegistry created at class initialization.
 */
package unnamed;

final class ResourceRegistry extends ResourceRegistryBase {
    static final ComponentFactory resourceFactory = new ConfigRegistry();

    public ResourceRegistry() {}
}
