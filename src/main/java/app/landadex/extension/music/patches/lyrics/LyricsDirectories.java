package app.landadex.extension.music.patches.lyrics;

import android.content.Context;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.io.File;

/**
 * Owns the layout of the "{@code landadex_lyrics/}" directory tree under the app's files dir.
 * Lyrics sub-stores (offline lyrics, font, romanization dictionaries) resolve their folder
 * through {@link #directory(String)} instead of spelling the path segments. This class only
 * resolves and creates the folder.
 */
public final class LyricsDirectories {

    /**
     * The layout is filesDir/landadex_lyrics/<subName>. The public constants are the subName values
     * callers pass.
     */
    private static final String ROOT_NAME = "landadex_lyrics";
    public static final String OFFLINE = "offline";
    public static final String ROMAN_DICT = "romandict";
    public static final String FONT = "font";

    private LyricsDirectories() {
    }

    /**
     * @return the named {@code landadex_lyrics/<subName>} directory under the app's files dir,
     * created on demand — or null when the app context can't be resolved or the directory can't be created
     */
    public static File directory(String subName) {
        return directory(Utils.getContext(), subName);
    }

    /**
     * Variant for callers that already hold a context.
     */
    public static File directory(Context context, String subName) {
        if (context == null) return null;
        try {
            File dir = new File(new File(context.getFilesDir(), ROOT_NAME), subName);
            // mkdirs also creates landadex_lyrics when it is missing. A false return means the
            // folder could not be made, so null is returned.
            if (!dir.exists() && !dir.mkdirs()) return null;
            return dir;
        } catch (Exception ex) {
            // Failures are logged at debug level and reported as null rather than thrown.
            Logger.printDebug(() -> "Could not reach the lyrics directory " + subName, ex);
            return null;
        }
    }
}
