/*
 * Registers a singular message extension that holds TriggerState on ExtensionContainer messages.
 * It falls back to TriggerState's default instance when the field is absent, and the null argument
 * leaves it without an enum map.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class TriggerStateExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension;

    static {
        ExtensionContainer containingDefault = ExtensionContainer.DEFAULT_INSTANCE;
        TriggerState defaultInstance = TriggerState.DEFAULT_INSTANCE;
        // Singular message extension of HostMessage; field number 225582331 must stay unique
        // on that message.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, defaultInstance, defaultInstance, null, 225582331, WireFormat.FieldType.MESSAGE, TriggerState.class);
    }

    /**
     * The private constructor stops code outside the class from creating instances of this static
     * holder.
     */
    private TriggerStateExtensions() {
    }
}
