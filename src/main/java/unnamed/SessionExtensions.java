/*
 * Builds two singular message extensions on ExtensionContainer once, at class load: field
 * 247323670 carries a SessionConfig and field 246375195 carries a SessionEvent.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class SessionExtensions {
    public static final GeneratedMessageLite.GeneratedExtension sessionSnapshotExtension;

    public static final GeneratedMessageLite.GeneratedExtension sessionHeaderExtension;

    static {
        ExtensionContainer sessionBase = ExtensionContainer.DEFAULT_INSTANCE;

        SessionConfig sessionConfig = SessionConfig.DEFAULT_INSTANCE;

        // The payload's default instance is passed twice, as the extension's default value and as
        // the prototype used to parse it; the enum map is null because the type is MESSAGE.
        sessionSnapshotExtension = GeneratedMessageLite.newSingularGeneratedExtension(sessionBase, sessionConfig, sessionConfig, null, 247323670,
                WireFormat.FieldType.MESSAGE, SessionConfig.class);

        ExtensionContainer sessionBase2 = ExtensionContainer.DEFAULT_INSTANCE;

        SessionEvent sessionEvent = SessionEvent.DEFAULT_INSTANCE;

        sessionHeaderExtension = GeneratedMessageLite.newSingularGeneratedExtension(sessionBase2, sessionEvent, sessionEvent, null, 246375195,
                WireFormat.FieldType.MESSAGE, SessionEvent.class);
    }

    /**
     * The class only holds static extension descriptors, so it is never instantiated.
     */
    private SessionExtensions() {

    }
}
