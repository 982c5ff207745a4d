/*
 * Builds the auth_account_client flag registry from a config made of a GmsPackageFunction with
 * argument 3 plus the single name ANDROID_AUTH. AuthAccountFeatureCache and DoubleFlags create
 * their flags on it.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class AuthAccountFlags {
    private static final FlagConfig config;
    public static final FlagRegistry factory;
    public static volatile String packageName;

    private AuthAccountFlags() {
    }

    static {
        FlagConfigBuilder builder = new FlagConfigBuilder(new GmsPackageFunction(3));
        builder.addStringSet(ImmutableSet.of("ANDROID_AUTH"));
        config = builder.build();
        factory = new FlagRegistry("com.google.android.gms.auth_account_client", config);
        packageName = null;
    }
}
