package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.shared.Logger;

import java.util.Arrays;

/**
 * Frequency-based word segmentation of hanzi runs.
 */
public final class JiebaSegmenter {

    /**
     * log(total frequency), used to turn dict.txt's raw frequencies into log-probabilities.
     */
    private static final double LOG_TOTAL_FREQUENCY = Math.log(60_101_967);
    /**
     * Longest candidate tried from each position; dictionary words longer than 12 chars never
     * match.
     */
    private static final int MAX_WORD = 12;

    private JiebaSegmenter() {
    }

    /**
     * Groups a run of hanzi into words; each returned slot is
     * a sequential word-group index for one hanzi, or -1 for characters that are not hanzi.
     * A null array means the dictionary is not ready or the run is null or empty.
     */
    public static int[] wordGroups(String run) {
        // Opens and closes the table on every call. Callers segmenting many runs can pass one
        // table to the overload instead.
        try (WordReadingTable words = JiebaSegmentStore.words()) {
            return wordGroups(run, words);
        }
    }

    public static int[] wordGroups(String run, WordReadingTable words) {
        if (run == null || run.isEmpty() || words == null) return null;

        int length = run.length();
        double[] logProbability = new double[length + 1];
        int[] cutTo = new int[length + 1];
        logProbability[length] = 0;
        // Right-to-left pass: logProbability[i] is the best score for the suffix starting at i,
        // and cutTo[i] is where its first word ends. Only a strictly better score replaces, so on
        // ties the shorter end wins.
        for (int start = length - 1; start >= 0; start--) {
            // Single-character fallback: penalty of log(1/total).
            double best = logProbability[start + 1] - LOG_TOTAL_FREQUENCY;
            int bestEnd = start + 1;
            int limit = Math.min(length, start + MAX_WORD);
            for (int end = start + 1; end <= limit; end++) {
                String value = words.reading(run.substring(start, end));
                if (value == null) continue;
                double frequency = frequency(value);
                // Zero, negative or unparseable frequencies are skipped, leaving the
                // single-character fallback.
                if (frequency <= 0) continue;
                // log(frequency/total) plus the log-probability of the rest; working in logs
                // avoids underflow on long runs.
                double candidate = Math.log(frequency) - LOG_TOTAL_FREQUENCY + logProbability[end];
                if (candidate > best) {
                    best = candidate;
                    bestEnd = end;
                }
            }
            logProbability[start] = best;
            cutTo[start] = bestEnd;
        }

        // Follows the chosen cuts. Non-Han chars stay -1, and a word with no Han uses no group
        // number, so groups stay consecutive. If 我们 is one word, "我们a" gives [0, 0, -1].
        int[] groups = new int[length];
        Arrays.fill(groups, -1);
        int group = 0;
        int cursor = 0;
        while (cursor < length) {
            int end = cutTo[cursor];
            boolean anyHan = false;
            for (int index = cursor; index < end; index++) {
                if (ScriptDetector.isHan(run.charAt(index))) {
                    groups[index] = group;
                    anyHan = true;
                }
            }
            if (anyHan) group++;
            cursor = end;
        }
        return groups;
    }

    private static double frequency(String value) {
        try {
            // Values outside int range fail here too and count as 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException error) {
            Logger.printDebug(() -> "Jieba frequency is not a number: " + value, error);
            return 0;
        }
    }

}
