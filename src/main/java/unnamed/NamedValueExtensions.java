/*
 * Declares one singular NamedValue6 message extension of ExtensionContainer at field number 1024,
 * read as NamedValue6.defaultInstance when absent; the private constructor keeps this holder class
 * from being instantiated.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class NamedValueExtensions
{
    public static final GeneratedMessageLite.GeneratedExtension namedValueExtension;
    
    private NamedValueExtensions() {
    }
    
    static {
        final ExtensionContainer extendee = ExtensionContainer.DEFAULT_INSTANCE;
        final NamedValue6 defaultValue = NamedValue6.defaultInstance;
        namedValueExtension = GeneratedMessageLite.newSingularGeneratedExtension(extendee, defaultValue, defaultValue, null, 1024, WireFormat.FieldType.MESSAGE, NamedValue6.class);
    }
}
