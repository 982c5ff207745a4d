/*
 * Declares a single-valued extension that lets a CommandProto carry a CommandRef message under
 * extension field number 222848684, defaulting to CommandRef's default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class CommandRefExtensions {
    public static final GeneratedExtension commandRefExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, CommandRef.DEFAULT_INSTANCE, CommandRef.DEFAULT_INSTANCE, null, 222848684, FieldType.MESSAGE, CommandRef.class);

    private CommandRefExtensions() {
    }

}
