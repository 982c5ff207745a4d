/*
 * Registers a singular message extension on CommandProto that carries an
 * EmptyCommandExtensionMessage3, keyed by field number 70874968.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class EmptyCommandExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

    static {
        CommandProto containingDefault = CommandProto.DEFAULT_INSTANCE;
        EmptyCommandExtensionMessage3 extensionDefault = EmptyCommandExtensionMessage3.DEFAULT_INSTANCE;
        // The extension's default instance also serves as the prototype for parsing the nested
        // message.
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, extensionDefault, extensionDefault, null, 70874968, WireFormat.FieldType.MESSAGE, EmptyCommandExtensionMessage3.class);
    }
}
