/*
 * Sets up the registry used by ClearcutEnabledFlags, ClearcutLossFlag and CounterFlags. The config
 * combines a GmsPackageFunction with argument 4 and five string names, and the FlagRegistry is
 * built from it once in the static initializer.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ClearcutFlags {
    private static final FlagConfig config;
    public static final FlagRegistry factory;
    public static volatile String packageName;

    private ClearcutFlags() {
    }

    static {
        FlagConfigBuilder builder = new FlagConfigBuilder(new GmsPackageFunction(4));
        builder.addStringSet(ImmutableList.of("METALOG_COUNTERS", "CLEARCUT_LOG_LOSS", "CLEARCUT_FUNNEL", "CLEARCUT_BACKSTOP", "CLIENT_LOGGING_PROD"));
        config = builder.build();
        factory = new FlagRegistry("com.google.android.gms.clearcut_client", config);
        packageName = null;
    }
}
