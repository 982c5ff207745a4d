/*
 * Constant holder: baseValue is always 0 and initialized is always true, both set at interface
 * initialization.
 */
package unnamed;

public interface FeatureFlags6 {
    int baseValue = initBaseValue();
    boolean initialized = initialize();

    static int initBaseValue() {
        return 0;
    }

    static boolean initialize() {
        int flags = BootstrapConfig.DEFAULT_FLAGS;
        return true;
    }
}
