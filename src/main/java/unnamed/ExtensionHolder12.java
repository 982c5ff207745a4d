package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionHolder12 {
    public static final GeneratedExtension extension;

    static {
        ClientRequest containingDefault = ClientRequest.DEFAULT_INSTANCE;
        ClientRequestExtension extensionDefault = ClientRequestExtension.DEFAULT_INSTANCE;
        // The extension's default instance serves as both its default value and its message
        // prototype; null means no enum map.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(
                containingDefault,
                extensionDefault,
                extensionDefault,
                null,
                355278373,
                FieldType.MESSAGE,
                ClientRequestExtension.class);
    }
}
