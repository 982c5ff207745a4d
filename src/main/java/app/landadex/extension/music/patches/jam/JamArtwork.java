package app.landadex.extension.music.patches.jam;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * The miniplayer's artwork.
 */
@SuppressWarnings("unused")
public final class JamArtwork {
    /** The last artwork the app set, kept so the palette follows it while a session runs. */
    private static volatile Bitmap lastArtwork;

    private JamArtwork() {
    }

    /**
     * Injection point: the artwork about to be set on the miniplayer.
     *
     * @return The bitmap to show: the app's own.
     */
    public static Bitmap choose(ImageView artworkView, Bitmap bitmap) {
        lastArtwork = bitmap;
        return bitmap;
    }

    /**
     * @return The artwork last shown, or null.
     */
    static Bitmap sessionArtwork() {
        return lastArtwork;
    }
}
