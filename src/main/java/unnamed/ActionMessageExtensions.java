/*
 * Creates, once at class load, a singular protobuf lite extension that lets a CommandProto carry
 * an ActionMessage as field 274045975.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ActionMessageExtensions {
    public static final GeneratedMessageLite.GeneratedExtension actionExtension;

    static {
        CommandProto defaultInstance = CommandProto.DEFAULT_INSTANCE;
        ActionMessage defaultInstance2 = ActionMessage.defaultInstance;
        // One ActionMessage default instance serves as both the default value and the parse
        // prototype.
        actionExtension = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance2, null, 274045975, WireFormat.FieldType.MESSAGE, ActionMessage.class);
    }

    private ActionMessageExtensions() {
    }
}
