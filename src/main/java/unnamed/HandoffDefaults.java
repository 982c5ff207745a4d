/*
 * Holds DEFAULT_FLAG, which a static initializer sets to zero.
 */
package unnamed;

public final class HandoffDefaults {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        FeatureSet defaultFeatures = MdxModuleConfig.DEFAULT_FEATURES;
    }

}
