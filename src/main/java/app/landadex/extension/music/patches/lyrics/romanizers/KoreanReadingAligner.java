/*
 * Maps the romanized reading tokens of a Korean lyric line onto the line's display slots.
 * alignKoreanLineToSlots builds match keys for tokens and readable slots. It then runs a dynamic
 * program in which each step either gives one token a run of consecutive slots or gives two or
 * more tokens one non-Latin slot, and it walks the back pointers and hands each group to
 * distributeGroupToSlots. When one token covers several slots, splitTokenAcrossSlots cuts it into
 * syllables from segmentKoreanRomanSyllables with a second dynamic program, or splits it
 * proportionally. All matching goes through keys from normalizeForKoreanMatch or
 * normalizeAsciiLower and one weighted edit cost.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Aligns the romanized reading tokens of a Korean line onto provider slots, splitting a token
 * across several slots by romanized Korean syllables when needed.
 */
public final class KoreanReadingAligner {

    /** Per-span slack between the token's syllable count and the Hangul weight of its slots. */
    private static final double SPAN_IMBALANCE_WEIGHT = 0.9;

    /** Per-slot slack in syllable splits. */
    private static final double SYLLABLE_IMBALANCE_WEIGHT = 0.4;

    /**
     * Per-DP-cell bias toward one slot per token.
     */
    private static final double SPAN_LENGTH_PENALTY = 0.1;

    /** Forward-insertion bias when a merged span skips a later matching Latin slot. */
    private static final double LATIN_GAP_MERGE_PENALTY = 12.0;

    /**
     * No instances; every member is static.
     */
    private KoreanReadingAligner() {
    }

    /**
     * Global alignment of every reading token in {@code lineText} to the readable slots via
     * minimal-cost covering. One token may span several non-Latin slots, several tokens may
     * share one non-Latin slot, and a Latin slot takes exactly one token.
     */
    public static JapaneseMoraSplitter.AlignedChunk[] alignKoreanLineToSlots(
            String lineText,
            String[] slots,
            boolean[] slotIsLatin,
            List<String> englishSlots) {
        // Returns null, meaning no alignment, for a missing line, no slots, or slots that hold no
        // Hangul or hold any Kana.
        if (lineText == null || slots == null || slots.length == 0 || !hasKoreanScript(slots)) return null;

        // Each entry is a [start, end) character range into lineText, as the substring below uses
        // it; no tokens also yields null.
        int[][] koSpans = LocalRomanizer.readingTokens(lineText);
        if (koSpans.length == 0) return null;

        final int slotCount = slots.length;
        final int tokCount = koSpans.length;

        String[] tokText = new String[tokCount];
        boolean[] tokTrailingSpace = new boolean[tokCount];
        for (int t = 0; t < koSpans.length; t++) {
            tokText[t] = lineText.substring(koSpans[t][0], koSpans[t][1]);
            // A token carries a trailing space only if whitespace directly follows its range and
            // it is not the last token, so the final token never gets the space flag.
            tokTrailingSpace[t] = koSpans[t][1] < lineText.length()
                    && t < koSpans.length - 1
                    && Character.isWhitespace(lineText.charAt(koSpans[t][1]));
        }

        final int nonLatinCount;
        // Despite its name this array lists every slot with at least one letter or digit, Latin
        // slots included; the DP indexes only these readable slots, and the remaining slots keep
        // the empty chunk made below.
        int[] nonLatinSlotIdx = new int[slotCount];
        int nl = 0;
        for (int s = 0; s < slotCount; s++) {
            if (slots[s] != null && hasReadableChar(slots[s])) {
                nonLatinSlotIdx[nl++] = s;
            }
        }
        nonLatinCount = nl;
        if (nonLatinCount == 0) return null;

        String[] tokKey = new String[tokCount];
        int[] tokKoCount = new int[tokCount];
        for (int t = 0; t < tokCount; t++) {
            tokKey[t] = normalizeForKoreanMatch(tokText[t]);
            // Syllable count of the token, at least 1, so a token with no ASCII letters still
            // weighs one syllable.
            tokKoCount[t] = Math.max(1, segmentKoreanRomanSyllables(tokText[t]).size());
        }

        String[] slotKey = new String[nonLatinCount];
        boolean[] slotIsLat = new boolean[nonLatinCount];
        int[] slotKoWeight = new int[nonLatinCount];
        for (int i = 0; i < nonLatinCount; i++) {
            int s = nonLatinSlotIdx[i];
            String sylb = slots[s];
            String eng = englishSlots != null && s < englishSlots.size() ? englishSlots.get(s) : "";
            slotIsLat[i] = slotIsLatin[s];
            // Latin slots are compared by plain lowercase spelling and weigh one. Other slots use
            // the supplied English romanization, or a Hangul romanization when it is missing or
            // empty, and weigh their Hangul character count, at least 1.
            if (slotIsLat[i]) {
                slotKey[i] = normalizeAsciiLower(sylb);
                slotKoWeight[i] = 1;
            } else {
                if (eng == null || eng.isEmpty()) eng = HangulRomanizer.romanize(sylb);
                slotKey[i] = normalizeForKoreanMatch(eng);
                slotKoWeight[i] = Math.max(1, countHangulChars(sylb));
            }
        }

        // dp[t][s] is the least cost of covering the first t tokens with the first s readable
        // slots, with each token and each slot used at least once; prevTok and prevSlot record the
        // cell the best step came from. Costs at or above half of INF mean unreachable.
        final double INF = 1e12;
        double[][] dp = new double[tokCount + 1][nonLatinCount + 1];
        int[][] prevTok = new int[tokCount + 1][nonLatinCount + 1];
        int[][] prevSlot = new int[tokCount + 1][nonLatinCount + 1];
        for (int t = 0; t <= tokCount; t++) {
            for (int s = 0; s <= nonLatinCount; s++) {
                dp[t][s] = INF;
                prevTok[t][s] = -1;
                prevSlot[t][s] = -1;
            }
        }
        dp[0][0] = 0;

        // These scratch rows and this builder are shared by every edit-cost call in the loops
        // below.
        int[][] editScratch = new int[2][64];
        StringBuilder joinSb = new StringBuilder(32);

        for (int t = 1; t <= tokCount; t++) {
            String curKey = tokKey[t - 1];
            String curKeyLower = normalizeAsciiLower(tokText[t - 1]);
            int curKoCount = tokKoCount[t - 1];

            for (int s = 1; s <= nonLatinCount; s++) {
                // Step type one: token t-1 covers slots from..s-1. A Latin last slot allows a span
                // of one only; otherwise the run may reach back max(6, syllables + 2) slots,
                // capped by s. E.g. a 3-syllable token at s = 4 tries spans 1 to 4.
                int maxSpan = slotIsLat[s - 1] ? 1 : Math.min(s, Math.max(6, curKoCount + 2));

                int koAcc = 0;
                for (int span = 1; span <= maxSpan; span++) {
                    int from = s - span;
                    // koAcc is summed before the reachability check, so it always holds the Hangul
                    // weight of every slot in from..s-1, even after skipped spans.
                    koAcc += slotKoWeight[from];
                    if (dp[t - 1][from] >= INF * 0.5) continue;
                    // Spans grow leftward, so once one contains a Latin slot every longer span
                    // does too and the loop can stop; multi-slot spans therefore never contain a
                    // Latin slot.
                    if (span > 1 && hasAnyLatin(slotIsLat, from, s)) break;

                    double cost;
                    if (slotIsLat[s - 1]) {
                        String en = slotKey[s - 1];
                        double edit = editCost(curKeyLower, en, editScratch);
                        // An exact lowercase match costs nothing; any mismatch pays 2.5 times the
                        // edit cost plus 4, so a Latin slot strongly prefers the token spelled the
                        // same way.
                        cost = dp[t - 1][from] + (curKeyLower.equals(en) ? 0 : edit * 2.5 + 4.0);
                    } else {
                        joinSb.setLength(0);
                        for (int j = from; j < s; j++) joinSb.append(slotKey[j]);
                        double edit = editCost(curKey, joinSb.toString(), editScratch);
                        // Non-Latin cost is the edit cost against the joined slot keys, plus 0.1
                        // per extra slot and 0.9 per syllable of difference from the run's Hangul
                        // weight. E.g. a 2-syllable token over slots weighing 1 and 2 adds 0.1 +
                        // 0.9 = 1.0.
                        double spanPen = (span - 1) * SPAN_LENGTH_PENALTY
                                + Math.abs(curKoCount - koAcc) * SPAN_IMBALANCE_WEIGHT;
                        // If the token matches poorly here but spells a Latin slot at index s or
                        // later, a cost of 12 steers it toward that later slot instead of being
                        // merged now.
                        double gapPen = edit > 1.5 && matchesLatinSlotAhead(curKeyLower, slotIsLat, slotKey, s)
                                ? LATIN_GAP_MERGE_PENALTY : 0;
                        cost = dp[t - 1][from] + edit + spanPen + gapPen;
                    }
                    if (cost < dp[t][s]) {
                        dp[t][s] = cost;
                        prevTok[t][s] = t - 1;
                        prevSlot[t][s] = from;
                    }
                }

                // Step type two: two or more tokens ending at t-1 share the single non-Latin slot
                // s-1. The group may hold up to max(3, weight + 1) tokens and never more than t,
                // and each extra token adds 0.5 to the edit cost.
                if (!slotIsLat[s - 1]) {
                    String en = slotKey[s - 1];
                    int maxTokSpan = Math.min(t, Math.max(3, slotKoWeight[s - 1] + 1));
                    for (int tspan = 2; tspan <= maxTokSpan; tspan++) {
                        int tfrom = t - tspan;
                        if (dp[tfrom][s - 1] >= INF * 0.5) continue;
                        joinSb.setLength(0);
                        for (int j = tfrom; j < t; j++) joinSb.append(tokKey[j]);
                        double edit = editCost(joinSb.toString(), en, editScratch);
                        double cost = dp[tfrom][s - 1] + edit + (tspan - 1) * 0.5;
                        if (cost < dp[t][s]) {
                            dp[t][s] = cost;
                            prevTok[t][s] = tfrom;
                            prevSlot[t][s] = s - 1;
                        }
                    }
                }
            }
        }

        // No full covering exists, e.g. two tokens against three Latin slots, since each Latin
        // slot needs its own token.
        if (dp[tokCount][nonLatinCount] >= INF * 0.5) return null;

        JapaneseMoraSplitter.AlignedChunk[] out = new JapaneseMoraSplitter.AlignedChunk[slotCount];
        // Every slot starts with an empty chunk without the space flag; slots without letters or
        // digits are never written again.
        for (int s = 0; s < slotCount; s++) out[s] = new JapaneseMoraSplitter.AlignedChunk("", false);

        int curT = tokCount;
        int curS = nonLatinCount;
        // Walks back from the full cell; each step covers tokens pt..curT-1 and readable slots
        // ps..curS-1. Groups touch disjoint slots, so writing them in reverse order is fine.
        while (curT > 0 && curS > 0) {
            int pt = prevTok[curT][curS];
            int ps = prevSlot[curT][curS];
            if (pt < 0 || ps < 0) break;

            distributeGroupToSlots(tokText, tokTrailingSpace, pt, curT,
                    slots, slotIsLatin, englishSlots, nonLatinSlotIdx, ps, curS, out);
            curT = pt;
            curS = ps;
        }
        return out;
    }

    private static void distributeGroupToSlots(
            String[] tokText,
            boolean[] tokTrailingSpace,
            int tokStart,
            int tokEnd,
            String[] slots,
            boolean[] slotIsLatin,
            List<String> englishSlots,
            int[] nonLatinSlotIdx,
            int nonLatinStart,
            int nonLatinEnd,
            JapaneseMoraSplitter.AlignedChunk[] out) {
        // Writes one group into out: tokens [tokStart, tokEnd) and readable positions
        // [nonLatinStart, nonLatinEnd), which nonLatinSlotIdx maps back to real slot indices. The
        // trailing-space flag of the group's last token goes onto the chunk that ends the group.
        final int spanSlots = nonLatinEnd - nonLatinStart;
        final int spanToks = tokEnd - tokStart;
        if (spanSlots <= 0 || spanToks <= 0) return;

        boolean lastTokHasTrailingSpace = tokTrailingSpace[tokEnd - 1];

        // One slot: a non-Latin slot gets the tokens joined by single spaces, while a Latin slot
        // keeps its empty chunk.
        if (spanSlots == 1) {
            int s = nonLatinSlotIdx[nonLatinStart];
            if (!slotIsLatin[s]) {
                StringBuilder sb = new StringBuilder();
                for (int ti = tokStart; ti < tokEnd; ti++) {
                    if (ti > tokStart) sb.append(' ');
                    sb.append(tokText[ti]);
                }
                out[s] = new JapaneseMoraSplitter.AlignedChunk(sb.toString(), lastTokHasTrailingSpace);
            }
            return;
        }

        // One token over several slots: weights and keys are built as in the aligner, but the keys
        // are left raw because splitTokenAcrossSlots normalizes them itself.
        if (spanToks == 1) {
            String tok = tokText[tokStart];
            int[] weights = new int[spanSlots];
            String[] keys = new String[spanSlots];
            for (int i = 0; i < spanSlots; i++) {
                int s = nonLatinSlotIdx[nonLatinStart + i];
                weights[i] = Math.max(1, countHangulChars(slots[s]));
                String eng = englishSlots != null && s < englishSlots.size() ? englishSlots.get(s) : "";
                if (eng == null || eng.isEmpty()) eng = HangulRomanizer.romanize(slots[s]);
                keys[i] = eng;
            }
            List<String> slotKorean = splitTokenAcrossSlots(tok, spanSlots, weights, keys);
            int lastWithText = -1;
            // Chunks get no space flag here. Afterwards only the last slot that received non-empty
            // text takes the token's trailing space, so an empty final share never holds it.
            for (int i = 0; i < spanSlots; i++) {
                int s = nonLatinSlotIdx[nonLatinStart + i];
                String text = slotIsLatin[s] ? "" : (i < slotKorean.size() ? slotKorean.get(i) : "");
                if (!text.isEmpty()) lastWithText = s;
                out[s] = new JapaneseMoraSplitter.AlignedChunk(text, false);
            }
            if (lastTokHasTrailingSpace && lastWithText >= 0) {
                out[lastWithText] = new JapaneseMoraSplitter.AlignedChunk(out[lastWithText].text(), true);
            }
            return;
        }

        // Several tokens over several slots: the joined text goes to the group's first slot, and
        // the other slots keep their empty chunks.
        StringBuilder sb = new StringBuilder();
        for (int ti = tokStart; ti < tokEnd; ti++) {
            if (ti > tokStart) sb.append(' ');
            sb.append(tokText[ti]);
        }
        int firstNonLatin = nonLatinSlotIdx[nonLatinStart];
        out[firstNonLatin] = new JapaneseMoraSplitter.AlignedChunk(
                sb.toString(), lastTokHasTrailingSpace);
    }

    /**
     * True when the slots contain Hangul and no Kana.
     */
    public static boolean hasKoreanScript(String[] slots) {
        // Null slots are skipped; a single Kana character anywhere rules the line out even when
        // Hangul is present.
        if (slots == null || slots.length == 0) return false;
        boolean hasHangul = false;
        boolean hasKana = false;
        for (String slot : slots) {
            if (slot == null) continue;
            for (int i = 0; i < slot.length(); i++) {
                char ch = slot.charAt(i);
                if (ScriptDetector.isHangul(ch)) hasHangul = true;
                else if (ScriptDetector.isKana(ch)) hasKana = true;
            }
        }
        return hasHangul && !hasKana;
    }

    /**
     * Splits one romanized reading token across {@code slotCount} slots using Korean syllabic
     * weight. Scores each span by romanized similarity to the slot key plus a small slack
     * penalty on per-slot Korean-syllable balance.
     *
     * @param koreanWeights      Hangul char count per slot (≥1)
     * @param englishMoraKeys    slot Latin romanization for fuzzy matching
     */
    public static List<String> splitTokenAcrossSlots(
            String korean,
            int slotCount,
            int[] koreanWeights,
            String[] englishMoraKeys) {
        // E.g. "saranghae" segments into sa, rang, hae.
        List<String> syls = segmentKoreanRomanSyllables(korean);
        final int n = syls.size();
        // Total expected syllables, with each weight raised to at least 1. It selects the
        // exact-fit path below and is used up slot by slot in the proportional fallback.
        int remainingKequiv = 0;
        for (int w : koreanWeights) remainingKequiv += Math.max(1, w);

        // Zero or one syllable cannot be split: the whole token goes to the first slot and the
        // rest get empty strings.
        if (n <= 1) {
            List<String> result = new ArrayList<>(slotCount);
            result.add(korean);
            for (int i = 1; i < slotCount; i++) result.add("");
            return result;
        }
        if (n == remainingKequiv) {
            // Syllable count matches the total weight: each slot takes exactly its weight.
            List<String> result = new ArrayList<>(slotCount);
            // E.g. sa, rang, hae over weights 1 and 2 gives "sa" and "ranghae".
            int idx = 0;
            for (int i = 0; i < slotCount; i++) {
                int take = Math.max(1, koreanWeights[i]);
                StringBuilder sb = new StringBuilder();
                for (int s = 0; s < take && idx < n; s++, idx++) {
                    sb.append(syls.get(idx));
                }
                result.add(sb.toString());
            }
            return result;
        }

        // dp[i][j] is the least cost of giving the first j syllables to the first i slots, with
        // each slot taking at least one syllable. Because j starts at i, the final cell is
        // reachable only when there are at least as many syllables as slots.
        double[][] dp = new double[slotCount + 1][n + 1];
        int[][] prev = new int[slotCount + 1][n + 1];
        for (int i = 0; i <= slotCount; i++) {
            for (int j = 0; j <= n; j++) {
                dp[i][j] = 1e9;
                prev[i][j] = -1;
            }
        }
        dp[0][0] = 0;

        int[][] editScratch = new int[2][48];
        for (int i = 1; i <= slotCount; i++) {
            String key = normalizeForKoreanMatch(englishMoraKeys[i - 1]);
            int expectSyls = Math.max(1, koreanWeights[i - 1]);
            for (int j = i; j <= n; j++) {
                for (int k = i - 1; k < j; k++) {
                    if (dp[i - 1][k] >= 5e8) continue;
                    int width = j - k;
                    StringBuilder sb = new StringBuilder();
                    for (int s = k; s < j; s++) sb.append(syls.get(s));
                    String segRoman = normalizeForKoreanMatch(sb.toString());
                    // Each piece is scored by the edit cost between its normalized romanization
                    // and the slot key, plus 0.4 per syllable of difference from the slot's
                    // weight.
                    double rankCost = editCost(segRoman, key, editScratch);
                    double sizeCost = Math.abs(width - expectSyls) * SYLLABLE_IMBALANCE_WEIGHT;
                    double cost = dp[i - 1][k] + rankCost + sizeCost;
                    if (cost < dp[i][j]) {
                        dp[i][j] = cost;
                        prev[i][j] = k;
                    }
                }
            }
        }

        if (dp[slotCount][n] >= 5e8) {
            // No full covering: split proportionally to the slot weights.
            List<String> result = new ArrayList<>(slotCount);
            int idx = 0;
            for (int i = 0; i < slotCount; i++) {
                int share;
                if (i == slotCount - 1) {
                    share = n - idx;
                } else {
                    // Each non-last slot takes its weight's rounded share of what remains, limited
                    // so later slots can still get one syllable, and never below zero. E.g. 2
                    // syllables over three weight-1 slots: the first wants 1 but its limit is 0,
                    // so the result is "", then one syllable each.
                    int remainSyl = n - idx;
                    int remainSlots = slotCount - i - 1;
                    int want = Math.round((float) remainSyl * koreanWeights[i] / Math.max(1, remainingKequiv));
                    share = Math.max(0, Math.min(remainSyl - remainSlots, want));
                }
                remainingKequiv -= Math.max(1, koreanWeights[i]);
                StringBuilder sb = new StringBuilder();
                for (int s = 0; s < share && idx < n; s++, idx++) {
                    sb.append(syls.get(idx));
                }
                result.add(sb.toString());
            }
            return result;
        }

        String[] out = new String[slotCount];
        int j = n;
        // Back pointers give each slot's start syllable k, walking from the last slot and all n
        // syllables down to zero.
        for (int i = slotCount; i > 0; i--) {
            int k = prev[i][j];
            StringBuilder sb = new StringBuilder();
            for (int s = k; s < j; s++) sb.append(syls.get(s));
            out[i - 1] = sb.toString();
            j = k;
        }
        List<String> result = new ArrayList<>(slotCount);
        for (int i = 0; i < slotCount; i++) result.add(out[i]);
        return result;
    }

    /**
     * Segments a Revised Romanization token into Korean syllable units (not Japanese morae).
     * Doubled consonants and "ch" stay together as the next onset, while other consonant
     * clusters are split between the coda and the following onset.
     */
    public static List<String> segmentKoreanRomanSyllables(String korean) {
        // Null or empty input gives an empty list. Leading non-letters are skipped but then folded
        // into the first syllable, because its start is reset to 0.
        if (korean == null || korean.isEmpty()) return Collections.emptyList();
        List<String> out = new ArrayList<>();
        int i = 0;
        int len = korean.length();
        while (i < len && !isAsciiLetter(korean.charAt(i))) i++;
        while (i < len && isAsciiLetter(korean.charAt(i))) {
            int start = i;
            if (out.isEmpty() && i > 0) start = 0;
            // A syllable is an onset, a vowel nucleus, then any coda consonants that do not belong
            // to the next onset. If nothing was consumed, one character is taken so the loop
            // always advances.
            if (isConsonant(korean.charAt(i))) i += consumeOnset(korean, i);
            if (i < len && isVowel(korean.charAt(i))) {
                i += consumeVowelNucleus(korean, i);
            } else if (i == start && i < len) {
                i++;
            }
            // A hyphen or apostrophe right after the nucleus or coda stays in this syllable and
            // ends it.
            if (i < len && (korean.charAt(i) == '-' || korean.charAt(i) == '\'')) {
                i++;
            } else if (i < len && isConsonant(korean.charAt(i))) {
                // E.g. in "hangeul" the coda step at 'n' keeps n and leaves g as the next onset,
                // giving han and geul.
                i += consumeCodaBeforeNextSyllable(korean, i);
                if (i < len && (korean.charAt(i) == '-' || korean.charAt(i) == '\'')) i++;
            }
            out.add(korean.substring(start, i));
        }
        // The letter loop stops at the first character that is not a letter, hyphen or apostrophe;
        // the rest of the string, later words included, is appended to the last syllable. E.g. "a
        // b" yields the single item "a b".
        if (i < len) {
            if (out.isEmpty()) {
                out.add(korean);
            } else {
                int last = out.size() - 1;
                out.set(last, out.get(last) + korean.substring(i));
            }
        }
        return out;
    }

    /**
     * True when a Latin slot at or after {@code s} has the key {@code curKeyLower}.
     */
    private static boolean matchesLatinSlotAhead(String curKeyLower, boolean[] slotIsLat,
                                                 String[] slotKey, int s) {
        // An empty key never matches, so tokens without letters or digits never trigger the gap
        // cost.
        if (curKeyLower.isEmpty()) return false;
        for (int i = s; i < slotIsLat.length; i++) {
            if (slotIsLat[i] && curKeyLower.equals(slotKey[i])) return true;
        }
        return false;
    }

    private static boolean hasAnyLatin(boolean[] slotIsLatin, int from, int toExclusive) {
        for (int i = from; i < toExclusive; i++) {
            if (slotIsLatin[i]) return true;
        }
        return false;
    }

    /**
     * Normalizes a token or romanization string for alignment: ASCII alphanumeric only,
     * lowercase, and with {@code r→l}.
     */
    public static String normalizeForKoreanMatch(String text) {
        // Only ASCII letters and digits survive, so Hangul text normalizes to an empty string.
        // Folding r into l makes, e.g., "sarang" and "salang" equal keys.
        if (text == null || text.isEmpty()) return "";
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isAsciiLetter(c) || (c >= '0' && c <= '9')) {
                char lower = lower(c);
                // Treat 'r' and 'l' as the same sound
                if (lower == 'r') lower = 'l';
                sb.append(lower);
            }
        }
        return sb.toString();
    }

    /**
     * Like {@link #normalizeForKoreanMatch} but does NOT apply the r→l substitution.
     */
    private static String normalizeAsciiLower(String text) {
        // Used for Latin slots and for the token key compared against them, where a match needs
        // the exact spelling.
        if (text == null || text.isEmpty()) return "";
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isAsciiLetter(c) || (c >= '0' && c <= '9')) {
                sb.append(lower(c));
            }
        }
        return sb.toString();
    }

    private static double editCost(String a, String b, int[][] row) {
        // Every edit cost in this class goes through this call, so changing its arguments shifts
        // all cost thresholds, such as the 1.5 gap test.
        return JapaneseMoraSplitter.levenshteinEditCost(a, b, row, 1.2, 0.25);
    }

    private static int countHangulChars(String text) {
        // Counts chars that ScriptDetector classifies as Hangul; null counts as zero, and callers
        // raise a zero to 1.
        if (text == null) return 0;
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            if (ScriptDetector.isHangul(text.charAt(i))) n++;
        }
        return n;
    }

    private static boolean isVowel(char c) {
        // y and w count as vowels so that glides such as ya or wa join the nucleus; isConsonant
        // therefore excludes them.
        c = lower(c);
        return c == 'a' || c == 'e' || c == 'i' || c == 'o' || c == 'u'
                || c == 'y' || c == 'w';
    }

    private static int consumeOnset(String korean, int i) {
        // Tense doubles kk, tt, pp, ss, jj and the digraph ch form a two-letter onset; any other
        // consonant is a one-letter onset.
        if (i + 1 < korean.length()) {
            char a = lower(korean.charAt(i));
            char b = lower(korean.charAt(i + 1));
            if ((a == 'k' && b == 'k') || (a == 't' && b == 't') || (a == 'p' && b == 'p')
                    || (a == 's' && b == 's') || (a == 'j' && b == 'j') || (a == 'c' && b == 'h')) {
                return 2;
            }
        }
        return 1;
    }

    private static int consumeVowelNucleus(String korean, int i) {
        int len = korean.length();
        char v0 = lower(korean.charAt(i));
        // Three-letter nuclei yae, yeo and wae are tested first so they are not cut after two
        // letters. Two-letter nuclei such as eo, eu, ae and ui and the glide pairs come next;
        // otherwise the nucleus is one vowel.
        if (i + 2 < len) {
            char v1 = lower(korean.charAt(i + 1));
            char v2 = lower(korean.charAt(i + 2));
            if ((v0 == 'y' && v1 == 'a' && v2 == 'e')
                    || (v0 == 'y' && v1 == 'e' && v2 == 'o')
                    || (v0 == 'w' && v1 == 'a' && v2 == 'e')) {
                return 3;
            }
        }
        if (i + 1 < len) {
            char v1 = lower(korean.charAt(i + 1));
            if ((v0 == 'e' && (v1 == 'o' || v1 == 'u'))
                    || (v0 == 'a' && v1 == 'e')
                    || (v0 == 'o' && v1 == 'e')
                    || (v0 == 'u' && v1 == 'i')
                    || (v0 == 'y' && (v1 == 'a' || v1 == 'e' || v1 == 'o' || v1 == 'u'))
                    || (v0 == 'w' && (v1 == 'a' || v1 == 'e' || v1 == 'o' || v1 == 'i'))) {
                return 2;
            }
        }
        return 1;
    }

    private static int consumeCodaBeforeNextSyllable(String korean, int i) {
        int len = korean.length();
        int cEnd = i;
        while (cEnd < len && isConsonant(korean.charAt(cEnd))) cEnd++;
        if (cEnd >= len || !isAsciiLetter(korean.charAt(cEnd))) {
            return cEnd - i;
        }
        int cLen = cEnd - i;
        // A single consonant between vowels goes to the next onset, so "sarang" splits as sa,
        // rang.
        if (cLen == 1) {
            return 0;
        }
        char c0 = lower(korean.charAt(i));
        char c1 = lower(korean.charAt(i + 1));
        // With two consonants, a tense double or ch stays whole as the next onset; otherwise the
        // first consonant is the coda.
        if (cLen == 2) {
            if ((c0 == 'c' && c1 == 'h') || (c0 == c1
                    && (c0 == 'k' || c0 == 't' || c0 == 'p' || c0 == 's' || c0 == 'j'))) {
                return 0;
            }
            return 1;
        }
        // With three or more consonants, a leading ng stays as coda but leaves at least one
        // consonant; e.g. "ngh" gives coda ng and onset h. A run ending in ch leaves ch to the
        // onset; otherwise only the last consonant starts the next syllable.
        if (c0 == 'n' && c1 == 'g') {
            return Math.min(2, cLen - 1);
        }
        if (i + 2 < len && lower(korean.charAt(cEnd - 2)) == 'c' && lower(korean.charAt(cEnd - 1)) == 'h') {
            return cLen - 2;
        }
        return cLen - 1;
    }

    private static boolean isConsonant(char c) {
        return isAsciiLetter(c) && !isVowel(c);
    }

    private static boolean isAsciiLetter(char c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    private static char lower(char c) {
        // Lowercases ASCII only; every other character is returned unchanged.
        return c >= 'A' && c <= 'Z' ? (char) (c + 32) : c;
    }

    private static boolean hasReadableChar(String text) {
        // Scans by code point, so supplementary-plane letters count; a slot of only spaces or
        // punctuation is not readable and stays out of alignment.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (Character.isLetterOrDigit(cp)) return true;
            i += Character.charCount(cp);
        }
        return false;
    }
}
