package unnamed;

public final class EmptyCommandExtension {
    public static final aiop EXTENSION;

    static {
        CommandProto containingDefault = CommandProto.DEFAULT_INSTANCE;
        EmptyExtensionMessage extensionDefault = EmptyExtensionMessage.DEFAULT_INSTANCE;
        // The message default serves as both the default value and the parse prototype; 70874968
        // is the extension number.
        EXTENSION = aior.newSingularGeneratedExtension(containingDefault, extensionDefault, extensionDefault, null, 70874968, aird.MESSAGE, EmptyExtensionMessage.class);
    }
}
