/*
 * Holds four ComponentFactory instances created at class initialization; one is a HistoryRegistry,
 * whose own field creates another ConfigRegistry.
 */
package unnamed;

final class ConfigRegistry extends ConfigRegistryBase {
    static final ComponentFactory configFactoryA = new LayoutRegistry();
    static final ComponentFactory configFactoryB = new ResourceRegistry();
    static final ComponentFactory configFactoryC = new HistoryRegistry();
    static final ComponentFactory configFactoryD = new ConverterSingleN();

    public ConfigRegistry() {}
}
