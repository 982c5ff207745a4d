/*
 * Load settings held in final fields: each instance copies six values from a LoadOptionsBuilder,
 * and five shared presets are built once in the static initializer. Presets differ only in the
 * fields assigned below; anything not assigned, including the listener in every preset, keeps
 * whatever the builder starts with.
 */
package unnamed;

public final class LoadOptions {
    public final boolean cacheEnabled;
    public final boolean prefetchEnabled;
    public final boolean persistEnabled;
    public final int maxRetries;
    public final int timeoutMillis;
    public final LoadOptionsListener listener;

    public static final LoadOptions DEFAULT;
    public static final LoadOptions NO_BLOCKS_RESET;
    public static final LoadOptions STRICT;
    public static final LoadOptions LENIENT;
    public static final LoadOptions PERMISSIVE;

    static {
        // DEFAULT takes every value from a fresh builder unchanged.
        LoadOptionsBuilder config = new LoadOptionsBuilder();
        DEFAULT = new LoadOptions(config);
        LoadOptionsBuilder config2 = new LoadOptionsBuilder();
        config2.timeoutMillis = 0;
        config2.persistEnabled = false;
        config2.maxRetries = 1;
        config2.cacheEnabled = true;
        config2.prefetchEnabled = false;
        NO_BLOCKS_RESET = new LoadOptions(config2);
        LoadOptionsBuilder config3 = new LoadOptionsBuilder();
        config3.timeoutMillis = 2;
        config3.persistEnabled = true;
        config3.maxRetries = 2;
        config3.prefetchEnabled = true;
        config3.cacheEnabled = false;
        STRICT = new LoadOptions(config3);
        LoadOptionsBuilder config4 = new LoadOptionsBuilder();
        config4.timeoutMillis = 0;
        config4.persistEnabled = true;
        config4.maxRetries = 2;
        config4.prefetchEnabled = true;
        config4.cacheEnabled = true;
        // LENIENT is kept in a local so PERMISSIVE can be derived from it.
        LoadOptions lenient = new LoadOptions(config4);
        LENIENT = lenient;
        // PERMISSIVE starts from LENIENT's values through the builder's copying constructor, then
        // sets prefetchEnabled to true.
        LoadOptionsBuilder config5 = new LoadOptionsBuilder(lenient);
        config5.prefetchEnabled = true;
        PERMISSIVE = new LoadOptions(config5);
    }

    /**
     * Copies each builder field once, so changing the builder afterwards does not affect this
     * instance.
     */
    public LoadOptions(LoadOptionsBuilder config) {
        this.cacheEnabled = config.cacheEnabled;
        this.maxRetries = config.maxRetries;
        this.timeoutMillis = config.timeoutMillis;
        this.prefetchEnabled = config.prefetchEnabled;
        this.persistEnabled = config.persistEnabled;
        this.listener = config.listener;
    }
    
}
