/*
 * Creates the device_performance flag registry from a config holding only a GmsPackageFunction
 * with argument 5 and no string names. DevicePerformanceMediaClassFlag registers its flag on it.
 */
package unnamed;

public final class DevicePerformanceFlags {
    private static final FlagConfig config;
    public static final FlagRegistry factory;
    public static volatile String packageName;

    private DevicePerformanceFlags() {
    }

    static {
        FlagConfigBuilder builder = new FlagConfigBuilder(new GmsPackageFunction(5));
        config = builder.build();
        factory = new FlagRegistry("com.google.android.gms.device_performance", config);
        packageName = null;
    }
}
