/*
 * Holds one extension descriptor that lets an ExtensionContainer message carry a
 * ShortsUploadRequest, built once when the class initializes.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class ShortsUploadRequestExtensionHolder {
    private ShortsUploadRequestExtensionHolder() {
    }

    public static final GeneratedExtension shortsUploadRequestExtension;

    static {
        // Reading ShortsUploadRequest.defaultInstance runs that class's static initializer first,
        // so the instance passed here is already registered.
        GeneratedExtension descriptor = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ShortsUploadRequest.defaultInstance, ShortsUploadRequest.defaultInstance, null, 88122887, FieldType.MESSAGE, ShortsUploadRequest.class);
        shortsUploadRequestExtension = descriptor;
    }
}
