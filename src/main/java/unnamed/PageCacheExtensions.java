/*
 * Registers, once at class load, an extension carrying a PageCacheExtension message under field
 * 164503419 of ExtensionContainer messages.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class PageCacheExtensions
{
    public static final GeneratedMessageLite.GeneratedExtension pageCacheExtension;
    
    static {
        pageCacheExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, PageCacheExtension.DEFAULT_INSTANCE, PageCacheExtension.DEFAULT_INSTANCE, null, 164503419, WireFormat.FieldType.MESSAGE, PageCacheExtension.class);
    }
    
    /**
     * Private, so callers only use the static field.
     */
    private PageCacheExtensions() {
    }
}
