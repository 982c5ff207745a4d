/*
 * Registers a singular message extension that lets an ExtensionContainer carry a ScheduleSpec
 * under field number 346937069.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ScheduleSpecExtensions {
    public static final GeneratedMessageLite.GeneratedExtension scheduleSpecExtension;

    static {
        scheduleSpecExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ScheduleSpec.DEFAULT_INSTANCE, ScheduleSpec.DEFAULT_INSTANCE, null, 346937069, WireFormat.FieldType.MESSAGE, ScheduleSpec.class);
    }
}
