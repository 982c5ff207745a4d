/*
 * Defines one protobuf-lite extension, built once when the class loads, that stores a CacheOptions
 * message inside ExtensionContainer messages under field number 459283801.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class CacheExtensions2 {
    public static final GeneratedMessageLite.GeneratedExtension cacheOptionsExtension;

    static {
        ExtensionContainer cacheFlag = ExtensionContainer.DEFAULT_INSTANCE;
        CacheOptions cacheOptions = CacheOptions.defaultInstance;
        // The enum map is null because the value is a message, not an enum.
        cacheOptionsExtension = GeneratedMessageLite.newSingularGeneratedExtension(cacheFlag, cacheOptions, cacheOptions, null, 459283801, WireFormat.FieldType.MESSAGE, CacheOptions.class);
    }

    private CacheExtensions2() {
    }
}
