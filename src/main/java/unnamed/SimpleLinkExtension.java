/*
 * Registers a protobuf lite singular extension that attaches a SimpleLinkMessage to CommandProto
 * under field number 264915667. The class holds only that field and cannot be instantiated.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class SimpleLinkExtension {
    public static final GeneratedMessageLite.GeneratedExtension simpleLinkExtension;

    static {
        CommandProto defaultInstance = CommandProto.DEFAULT_INSTANCE;
        SimpleLinkMessage defaultInstance2 = SimpleLinkMessage.DEFAULT_INSTANCE;
        simpleLinkExtension = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance2, null, 264915667, WireFormat.FieldType.MESSAGE, SimpleLinkMessage.class);
    }

    private SimpleLinkExtension() {
    }
}
