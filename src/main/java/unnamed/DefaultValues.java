package unnamed;

public final class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        // Because it is assigned here rather than inline, it is not a compile-time constant, and
        // reading it runs this initializer.
        DEFAULT_VALUE = 0;
        new IntContainer(0);
    }
}
