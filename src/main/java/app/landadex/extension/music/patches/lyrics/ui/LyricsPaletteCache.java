/*
 * Keeps the palette taken from the current album artwork in a volatile field that starts at the
 * default palette. refresh recomputes it from the artwork the lyrics manager reports, and uses the
 * default when there is no artwork or it is recycled. Readers get the value from the last refresh.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.graphics.Bitmap;

import app.landadex.extension.music.patches.lyrics.LyricsManager;

final class LyricsPaletteCache {
    private static volatile LyricsShareCardRenderer.CardPalette albumPalette = LyricsShareCardRenderer.CardPalette.DEFAULT;

    private LyricsPaletteCache() {}

    public static LyricsShareCardRenderer.CardPalette albumPalette() {
        return albumPalette;
    }

    public static void refresh() {
        Bitmap artwork = LyricsManager.getInstance().getCurrentArtworkBitmap();
        albumPalette = (artwork == null || artwork.isRecycled())
                ? LyricsShareCardRenderer.CardPalette.DEFAULT
                : LyricsShareCardRenderer.extractPaletteFromBitmap(artwork);
    }

}
