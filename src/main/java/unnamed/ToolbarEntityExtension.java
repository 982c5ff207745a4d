/*
 * Declares a singular message extension on ExtensionContainer that carries a ToolbarEntityProto
 * under field number 138681066, with ToolbarEntityProto.DEFAULT_INSTANCE as the value when absent.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ToolbarEntityExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

    private ToolbarEntityExtension() {
        super();
    }

    static {
        final ExtensionContainer containingDefault = ExtensionContainer.DEFAULT_INSTANCE;
        final ToolbarEntityProto defaultInstance = ToolbarEntityProto.DEFAULT_INSTANCE;
        // The extension is built once, when the class loads.
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, defaultInstance, defaultInstance, null, 138681066, WireFormat.FieldType.MESSAGE, ToolbarEntityProto.class);
    }
}
