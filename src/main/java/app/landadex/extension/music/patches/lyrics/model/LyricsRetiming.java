package app.landadex.extension.music.patches.lyrics.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Timing math over retimed lyric lines: which lines sound at a position, which one leads, how
 * long an unended line lasts, and the scroll pacing that follows a line's duration.
 */
public final class LyricsRetiming {

    /** Scroll duration as a share of the line duration. */
    private static final float SCROLL_DURATION_RATIO = 0.5f;
    private static final long MIN_SCROLL_DURATION_MS = 300L;
    private static final long MAX_SCROLL_DURATION_MS = 600L;
    /** Relax mode scrolls slower, within a wider range. */
    private static final float RELAX_SCROLL_DURATION_RATIO = 0.7f;
    private static final long RELAX_MIN_SCROLL_DURATION_MS = 450L;
    private static final long RELAX_MAX_SCROLL_DURATION_MS = 900L;

    /** Per-row stagger step as a share of the scroll duration, e.g. 500 ms gives 30 ms. */
    private static final float DELAY_INCREMENT_RATIO = 0.06f;
    private static final float RELAX_DELAY_INCREMENT_RATIO = 0.08f;
    private static final float MIN_DELAY_INCREMENT_MS = 10f;
    private static final float MAX_DELAY_INCREMENT_MS = 60f;

    /** Sung time per code point used to estimate an unended line, with its bounds. */
    private static final long ESTIMATED_MS_PER_CHAR = 200L;
    private static final long MIN_ESTIMATED_LINE_MS = 1000L;
    private static final long MAX_ESTIMATED_LINE_MS = 8000L;

    private LyricsRetiming() {}

    /**
     * A line after retiming.
     *
     * @param startMs         start of the line in ms
     * @param actualEndTimeMs end of the line after retiming, -1 when unknown
     * @param isSecondary     whether the line goes with the lead line before it (background)
     */
    public record RetimedEntry(long startMs, long actualEndTimeMs, boolean isSecondary) {
    }

    /**
     * Indices, ascending, of the entries sounding at {@code positionMs}: started, and not ended
     * more than {@code lingerMs} ago. An entry without a known end sounds until the next entry
     * starts.
     *
     * @param adjustedEndMax entry i holds the latest end among entries 0..i; it lets the scan
     *                       skip lines that all ended. May be null.
     */
    public static List<Integer> findActiveRetimedLineIndices(List<RetimedEntry> entries,
                                                             long[] adjustedEndMax,
                                                             long positionMs, long lingerMs) {
        final List<Integer> active = new ArrayList<>();
        final int size = entries.size();
        int from = 0;
        if (adjustedEndMax != null && adjustedEndMax.length >= size) {
            // The running maximum never falls, so the first entry that may still sound is found
            // by binary search.
            int lo = 0;
            int hi = size;
            while (lo < hi) {
                int mid = (lo + hi) >>> 1;
                if (adjustedEndMax[mid] + lingerMs <= positionMs) {
                    lo = mid + 1;
                } else {
                    hi = mid;
                }
            }
            from = lo;
        }
        for (int i = from; i < size; i++) {
            final RetimedEntry entry = entries.get(i);
            if (entry.startMs() > positionMs) break;
            if (positionMs < endOf(entries, i) + lingerMs) active.add(i);
        }
        return active;
    }

    private static long endOf(List<RetimedEntry> entries, int index) {
        final RetimedEntry entry = entries.get(index);
        if (entry.actualEndTimeMs() > entry.startMs()) return entry.actualEndTimeMs();
        for (int j = index + 1; j < entries.size(); j++) {
            if (entries.get(j).startMs() > entry.startMs()) return entries.get(j).startMs();
        }
        return Long.MAX_VALUE;
    }

    /**
     * The entry that leads at {@code positionMs}: among the active lead (non-secondary) entries,
     * the one that started last; the previous lead is kept while it started no earlier. With no
     * active entry, the last entry that started, or {@code previousIndex} before any started.
     */
    public static int calculatePrimaryRetimedLineIndex(List<RetimedEntry> entries,
                                                       List<Integer> activeIndices,
                                                       long positionMs, int previousIndex) {
        int best = -1;
        int firstUpcoming = -1;
        for (int index : activeIndices) {
            if (index < 0 || index >= entries.size()) continue;
            final RetimedEntry entry = entries.get(index);
            if (entry.isSecondary()) continue;
            if (entry.startMs() > positionMs) {
                // Only active through a lookahead.
                if (firstUpcoming < 0) firstUpcoming = index;
                continue;
            }
            if (best < 0 || entry.startMs() > entries.get(best).startMs()
                    || (entry.startMs() == entries.get(best).startMs() && index == previousIndex)) {
                best = index;
            }
        }
        if (best >= 0) return best;
        if (firstUpcoming >= 0) return firstUpcoming;

        int lastStarted = -1;
        for (int i = 0; i < entries.size(); i++) {
            final RetimedEntry entry = entries.get(i);
            if (entry.startMs() > positionMs) break;
            if (!entry.isSecondary()) lastStarted = i;
        }
        return lastStarted >= 0 ? lastStarted : previousIndex;
    }

    /**
     * The end of {@code line}: its sung end or own end when known, otherwise an estimate from its
     * length (200 ms per code point, 1 to 8 s), never past {@code nextStartMs} when that lies
     * after the start.
     */
    public static long estimateEndMs(LyricsLine line, long nextStartMs) {
        final long startMs = line.startTimeMs();
        final long sungEndMs = line.sungEndMs();
        if (sungEndMs > startMs) return sungEndMs;
        if (line.endTimeMs() > startMs) return line.endTimeMs();

        final String text = line.text().trim();
        final long span = Math.min(MAX_ESTIMATED_LINE_MS, Math.max(MIN_ESTIMATED_LINE_MS,
                text.codePointCount(0, text.length()) * ESTIMATED_MS_PER_CHAR));
        final long estimated = Math.max(0L, startMs) + span;
        return nextStartMs > startMs ? Math.min(estimated, nextStartMs) : estimated;
    }

    /**
     * Scroll duration for a line lasting {@code lineDurationMs}: half of it within 300–600 ms,
     * or in relax ({@code sensitiveMode}) 70% within 450–900 ms. An unknown (non-positive)
     * duration gives the upper bound.
     */
    public static long calculateScrollDuration(long lineDurationMs, boolean sensitiveMode) {
        final long min = sensitiveMode ? RELAX_MIN_SCROLL_DURATION_MS : MIN_SCROLL_DURATION_MS;
        final long max = sensitiveMode ? RELAX_MAX_SCROLL_DURATION_MS : MAX_SCROLL_DURATION_MS;
        if (lineDurationMs <= 0L) return max;
        final float ratio = sensitiveMode ? RELAX_SCROLL_DURATION_RATIO : SCROLL_DURATION_RATIO;
        return Math.max(min, Math.min(max, (long) (lineDurationMs * ratio)));
    }

    /**
     * Delay between the starts of two consecutive rows of a scroll stagger: 6% of the scroll
     * duration (8% in relax), within 10–60 ms. Example: 500 ms gives 30 ms.
     */
    public static float calculateScrollDelayIncrement(long scrollDurationMs, boolean sensitiveMode) {
        final float ratio = sensitiveMode ? RELAX_DELAY_INCREMENT_RATIO : DELAY_INCREMENT_RATIO;
        final float increment = Math.max(0L, scrollDurationMs) * ratio;
        return Math.max(MIN_DELAY_INCREMENT_MS, Math.min(MAX_DELAY_INCREMENT_MS, increment));
    }
}
