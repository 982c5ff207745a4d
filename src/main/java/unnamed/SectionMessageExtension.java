/*
 * Defines, once at class load, a shared singular extension through which an ExtensibleMessage
 * carries one SectionMessage.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class SectionMessageExtension
{
    public static final GeneratedMessageLite.GeneratedExtension SECTION_MESSAGE_EXTENSION;
    
    private SectionMessageExtension() {
    }
    
    static {
        // When the extension is unset, reading it returns SectionMessage's default instance.
        SECTION_MESSAGE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensibleMessage.DEFAULT_INSTANCE, SectionMessage.DEFAULT_INSTANCE, SectionMessage.DEFAULT_INSTANCE, null, 1006, WireFormat.FieldType.MESSAGE, SectionMessage.class);
    }
}
