/*
 * Declares a singular protobuf extension that lets ExtensionContainer messages carry one
 * CacheConfig message.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class CacheConfigExtension {
    public static final GeneratedMessageLite.GeneratedExtension configExtension;
    static {
        // An unset extension reads back as CacheConfig.DEFAULT_INSTANCE, the default value passed
        // here.
        configExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionContainer.DEFAULT_INSTANCE,
            CacheConfig.DEFAULT_INSTANCE,
            CacheConfig.DEFAULT_INSTANCE,
            null,
            106944603,
            WireFormat.FieldType.MESSAGE,
            CacheConfig.class);
    }
}
