/*
 * Builds the read-only measurement flag registry that the other measurement holder classes create
 * flags on, and registers one string flag of its own.
 */
package unnamed;

public final class MeasurementFlags {
    private static final FlagConfig config;
    public static final FlagRegistry factory;
    public static final StringFlag serverToken;
    public static volatile String packageName;

    private MeasurementFlags() {
    }

    static {
        FlagConfigBuilder builder = new FlagConfigBuilder(new GmsPackageFunction(6));
        // readOnly must be set before build so that the config carries it.
        builder.readOnly = true;
        config = builder.build();
        factory = new FlagRegistry("com.google.android.gms.measurement", config);
        // serverToken is created only after factory is assigned, since it is created through
        // MeasurementFlags.factory.
        serverToken = MeasurementFlags.factory.createStringFlag("__phenotype_server_token", "");
        packageName = null;
    }
}
