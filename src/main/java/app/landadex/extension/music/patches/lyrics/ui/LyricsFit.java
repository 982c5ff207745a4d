package app.landadex.extension.music.patches.lyrics.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Text-fit measurements of the lyrics views. Widths depend on the lyrics font, so
 * {@link LyricsFontManager} drops them whenever a font is imported or cleared.
 */
public final class LyricsFit {

    /** Measured widths keyed by text size and text, valid for the current font only. */
    private static final Map<String, Float> widthCache = new HashMap<>();

    private LyricsFit() {
    }

    /** Forgets all widths measured with the previous font. */
    public static synchronized void invalidateFontCache() {
        widthCache.clear();
    }
}
