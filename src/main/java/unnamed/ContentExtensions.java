package unnamed;

/**
 * Registers ContentMessage as a singular message extension of CommandProto under field number
 * 61096701.
 */
public final class ContentExtensions {
    public static final aiop extension;

    static {
        CommandProto commandProto = CommandProto.defaultInstance;
        ContentMessage defaultInstance = ContentMessage.defaultInstance;
        extension = aior.newSingularGeneratedExtension(commandProto, defaultInstance, defaultInstance, null, 61096701, aird.MESSAGE, ContentMessage.class);
    }

    private ContentExtensions() {
    }
}
