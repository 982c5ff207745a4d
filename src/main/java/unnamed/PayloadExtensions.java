package unnamed;

/**
 * Protobuf extension that attaches {@link PayloadMessage} messages to {@link ExtensionContainer}.
 */
public final class PayloadExtensions {

    /**
     * Singular message extension with field number 281342896.
     */
    public static final aiop fieldExtension =
            aior.newSingularGeneratedExtension(
                    ExtensionContainer.DEFAULT_INSTANCE,
                    PayloadMessage.DEFAULT_INSTANCE,
                    PayloadMessage.DEFAULT_INSTANCE,
                    null,
                    281342896,
                    aird.MESSAGE,
                    PayloadMessage.class
            );

    /**
     * The class only carries the static extension field, so no instance of it is ever needed.
     */
    private PayloadExtensions() {
        // Prevent instantiation.
    }
}
