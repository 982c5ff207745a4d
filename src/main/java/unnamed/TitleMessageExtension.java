/*
 * Defines, once at class load, a shared singular extension through which an ExtensionContainer
 * carries one TitleMessage.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class TitleMessageExtension
{
    public static final GeneratedMessageLite.GeneratedExtension TITLE_MESSAGE_EXTENSION;
    
    private TitleMessageExtension() {
    }
    
    static {
        // When the extension is unset, reading it returns TitleMessage's default instance; a
        // message type needs no enum map.
        TITLE_MESSAGE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, TitleMessage.DEFAULT_INSTANCE, TitleMessage.DEFAULT_INSTANCE, null, 426981673, WireFormat.FieldType.MESSAGE, TitleMessage.class);
    }
}
