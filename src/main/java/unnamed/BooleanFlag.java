package unnamed;

/**
 * A named boolean server flag as the flag registries and flag caches create it. No flag server is
 * reached, so a flag reads as the default it was registered with. The context argument callers
 * pass (most often null) names the account or context to read for and does not change that.
 */
public class BooleanFlag {
    public final String name;
    public final boolean defaultValue;

    public BooleanFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public boolean get(Object context) {
        return this.defaultValue;
    }
}
