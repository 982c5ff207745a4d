/*
 * Builds the droidguardclient flag registry from a config that takes resolveVersion as its
 * Context-to-String function and three string names. resolveVersion gets its string from
 * PackageNames.resolve and caches it in a volatile field, using double-checked locking on the
 * class.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;

import android.content.Context;

public final class DroidGuardFlags {
    private static final FlagConfig config;
    public static final FlagRegistry factory;
    private static volatile String cachedPackage;

    private DroidGuardFlags() {
    }

    public static String resolveVersion(Context context) {
        String packageVersion = DroidGuardFlags.cachedPackage;
        // The unlocked read keeps later calls lock-free, and the second read inside the lock stops
        // two threads from both resolving. If resolve returns null, nothing is cached and the next
        // call resolves again.
        if (packageVersion == null) {
            synchronized(DroidGuardFlags.class) {
                packageVersion = DroidGuardFlags.cachedPackage;
                if (packageVersion == null) {
                    packageVersion = PackageNames.resolve(context, "com.google.android.gms.droidguardclient");
                    DroidGuardFlags.cachedPackage = packageVersion;
                }
            }
        }

        return packageVersion;
    }

    static {
        // The cast gives the method reference the Guava Function target type.
        FlagConfigBuilder builder = new FlagConfigBuilder((Function<Context, String>) DroidGuardFlags::resolveVersion);
        builder.addStringSet(ImmutableSet.of("DROIDGUARD", "DROIDGUARD_ONDEVICE", "STREAMZ_DROIDGUARD"));
        config = builder.build();
        factory = new FlagRegistry("com.google.android.gms.droidguardclient", config);
        cachedPackage = null;
    }

}
