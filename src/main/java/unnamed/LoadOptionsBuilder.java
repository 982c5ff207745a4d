package unnamed;

/** Mutable values that LoadOptions copies; the presets in LoadOptions set them field by field. */
public final class LoadOptionsBuilder {
    public boolean cacheEnabled;
    public boolean prefetchEnabled;
    public boolean persistEnabled;
    public int maxRetries;
    public int timeoutMillis;
    public LoadOptionsListener listener;

    public LoadOptionsBuilder() {
    }

    public LoadOptionsBuilder(LoadOptions options) {
        this.cacheEnabled = options.cacheEnabled;
        this.prefetchEnabled = options.prefetchEnabled;
        this.persistEnabled = options.persistEnabled;
        this.maxRetries = options.maxRetries;
        this.timeoutMillis = options.timeoutMillis;
        this.listener = options.listener;
    }
}
