package app.landadex.extension.music.patches.lyrics.ui;

import app.landadex.extension.music.settings.Settings;

/** Text colors of the lyric lines, from the text color setting. */
final class LyricsColors {

    /** Alpha of secondary text (footers, credits) over the line color. */
    private static final int SECONDARY_ALPHA = 0x99;

    private LyricsColors() {
    }

    /** Color of the lyric lines, opaque. */
    static int lineTextColor() {
        return LyricsTextColor.resolve(Settings.LYRICS_TEXT_COLOR_SLOT.get(),
                Settings.LYRICS_FULLSCREEN_TEXT_COLOR.get());
    }

    /** The line color, dimmed for secondary text. */
    static int secondaryTextColor() {
        return (lineTextColor() & 0x00FFFFFF) | (SECONDARY_ALPHA << 24);
    }
}
