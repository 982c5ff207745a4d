/*
 * Holds seven ComponentFactory instances built at class initialization. One is a CacheRegistry2,
 * so loading this class also creates that registry and, through its field, an IndexRegistry.
 */
package unnamed;

public final class DownloadRegistry extends DownloadRegistryBase {
    static final ComponentFactory downloadFactoryA = new SegmentTypeConverter();
    static final ComponentFactory downloadFactoryB = new DownloadConverter();
    static final ComponentFactory downloadFactoryC = new PlayerConverter();
    static final ComponentFactory downloadFactoryD = new DownloadStateConverter();
    static final ComponentFactory downloadFactoryE = new CacheRegistry2();
    static final ComponentFactory downloadFactoryF = new DownloadEntryConverter();
    static final ComponentFactory downloadFactoryG = new DownloadInfoConverter();
}
