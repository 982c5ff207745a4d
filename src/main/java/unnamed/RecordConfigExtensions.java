/*
 * Holds one protobuf lite extension, built once when the class loads, that lets ExtensionContainer
 * messages carry a RecordConfig message as field 117777143.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class RecordConfigExtensions
{
    public static final GeneratedMessageLite.GeneratedExtension RECORD_CONFIG;

    /**
     * No instances; the class only holds the static field.
     */
    private RecordConfigExtensions() {
    }
    
    static {
        // Registers a singular RecordConfig extension on ExtendableRecord messages.
        RECORD_CONFIG = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, RecordConfig.DEFAULT_INSTANCE, RecordConfig.DEFAULT_INSTANCE, null, 117777143, WireFormat.FieldType.MESSAGE, RecordConfig.class);
    }
}
