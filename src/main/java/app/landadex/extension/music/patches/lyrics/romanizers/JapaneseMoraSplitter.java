/*
 * Splits Hepburn romaji into moras and lines up a romanized lyric line with the word slots of its
 * Japanese original, giving one chunk per slot. alignJapaneseLineToSlots tokenizes the line and
 * gives each slot a normalized reading and a mora estimate. It then runs a dynamic program whose
 * steps map one token to several slots or several tokens to one slot, priced by spanMatchCost and
 * editCost. Backtracking hands each matched group to distributeTokenGroupToSlots; for a single
 * token over several slots that calls partitionMorasToSlots, which peels kana slots off both ends
 * by reading and passes the rest through splitMorasRaw and fitMorasToCount. The only shared
 * mutable data is the pair of Levenshtein scratch rows, which the aligner passes down and which
 * may be replaced.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Splits romanized Hepburn text into moras (拍) and aligns romanized lines to the
 * original word slots of a Japanese line.
 *
 * <p>Use {@link #splitMorasRaw} for one word alone.
 * For multi-token lines use {@link #alignJapaneseLineToSlots}, which aligns the
 * whole line and distributes moras inside each slot.
 */
public final class JapaneseMoraSplitter {

    private JapaneseMoraSplitter() {
        // utility class
    }

    /**
     * Result of {@link #alignJapaneseLineToSlots(String, String[], boolean[], List)}: one aligned
     * chunk per original slot, plus whether whitespace followed the chunk's tokens in the
     * romanized line.
     */
    public record AlignedChunk(String text, boolean trailingSpace) {
    }

    // ------------------------------------------------------------------
    // Single-word mora splitter
    // ------------------------------------------------------------------

    /**
     * Splits one Hepburn word into moras.
     * Returns the input as a single element when it has no letters or has punctuation
     * other than apostrophes and hyphens before a later letter. Leading non-letters stay
     * on the first mora; from the first non-letter outside a mora on, the rest of the
     * word is appended to the last mora.
     */
    public static List<String> splitMorasRaw(String romaji) {
        // Null or empty input gives an empty list, not a one-element list, so callers that count
        // moras see zero here.
        if (romaji == null || romaji.isEmpty()) return Collections.emptyList();
        int n = romaji.length();

        // First pass: a character that is not a romaji letter, apostrophe or hyphen and still has
        // a letter after it makes the whole word one unit. For example "(ai" comes back unsplit,
        // while "desu!" with only trailing punctuation is split normally.
        boolean hasRomajiLetters = false;
        for (int t = 0; t < n; t++) {
            char ch = romaji.charAt(t);
            if (isRomajiLetter(ch)) {
                hasRomajiLetters = true;
            } else if (ch != '\'' && ch != '-' && isMiddleIndex(romaji, t)) {
                // Punctuation between romaji words → one token slot
                return Collections.singletonList(romaji);
            }
        }
        // Text made only of apostrophes, hyphens or punctuation is returned whole.
        if (!hasRomajiLetters) return Collections.singletonList(romaji);

        List<String> moras = new ArrayList<>(Math.max(2, n / 2));
        int moraStart = 0;
        int i = 0;
        while (i < n && !isRomajiLetter(romaji.charAt(i))) i++;
        for (; i < n; i++) {
            // A negative moraStart means the previous mora was closed, so this letter opens a new
            // one. Every branch below adds one mora and sets i so that the loop increment lands on
            // the first unconsumed character.
            if (moraStart < 0) moraStart = i;
            char ch = romaji.charAt(i);
            char lower = lowerAscii(ch);

            // A non-letter here is an apostrophe, a hyphen or trailing punctuation. Everything
            // from it on is glued to the last mora and splitting stops, so "ka-na" yields
            // ["ka-na"] and "kon'ya" yields ["ko", "n'ya"].
            if (!isRomajiLetter(ch)) {
                if (!moras.isEmpty()) {
                    int last = moras.size() - 1;
                    moras.set(last, moras.get(last) + romaji.substring(i));
                } else {
                    moras.add(romaji.substring(moraStart));
                }
                return moras;
            }

            // A vowel reached at a mora start is a mora on its own ("aoi" gives a, o, i); an
            // apostrophe right after it stays on that vowel.
            if (isVowelOrMacron(ch)) {
                int end = consumeApostrophe(romaji, i + 1);
                moras.add(romaji.substring(moraStart, end));
                moraStart = -1;
                i = end - 1;
                continue;
            }

            // Syllabic n closes alone at the word end, before a non-letter, or before a consonant
            // other than y. Before a vowel or y it falls through and starts a syllable, so
            // "konnichi" gives ko, n, ni, chi and "kinyo" gives ki, nyo.
            if (lower == 'n') {
                int next = i + 1;
                if (next >= n || !isRomajiLetter(romaji.charAt(next))) {
                    moras.add(romaji.substring(moraStart, next));
                    moraStart = -1;
                    i = next - 1;
                    continue;
                }
                char nextChar = romaji.charAt(next);
                if (nextChar == '\'' || nextChar == '-') {
                    int end = next + 1;
                    moras.add(romaji.substring(moraStart, end));
                    moraStart = -1;
                    i = end - 1;
                    continue;
                }
                char nextLower = lowerAscii(nextChar);
                boolean startsSyllable = isVowelOrMacron(nextChar) || nextLower == 'y';
                if (!startsSyllable) {
                    moras.add(romaji.substring(moraStart, next));
                    moraStart = -1;
                    i = next - 1;
                    continue;
                }
            } else if (lower == 'm') {
                int next = i + 1;
                if (next < n) {
                    char nextLower = lowerAscii(romaji.charAt(next));
                    if (nextLower == 'b' || nextLower == 'p' || nextLower == 'm') {
                        moras.add(romaji.substring(moraStart, next));
                        moraStart = -1;
                        i = next - 1;
                        continue;
                    }
                }
            }

            int next = i + 1;
            if (next < n && isRomajiLetter(romaji.charAt(next))) {
                char nextLower = lowerAscii(romaji.charAt(next));
                // A doubled consonant other than n is a geminate, and its first letter becomes a
                // mora of its own, so "kitte" gives ki, t, te.
                if (lower == nextLower && !isVowelOrMacron(ch) && lower != 'n') {
                    moras.add(romaji.substring(moraStart, next));
                    moraStart = -1;
                    i = next - 1;
                    continue;
                }
                // t before "ch" is the geminate spelling of ch, so "matcha" gives ma, t, cha.
                if (lower == 't' && nextLower == 'c' && (i + 2) < n
                        && lowerAscii(romaji.charAt(i + 2)) == 'h') {
                    moras.add(romaji.substring(moraStart, next));
                    moraStart = -1;
                    i = next - 1;
                    continue;
                }
            }

            // Regular case: a one- or two-letter onset from onsetLength followed by a vowel forms
            // the mora, together with an apostrophe directly after that vowel.
            int onsetEnd = i + onsetLength(romaji, i);
            if (onsetEnd < n && isVowelOrMacron(romaji.charAt(onsetEnd))) {
                int end = consumeApostrophe(romaji, onsetEnd + 1);
                moras.add(romaji.substring(moraStart, end));
                moraStart = -1;
                i = end - 1;
                continue;
            }

            // Otherwise, for a cluster such as "pr" or consonants at the word end, the whole
            // consonant run plus at most one vowel form one mora. "puro" gives pu, ro, but "pro"
            // gives the single mora "pro".
            int cursor = i;
            while (cursor < n && isRomajiLetter(romaji.charAt(cursor))
                    && !isVowelOrMacron(romaji.charAt(cursor))) {
                cursor++;
            }
            int end = cursor;
            if (end < n && isVowelOrMacron(romaji.charAt(end))) {
                end++;
            }
            moras.add(romaji.substring(moraStart, end));
            moraStart = -1;
            i = end - 1;
        }
        return moras;
    }

    // ------------------------------------------------------------------
    // Hybrid: line alignment → per-token mora → per-slot distribution
    // ------------------------------------------------------------------

    /**
     * Distributes {@code romajiWord} across {@code wordCount} slots.
     *
     * <p>Kana-only slots whose reading matches the end of the word, then the start of
     * the word, take that part directly; the remaining middle is split into moras and
     * fitted to the remaining slots.
     *
     * @param romajiWord    the romanized word to distribute
     * @param wordCount     number of slots
     * @param slotReadings  romanized reading per slot, may be {@code null}
     * @param slotTexts     the original slot texts, may be {@code null}
     * @return              one romaji string per slot (empty where nothing fits); a single
     *                      element when {@code wordCount} is 1 or the word is empty
     */
    public static List<String> partitionMorasToSlots(String romajiWord,
                                                     int wordCount,
                                                     List<String> slotReadings,
                                                     String[] slotTexts) {
        // A non-positive count gives no slots. With one slot, or an empty word, the word (null
        // read as empty) is the only element.
        if (wordCount <= 0) return Collections.emptyList();
        if (wordCount == 1 || romajiWord == null || romajiWord.isEmpty()) {
            return Collections.singletonList(romajiWord != null ? romajiWord : "");
        }

        // Entries still null at the end are returned as empty strings.
        String[] out = new String[wordCount];
        String trailingApostrophe = "";
        int headCharsUsed = 0;
        int resolvedCount = 0;

        // Trailing non-letters such as closing punctuation or a final apostrophe are set aside in
        // trailingApostrophe so that reading matches run on letters only. They are later put back
        // on the last slot or on the middle part.
        int lastSlotChars = romajiWord.length();
        while (lastSlotChars > 0 && !isRomajiLetter(romajiWord.charAt(lastSlotChars - 1))) {
            lastSlotChars--;
        }
        trailingApostrophe = romajiWord.substring(lastSlotChars);
        String coreWord = romajiWord.substring(0, lastSlotChars);
        int cleanLen = coreWord.length();
        // rightResolved is the rightmost slot not yet filled from the right, and cleanLen is the
        // end of the part of coreWord not yet handed out.
        int rightResolved = wordCount - 1;

        // Right pass: while the rightmost open slot is kana-only and has a reading, that reading
        // must match the end of the remaining core. Slot 0 is never taken here, and a match that
        // would use up the whole remaining core (suffixStart 0) stops the pass. Example: with
        // "tabeta" over slots 食べ and た read "ta", slot 1 gets "ta" and cleanLen drops to 4.
        while (rightResolved > 0 && cleanLen > 0) {
            String slotText = slotTexts != null && rightResolved < slotTexts.length
                    ? slotTexts[rightResolved] : "";
            String tokenReading = slotReadings != null && rightResolved < slotReadings.size()
                    ? slotReadings.get(rightResolved) : "";
            if (slotText.isEmpty() || !isAllKanaOrPunct(slotText)
                    || tokenReading == null || tokenReading.isEmpty()) break;
            String normalizedTail = normalizeLetters(tokenReading);
            if (normalizedTail.isEmpty()) break;
            int suffixStart = endsWithNormalized(coreWord, cleanLen, normalizedTail);
            if (suffixStart <= 0) break;
            String tailChunk = coreWord.substring(suffixStart, cleanLen);
            // Set-aside punctuation joins the final slot only when that slot itself was matched;
            // otherwise it stays for the middle part.
            if (rightResolved == wordCount - 1 && !trailingApostrophe.isEmpty()) {
                tailChunk = tailChunk + trailingApostrophe;
                trailingApostrophe = "";
            }
            out[rightResolved] = tailChunk;
            cleanLen = suffixStart;
            rightResolved--;
        }

        // Left pass: the same matching from the start. It stops before rightResolved so at least
        // one middle slot stays open, and it refuses a match that reaches cleanLen so that slot is
        // not left empty.
        while (resolvedCount < rightResolved && headCharsUsed < cleanLen) {
            String slotText = slotTexts != null && resolvedCount < slotTexts.length
                    ? slotTexts[resolvedCount] : "";
            String tokenReading = slotReadings != null && resolvedCount < slotReadings.size()
                    ? slotReadings.get(resolvedCount) : "";
            if (slotText.isEmpty() || !isAllKanaOrPunct(slotText)
                    || tokenReading == null || tokenReading.isEmpty()) break;
            String normalizedHead = normalizeLetters(tokenReading);
            if (normalizedHead.isEmpty()) break;
            int headEnd = startsWithNormalized(coreWord, headCharsUsed, cleanLen, normalizedHead);
            if (headEnd < 0 || headEnd >= cleanLen) break;
            out[resolvedCount] = coreWord.substring(headCharsUsed, headEnd);
            headCharsUsed = headEnd;
            resolvedCount++;
        }

        // Whatever neither pass took becomes the middle word for slots resolvedCount through
        // rightResolved, and there is always at least one such slot. In the "tabeta" example the
        // middle is "tabe" for the single slot 0.
        String middleWord = coreWord.substring(headCharsUsed, cleanLen) + trailingApostrophe;
        int middleSlotCount = rightResolved - resolvedCount + 1;
        if (middleSlotCount <= 1) {
            out[resolvedCount] = middleWord;
        } else {
            // With several middle slots, the middle is split into moras and grouped to the slot
            // count. The readings sublist is clamped to the size of slotReadings, so a short list
            // gives a shorter or empty sublist instead of an exception.
            List<String> middleMorae = splitMorasRaw(middleWord);
            List<String> middleReadings = slotReadings != null
                    ? slotReadings.subList(Math.min(resolvedCount, slotReadings.size()),
                    Math.min(rightResolved + 1, slotReadings.size()))
                    : null;
            List<String> fitted = fitMorasToCount(middleMorae, middleWord, middleSlotCount, middleReadings);
            // Units missing from the fitted list become empty strings, so every middle slot gets
            // an entry.
            for (int t = 0; t < middleSlotCount; t++) {
                out[resolvedCount + t] = t < fitted.size() ? fitted.get(t) : "";
            }
        }

        List<String> result = new ArrayList<>(wordCount);
        for (int t = 0; t < wordCount; t++) {
            result.add(out[t] != null ? out[t] : "");
        }
        return result;
    }

    /**
     * Groups a raw mora list into exactly {@code targetCount} units.
     * Lone consonants, then n/m, then lone vowels are merged into the preceding mora;
     * if that is not enough, the first slot reading decides the first unit, else the
     * moras are split proportionally.
     */
    private static List<String> fitMorasToCount(List<String> rawMorae,
                                                String romajiWord,
                                                int targetCount,
                                                List<String> slotReadings) {
        // Trivial cases: one unit takes the whole word; no moras puts the whole word in the first
        // unit with empty strings after it; an exact count is returned as is.
        if (targetCount <= 0) return Collections.emptyList();
        if (targetCount == 1) return Collections.singletonList(romajiWord);
        if (rawMorae.isEmpty()) {
            List<String> padded = new ArrayList<>(targetCount);
            padded.add(romajiWord);
            for (int i = 1; i < targetCount; i++) padded.add("");
            return padded;
        }
        if (rawMorae.size() == targetCount) return rawMorae;

        // Merging works on a copy. Each pass starts at index 1 so the first mora never merges
        // backwards, and it stops as soon as the list is down to targetCount; i-- revisits the
        // index that now holds the next mora.
        List<String> merged = new ArrayList<>(rawMorae);
        // Pass 1: one-letter consonant moras other than n, such as the geminate "t" in ki, t, te,
        // join the mora before them. A lone m is included here.
        for (int i = 1; i < merged.size() && merged.size() > targetCount; i++) {
            String mora = merged.get(i);
            if (mora.length() == 1 && !isVowelOrMacron(mora.charAt(0))
                    && lowerAscii(mora.charAt(0)) != 'n') {
                merged.set(i - 1, merged.get(i - 1) + mora);
                merged.remove(i);
                i--;
            }
        }
        // Pass 2: a lone n joins the mora before it, so ko, n, ni, chi over three units becomes
        // kon, ni, chi.
        for (int i = 1; i < merged.size() && merged.size() > targetCount; i++) {
            String mora = merged.get(i);
            if (mora.length() == 1 && (lowerAscii(mora.charAt(0)) == 'n'
                    || lowerAscii(mora.charAt(0)) == 'm')) {
                merged.set(i - 1, merged.get(i - 1) + mora);
                merged.remove(i);
                i--;
            }
        }
        // Pass 3: lone vowels join a non-empty previous mora, so a, o, i over two units becomes
        // ao, i.
        for (int i = 1; i < merged.size() && merged.size() > targetCount; i++) {
            String mora = merged.get(i);
            if (mora.length() == 1 && isVowelOrMacron(mora.charAt(0))
                    && !merged.get(i - 1).isEmpty()) {
                merged.set(i - 1, merged.get(i - 1) + mora);
                merged.remove(i);
                i--;
            }
        }

        if (merged.size() == targetCount) return merged;

        // If there are still too many units, the first slot's reading is compared with the
        // normalized text of leading moras. When they are equal, those moras become the first unit
        // and the rest is fitted to the remaining slots recursively with the remaining readings.
        // The loop bound leaves at least one mora for each remaining unit.
        if (slotReadings != null && !slotReadings.isEmpty() && merged.size() > targetCount) {
            String headReading = normalizeLetters(slotReadings.get(0));
            if (!headReading.isEmpty()) {
                StringBuilder acc = new StringBuilder();
                for (int i = 1; i <= merged.size() - (targetCount - 1); i++) {
                    acc.append(normalizeLetters(merged.get(i - 1)));
                    if (acc.toString().equals(headReading)) {
                        List<String> result = new ArrayList<>(targetCount);
                        StringBuilder head = new StringBuilder();
                        for (int j = 0; j < i; j++) head.append(merged.get(j));
                        result.add(head.toString());
                        List<String> tailMorae = merged.subList(i, merged.size());
                        String tailWord = joinMorae(merged, i, merged.size());
                        List<String> tailReadings = slotReadings.size() > 1
                                ? slotReadings.subList(1, slotReadings.size()) : null;
                        result.addAll(fitMorasToCount(tailMorae, tailWord, targetCount - 1, tailReadings));
                        return result;
                    }
                }
            }
        }

        // Proportional split: unit t ends at floor((t+1)·src/targetCount). Each unit ends at least
        // one mora past its start and early enough that every later unit still gets one, and the
        // last unit takes the rest. Five moras into two units gives moras 0–1 and 2–4.
        if (merged.size() > targetCount) {
            List<String> result = new ArrayList<>(targetCount);
            int src = merged.size();
            int srcStart = 0;
            for (int t = 0; t < targetCount; t++) {
                int srcEnd = t == targetCount - 1 ? src
                        : Math.max(srcStart + 1, (int) Math.floor((t + 1) * (double) src / targetCount));
                srcEnd = Math.min(srcEnd, src - (targetCount - 1 - t));
                result.add(joinMorae(merged, srcStart, srcEnd));
                srcStart = srcEnd;
            }
            return result;
        }

        // Same proportional split over the unmerged list, computed in long arithmetic.
        if (rawMorae.size() >= targetCount) {
            List<String> result = new ArrayList<>(targetCount);
            int src = rawMorae.size();
            int srcStart = 0;
            for (int t = 0; t < targetCount; t++) {
                int srcEnd = t == targetCount - 1 ? src
                        : Math.max(srcStart + 1, (int) ((t + 1) * (long) src / targetCount));
                srcEnd = Math.min(srcEnd, src - (targetCount - 1 - t));
                result.add(joinMorae(rawMorae, srcStart, srcEnd));
                srcStart = srcEnd;
            }
            return result;
        }

        // With fewer moras than units, moras fill the first units in order and the rest stay
        // empty, so a, i over three units gives a, i and an empty string.
        List<String> result = new ArrayList<>(targetCount);
        for (int i = 0; i < targetCount; i++) {
            result.add(i < merged.size() ? merged.get(i) : "");
        }
        return result;
    }

    private static String joinMorae(List<String> morae, int start, int endExclusive) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < endExclusive; i++) sb.append(morae.get(i));
        return sb.toString();
    }

    /**
     * Gives the length of the consonant onset at begin. It is 2 for sh, ch, ts and dz, for a
     * consonant from the listed set followed by y (kya, ryo), and for kw or gw; otherwise it is 1.
     * The caller checks whether a vowel follows.
     */
    private static int onsetLength(String romaji, int begin) {
        int remaining = romaji.length() - begin;
        char c0 = lowerAscii(romaji.charAt(begin));
        if (remaining >= 2) {
            char c1 = lowerAscii(romaji.charAt(begin + 1));
            if ((c0 == 's' && c1 == 'h')
                    || (c0 == 'c' && c1 == 'h')
                    || (c0 == 't' && c1 == 's')
                    || (c0 == 'd' && c1 == 'z')) return 2;
            if (c1 == 'y' && "kgnhbpmrjdtsz".indexOf(c0) >= 0) return 2;
            if (c1 == 'w' && (c0 == 'k' || c0 == 'g')) return 2;
        }
        return 1;
    }

    /**
     * Returns the index after one apostrophe at begin, or begin unchanged; hyphens are not
     * consumed.
     */
    private static int consumeApostrophe(String romaji, int begin) {
        return begin < romaji.length() && romaji.charAt(begin) == '\''
                ? begin + 1 : begin;
    }

    /**
     * True when any romaji letter occurs after begin, which separates punctuation inside a word
     * from trailing punctuation.
     */
    private static boolean isMiddleIndex(String romaji, int begin) {
        for (int t = begin + 1; t < romaji.length(); t++) {
            if (isRomajiLetter(romaji.charAt(t))) return true;
        }
        return false;
    }

    /**
     * ASCII letters plus the long-vowel letters count; apostrophes, hyphens, digits and kana do
     * not.
     */
    private static boolean isRomajiLetter(char ch) {
        return (ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z') || isMacronVowel(ch);
    }

    /**
     * Matches a, e, i, o, u in either case, plus the long-vowel letters.
     */
    private static boolean isVowelOrMacron(char ch) {
        char lower = lowerAscii(ch);
        if (lower == 'a' || lower == 'e' || lower == 'i'
                || lower == 'o' || lower == 'u') return true;
        return isMacronVowel(ch);
    }

    /**
     * Maps macron and circumflex vowels to their plain lowercase vowel and lowercases ASCII; any
     * other character passes through.
     */
    private static char lowerBaseRomaji(char ch) {
        switch (ch) {
            case 'ā': case 'Ā': return 'a';
            case 'ē': case 'Ē': return 'e';
            case 'ī': case 'Ī': return 'i';
            case 'ō': case 'Ō': return 'o';
            case 'ū': case 'Ū': return 'u';
            case 'â': return 'a';
            case 'ê': return 'e';
            case 'î': return 'i';
            case 'ô': return 'o';
            case 'û': return 'u';
            default: return lowerAscii(ch);
        }
    }

    /**
     * The long-vowel set: macron vowels in both cases and lowercase circumflex vowels.
     */
    private static boolean isMacronVowel(char ch) {
        switch (ch) {
            case 'ā': case 'Ā': case 'ē': case 'Ē':
            case 'ī': case 'Ī': case 'ō': case 'Ō':
            case 'ū': case 'Ū':
            case 'â': case 'ê': case 'î': case 'ô': case 'û':
                return true;
            default: return false;
        }
    }

    /**
     * Lowercases only A–Z and leaves every other character, including long-vowel letters, as is.
     */
    private static char lowerAscii(char ch) {
        return ch >= 'A' && ch <= 'Z' ? (char) (ch + 32) : ch;
    }

    // ------------------------------------------------------------------
    // Line-level alignment: dictionary reading ↔ slot text
    // ------------------------------------------------------------------

    /**
     * Aligns a romanized line to the original slot (word) boundaries of the Japanese
     * line and returns one chunk per slot.
     *
     * <p>The line is split with {@link LocalRomanizer#readingTokens}. A dynamic program
     * then matches spans of tokens to spans of slots that hold letters (one token to
     * several slots, or several tokens to one slot), scored by edit cost over normalized
     * romaji. Each matched group is distributed with
     * {@link #distributeTokenGroupToSlots}. Slots with no chunk stay empty, so indices
     * always match the original slots.
     *
     * @return one chunk per element of {@code slotTexts}, or {@code null} when the slots
     *         have no Japanese script, there are no tokens or letter slots, or no
     *         alignment was found
     */
    public static AlignedChunk[] alignJapaneseLineToSlots(String lineText,
                                                          String[] slotTexts,
                                                          boolean[] slotHasTrailingSpace,
                                                          List<String> slotReadings) {
        // Null or empty slot arrays give null, as do slots with no kana and no Han that a ready
        // dictionary could read.
        if (lineText == null || slotTexts == null || slotTexts.length == 0) return null;
        if (!hasJapaneseScript(slotTexts)) return null;

        // Each span is a [start, end) pair into lineText, one per romanized token.
        int[][] spans = LocalRomanizer.readingTokens(lineText);
        if (spans.length == 0) return null;

        int wordCount = slotTexts.length;
        int tokenCount = spans.length;
        String[] tokenTexts = new String[tokenCount];
        boolean[] tokenHasTrailingSpace = new boolean[spans.length];
        for (int t = 0; t < spans.length; t++) {
            int[] span = spans[t];
            tokenTexts[t] = lineText.substring(span[0], span[1]);
            int end = spans[t][1];
            // A token has trailing space only when whitespace follows it in lineText and it is not
            // the last token.
            tokenHasTrailingSpace[t] = t < spans.length - 1
                    && end < lineText.length()
                    && Character.isWhitespace(lineText.charAt(end));
        }

        // letterSlots maps the compact index used by the dynamic program to the original slot
        // index. Slots with no letter, digit, kana or Han character are left out and stay empty in
        // the result.
        int[] letterSlots = new int[wordCount];
        int letterSlotCount = 0;
        for (int w = 0; w < wordCount; w++) {
            String wordText = slotTexts[w];
            if (wordText == null || !hasLettersOrKanaOrHan(wordText)) continue;
            letterSlots[letterSlotCount++] = w;
        }
        if (letterSlotCount == 0) return null;

        // A single token needs no alignment and is spread over all letter slots.
        if (tokenCount == 1) {
            return distributeTokenGroupToSlots(tokenTexts,
                    tokenHasTrailingSpace,
                    0, 1,
                    slotTexts, slotHasTrailingSpace, slotReadings,
                    letterSlots, 0, letterSlotCount,
                    wordCount);
        }

        // Each token's normalized letters and its mora count (at least 1) feed the cost functions.
        String[] tokenNorm = new String[tokenCount];
        int[] tokenMoras = new int[tokenCount];
        for (int t = 0; t < tokenCount; t++) {
            tokenNorm[t] = normalizeLetters(tokenTexts[t]);
            tokenMoras[t] = Math.max(1, splitMorasRaw(tokenTexts[t]).size());
        }

        String[] wordNorm = new String[letterSlotCount];
        boolean[] wordHasTrailingSpace = new boolean[letterSlotCount];
        int[] wordMoras = new int[letterSlotCount];
        for (int li = 0; li < letterSlotCount; li++) {
            int w = letterSlots[li];
            String wordText = slotTexts[w];
            String reading = slotReadings != null && w < slotReadings.size()
                    ? slotReadings.get(w) : "";
            // A kana-only slot is flagged here even without real whitespace, and this flag is what
            // spanMatchCost uses for its 2.2 compound factor.
            wordHasTrailingSpace[li] = slotHasTrailingSpace[w] || isAllKanaOrPunct(wordText);
            // A slot followed by space is normalized from its own text, so only its romaji letters
            // survive. A kana-only slot uses the guide reading for the particles は, へ and を, and
            // otherwise its KanaRomanizer output, or the guide reading if that output is empty.
            // Any other slot uses the guide reading, and an empty result marks the slot as unknown
            // for spanMatchCost.
            if (slotHasTrailingSpace[w]) {
                wordNorm[li] = normalizeLetters(wordText);
            } else if (slotIsKanaOrPunct(wordText)) {
                String cleanReading = normalizeLetters(reading);
                if (!cleanReading.isEmpty() && isParticleGuideOverride(wordText, cleanReading)) {
                    wordNorm[li] = cleanReading;
                } else {
                    String romanizedWord = KanaRomanizer.romanize(wordText);
                    wordNorm[li] = normalizeLetters(!romanizedWord.isEmpty() ? romanizedWord : reading);
                }
            } else {
                wordNorm[li] = normalizeLetters(reading);
            }
            // Mora estimate from the slot text; a slot followed by space counts as 1.
            wordMoras[li] = Math.max(1, countSpokenChars(wordText, slotHasTrailingSpace[w]));
        }

        // BIG_PENALTY marks unreachable cells and is tested against half its value.
        // EXTRA_TOKEN_PENALTY is added for each extra token merged into one slot, and
        // COMPOSE_SPAN_MAX is the smallest upper limit on how many slots one token may cover.
        final double BIG_PENALTY = 1e12;
        final double EXTRA_TOKEN_PENALTY = 0.6;
        final int COMPOSE_SPAN_MAX = 6;

        // cost[t][w] is the cheapest alignment of the first t tokens with the first w letter
        // slots; prevToken and prevWord record the cell it came from, for backtracking.
        double[][] cost = new double[tokenCount + 1][letterSlotCount + 1];
        int[][] prevToken = new int[tokenCount + 1][letterSlotCount + 1];
        int[][] prevWord = new int[tokenCount + 1][letterSlotCount + 1];
        for (int t = 0; t <= tokenCount; t++) {
            for (int w = 0; w <= letterSlotCount; w++) {
                cost[t][w] = BIG_PENALTY;
                prevToken[t][w] = -1;
                prevWord[t][w] = -1;
            }
        }
        cost[0][0] = 0.0;

        // Two reusable Levenshtein rows; levenshteinEditCost replaces them when the second string
        // has 64 or more characters.
        int[][] dp = new int[2][64];
        StringBuilder wordSpanBuffer = new StringBuilder(32);
        for (int t = 1; t <= tokenCount; t++) {
            String tokenLetters = tokenNorm[t - 1];
            int tokMorae = tokenMoras[t - 1];
            for (int w = 1; w <= letterSlotCount; w++) {
                // One token may span up to max(6, its moras + 2) slots, but never more than w.
                int kMax = Math.min(w, Math.max(COMPOSE_SPAN_MAX, tokMorae + 2));

                // One token covering the last k slots
                int wordSpanMorae = 0;
                // As k grows, wPrev moves left, so wordSpanMorae is the running mora total of
                // slots wPrev to w−1.
                for (int k = 1; k <= kMax; k++) {
                    int wPrev = w - k;
                    wordSpanMorae += wordMoras[wPrev];
                    double prevCost = cost[t - 1][wPrev];
                    if (prevCost >= BIG_PENALTY * 0.5) continue;

                    double matchCost = spanMatchCost(tokenLetters, tokMorae,
                            wPrev, w, wordNorm, wordHasTrailingSpace, wordSpanMorae, dp, wordSpanBuffer);
                    double total = prevCost + matchCost;
                    if (total < cost[t][w]) {
                        cost[t][w] = total;
                        prevToken[t][w] = t - 1;
                        prevWord[t][w] = wPrev;
                    }
                }

                // The last k tokens covering one slot
                String wordNormSlot = wordNorm[w - 1];
                // At most max(4, slot moras + 2) tokens may go into slot w−1. k starts at 2
                // because the one-token case was already priced above.
                int maxKSpan = Math.min(t, Math.max(4, wordMoras[w - 1] + 2));
                for (int k = 2; k <= maxKSpan; k++) {
                    int tPrev = t - k;
                    double prevCost = cost[tPrev][w - 1];
                    if (prevCost >= BIG_PENALTY * 0.5) continue;

                    wordSpanBuffer.setLength(0);
                    for (int j = tPrev; j < t; j++) wordSpanBuffer.append(tokenNorm[j]);
                    double charCost;
                    // A slot with no reading is scored by count only, at 1.8 per token of
                    // difference from its mora estimate. For example, three tokens on a two-mora
                    // slot cost 1.8 plus 0.6·2 of extra-token penalty.
                    if (wordNormSlot.isEmpty()) {
                        charCost = Math.abs(k - wordMoras[w - 1]) * 1.8;
                    } else {
                        charCost = editCost(wordSpanBuffer.toString(), wordNormSlot, dp);
                    }
                    double total = prevCost + charCost + EXTRA_TOKEN_PENALTY * (k - 1);
                    if (total < cost[t][w]) {
                        cost[t][w] = total;
                        prevToken[t][w] = tPrev;
                        prevWord[t][w] = w - 1;
                    }
                }
            }
        }

        // When no path covers all tokens and all letter slots together, the result is null.
        if (cost[tokenCount][letterSlotCount] >= BIG_PENALTY * 0.5) return null;

        AlignedChunk[] chunks = new AlignedChunk[wordCount];
        // Every slot starts empty, so slots outside matched groups, non-letter ones included,
        // still get a chunk.
        for (int w = 0; w < wordCount; w++) chunks[w] = new AlignedChunk("", false);

        int endToken = tokenCount;
        int endWord = letterSlotCount;
        // Backtracking starts from the full cell. Each step covers tokens startToken to endToken−1
        // and letter slots startWord to endWord−1, and only those slots are copied from the
        // group's result.
        while (endToken > 0 && endWord > 0) {
            int startToken = prevToken[endToken][endWord];
            int startWord = prevWord[endToken][endWord];
            if (startToken < 0 || startWord < 0) break;

            AlignedChunk[] segment = distributeTokenGroupToSlots(tokenTexts,
                    tokenHasTrailingSpace,
                    startToken, endToken,
                    slotTexts, slotHasTrailingSpace, slotReadings,
                    letterSlots, startWord, endWord,
                    wordCount);
            if (segment != null) {
                for (int li = startWord; li < endWord; li++) {
                    int w = letterSlots[li];
                    chunks[w] = segment[w];
                }
            }
            endToken = startToken;
            endWord = startWord;
        }

        return chunks;
    }

    private static AlignedChunk[] distributeTokenGroupToSlots(String[] tokenTexts,
                                                              boolean[] tokenHasTrailingSpace,
                                                              int tokenStart,
                                                              int tokenEnd,
                                                              String[] slotTexts,
                                                              boolean[] slotHasTrailingSpace,
                                                              List<String> slotReadings,
                                                              int[] letterSlots,
                                                              int wordStart,
                                                              int wordEnd,
                                                              int wordCount) {
        // The array is sized for all slots and filled with empty chunks, and the caller reads only
        // the group's own letter slots from it.
        AlignedChunk[] out = new AlignedChunk[wordCount];
        for (int i = 0; i < wordCount; i++) out[i] = new AlignedChunk("", false);

        int wordGroupSize = wordEnd - wordStart;
        int tokenGroupSize = tokenEnd - tokenStart;
        if (wordGroupSize <= 0 || tokenGroupSize <= 0) return out;

        // The group ends with space when its last token does.
        boolean groupTrailingSpace = tokenHasTrailingSpace[tokenEnd - 1];

        // One slot: the group's tokens are joined by single spaces and go into it. A slot that is
        // itself followed by space stays empty.
        if (wordGroupSize == 1) {
            int w = letterSlots[wordStart];
            if (!slotHasTrailingSpace[w]) {
                StringBuilder joined = new StringBuilder();
                for (int t = tokenStart; t < tokenEnd; t++) {
                    if (t > tokenStart) joined.append(' ');
                    joined.append(tokenTexts[t]);
                }
                out[w] = new AlignedChunk(joined.toString(), groupTrailingSpace);
            }
            return out;
        }

        // One token over several slots: each slot's text and reading are gathered, and a missing
        // reading on a kana-only slot is filled from KanaRomanizer before partitionMorasToSlots
        // cuts the token.
        if (tokenGroupSize == 1) {
            String wholeTokenText = tokenTexts[tokenStart];
            String[] letterSlotTexts = new String[wordGroupSize];
            List<String> letterSlotReadings = new ArrayList<>(wordGroupSize);
            for (int k = 0; k < wordGroupSize; k++) {
                int w = letterSlots[wordStart + k];
                letterSlotTexts[k] = slotTexts[w];
                String sr = slotReadings != null && w < slotReadings.size()
                        ? slotReadings.get(w) : "";
                if ((sr == null || sr.isEmpty()) && slotIsKanaOrPunct(slotTexts[w])) {
                    sr = KanaRomanizer.romanize(slotTexts[w]);
                }
                letterSlotReadings.add(sr != null ? sr : "");
            }
            List<String> sub = partitionMorasToSlots(
                    wholeTokenText, wordGroupSize, letterSlotReadings, letterSlotTexts);
            // Slots followed by space get no piece. The group's trailing space goes on the last
            // slot that got a non-empty piece, or nowhere if none did.
            int lastSubWord = -1;
            for (int k = 0; k < wordGroupSize; k++) {
                int w = letterSlots[wordStart + k];
                String piece = slotHasTrailingSpace[w] ? "" : (k < sub.size() ? sub.get(k) : "");
                if (!piece.isEmpty()) lastSubWord = w;
                out[w] = new AlignedChunk(piece, false);
            }
            if (groupTrailingSpace && lastSubWord >= 0) {
                out[lastSubWord] = new AlignedChunk(out[lastSubWord].text(), true);
            }
            return out;
        }

        // Several tokens over several slots: the joined text goes to the first slot of the group
        // and the others stay empty.
        StringBuilder joined = new StringBuilder();
        for (int t = tokenStart; t < tokenEnd; t++) {
            if (t > tokenStart) joined.append(' ');
            joined.append(tokenTexts[t]);
        }
        out[letterSlots[wordStart]] = new AlignedChunk(joined.toString(), groupTrailingSpace);
        return out;
    }

    /**
     * Scores one token's normalized romaji against a contiguous span of word slots.
     *
     * <p>When every slot in the span has a normalized reading, the edit cost against
     * their concatenation is used (scaled up when all slots are flagged). Otherwise the
     * mora-count difference is used, replaced by a smaller score when the known slots
     * at the end of the span match the end of the token, and raised when they don't.
     */
    private static double spanMatchCost(
            String remainingTokens,
            int remainingTokenMoras,
            int leftWord,
            int rightWord,
            String[] words,
            boolean[] hasTrailingSpace,
            int wordSpanMoras,
            int[][] dp,
            StringBuilder wordSpanBuffer) {
        // Weights for each extra slot in the span, for each mora of imbalance, for a matched
        // suffix, and for known end slots that fail to match.
        final double SPAN_EXTENSION_PENALTY = 0.15;
        final double MORA_IMBALANCE_PENALTY = 1.1;
        final double BOUNDARY_SPLIT_DISCOUNT = 0.6;
        final double BOUNDARY_SPLIT_MISSING_PENALTY = 6.0;
        int wordSpanLength = rightWord - leftWord;
        wordSpanBuffer.setLength(0);
        boolean hasKnownConcat = true;
        boolean hasAnyKnownWord = false;
        // Known slots are concatenated into wordSpanBuffer, and any empty slot makes the span only
        // partly known.
        for (int w = leftWord; w < rightWord; w++) {
            String normalizedWord = words[w];
            if (normalizedWord.isEmpty()) {
                hasKnownConcat = false;
            } else {
                wordSpanBuffer.append(normalizedWord);
                hasAnyKnownWord = true;
            }
        }

        // Fallback for spans with unknown slots: |token moras − span moras|·1.1 plus 0.15 for each
        // slot beyond the first. A span of unknown slots only is priced by this alone.
        if (!hasKnownConcat) {
            double fallbackCost = Math.abs(remainingTokenMoras - wordSpanMoras) * MORA_IMBALANCE_PENALTY
                    + SPAN_EXTENSION_PENALTY * (wordSpanLength - 1);
            if (!hasAnyKnownWord) return fallbackCost;

            // Known slots are walked from the right end, each one's text peeled off the end of the
            // token letters, until an unknown slot or a mismatch is reached.
            int end = rightWord - 1;
            int consumedChars = remainingTokens.length();
            boolean endMatched = true;
            while (end >= leftWord) {
                String normalizedWord = words[end];
                if (normalizedWord.isEmpty()) break;
                if (consumedChars < normalizedWord.length()
                        || !remainingTokens.regionMatches(consumedChars - normalizedWord.length(),
                        normalizedWord, 0, normalizedWord.length())) {
                    endMatched = false;
                    break;
                }
                consumedChars -= normalizedWord.length();
                end--;
            }

            // If at least one end slot matched and letters remain, the score is 0.6 times the gap
            // between the moras of those letters and the number of slots left of the match. Token
            // "tabeta" on slots 食べ (no reading) and た ("ta"): "ta" matches, "tabe" has 2 moras and
            // one slot remains, so the cost is 0.6.
            if (endMatched && end < rightWord - 1 && consumedChars > 0) {
                int leftTokens = Math.max(1, splitMorasRaw(remainingTokens.substring(0, consumedChars)).size());
                int leftovers = end - leftWord + 1;
                return BOUNDARY_SPLIT_DISCOUNT * Math.abs(leftTokens - leftovers);
            }
            // Otherwise the fallback applies, plus 6 when a known end slot failed to match.
            return fallbackCost + (endMatched ? 0.0 : BOUNDARY_SPLIT_MISSING_PENALTY);
        }

        // When all slots are known, the edit cost against their concatenation is used. An exact
        // match is free, and a span whose slots are all flagged pays 2.2 times the distance.
        double distance = editCost(remainingTokens, wordSpanBuffer.toString(), dp);
        if (distance == 0) return 0.0;

        boolean internalCompound = true;
        for (int w = leftWord; w < rightWord; w++) {
            if (!hasTrailingSpace[w]) {
                internalCompound = false;
                break;
            }
        }
        return internalCompound ? distance * 2.2 : distance;
    }

    /**
     * は, へ and を (after trimming) whose guide reading is either their particle sound or their kana
     * reading use that guide reading.
     */
    private static boolean isParticleGuideOverride(String word, String normalizedReading) {
        String cleanWord = word.trim();
        return ("は".equals(cleanWord) && ("wa".equals(normalizedReading) || "ha".equals(normalizedReading)))
                || ("へ".equals(cleanWord) && ("e".equals(normalizedReading) || "he".equals(normalizedReading)))
                || ("を".equals(cleanWord) && ("o".equals(normalizedReading) || "wo".equals(normalizedReading)));
    }

    /**
     * Near-matches are checked first: identical strings cost 0, o against wo 0.1, and strings
     * equal after collapseLongVowels 0.25, so "toukyou" against "tokyo" costs 0.25. Everything
     * else goes to the weighted Levenshtein.
     */
    private static double editCost(String a, String b, int[][] dp) {
        if (a.equals(b)) return 0.0;
        if (("o".equals(a) && "wo".equals(b)) || ("wo".equals(a) && "o".equals(b))) return 0.1;

        String compactA = collapseLongVowels(a);
        String compactB = collapseLongVowels(b);
        if (compactA.equals(compactB)) return 0.25;

        return levenshteinEditCost(a, b, dp, 1.3, 0.3);
    }

    /**
     * Returns the unit-cost Levenshtein distance plus insertionCost for each character of length
     * difference; substitutionCost only prices the case where one string is empty. With editCost's
     * weights, "tabeta" against "tabe" gives 2 + 0.3·2 = 2.6, and "" against "ta" gives 2·1.3 =
     * 2.6.
     */
    public static double levenshteinEditCost(String a,
                                              String b,
                                              int[][] dp,
                                              double substitutionCost,
                                              double insertionCost) {
        if (a.equals(b)) return 0.0;
        int aLength = a.length();
        int bLength = b.length();
        if (aLength == 0) return bLength * substitutionCost;
        if (bLength == 0) return aLength * substitutionCost;

        // Rows too short for b are replaced, and the new arrays are stored back into dp so later
        // calls reuse them.
        if (dp[0].length <= bLength) {
            dp[0] = new int[bLength + 1];
            dp[1] = new int[bLength + 1];
        }
        int[] prev = dp[0];
        int[] row = dp[1];
        for (int j = 0; j <= bLength; j++) prev[j] = j;

        for (int i = 1; i <= aLength; i++) {
            char aChar = a.charAt(i - 1);
            row[0] = i;
            for (int j = 1; j <= bLength; j++) {
                int subCost = aChar == b.charAt(j - 1) ? 0 : 1;
                int best = row[j - 1] + 1;
                if (prev[j] + 1 < best) best = prev[j] + 1;
                if (prev[j - 1] + subCost < best) best = prev[j - 1] + subCost;
                row[j] = best;
            }
            // Rows swap after each i, so after the loop prev holds the last computed row.
            int[] tmp = prev;
            prev = row;
            row = tmp;
        }
        return prev[bLength] + insertionCost * Math.abs(aLength - bLength);
    }

    /**
     * Drops the second vowel of ou, oo, uu, ei, ee, aa and ii by comparing with the last kept
     * character, so "toukyou" becomes "tokyo" and "ooo" becomes "o".
     */
    private static String collapseLongVowels(String s) {
        StringBuilder compact = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (i > 0) {
                char prev = compact.charAt(compact.length() - 1);
                if ((prev == 'o' && (ch == 'u' || ch == 'o'))
                        || (prev == 'u' && ch == 'u')
                        || (prev == 'e' && (ch == 'i' || ch == 'e'))
                        || (prev == 'a' && ch == 'a')
                        || (prev == 'i' && ch == 'i')) continue;
            }
            compact.append(ch);
        }
        return compact.toString();
    }

    /**
     * Kana anywhere means Japanese, and Hangul with no kana means not. Han without kana counts
     * only when one of the two dictionary stores reports ready.
     */
    public static boolean hasJapaneseScript(String[] words) {
        boolean sawKana = false;
        boolean sawHan = false;
        boolean sawHangul = false;
        for (String word : words) {
            if (word == null) continue;
            for (int i = 0; i < word.length(); i++) {
                char ch = word.charAt(i);
                if (ScriptDetector.isKana(ch)) {
                    sawKana = true;
                } else if (ScriptDetector.isHan(ch)) {
                    sawHan = true;
                } else if (ScriptDetector.isHangul(ch)) {
                    sawHangul = true;
                }
            }
        }
        if (sawHangul && !sawKana) return false;
        return sawKana
                || (sawHan && (KuromojiDictStore.isReady() || JapaneseDictionaryStore.isReady()));
    }

    /**
     * True on the first letter, digit, kana or Han code point.
     */
    private static boolean hasLettersOrKanaOrHan(String text) {
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (Character.isLetterOrDigit(cp)) return true;
            char c = (char) cp;
            if (ScriptDetector.isKana(c) || ScriptDetector.isHan(c)) return true;
            i += Character.charCount(cp);
        }
        return false;
    }

    /**
     * Null or empty text is not kana-only.
     */
    private static boolean slotIsKanaOrPunct(String wordText) {
        return wordText != null && !wordText.isEmpty() && isAllKanaOrPunct(wordText);
    }

    /**
     * True when the text has at least one kana and, besides kana, no letters, digits
     * or Han characters.
     */
    private static boolean isAllKanaOrPunct(String wordText) {
        boolean sawKana = false;
        for (int i = 0; i < wordText.length(); i++) {
            char c = wordText.charAt(i);
            if (ScriptDetector.isKana(c)) {
                sawKana = true;
            } else if (Character.isLetterOrDigit(c) || ScriptDetector.isHan(c)) {
                return false;
            }
        }
        return sawKana;
    }

    /**
     * Estimates the mora count: 1 per kana, 2 per Han character, small ya/yu/yo and small vowels
     * skipped, other characters ignored, minimum 1. "食べ" gives 3 and "きょう" gives 2.
     */
    private static int countSpokenChars(String text, boolean trailingSpace) {
        if (trailingSpace || text == null || text.isEmpty()) return 1;
        int kana = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (isSmallCombiningKana(ch)) continue;
            if (ScriptDetector.isHan(ch)) {
                kana += 2;
            } else if (ScriptDetector.isKana(ch)) {
                kana++;
            }
        }
        return Math.max(1, kana);
    }

    /**
     * Small kana that merge with the kana before them; small tsu is not in the set, so it counts
     * as a mora.
     */
    public static boolean isSmallCombiningKana(char ch) {
        return "ゃゅょぁぃぅぇぉゎャュョァィゥェォヮ".indexOf(ch) >= 0;
    }

    /** @return start index if {@code word} (after skipping apostrophes/hyphens) ends the core, else -1 */
    private static int endsWithNormalized(String core, int coreEnd, String word) {
        // Compares from the last character of word backwards, skipping apostrophes and hyphens in
        // core and reading core letters through lowerBaseRomaji. ("tabeta", 6, "ta") gives 4.
        int ci = coreEnd - 1;
        int wi = word.length() - 1;
        while (ci >= 0 && wi >= 0) {
            char ch = core.charAt(ci);
            if (ch == '\'' || ch == '-') {
                ci--;
                continue;
            }
            if (lowerBaseRomaji(ch) != word.charAt(wi)) return -1;
            ci--;
            wi--;
        }
        return wi < 0 ? ci + 1 : -1;
    }

    /** @return end index after consuming {@code word} from {@code core[start..]}, else -1 */
    private static int startsWithNormalized(String core, int start, int coreEnd, String word) {
        // Forward counterpart of endsWithNormalized: ("kon'ya", 0, 6, "kon") gives 3, and
        // ("kon'ya", 0, 6, "konya") gives 6 because the apostrophe is skipped.
        int ci = start;
        int wi = 0;
        while (ci < coreEnd && wi < word.length()) {
            char ch = core.charAt(ci);
            if (ch == '\'' || ch == '-') {
                ci++;
                continue;
            }
            if (lowerBaseRomaji(ch) != word.charAt(wi)) return -1;
            ci++;
            wi++;
        }
        return wi == word.length() ? ci : -1;
    }

    /**
     * Keeps only romaji letters, lowercased, and writes each macron or circumflex vowel as a
     * doubled plain vowel, so "Tōkyō!" gives "tookyoo". Null or empty input gives an empty string.
     */
    public static String normalizeLetters(String romaji) {
        if (romaji == null || romaji.isEmpty()) return "";
        StringBuilder sb = new StringBuilder(romaji.length());
        for (int i = 0; i < romaji.length(); i++) {
            char ch = romaji.charAt(i);
            if (!isRomajiLetter(ch)) continue;
            char base = lowerBaseRomaji(ch);
            sb.append(base);
            if (isMacronVowel(ch)) sb.append(base);
        }
        return sb.toString();
    }
}
