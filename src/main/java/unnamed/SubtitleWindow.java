/*
 * Bundles a window id with its text timeline and settings timeline. SubtitleBuilder.get produces
 * it, and toString formats all three in the default locale.
 */
package unnamed;

import java.util.Locale;

public final class SubtitleWindow {

    public final int windowId;
    public final SubtitleWindowTextTimeline text;
    final SubtitleWindowSettingsTimeline settings;

    public SubtitleWindow(int windowId,
                          SubtitleWindowTextTimeline text,
                          SubtitleWindowSettingsTimeline settings) {
        this.windowId = windowId;
        this.text = text;
        this.settings = settings;
    }

    @Override
    public final String toString() {
        return String.format(Locale.getDefault(),
                "id: %d text: %s settings: %s",
                windowId, text, settings);
    }
}
