package unnamed;

public final class PrimesLogger {
    private static final ClientConfig clientConfig;
    public static final FlagRegistry logger;
    public static volatile String packageName = null;

    static {
        ClientConfigBuilder builder = new ClientConfigBuilder(new AndroidMatrixFunction(8));
        builder.add(new ClassSetImpl("CLIENT_LOGGING_PROD"));
        // Set before build(). The other registries here never set it.
        builder.enabled = true;
        clientConfig = builder.build();
        logger = new FlagRegistry("com.google.android.libraries.performance.primes", clientConfig);
    }

    private PrimesLogger() {
    }
}
