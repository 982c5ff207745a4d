/*
 * Holds one static protobuf extension handle that attaches a ReelAdSlot message to
 * ExtensionContainer under field number 2320.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ReelAdSlotExtensions {
    public static final GeneratedExtension adSlotExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionContainer.DEFAULT_INSTANCE, ReelAdSlot.defaultInstance,
            ReelAdSlot.defaultInstance,
            null, 2320, FieldType.MESSAGE,
            ReelAdSlot.class);

    /**
     * Private constructor keeps this holder of static members from being instantiated.
     */
    private ReelAdSlotExtensions() {
    }
}
