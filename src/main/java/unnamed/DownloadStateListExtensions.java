/*
 * Declares one message-typed extension of ExtensionContainer at field number 179829501 that
 * carries a DownloadStateList. It is created during class initialization, and the private
 * constructor blocks instantiation.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class DownloadStateListExtensions
{
    public static final GeneratedMessageLite.GeneratedExtension downloadStateListExtension;
    
    private DownloadStateListExtensions() {
    }
    
    static {
        downloadStateListExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, DownloadStateList.DEFAULT_INSTANCE, DownloadStateList.DEFAULT_INSTANCE, null, 179829501, WireFormat.FieldType.MESSAGE, DownloadStateList.class);
    }
}
