package unnamed;

/**
 * A named server flag whose value is a string or a parsed message, as the flag registries create
 * it. No flag server is reached, so the flag reads as the default it was registered with.
 */
public final class ValueFlag {
    public final String name;
    private final Object value;

    public ValueFlag(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public final Object get() {
        return value;
    }
}
