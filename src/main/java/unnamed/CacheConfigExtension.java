package unnamed;

public final class CacheConfigExtension {
    public static final aiop configExtension;
    static {
        // Singular CacheConfig message extension on ExtensionContainer, under extension number
        // 106944603.
        configExtension = aior.newSingularGeneratedExtension(
            ExtensionContainer.DEFAULT_INSTANCE,
            CacheConfig.DEFAULT_INSTANCE,
            CacheConfig.DEFAULT_INSTANCE,
            null,
            106944603,
            aird.MESSAGE,
            CacheConfig.class);
    }
}
