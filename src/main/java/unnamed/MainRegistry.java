/*
 * Holds eleven ComponentFactory instances created at class initialization. Five of them are
 * registries (StreamRegistry2, PlaylistRegistry, TaskRegistry, PlayerRegistry, ProviderRegistry),
 * so initializing this class also initializes each of those and their own fields. Only
 * mainFactoryD is public and readable outside the package.
 */
package unnamed;

public final class MainRegistry extends MainRegistryBase {
    static final ComponentFactory mainFactoryA = new CvConverter();
    static final ComponentFactory mainFactoryB = new CuConverter();
    static final ComponentFactory mainFactoryC = new PassthroughConverter();
    public static final ComponentFactory mainFactoryD = new StreamRegistry2();
    static final ComponentFactory mainFactoryE = new PlaylistRegistry();
    static final ComponentFactory mainFactoryF = new TaskRegistry();
    static final ComponentFactory mainFactoryG = new MainConverter();
    static final ComponentFactory mainFactoryH = new MainEntryConverter();
    static final ComponentFactory mainFactoryI = new PlayerRegistry();
    static final ComponentFactory mainFactoryJ = new MainInfoConverter();
    static final ComponentFactory mainFactoryK = new ProviderRegistry();
}
