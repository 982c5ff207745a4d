/*
 * Creates, once at class load, a singular message extension with field number 999 that lets an
 * ExtendableHostMessage carry a HostPayloadMessage.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class HostPayloadExtensions {
    public static final GeneratedMessageLite.GeneratedExtension overlayExtension;

    static {
        ExtendableHostMessage hostMessage = ExtendableHostMessage.DEFAULT_INSTANCE;
        HostPayloadMessage payloadMessage = HostPayloadMessage.DEFAULT_INSTANCE;
        // The payload default doubles as the parse prototype.
        overlayExtension = GeneratedMessageLite.newSingularGeneratedExtension(hostMessage, payloadMessage, payloadMessage, null, 999, WireFormat.FieldType.MESSAGE, HostPayloadMessage.class);
    }
}
