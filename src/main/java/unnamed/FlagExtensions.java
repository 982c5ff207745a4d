/*
 * Registers one singular extension on ExtendableMessage at field number 1825, with MESSAGE wire
 * type and Flags4 as its value type; the static block runs once, at class load.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class FlagExtensions {
    public static final GeneratedMessageLite.GeneratedExtension flagExtension;

    static {
        ExtendableMessage extendee = ExtendableMessage.DEFAULT_INSTANCE;
        Flags4 defaultInstance = Flags4.DEFAULT_INSTANCE;
        // Flags4.DEFAULT_INSTANCE is passed in both the default-value slot and the
        // message-prototype slot.
        flagExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        extendee,
                        defaultInstance,
                        defaultInstance,
                        null,
                        1825,
                        WireFormat.FieldType.MESSAGE,
                        Flags4.class);
    }
}
