/*
 * Registers one singular message extension that attaches an ArtworkWrapper to ExtensionContainer
 * messages, built once in the static initializer.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ArtworkExtensions {
    public static final GeneratedMessageLite.GeneratedExtension artworkExtension;

    static {
        // Singular message extension carrying an ArtworkWrapper on ExtendableRenderer.
        ExtensionContainer extendee = ExtensionContainer.DEFAULT_INSTANCE;
        ArtworkWrapper defaultWrapper = ArtworkWrapper.DEFAULT_INSTANCE;
        // The wrapper default is both the extension's default value and its message prototype;
        // null means no enum lookup.
        artworkExtension = GeneratedMessageLite.newSingularGeneratedExtension(extendee, defaultWrapper, defaultWrapper, null, 102114592, WireFormat.FieldType.MESSAGE, ArtworkWrapper.class);
    }

    private ArtworkExtensions() {
    }
}
