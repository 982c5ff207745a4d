/*
 * Declares one singular extension of ExtensionContainer at field number 401855120 whose value is
 * an ItemSet message, read as ItemSet.defaultInstance when the field is absent.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ItemSetExtensions
{
    public static final GeneratedMessageLite.GeneratedExtension itemSetExtension;
    
    static {
        final ExtensionContainer extendee = ExtensionContainer.DEFAULT_INSTANCE;
        final ItemSet defaultValue = ItemSet.defaultInstance;
        itemSetExtension = GeneratedMessageLite.newSingularGeneratedExtension(extendee, defaultValue, defaultValue, null, 401855120, WireFormat.FieldType.MESSAGE, ItemSet.class);
    }
}
