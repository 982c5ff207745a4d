/*
 * Works out which lyric lines are active at a playback position, which lead line is primary, when
 * a line ends, and how long the gap is after the current line group. Secondary (background) lines
 * are mapped to a lead line by following an explicit parent index and then stepping back over
 * secondary lines. Active sets start from LyricsRetiming's window lookup, then add the lead of
 * each hit and each line-view secondary line whose parent is active and whose timing passes the
 * background open/close checks. Every method reads a shared Context and keeps no state of its own.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.LyricsRetiming;
import app.landadex.extension.music.patches.lyrics.model.LyricsRetiming.RetimedEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Pure timing math for which lyric lines are active at a given playback time.
 */
final class LyricsActiveLines {

    /**
     * Thresholds for the background-line checks in computeActiveLines, in milliseconds of playback
     * time.
     */
    static final long BG_OPEN_LEAD_MS = 250L;
    static final long BG_EARLY_END_MS = 600L;
    static final long BG_LINGER_MS = 300L;
    static final long BG_LATE_START_MS = 550L;

    private LyricsActiveLines() {
    }

    /**
     * The secondary flag and parentLineIndex are consulted only when isLineView is true; otherwise
     * callers fall back to the retimed or background flags.
     */
    public record LineSecondary(boolean isLineView, boolean isSecondary, int parentLineIndex) {
    }

    public record SecondaryMap(LineSecondary[] lines) {
    }

    public record Context(
            List<RetimedEntry> retimedLyrics,
            long[] retimedAdjustedEndMax,
            List<Boolean> lineIsBackground,
            SecondaryMap secondary
    ) {}

    /**
     * Index zero or below is never secondary, which stops the backward walk in leadLineIndex.
     * Sources are checked in order: the line-view entry, then the retimed entry's flag, then
     * lineIsBackground.
     */
    public static boolean isSecondaryLineAt(int index, Context context) {
        if (index <= 0) return false;
        LineSecondary[] sl = context.secondary.lines();
        if (index < sl.length && sl[index].isLineView()) {
            return sl[index].isSecondary() && sl[index].parentLineIndex() >= 0;
        }
        if (index < context.retimedLyrics.size()) return context.retimedLyrics.get(index).isSecondary();
        return index < context.lineIsBackground.size()
                && Boolean.TRUE.equals(context.lineIsBackground.get(index));
    }

    public static int leadLineIndex(int index, Context context) {
        LineSecondary[] sl = context.secondary.lines();
        if (index >= 0 && index < sl.length && sl[index].isLineView()
                && sl[index].isSecondary() && sl[index].parentLineIndex() >= 0) {
            index = sl[index].parentLineIndex();
        }
        while (index > 0 && isSecondaryLineAt(index, context)) {
            index--;
        }
        return index;
    }

    public static List<Integer> leadLineIndices(Iterable<Integer> lineIndices, Context context) {
        // The TreeSet drops duplicate leads and keeps them sorted; leads outside the retimed list
        // are skipped.
        Set<Integer> leads = new TreeSet<>();
        for (int li : lineIndices) {
            int lead = leadLineIndex(li, context);
            if (lead >= 0 && lead < context.retimedLyrics.size()) {
                leads.add(lead);
            }
        }
        return new ArrayList<>(leads);
    }

    public static Set<Integer> computeActiveLines(long currentPositionMs, Context context) {
        List<RetimedEntry> retimedLyrics = context.retimedLyrics;
        if (retimedLyrics.isEmpty()) return Collections.emptySet();

        // The 190 ms lookahead lets lines open slightly before their start time.
        long openLookaheadMs = currentPositionMs + 190L;
        List<Integer> leads = LyricsRetiming.findActiveRetimedLineIndices(
                retimedLyrics,
                context.retimedAdjustedEndMax,
                openLookaheadMs,
                0L
        );
        Set<Integer> active = new TreeSet<>(leads);

        // A secondary line found by the lookup also pulls its lead line into the set.
        for (int lead : leads) {
            int anchor = leadLineIndex(lead, context);
            if (anchor >= 0) active.add(anchor);
        }

        LineSecondary[] sl = context.secondary.lines();
        for (int i = 0; i < sl.length; i++) {
            if (!sl[i].isLineView() || !sl[i].isSecondary()) continue;
            int parentIndex = sl[i].parentLineIndex();
            if (parentIndex < 0 || !active.contains(parentIndex)) continue;
            // With no retimed timing for the line or its parent, the line is shown whenever the
            // parent is active.
            if (i >= retimedLyrics.size() || parentIndex >= retimedLyrics.size()) {
                active.add(i);
                continue;
            }
            RetimedEntry secondaryLine = retimedLyrics.get(i);
            RetimedEntry parent = retimedLyrics.get(parentIndex);
            // A background line that starts well after its parent stays hidden until shortly before it opens.
            boolean openIsEarly = secondaryLine.startMs() > parent.startMs() + BG_LATE_START_MS;
            // Example: parent starts at 10000 and the line at 11000, past the 10550 cutoff; at
            // 10500 the lookahead is 10690, below 10750, so the line stays hidden; at 10600 it is
            // 10790, so it shows.
            boolean openIsTooEarly = openIsEarly && openLookaheadMs < secondaryLine.startMs() - BG_OPEN_LEAD_MS;
            // A background line that ends well before its parent is hidden again after a short linger.
            boolean endIsEarly = secondaryLine.actualEndTimeMs() > secondaryLine.startMs()
                    && secondaryLine.actualEndTimeMs() < parent.actualEndTimeMs() - BG_EARLY_END_MS;
            // Example: parent ends at 20000 and the line at 18000, under 19400, so the line hides
            // once the position passes 18300.
            boolean closeIsTooLate = endIsEarly
                    && currentPositionMs > secondaryLine.actualEndTimeMs() + BG_LINGER_MS;
            if (openIsTooEarly || closeIsTooLate) {
                // Removal also drops the line if the window lookup had returned it directly.
                active.remove(i);
            } else {
                active.add(i);
            }
        }
        return active;
    }

    public static int computePrimaryActiveIndex(
            Set<Integer> activeLineIndices,
            long currentPositionMs,
            Context context,
            int previousActiveIndex
    ) {
        List<RetimedEntry> retimedLyrics = context.retimedLyrics;
        if (retimedLyrics.isEmpty()) return -1;
        // Only lead lines are offered when choosing the primary, and any negative result is turned
        // into 0 by the final clamp.
        List<Integer> leadActive = leadLineIndices(activeLineIndices, context);
        int primary = LyricsRetiming.calculatePrimaryRetimedLineIndex(
                retimedLyrics,
                leadActive,
                currentPositionMs,
                previousActiveIndex
        );
        return Math.max(0, leadLineIndex(primary, context));
    }

    /**
     * A value of -1 means the end is unknown. The line's own end is widened by the window end, so
     * 4000 and 5000 give 5000, and -1 and 5000 also give 5000. If it is still unknown, the retimed
     * actual end is used, then the next line's start. The last line with no end gets
     * Long.MAX_VALUE.
     */
    public static long lineEndMs(List<LyricsLine> allLines, int index, long windowLineEndMs, Context context) {
        long end = allLines.get(index).endTimeMs();
        if (windowLineEndMs != -1L) {
            end = end != -1L ? Math.max(end, windowLineEndMs) : windowLineEndMs;
        }
        if (end == -1L && index < context.retimedLyrics.size()) {
            end = context.retimedLyrics.get(index).actualEndTimeMs();
        }
        if (end == -1L) {
            return index + 1 < allLines.size() ? allLines.get(index + 1).startTimeMs() : Long.MAX_VALUE;
        }
        return end;
    }

    public static long currentPauseAfterLineMs(long currentPositionMs, int previousActiveIndex, Context context) {
        List<RetimedEntry> retimedLyrics = context.retimedLyrics;
        if (retimedLyrics.isEmpty()) return Long.MIN_VALUE;

        // Unlike computeActiveLines, there is no lookahead, so only lines active at the exact
        // position count.
        List<Integer> active = LyricsRetiming.findActiveRetimedLineIndices(
                retimedLyrics,
                context.retimedAdjustedEndMax,
                currentPositionMs,
                0L
        );
        int currentLine = Math.max(0, previousActiveIndex);
        int primary = LyricsRetiming.calculatePrimaryRetimedLineIndex(
                retimedLyrics,
                active,
                currentPositionMs,
                currentLine
        );
        int lead = leadLineIndex(primary, context);
        // Long.MIN_VALUE means no gap can be reported.
        if (lead < 0 || lead >= retimedLyrics.size()) return Long.MIN_VALUE;
        long groupEndMs = retimedLyrics.get(lead).actualEndTimeMs();
        int j = lead + 1;
        // The group end is the latest end over the lead and the secondary lines that follow it.
        // Example: lead ends at 8000, background at 8400, next line starts at 9000, giving 600.
        // The result can be negative when lines overlap.
        for (; j < retimedLyrics.size() && isSecondaryLineAt(j, context); j++) {
            groupEndMs = Math.max(groupEndMs, retimedLyrics.get(j).actualEndTimeMs());
        }
        return j < retimedLyrics.size()
                ? retimedLyrics.get(j).startMs() - groupEndMs
                : Long.MIN_VALUE;
    }
}
