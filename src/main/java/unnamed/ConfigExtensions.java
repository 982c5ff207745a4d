/*
 * Declares a singular message extension on CommandProto whose value is a ConfigMessage4, the
 * handle callers use to read or set that field on an extendable CommandProto.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/** Extension 179103219 of CommandProto carrying a ConfigMessage4. */
public final class ConfigExtensions {
    /**
     * Field number 179103219; ConfigMessage4's default instance is both the unset value and the
     * parse prototype, and null means no enum lookup.
     */
    public static final GeneratedExtension<CommandProto, ConfigMessage4> CONFIG_MESSAGE =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    CommandProto.DEFAULT_INSTANCE,
                    ConfigMessage4.DEFAULT_INSTANCE,
                    ConfigMessage4.DEFAULT_INSTANCE,
                    null,
                    179103219,
                    FieldType.MESSAGE,
                    ConfigMessage4.class);

    private ConfigExtensions() { }
}
