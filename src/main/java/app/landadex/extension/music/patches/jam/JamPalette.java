package app.landadex.extension.music.patches.jam;

/**
 * The player's colour palette.
 */
@SuppressWarnings("unused")
public final class JamPalette {
    /** The app's palette presenter. */
    public interface Source {
        /** Publishes the palette the app derived from the artwork, or its default one. */
        void patch_jamRestorePalette();

        /** Extracts a palette from a bitmap. */
        Object patch_jamExtract(android.graphics.Bitmap bitmap);

        /** Publishes a palette. */
        void patch_jamPublish(Object palette);
    }

    private JamPalette() {
    }

    /**
     * Injection point: the palette is about to be restored.
     *
     * @return true when the palette was published here, false to let the app restore it.
     */
    public static boolean intercept(Source source) {
        final android.graphics.Bitmap artwork = JamArtwork.sessionArtwork();
        if (!JamMirror.active() || artwork == null) {
            return false;
        }
        source.patch_jamPublish(source.patch_jamExtract(artwork));
        return true;
    }
}
