/*
 * Records one timed caption event: its id, a time in milliseconds, the text, the full text and the
 * window settings. isDirty is always false from this constructor. Serialization succeeds only if
 * the runtime objects in text, fullText and settings are themselves serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.Locale;

public final class SubtitleEvent implements Serializable {

    public final int eventId;
    public final long timeMs;
    public final CharSequence text;
    public final SubtitleWindowSettings settings;
    public final CharSequence fullText;
    public final boolean isDirty;

    public SubtitleEvent(int eventId, long timeMs, CharSequence text,
                         CharSequence fullText, SubtitleWindowSettings settings) {
        this.eventId = eventId;
        this.timeMs = timeMs;
        this.text = text;
        this.settings = settings;
        this.fullText = fullText;
        this.isDirty = false;
    }

    @Override
    public final String toString() {
        // Uses the default locale, so digit formatting can vary by device.
        return String.format(Locale.getDefault(),
                "id: %d time: %d text: %s fullText: %s settings: %s",
                eventId, timeMs, text, fullText, settings);
    }
}
