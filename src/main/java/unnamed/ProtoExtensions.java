package unnamed;

public final class ProtoExtensions {
    private ProtoExtensions() {
    }

    /**
     * Singular message extension on ProtoMessage, field number 102716411, defaulting to
     * ExtensionMessage.
     */
    public static final aiop extension = aior
        .newSingularGeneratedExtension(
            ProtoMessage.defaultInstance,
            ExtensionMessage.defaultInstance,
            ExtensionMessage.defaultInstance,
            null,
            102716411,
            aird.MESSAGE,
            ExtensionMessage.class);
}
