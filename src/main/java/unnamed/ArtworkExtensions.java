package unnamed;

public final class ArtworkExtensions {
    public static final aiop artworkExtension;

    static {
        // Singular message extension carrying an ArtworkWrapper on ExtendableRenderer.
        ExtendableRenderer extendee = ExtendableRenderer.DEFAULT_INSTANCE;
        ArtworkWrapper defaultWrapper = ArtworkWrapper.DEFAULT_INSTANCE;
        // The ArtworkWrapper default instance is both the value returned when the extension is
        // absent and the parsing prototype.
        artworkExtension = aior.newSingularGeneratedExtension(extendee, defaultWrapper, defaultWrapper, null, 102114592, aird.MESSAGE, ArtworkWrapper.class);
    }

    private ArtworkExtensions() {
    }
}
