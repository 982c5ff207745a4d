package unnamed;

/** The value a newly bound holder carries before it has one of its own. */
public final class EmptyDefaults {
    public static final Object EMPTY = new Object();

    private EmptyDefaults() {
    }
}
