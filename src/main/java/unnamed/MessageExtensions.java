package unnamed;

public final class MessageExtensions {
    public static final aiop extension;

    static {
        ExtensionHostMessage extendee = ExtensionHostMessage.DEFAULT_INSTANCE;
        Locale2 defaultValue = Locale2.DEFAULT_INSTANCE;
        // Locale2's default instance is passed twice, as default value and as message type.
        extension = aior.newSingularGeneratedExtension(extendee, defaultValue, defaultValue, null, 71102045, aird.MESSAGE, Locale2.class);
    }
}
