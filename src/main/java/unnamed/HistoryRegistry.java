/*
 * Holds two ComponentFactory instances, one of them a new ConfigRegistry.
 */
package unnamed;

final class HistoryRegistry extends HistoryRegistryBase {
    static final ComponentFactory historyFactoryA = new TimestampConverter();
    static final ComponentFactory historyFactoryB = new ConfigRegistry();

    public HistoryRegistry() {}
}
