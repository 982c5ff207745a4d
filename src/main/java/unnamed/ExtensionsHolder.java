/*
 * Declares one singular message-typed protobuf extension that attaches an IntPairMessage3 value to
 * CommandProto messages under field number 403222008; the static block builds it once, when the
 * class loads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionsHolder {
    public static final GeneratedExtension messageExtension;

    static {
        CommandProto commandDefault = CommandProto.DEFAULT_INSTANCE;
        IntPairMessage3 valueDefault = IntPairMessage3.DEFAULT_INSTANCE;
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                commandDefault,
                valueDefault,
                valueDefault,
                null,
                403222008,
                FieldType.MESSAGE,
                IntPairMessage3.class
        );
    }

    /**
     * Private constructor, since the class only holds the static extension.
     */
    private ExtensionsHolder() {}
}
