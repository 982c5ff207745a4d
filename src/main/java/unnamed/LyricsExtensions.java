/*
 * Declares a singular message extension through which an ExtensionContainer carries one
 * LyricsSearchResult, whose default instance is the value when unset.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class LyricsExtensions {
    public static final GeneratedMessageLite.GeneratedExtension SEARCH_RESULT = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, LyricsSearchResult.DEFAULT_INSTANCE, LyricsSearchResult.DEFAULT_INSTANCE, null, 151178482, WireFormat.FieldType.MESSAGE, LyricsSearchResult.class);

    private LyricsExtensions() {
    }
}
