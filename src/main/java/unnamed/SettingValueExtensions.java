/*
 * Declares a singular message extension through which a CommandProto carries a SettingValueProto;
 * reading it from a message that lacks it yields SettingValueProto's default instance.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingValueExtensions {
    public static final GeneratedExtension<CommandProto, SettingValueProto> extension;

    static {
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, SettingValueProto.DEFAULT_INSTANCE, SettingValueProto.DEFAULT_INSTANCE, null, 244875722, FieldType.MESSAGE, SettingValueProto.class);
    }

    /**
     * Private constructor: the class only exposes the static extension.
     */
    private SettingValueExtensions() {
        super();
    }
}
