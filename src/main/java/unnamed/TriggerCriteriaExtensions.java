/*
 * Registers a singular message extension that holds TriggerCriteria on ExtensionContainer
 * messages. Readers get TriggerCriteria's default instance when the field is absent, and the null
 * argument means no enum map is used.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class TriggerCriteriaExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension;

    static {
        ExtensionContainer containingDefault = ExtensionContainer.DEFAULT_INSTANCE;
        TriggerCriteria defaultInstance = TriggerCriteria.DEFAULT_INSTANCE;
        // Singular message extension of HostMessage; field number 272937992 must stay unique
        // on that message.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, defaultInstance, defaultInstance, null, 272937992, WireFormat.FieldType.MESSAGE, TriggerCriteria.class);
    }

    /**
     * The private constructor keeps this a static holder that code outside the class cannot
     * instantiate.
     */
    private TriggerCriteriaExtensions() {
    }
}
