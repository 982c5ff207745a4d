package app.landadex.extension.music.patches.lyrics.ui;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.LyricsRetiming;
import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;
import app.landadex.extension.music.settings.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout calculations for {@link LyricsPanelView}: line alignment and gap intervals.
 */
final class LyricsLayoutCalc {

    /**
     * Minimum time (ms) between the start of the dots and the end of the gap interval.
     */
    static final long MIN_GAP_DOTS_MS = 600L;
    /**
     * Bounds of the estimated sung period for lines without a known sung end.
     */
    static final long UNENDED_LINE_MIN_MS = 1000L;
    static final long UNENDED_LINE_MAX_MS = 4500L;

    private LyricsLayoutCalc() {
    }

    /**
     * Decide for each row whether it is right-aligned.
     *
     * <ul>
     * <li>If {@link Settings#isAlignmentCenter()} is on, no line is right-aligned.</li>
     * <li>If {@link Settings#isAlignmentSameSide()} is on, every line follows the first line
     * (right when it is RTL).</li>
     * <li>Otherwise centered lines (and their contiguous continuations) are not right-aligned; the rest
     * follow their own RTL direction, inverted for duet lines when the lyrics contain duets.</li>
     * </ul>
     */
    public static boolean[] rightAlignedLines(List<LyricsLine> lines, boolean[] contiguousLines) {
        boolean hasDuets = false;
        for (LyricsLine l : lines) {
            if (l.isDuet()) { hasDuets = true; break; }
        }
        // An empty list gives false. Otherwise only the first line's text decides the direction
        // for same-side mode.
        boolean primaryIsRtl = !lines.isEmpty()
                && ScriptDetector.isLineRtl(lines.get(0).text());

        boolean[] list = new boolean[lines.size()];
        boolean align = Settings.isAlignmentCenter();
        boolean always = Settings.isAlignmentSameSide();
        int lastNonContiguousIndex = -1;
        // contiguousLines needs at least lines.size() entries.
        for (int i = 0; i < lines.size(); i++) {
            // Updated before the setting checks, so continuations always see the latest head line.
            if (!contiguousLines[i]) lastNonContiguousIndex = i;
            LyricsLine pl = lines.get(i);
            if (align) {
                list[i] = false;
                continue;
            }
            if (always) {
                list[i] = primaryIsRtl;
                continue;
            }
            // Centered lines, and continuations of a centered line, stay unaligned.
            if (pl.isCentered() || (contiguousLines[i] && lastNonContiguousIndex >= 0
                    && lines.get(lastNonContiguousIndex).isCentered())) {
                list[i] = false;
                continue;
            }
            boolean rtl = ScriptDetector.isLineRtl(pl.text());
            // A continuation line takes the duet state of the line it continues.
            int duetOrigin = pl.isDuet() ? i
                    : (contiguousLines[i] && lastNonContiguousIndex >= 0)
                            ? lastNonContiguousIndex : -1;
            boolean duet = duetOrigin >= 0 && lines.get(duetOrigin).isDuet();
            // When the lyrics contain duets, duet lines flip direction: an LTR duet line is
            // right-aligned and an RTL duet line is not.
            list[i] = hasDuets ? (rtl != duet) : rtl;
        }
        return list;
    }

    /** Builds the intervals in which a gap (dots) line is shown before a line that follows a long pause. */
    public static List<GapLineView.GapInterval> buildGapIntervals(List<LyricsLine> lines,
                                                                  boolean[] contiguousLines,
                                                                  boolean[] rightAlignedFlags) {
        List<GapLineView.GapInterval> out = new ArrayList<>();

        int prevNonContiguous = -1;
        for (int i = 0; i < lines.size(); i++) {
            // Only group heads are checked. A continuation with no head before it is treated as a
            // head.
            if (contiguousLines[i] && prevNonContiguous >= 0) continue;
            int prevIndex = prevNonContiguous;
            // This is set before the start-time check, so a head with no start time still becomes
            // the previous head. The next head then skips because prevStart == -1.
            prevNonContiguous = i;
            LyricsLine line = lines.get(i);
            long lineStart = line.startTimeMs();
            if (lineStart == -1L) continue;

            long dotsVisibleStart;
            if (prevIndex < 0) {
                // The first line gets dots from time 0 only when it starts at 7 s or later.
                if (lineStart < 7000L) continue;
                dotsVisibleStart = 0L;
            } else {
                LyricsLine prev = lines.get(prevIndex);
                long prevStart = prev.startTimeMs();
                if (prevStart == -1L) continue;

                // Latest sung end of the previous line group.
                long prevEnd = prev.sungEndMs();
                for (int j = prevIndex + 1; j < i; j++) {
                    long e = lines.get(j).sungEndMs();
                    if (e == -1L) continue;
                    prevEnd = (prevEnd == -1L) ? e : Math.max(prevEnd, e);
                }

                // A previous line without word timing needs at least 11 s between line starts.
                long gapToNext = lineStart - prevStart;
                if (gapToNext < 11_000L && prev.words().isEmpty()) continue;
                if (prevEnd == -1L) {
                    // Example: gapToNext 12000 halves to 6000, which is clamped to 4500. The
                    // retiming estimate wins if it is later.
                    long estimatedSpan = Math.min(UNENDED_LINE_MAX_MS,
                            Math.max(UNENDED_LINE_MIN_MS, gapToNext / 2L));
                    long estimatedEnd = prevStart + estimatedSpan;
                    prevEnd = Math.max(LyricsRetiming.estimateEndMs(prev, lineStart), estimatedEnd);
                }

                long gap = lineStart - prevEnd;
                // Example: prevEnd 10000 and lineStart 20000 give a gap of 10000, so the dots run
                // from 10310 to 19220.
                if (gap < 7000L) continue;

                // Dots appear 310 ms after the previous vocal ends.
                dotsVisibleStart = prevEnd + 310L;
            }
            // Dots end 780 ms before the line starts, but stay at least MIN_GAP_DOTS_MS.
            long settleEnd = lineStart - 780L;
            long dotsEnd = Math.max(dotsVisibleStart + MIN_GAP_DOTS_MS, settleEnd);

            // Same rule as rightAlignedLines: same-side mode overrides a line's own centering.
            boolean centered = Settings.isAlignmentCenter()
                    || (!Settings.isAlignmentSameSide() && line.isCentered());

            boolean lyricsRtl = ScriptDetector.isLineRtl(line.text());
            out.add(new GapLineView.GapInterval(dotsVisibleStart, dotsEnd, lineStart, i,
                    rightAlignedFlags[i], centered, lyricsRtl));
        }
        return out;
    }
}
