package app.landadex.extension.music.sponsorblock;

import java.util.Locale;

/**
 * The dialog that submits a recorded segment.
 */
public final class SponsorBlockMusicSubmitDialog {
    private SponsorBlockMusicSubmitDialog() {
    }

    /**
     * @return The time as minutes, seconds and milliseconds, such as 83456 as "1:23.456".
     */
    public static String formatTimeMs(long timeMs) {
        final long ms = Math.max(0, timeMs);
        return String.format(Locale.US, "%d:%02d.%03d", ms / 60000, (ms / 1000) % 60, ms % 1000);
    }
}
