/*
 * Declares a singular message extension that lets a CommandProto carry a CommandList under field
 * number 94103736. The static block builds it once at class load, with CommandList's default
 * instance as both the default value and the message type.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandListExtensions {
    private CommandListExtensions() {
    }

    public static final GeneratedExtension EXTENSION;

    static {
        CommandProto containingDefault = CommandProto.DEFAULT_INSTANCE;
        CommandList defaultValue = CommandList.DEFAULT_INSTANCE;
        CommandList messageDefault = CommandList.DEFAULT_INSTANCE;
        GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault,
                messageDefault,
                defaultValue,
                null,
                94103736,
                FieldType.MESSAGE,
                CommandList.class);
        EXTENSION = extension;
    }

}
