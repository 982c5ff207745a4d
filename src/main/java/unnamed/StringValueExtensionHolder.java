package unnamed;

public final class StringValueExtensionHolder {
    private StringValueExtensionHolder() {
    }

    public static final GeneratedExtension stringValueExtension;

    static {
        // Initializing this holder also initializes StringValueMessage; the extension number must
        // match the schema.
        GeneratedExtension descriptor = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.defaultInstance, StringValueMessage.defaultInstance, StringValueMessage.defaultInstance, null, 49679253, FieldType.MESSAGE, StringValueMessage.class);
        stringValueExtension = descriptor;
    }
}
