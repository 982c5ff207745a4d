package app.landadex.extension.music.patches.lyrics.ui;

import app.landadex.extension.music.patches.lyrics.model.LyricsBracketSplitter;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.parsers.LRCParser;

import java.util.List;

/**
 * Rules for marking a line as secondary, meaning a background or echo line attached to an earlier
 * main line.
 */
final class LyricsSectionTags {
    // Max start gap for a repeated line to count as an echo of the previous line.
    static final long ECHO_MAX_GAP_MS = 3500L;
    // Max delay of a secondary line after its main line.
    static final long BG_MAX_LAG_MS = 30_000L;
    // A secondary line may start slightly before its main line.
    static final long BG_MAX_LEAD_MS = 2_000L;
    /**
     * A secondary line may start no later than the later of main end + 4 s and main start + 15 s.
     */
    static final long BG_MAX_AFTER_LEAD_END_MS = 4_000L;
    static final long BG_MAX_AFTER_LEAD_START_MS = 15_000L;

    private LyricsSectionTags() {
    }

    /**
     * Index 0 and out-of-range indexes are never secondary. A line is a candidate if it is
     * background, a bracketed vocal, or an untagged exact repeat of the previous line starting
     * 0–3500 ms after it. It also needs a main line somewhere before it.
     */
    public static boolean isSecondaryLyricLine(int index, List<LyricsLine> lines) {
        if (index <= 0 || index >= lines.size()) return false;
        LyricsLine cur = lines.get(index);
        boolean follows = cur.isBG() || LyricsBracketSplitter.isBracketedVocal(cur.text());
        if (!follows) {
            if (LyricsBracketSplitter.hasTagBrackets(cur.text())) {
                return false;
            }
            LyricsLine prev = lines.get(index - 1);
            long echoDelta = cur.startTimeMs() - prev.startTimeMs();
            if (echoDelta < 0 || echoDelta > ECHO_MAX_GAP_MS) {
                return false;
            }
            String curClean = LRCParser.cleanTextForComparison(cur.text());
            String prevClean = LRCParser.cleanTextForComparison(prev.text());
            follows = !curClean.isEmpty() && curClean.equals(prevClean);
        }
        if (!follows) return false;
        // Walks back past background and bracketed lines to the nearest main line.
        int mainIdx = index - 1;
        while (mainIdx >= 0) {
            LyricsLine candidate = lines.get(mainIdx);
            if (!candidate.isBG() && !LyricsBracketSplitter.isBracketedVocal(candidate.text())) {
                break;
            }
            mainIdx--;
        }
        if (mainIdx < 0) return false;
        // Background lines without tag brackets are always secondary.
        if (cur.isBG() && !LyricsBracketSplitter.hasTagBrackets(cur.text())) {
            return true;
        }
        LyricsLine mainLine = lines.get(mainIdx);
        if (cur.startTimeMs() == -1L || mainLine.startTimeMs() == -1L) {
            // Without timestamps, trust the bracket-vocal fallback detection.
            return true;
        }
        long gap = cur.startTimeMs() - mainLine.startTimeMs();
        // -2000 equals BG_MAX_LEAD_MS. For example, with a main line at 10,000–12,000, the limit
        // is max(16,000, 25,000) = 25,000. A line at 17,000 is secondary, and one at 26,000 is
        // not.
        if (gap >= -2000L && gap <= BG_MAX_LAG_MS) {
            // If the line starts far past the main line's end, it is not an echo of it.
            long mainEnd = mainLine.endTimeMs();
            // With no usable main end, the window check is skipped.
            if (mainEnd == -1L || mainEnd <= mainLine.startTimeMs()) {
                return true;
            }
            if (cur.startTimeMs() <= Math.max(
                    mainEnd + BG_MAX_AFTER_LEAD_END_MS,
                    mainLine.startTimeMs() + BG_MAX_AFTER_LEAD_START_MS)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives one flag per line, each computed independently by isSecondaryLyricLine.
     */
    public static boolean[] secondaryLineFlags(List<LyricsLine> lines) {
        boolean[] flags = new boolean[lines.size()];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = isSecondaryLyricLine(i, lines);
        }
        return flags;
    }

    /** Compares the first-word start times of the background and main lines. */
    public static boolean isBgBeforeMain(List<LyricsLine> lines, int bgIndex, int mainIndex) {
        if (bgIndex < 0 || bgIndex >= lines.size() || mainIndex < 0 || mainIndex >= lines.size()) {
            return false;
        }
        LyricsLine bg = lines.get(bgIndex);
        LyricsLine main = lines.get(mainIndex);
        long bgStart = !bg.words().isEmpty()
                ? bg.words().get(0).startMs()
                : bg.startTimeMs();
        long mainStart = !main.words().isEmpty()
                ? main.words().get(0).startMs()
                : main.startTimeMs();
        // A missing or negative start never counts as before.
        return bgStart >= 0L && bgStart < mainStart;
    }

}
