/*
 * Declares a protobuf lite extension that lets an ExtensionContainer message carry one Batch
 * message, built once when the class loads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class BatchExtensions {
    public static final GeneratedMessageLite.GeneratedExtension generatedExtension;

    static {
        ExtensionContainer containingDefaultInstance = ExtensionContainer.DEFAULT_INSTANCE;
        Batch batchDefault = Batch.DEFAULT_INSTANCE;
        // Batch's default instance serves as both the default value and the parse prototype; the
        // enum map is null because the field type is MESSAGE.
        generatedExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                containingDefaultInstance,
                batchDefault,
                batchDefault,
                null,
                95587818,
                WireFormat.FieldType.MESSAGE,
                Batch.class);
    }

    private BatchExtensions() {
    }
}
