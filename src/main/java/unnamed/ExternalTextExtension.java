/*
 * Declares a singular, message-typed extension of CommandProto with field number 251348489, whose
 * values are ExternalText messages.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ExternalTextExtension {
    public static final GeneratedMessageLite.GeneratedExtension messageExtension;
    static {
        CommandProto defaultInstance = CommandProto.DEFAULT_INSTANCE;
        ExternalText defaultInstance2 = ExternalText.DEFAULT_INSTANCE;
        // ExternalText's default instance goes in twice: as the value when the field is unset and
        // as the prototype for parsing it.
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance2, null, 251348489, WireFormat.FieldType.MESSAGE, ExternalText.class);
    }
    private ExternalTextExtension() {}
}
