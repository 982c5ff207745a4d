package unnamed;

/**
 * Holds the extension on CommandProto, field 264915667, that carries a SimpleLinkMessage.
 */
public final class SimpleLinkExtension {
    public static final aiop simpleLinkExtension;

    static {
        CommandProto defaultInstance = CommandProto.DEFAULT_INSTANCE;
        SimpleLinkMessage defaultInstance2 = SimpleLinkMessage.DEFAULT_INSTANCE;
        simpleLinkExtension = aior.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance2, null, 264915667, aird.MESSAGE, SimpleLinkMessage.class);
    }

    private SimpleLinkExtension() {
    }
}
