/*
 * At class load, builds a config from a GmsPackageFunction(8) and a one-element string set, with
 * readOnly set before build(). It then builds the registry that the Primes flag and cache classes
 * here use.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class PrimesLogger {
    private static final FlagConfig clientConfig;
    public static final FlagRegistry logger;
    public static volatile String packageName = null;

    static {
        FlagConfigBuilder builder = new FlagConfigBuilder(new GmsPackageFunction(8));
        builder.addStringSet(ImmutableSet.of("CLIENT_LOGGING_PROD"));
        builder.readOnly = true;
        clientConfig = builder.build();
        logger = new FlagRegistry("com.google.android.libraries.performance.primes", clientConfig);
    }

    private PrimesLogger() {
    }
}
