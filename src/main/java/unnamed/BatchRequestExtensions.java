/*
 * Declares a singular message extension that lets an ExtensionContainer carry one BatchRequest2,
 * defaulting to BatchRequest2's default instance, under field number 206848145.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class BatchRequestExtensions {
    public static final GeneratedExtension batchRequestExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, BatchRequest2.DEFAULT_INSTANCE, BatchRequest2.DEFAULT_INSTANCE, null, 206848145, FieldType.MESSAGE, BatchRequest2.class);

    private BatchRequestExtensions() {
    }
}
