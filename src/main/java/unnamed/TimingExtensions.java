/*
 * Holds one static extension handle that lets an ExtensionContainer message carry a
 * NestedTimingInfo message under field number 202406340.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class TimingExtensions {
    /**
     * Extends HostMessage with a NestedTimingInfo message under field number 202406340.
     */
    public static final GeneratedExtension timingExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionContainer.DEFAULT_INSTANCE, NestedTimingInfo.defaultInstance,
            NestedTimingInfo.defaultInstance,
            null, 202406340, FieldType.MESSAGE,
            NestedTimingInfo.class);

    /**
     * Private constructor means the class is only reached through its static field.
     */
    private TimingExtensions() {
    }
}
