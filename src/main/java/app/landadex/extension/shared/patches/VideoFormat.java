package app.landadex.extension.shared.patches;

/**
 * A stream format of the player's response.
 */
public final class VideoFormat {
    /** A format message of the app. */
    public interface FormatInterface {
        int patch_getHeight();

        int patch_getItag();

        String patch_getMimeType();

        int patch_getWidth();
    }

    private VideoFormat() {
    }
}
