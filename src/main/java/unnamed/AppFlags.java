package unnamed;

/**
 * The registry of the app's own server flags (numeric flag ids), which its flag classes and flag
 * caches create their flags from.
 */
public final class AppFlags {
    /**
     * Placeholder package name and config: the code shows neither for the app's own registry.
     */
    public static final FlagRegistry factory = new FlagRegistry("app", ClientConfig.defaultInstance);

    private AppFlags() {
    }
}
