/*
 * Builds two singular message-typed protobuf extensions of ExtensionContainer once, in the static
 * initializer, and keeps them in constants that callers use to read or set those fields.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class CacheExtensions {

    public static final GeneratedExtension pageCacheExtension;
    public static final GeneratedExtension otherExtension;

    static {
        ExtensionContainer ext1 = ExtensionContainer.DEFAULT_INSTANCE;
        PageRecord def1 = PageRecord.DEFAULT_INSTANCE;
        // Arguments follow the library's order: containing type, default value, message prototype,
        // no enum map, field number, wire type and value class. Reading an unset extension yields
        // the empty PageRecord default.
        pageCacheExtension = GeneratedMessageLite.newSingularGeneratedExtension(ext1, def1, def1, null,
                117300536, FieldType.MESSAGE, PageRecord.class);

        ExtensionContainer ext2 = ExtensionContainer.DEFAULT_INSTANCE;
        RendererSubPart def2 = RendererSubPart.DEFAULT_INSTANCE;
        // Same pattern, but with RendererSubPart and a different field number.
        otherExtension = GeneratedMessageLite.newSingularGeneratedExtension(ext2, def2, def2, null,
                190696545, FieldType.MESSAGE, RendererSubPart.class);
    }

    private CacheExtensions() {
    }
}
