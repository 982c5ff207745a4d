/*
 * Holds one singular message extension that attaches ValueHolderMessage2 to CommandProto under
 * field number 388977499, built once in the static initializer; the private constructor blocks
 * instantiation.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ValueHolderExtensions
{
    public final static GeneratedMessageLite.GeneratedExtension extension;

    static {
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, ValueHolderMessage2.defaultInstance, ValueHolderMessage2.defaultInstance, null, 388977499, WireFormat.FieldType.MESSAGE, ValueHolderMessage2.class);
    }

    private ValueHolderExtensions() {
    }
}
