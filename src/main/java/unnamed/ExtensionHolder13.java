/*
 * Publishes one extension handle, sharedExtension, which ties a singular ExtensionValue message
 * field to ExtensionContainer's default instance. It is created once during class initialization,
 * and the private constructor leaves the class as a holder only.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ExtensionHolder13 {
    public static final GeneratedExtension sharedExtension;

    static {
        ExtensionContainer containingTypePrimary = ExtensionContainer.DEFAULT_INSTANCE;
        ExtensionValue metaDefaultInstance = ExtensionValue.DEFAULT_INSTANCE;
        // Message field 36890 needs no enum map; its default value doubles as the parse prototype.
        sharedExtension = GeneratedMessageLite.newSingularGeneratedExtension(containingTypePrimary, metaDefaultInstance,
                metaDefaultInstance, null, 36890, FieldType.MESSAGE, ExtensionValue.class);
    }

    private ExtensionHolder13() {
    }
}
