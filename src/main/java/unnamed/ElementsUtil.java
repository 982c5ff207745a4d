/*
 * Static helpers that choose a renderer factory and read experiment flags from flag stores.
 */
package unnamed;

public final class ElementsUtil {
    public static final int defaultInt;

    static {
        defaultInt = 0;
        // Reading mainSingleton makes SingletonHolder create its contexts whenever this class is
        // first initialized.
        ElementsContext context = SingletonHolder.mainSingleton;
    }

    public static RendererFactory newFactory() {
        // Falls back to FallbackRendererFactory when the native factory's classes cannot be
        // loaded.
        try {
            return new NativeRendererFactory();
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return new FallbackRendererFactory();
        }
    }

    /**
     * Returns if the given flag is enabled.
     */
    public static boolean isFeatureEnabled(ExperimentFlags flags) {
		// Any nonzero first flag value counts as enabled.
		return HttpUtils2.getFlagValueFirst(flags) != 0;
    }

    public static boolean hasExtendedFlag(FlagBufferStore extensionContainer) {
        int i = ExperimentFlagsInit.LOADED;
        // Reads the int stored under that fixed key and tests its 0x4000 bit.
        return (extensionContainer.getInt(1075073767) & 0x4000) != 0;
    }

    public static boolean isExperimentEnabled(ExperimentFlags factory) {
        boolean result = factory.getBooleanFlagSafe(573, 45878915L, false);
        final int ZERO = SystemPropertiesReader.ZERO;
        return result;
    }
}
