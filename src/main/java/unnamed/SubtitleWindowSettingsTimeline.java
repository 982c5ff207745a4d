/*
 * Maps a time to window settings as a step function: each entry applies from its start time until
 * the next one begins. Lookups binary-search startTimes, which only gives correct answers when the
 * times are ascending; the builder only warns about disorder. Both lists are held as unmodifiable
 * views of the lists passed in, not copies.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;


import java.util.Collections;
import java.util.List;
import com.google.common.base.Preconditions;

public final class SubtitleWindowSettingsTimeline {
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/subtitles/model/SubtitleWindowSettingsTimeline");
    final List startTimes;
    private final List settings;

    public SubtitleWindowSettingsTimeline(List startTimes, List settings) {
        // Mismatched list sizes throw IllegalArgumentException.
        Preconditions.checkArgument(startTimes.size() == settings.size(),
                "startTimes and settings differ in size");
        this.startTimes = java.util.Collections.unmodifiableList(startTimes);
        this.settings = java.util.Collections.unmodifiableList(settings);
    }

    public final SubtitleWindowSettings getSettingsAt(long timeMs) {
        synchronized (this) {
            int idx = Collections.binarySearch(startTimes, timeMs);
            if (idx >= 0) {
                return (SubtitleWindowSettings) settings.get(idx);
            }
            // On a miss, the entry before the insertion point applies. For example, with starts
            // [0,1000,5000], time 3000 gives -3, so the insertion point is 2 and index 1 is used.
            // A time before the first start yields DEFAULT.
            int insertionPoint = -idx - 1;
            return insertionPoint - 1 >= 0
                    ? (SubtitleWindowSettings) settings.get(insertionPoint - 1)
                    : SubtitleWindowSettings.DEFAULT;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints each entry as [start: settings].
        for (int i = 0; i < startTimes.size(); i++) {
            sb.append('[');
            sb.append(startTimes.get(i));
            sb.append(": ");
            sb.append(settings.get(i));
            sb.append(']');
        }
        return sb.toString();
    }
}
