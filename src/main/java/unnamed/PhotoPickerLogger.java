package unnamed;

public final class PhotoPickerLogger {
    private static final ClientConfig clientConfig;
    public static final FlagRegistry logger;
    public static volatile String cachedPackageName = null;

    static {
        // Runs once at class load. The config must be built before the registry, which takes it as
        // an argument.
        ClientConfigBuilder builder = new ClientConfigBuilder(new WriterAdapter(16));
        builder.add(new ClassSetImpl("OBAKE"));
        clientConfig = builder.build();
        logger = new FlagRegistry("com.google.android.libraries.user.profile.photopicker", clientConfig);
    }

    private PhotoPickerLogger() {
    }
}
