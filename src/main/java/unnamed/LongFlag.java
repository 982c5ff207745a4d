package unnamed;

/**
 * A named long server flag as the flag registries and flag caches create it. No flag server is
 * reached, so a flag reads as the default it was registered with. The context argument callers
 * pass (most often null) names the account or context to read for and does not change that.
 */
public class LongFlag {
    public final String name;
    public final long defaultValue;

    public LongFlag(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public long get(Object context) {
        return this.defaultValue;
    }
}
