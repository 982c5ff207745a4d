/*
 * Declares one protobuf extension that lets an ExtensionContainer message carry a
 * MusicBadgeRenderer message under field number 180213378.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class MusicBadgeExtensions {
    /**
     * An absent field reads back as MusicBadgeRenderer's default instance.
     */
    public static final GeneratedExtension MUSIC_BADGE_RENDERER = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, MusicBadgeRenderer.DEFAULT_INSTANCE, MusicBadgeRenderer.DEFAULT_INSTANCE, null, 180213378, FieldType.MESSAGE, MusicBadgeRenderer.class);

    private MusicBadgeExtensions() {
    }
}
