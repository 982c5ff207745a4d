package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

/**
 * Protobuf extension that attaches {@link PayloadMessage} messages to {@link ExtensionContainer}.
 */
public final class PayloadExtensions {

    /**
     * Singular message extension with field number 281342896.
     */
    public static final GeneratedMessageLite.GeneratedExtension fieldExtension =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    ExtensionContainer.DEFAULT_INSTANCE,
                    PayloadMessage.DEFAULT_INSTANCE,
                    PayloadMessage.DEFAULT_INSTANCE,
                    null,
                    281342896,
                    WireFormat.FieldType.MESSAGE,
                    PayloadMessage.class
            );

    /**
     * The class only carries the static extension field, so no instance of it is ever needed.
     */
    private PayloadExtensions() {
        // Prevent instantiation.
    }
}
