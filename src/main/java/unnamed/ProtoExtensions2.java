/*
 * Builds, once at class load, a singular message extension letting an ExtensionContainer carry a
 * ListMessage3 under field number 76818770.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ProtoExtensions2 {
    public static final GeneratedMessageLite.GeneratedExtension GENERATED_EXTENSION;

    private ProtoExtensions2() {
    }

    static {
        ExtensionContainer extendee = ExtensionContainer.DEFAULT_INSTANCE;
        ListMessage3 listMessage3 = ListMessage3.DEFAULT_INSTANCE;
        // The ListMessage3 default instance serves as both the default value and the message
        // prototype.
        GENERATED_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(extendee, listMessage3, listMessage3, null, 76818770, WireFormat.FieldType.MESSAGE, ListMessage3.class);
    }
}
