/*
 * Declares one message-typed extension on CommandProto at field number 61096701, with
 * ContentMessage's default instance as both the default value and the message prototype.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ContentExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension;

    static {
        CommandProto commandProto = CommandProto.DEFAULT_INSTANCE;
        ContentMessage defaultInstance = ContentMessage.defaultInstance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(commandProto, defaultInstance, defaultInstance, null, 61096701, WireFormat.FieldType.MESSAGE, ContentMessage.class);
    }

    private ContentExtensions() {
    }
}
