/*
 * At class load, builds a flag registry under the billing client package name. It passes
 * getBillingPackageName to the config builder as its Context-to-name function.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;

import android.content.Context;

public final class BillingLogger {
    private static final FlagConfig clientConfig;
    public static final FlagRegistry logger;
    private static volatile String cachedPackageName = null;

    static {
        FlagConfigBuilder builder = new FlagConfigBuilder((Function<Context, String>) BillingLogger::getBillingPackageName);
        builder.addStringSet(ImmutableSet.of("PLAY_BILLING_LIBRARY"));
        clientConfig = builder.build();
        logger = new FlagRegistry("com.android.billingclient", clientConfig);
    }

    private BillingLogger() {
    }

    // Resolved once and cached for later calls.
    public static String getBillingPackageName(Context context) {
        String packageName = cachedPackageName;
        if (packageName == null) {
            // Double-checked locking on the volatile field: the second read under the lock keeps
            // two racing callers from both resolving. The first resolved name is kept for every
            // later context, and a null result is resolved again on the next call.
            synchronized (BillingLogger.class) {
                packageName = cachedPackageName;
                if (packageName == null) {
                    packageName = PackageNames.resolve(context, "com.android.billingclient");
                    cachedPackageName = packageName;
                }
            }
        }
        return packageName;
    }
}
