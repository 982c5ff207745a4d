/*
 * Declares a singular message extension through which an ExtensionContainer carries one
 * LyricsFlag, whose default instance is the value when unset.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class LyricsFlagExtensions {
    public static final GeneratedMessageLite.GeneratedExtension FLAG = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, LyricsFlag.DEFAULT_INSTANCE, LyricsFlag.DEFAULT_INSTANCE, null, 323364659, WireFormat.FieldType.MESSAGE, LyricsFlag.class);

    private LyricsFlagExtensions() {
    }
}
