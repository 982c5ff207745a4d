package unnamed;

/**
 * A named double server flag as the flag registries and flag caches create it. No flag server is
 * reached, so a flag reads as the default it was registered with; the context argument (most often
 * null) does not change that.
 */
public class DoubleFlag {
    public final String name;
    public final double defaultValue;

    public DoubleFlag(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public double get(Object context) {
        return this.defaultValue;
    }
}
