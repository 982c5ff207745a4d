/*
 * Declares a singular message extension through which an ExtensionContainer carries one
 * LyricsEntityDetail, whose default instance is the value when unset.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class LyricsEntityExtensions {
    public static final GeneratedMessageLite.GeneratedExtension ENTITY_DETAIL = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, LyricsEntityDetail.DEFAULT_INSTANCE, LyricsEntityDetail.DEFAULT_INSTANCE, null, 72399185, WireFormat.FieldType.MESSAGE, LyricsEntityDetail.class);

    private LyricsEntityExtensions() {
    }
}
