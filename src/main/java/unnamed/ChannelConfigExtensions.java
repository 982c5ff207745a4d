/*
 * Holds two singular message extensions. Each is registered against a container's default
 * instance, with a message default and its own field number. The private constructor keeps the
 * class from being instantiated.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ChannelConfigExtensions {
    /**
     * Uses the same field number as Icon3.channelExtension, but on ExtensionHost instead of
     * RequestDataMessage.
     */
    public static final GeneratedExtension channelConfigExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, Icon3.DEFAULT_INSTANCE, Icon3.DEFAULT_INSTANCE, null, 50631000, FieldType.MESSAGE, Icon3.class);
    /**
     * Adds a LayoutNode to ExtensionContainer at field 51779701. No enum map is passed, as a
     * MESSAGE field needs none.
     */
    public static final GeneratedExtension viewConfigExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, LayoutNode.DEFAULT_INSTANCE, LayoutNode.DEFAULT_INSTANCE, null, 51779701, FieldType.MESSAGE, LayoutNode.class);

    private ChannelConfigExtensions() {
    }
}
