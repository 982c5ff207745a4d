package unnamed;

/** Names a feature flag a flag reader looks up; defaultValue may be null. */
public final class FlagKey {
    public final String name;
    public final Object defaultValue;

    public FlagKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
