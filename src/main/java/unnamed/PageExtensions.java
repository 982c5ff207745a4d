/*
 * Declares a singular message extension with field number 91303872 that attaches a GridPage to
 * DetailPayload. GridPage's default instance is both the default value and the message prototype,
 * and no enum map is given.
 */
package unnamed;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

public final class PageExtensions {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

    static {
        DetailPayload playlistDefaultInstance = DetailPayload.DEFAULT_INSTANCE;
        GridPage playlistDefaultInstance2 = GridPage.DEFAULT_INSTANCE;
        GridPage playlistDefaultInstance3 = GridPage.DEFAULT_INSTANCE;
        // GridPage.EXTENSION uses the same number on ExtensionHost instead.
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(playlistDefaultInstance, playlistDefaultInstance2, playlistDefaultInstance3, null, 91303872, WireFormat.FieldType.MESSAGE, GridPage.class);
    }

    private PageExtensions() {
    }
}
