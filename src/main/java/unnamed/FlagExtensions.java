package unnamed;

public final class FlagExtensions {
    public static final aiop flagExtension;

    static {
        ExtendableMessage extendee = ExtendableMessage.DEFAULT_INSTANCE;
        Flags4 defaultInstance = Flags4.DEFAULT_INSTANCE;
        // The number 1825 must stay unique among ExtendableMessage extensions and fixed for
        // already-encoded data.
        flagExtension =
                aior.newSingularGeneratedExtension(
                        extendee,
                        defaultInstance,
                        defaultInstance,
                        null,
                        1825,
                        aird.MESSAGE,
                        Flags4.class);
    }
}
