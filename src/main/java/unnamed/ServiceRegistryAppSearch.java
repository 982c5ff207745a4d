/*
 * Holds four ComponentFactory instances created once at class initialization and shared by every
 * instance of this registry.
 */
package unnamed;

public final class ServiceRegistryAppSearch extends ServiceRegistryAppSearchBase {
    static final ComponentFactory sessionFactory = new ColorPrimariesConverter();
    static final ComponentFactory searchFactory = new ColorTransferConverter();
    static final ComponentFactory tokenFactory = new ColorRangeConverter();
    static final ComponentFactory schemaFactory = new YCbCrMatrixConverter();
}
