/*
 * Holds one ComponentFactory, a ServiceRegistryAppSearch created at class initialization.
 */
package unnamed;

public final class IndexRegistry extends IndexRegistryBase {
    static final ComponentFactory indexFactory = new ServiceRegistryAppSearch();
}
