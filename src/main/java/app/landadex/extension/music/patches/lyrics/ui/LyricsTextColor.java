/*
 * Turns a text-colour slot into an opaque colour: slot 0 is white, slot 1 follows the album
 * palette, higher slots are renderer presets, and negative slots parse the custom string.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.graphics.Color;

import app.landadex.extension.shared.Logger;

final class LyricsTextColor {
    static final int DEFAULT_SLOT = 0;
    static final int AUTO_SLOT = 1;

    private LyricsTextColor() {}

    public static int auto() {
        // OR-ing in 0xFF000000 forces full alpha, so a translucent palette colour still draws
        // opaque.
        return LyricsPaletteCache.albumPalette().secondaryTextColor() | 0xFF000000;
    }

    public static int resolve(int slot, String customValue) {
        if (slot == DEFAULT_SLOT) return defaultWhite();
        if (slot == AUTO_SLOT) return auto();
        if (slot > AUTO_SLOT) return LyricsShareCardRenderer.textColorPreset(slot);
        // A null or unparseable custom value falls back to white; a bad value is logged.
        if (customValue != null) {
            try {
                return Color.parseColor(customValue) | 0xFF000000;
            } catch (IllegalArgumentException e) {
                Logger.printDebug(() -> "Invalid custom text color: " + customValue, e);
            }
        }
        return defaultWhite();
    }

    public static int defaultWhite() {
        return Color.WHITE;
    }
}
