/*
 * Declares one singular extension that attaches a PanelDetail message to ExtensionContainer under
 * field number 130741768, built once when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class PanelExtensions {

    public static final GeneratedExtension panelExpandedStyle;

    static {
        panelExpandedStyle = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, PanelDetail.DEFAULT_INSTANCE, PanelDetail.DEFAULT_INSTANCE, null, 130741768, FieldType.MESSAGE, PanelDetail.class);
    }
}
