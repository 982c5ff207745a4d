/*
 * At class load, builds the config from a PhotoPickerPackageFunction and a one-element string set.
 * It then builds the flag registry that takes that config.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class PhotoPickerLogger {
    private static final FlagConfig clientConfig;
    public static final FlagRegistry logger;
    public static volatile String cachedPackageName = null;

    static {
        FlagConfigBuilder builder = new FlagConfigBuilder(new PhotoPickerPackageFunction());
        builder.addStringSet(ImmutableSet.of("OBAKE"));
        clientConfig = builder.build();
        logger = new FlagRegistry("com.google.android.libraries.user.profile.photopicker", clientConfig);
    }

    private PhotoPickerLogger() {
    }
}
