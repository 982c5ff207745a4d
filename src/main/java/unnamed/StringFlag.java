package unnamed;

/**
 * A named string server flag as the flag registries create it. No flag server is reached, so the
 * flag reads as the default it was registered with.
 */
public class StringFlag {
    public final String name;
    public final String defaultValue;

    public StringFlag(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return this.defaultValue;
    }
}
