package app.landadex.extension.music.patches.lyrics.ui;

import app.landadex.extension.music.patches.lyrics.model.LyricsBracketSplitter;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.music.patches.lyrics.romanizers.CjkWordGroups;
import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Per-word timing derivation for lyric lines.
 *
 * <p>Lines with source word timestamps are mapped onto the displayed text word by word. Lines
 * without them get synthesized timings spread over the line's time span, per character or per
 * word. Adjacent Han cells that {@link CjkWordGroups} groups together get a shared kanji-group id.
 *
 * <p>Stateless static helpers; the class is not instantiable.
 */
final class LyricsWordTimingCalc {

    private LyricsWordTimingCalc() {}

    /**
     * Derives per-word timings for a line.
     *
     * <ul>
     *   <li><b>Single timed spaceless word, no ruby</b> — the word's span is spread over the
     *       line's characters.</li>
     *   <li><b>No source words</b> — if the song has word timings (or the last-row fallback is
     *       allowed), timings are synthesized over the line's window.</li>
     *   <li><b>Otherwise</b> — {@link #computeWordTimingsFromWords}.</li>
     * </ul>
     *
     * @param allowLastRowFallback also synthesize timings for untimed songs, including a
     *                             {@code [0, 1]} clock for a line starting at or before 0
     */
    public static List<WordTiming> computeWordTimings(List<LyricsLine> allLines, int index,
                                                      boolean allowLastRowFallback) {
        final LyricsLine line = allLines.get(index);
        final String lineText = LyricsTextUtils.displayLineText(line);
        final boolean lineHasRuby = LyricsReadingCalc.hasAnyRuby(line);

        // The whole block is skipped for ruby lines, lines with two or more whitespace-separated
        // tokens, lines whose word count is not exactly one, and words whose end is not after
        // their start. Those lines go to the later branches.
        if (!lineHasRuby && !hasMultipleSpacedTokens(lineText) && line.words().size() == 1
                && line.words().get(0).endMs() > line.words().get(0).startMs()) {
            // One timed spaceless word: spread its span over the line's characters.
            Word word = line.words().get(0);
            // A negative word start falls back to the line start. An end not after that start
            // falls back to the line end.
            long startMs = word.startMs() >= 0 ? word.startMs() : line.startTimeMs();
            long endMs = word.endMs() > startMs ? word.endMs() : line.endTimeMs();
            if (endMs <= startMs) {
                // On the last line there is no next line, so -1 makes the guard below fail and the
                // line drops through to computeWordTimingsFromWords.
                endMs = index + 1 < allLines.size() ? allLines.get(index + 1).startTimeMs() : -1L;
            }
            if (startMs >= 0 && endMs > startMs) {
                List<WordTiming> synth = LyricsWordBoundaries.synthesizeLineChars(lineText, startMs, endMs);
                // An empty synthesis result falls through to the word-based path at the end.
                if (!synth.isEmpty()) return withWordGroups(lineText, synth);
            }
        } else if (!line.hasWords()) {
            // This scans every line of the song on each call.
            boolean songHasWordTimings = songHasWordTimings(allLines);
            if (songHasWordTimings || allowLastRowFallback) {
                long startMs = line.startTimeMs();
                boolean lineHasOwnEnd = line.endTimeMs() > startMs;
                long endMs = lineHasOwnEnd ? line.endTimeMs()
                        : (index + 1 < allLines.size()
                        ? allLines.get(index + 1).startTimeMs() : -1L);
                // The cap applies only when the window was borrowed from the next line. For
                // example, 4 code points give max(1800, 1400) = 1800ms, and 10 code points give
                // 3500ms.
                if (songHasWordTimings && !lineHasOwnEnd && startMs >= 0 && endMs > startMs) {
                    // Window ends at the next line: cap it to 350ms per code point, at least 1.8s.
                    endMs = Math.min(endMs, startMs + Math.max(1800,
                            350L * Math.max(1, lineText.codePointCount(0, lineText.length()))));
                }
                if (startMs >= 0 && endMs > startMs) {
                    List<WordTiming> synth;
                    if (songHasWordTimings) {
                        // Word-synced song: per-character timings, or per-word for several
                        // space-separated tokens.
                        synth = hasMultipleSpacedTokens(lineText)
                                ? LyricsWordBoundaries.synthesizeLineWords(lineText, startMs, endMs, false)
                                : LyricsWordBoundaries.synthesizeLineChars(lineText, startMs, endMs);
                    } else {
                        // For a song without word timings, the line is always split per word,
                        // never per character.
                        synth = LyricsWordBoundaries.synthesizeLineWords(lineText, startMs, endMs);
                    }
                    if (!synth.isEmpty()) return withWordGroups(lineText, synth);
                } else if (allowLastRowFallback && startMs <= 0) {
                    // No usable window: give a line starting at or before 0 a minimal clock.
                    List<WordTiming> synth = LyricsWordBoundaries.synthesizeLineWords(lineText, 0, 1);
                    if (!synth.isEmpty()) return withWordGroups(lineText, synth);
                }
            }
        }
        // Every case that returned nothing above lands here, including an empty synthesis or an
        // unusable window.
        return withWordGroups(lineText, computeWordTimingsFromWords(line));
    }

    /**
     * Stamps the {@link WordTiming#wordGroup()} kanji-group id: returns {@code timings} with each
     * entry's group set from {@link CjkWordGroups} for {@code text}; cells without a group stay
     * {@code -1}. Returns the SAME list when there are no timings or no groups for the line.
     */
    private static List<WordTiming> withWordGroups(String text, List<WordTiming> timings) {
        if (timings.isEmpty()) return timings;
        // A null group table means the line has no groups, and the list is returned unchanged.
        final int[] groups = CjkWordGroups.forLine(text);
        if (groups == null) return timings;
        final int n = timings.size();
        List<WordTiming> out = new ArrayList<>(n);
        for (WordTiming wt : timings) {
            // Use the first grouped cell's id; a span covering two different groups gets -1,
            // and a Han span with no grouped cell keeps its own id.
            int lo = Math.min(groups.length, wt.start());
            // Both bounds are clamped to the group table so indexing never runs past it. An
            // inverted span collapses to empty.
            int hi = Math.min(groups.length, wt.end());
            if (hi < lo) hi = lo;
            int gid = -1;
            boolean hasHan = false, mixed = false;
            // A negative start is clamped to 0. text.length() is checked separately because the
            // group table and the text may differ in length. For example, with groups [0,0,1,-1],
            // span [0,2) gets 0 and span [1,3) sees 0 then 1 and gets -1.
            for (int i = Math.max(0, lo); i < hi; i++) {
                if (i < text.length() && ScriptDetector.isHan(text.charAt(i))) hasHan = true;
                int cg = groups[i];
                if (cg < 0) continue;
                if (gid < 0) gid = cg;
                else if (gid != cg) { mixed = true; break; }
            }
            if (mixed) gid = -1;
            else if (gid < 0) gid = hasHan ? wt.wordGroup() : -1;
            // A new list of copies is built, so the input list is never modified.
            out.add(new WordTiming(wt.start(), wt.end(), wt.startMs(), wt.endMs(), wt.romaji(),
                    wt.hasTrailingSpace(), wt.ruby(), wt.averaged(), gid));
        }
        return out;
    }

    /** True if ANY line in the song carries word timings. */
    public static boolean songHasWordTimings(List<LyricsLine> allLines) {
        if (allLines == null || allLines.isEmpty()) return false;
        for (int i = 0; i < allLines.size(); i++) {
            if (allLines.get(i).hasWordTimings()) return true;
        }
        return false;
    }

    /**
     * Trimming first means leading or trailing whitespace does not count. Any inner whitespace
     * character, not only a space, makes this true. A null text returns false.
     */
    private static boolean hasMultipleSpacedTokens(String text) {
        if (text == null) return false;
        String s = text.trim();
        for (int i = 0; i < s.length(); i++) {
            if (Character.isWhitespace(s.charAt(i))) return true;
        }
        return false;
    }

    /**
     * Builds the per-word timings for a line from its source {@link Word} entries: each
     * word is matched, in order, onto the displayed text. Words containing spaces are split
     * into tokens that share the word's time by character count. Secondary lines have their
     * brackets stripped from text and romaji.
     */
    public static List<WordTiming> computeWordTimingsFromWords(LyricsLine line) {
        // Timed if the line has word timings, or it is a single word with a real start and end.
        boolean hasRealTimings = line.hasWordTimings();
        // A single word with a valid start and end counts as timed even when hasWordTimings() is
        // false.
        boolean singleWordWithEnd = line.words().size() == 1
                && line.words().get(0).startMs() >= 0
                && line.words().get(0).endMs() > line.words().get(0).startMs();
        boolean hasTimings = hasRealTimings || singleWordWithEnd;
        // An untimed line with ruby still proceeds, with -1 times, so its ruby can be placed on
        // the text.
        if (!hasTimings && !LyricsReadingCalc.hasAnyRuby(line)) return Collections.emptyList();

        List<WordTiming> result = new ArrayList<>(line.words().size() + 2);
        String text = LyricsTextUtils.displayLineText(line);
        int textLen = text.length();
        // Empty display text yields no timings, even when source words exist.
        if (textLen == 0) return Collections.emptyList();

        boolean isSecondary = LyricsTextUtils.isSecondaryLine(line);
        // textPos only moves forward, so words are matched in source order and each piece of text
        // is used at most once.
        int textPos = 0;
        // Untimed lines mark their timings as averaged.
        boolean untimedSourceLine = !hasTimings;

        for (int wi = 0; wi < line.words().size(); wi++) {
            Word word = line.words().get(wi);
            String wordText = isSecondary ? LyricsBracketSplitter.stripAllBrackets(word.text()) : word.text();
            String trimmed = wordText.trim();
            // Whitespace-only source words produce nothing here. The spaces they stand for are
            // picked up by later gap handling or trailing-space flags.
            if (trimmed.isEmpty()) continue;

            boolean trailingSpace = word.endsWithSpace() || wordText.endsWith(" ");
            // Per-word romaji from the source word itself.
            String romajiForWord = word.romaji();
            if (romajiForWord != null && isSecondary) {
                romajiForWord = LyricsBracketSplitter.stripAllBrackets(romajiForWord);
            }
            // -1 for both times makes appendMatchedWordTiming treat the word as untimed.
            long ws = hasTimings ? word.startMs() : -1;
            long we = hasTimings ? word.endMs() : -1;

            if (trimmed.indexOf(' ') >= 0) {
                // Multi-token word: split on whitespace and distribute the word's own time
                // across the tokens, weighted by their character count.
                String[] tokens = trimmed.split("\\s+");
                String[] tokenRomaji = (romajiForWord != null && !romajiForWord.trim().isEmpty())
                        ? romajiForWord.trim().split("\\s+") : null;
                int totalChars = 0;
                for (String token : tokens) totalChars += token.length();
                int safeTotalChars = Math.max(1, totalChars);
                // Worked example: the word "ab cde" at 1000–2000ms has 5 characters and a duration
                // of 1000. "ab" gets 2*1000/5 = 400, so 1000–1400, and "cde" ends at 2000.
                long duration = Math.max(1, we - ws);
                long tokenStart = ws;
                for (int ti = 0; ti < tokens.length; ti++) {
                    String token = tokens[ti];
                    if (token.isEmpty()) continue;
                    boolean lastToken = ti == tokens.length - 1;
                    long tokenDuration = (token.length() * duration) / safeTotalChars;
                    // The last token always ends at the word's end, so integer-division leftovers
                    // go to it. Every other token lasts at least 1ms.
                    long tokenEnd = !hasTimings ? -1 : (lastToken ? Math.max(tokenStart + 1, we) : tokenStart + Math.max(1, tokenDuration));
                    // Per-token romaji is used only when its token count equals the text token
                    // count. Otherwise the tokens get no romaji.
                    String perToken = (tokenRomaji != null && tokenRomaji.length == tokens.length)
                            ? tokenRomaji[ti] : null;
                    String token2 = wordToken(token);
                    if (!hasTimings) {
                        tokenStart = -1;
                    }
                    // Tokens other than the last always pass trailing space true. That flag also
                    // makes usableHit require the token to stand as a whole word.
                    textPos = appendMatchedWordTiming(result, text, textLen, textPos, token,
                            token2, tokenStart, tokenEnd, perToken,
                            lastToken ? trailingSpace : true, word.ruby(), !hasTimings, wi);
                    // The next token starts where this one ended. For untimed words both values
                    // stay -1.
                    tokenStart = tokenEnd;
                }
            } else {
                // Single-token word — use the cleaned token as the fallback match target.
                textPos = appendMatchedWordTiming(result, text, textLen, textPos, trimmed, wordToken(trimmed),
                        ws, we, romajiForWord, trailingSpace, word.ruby(), untimedSourceLine, wi);
            }
        }

        // Tail of the line after the last matched word, timed after the last word.
        if (hasTimings && textPos < textLen && !result.isEmpty()) {
            WordTiming last = result.get(result.size() - 1);
            // The tail runs from the last end to the line end, with at least 200ms. For example, a
            // last end of 5000 and a line end of 0 give 5000–5200.
            fillUntimedGap(result, text, textLen, textPos, textLen, last.endMs(),
                    Math.max(line.endTimeMs(), last.endMs() + 200));
        }

        return result;
    }

    /**
     * {@link String#indexOf} with an exact-text match first, then a case-insensitive
     * fallback.
     */
    public static int findToken(String s, int from, String token) {
        int i = s.indexOf(token, from);
        // The case-insensitive retry starts from the same position, so it never finds an earlier
        // match than the exact search could.
        return i >= 0 ? i : LyricsTextUtils.indexOfIgnoreCase(s, token, from);
    }

    /**
     * The source token stripped of leading/trailing quotes+brackets; the token itself if it
     * consists only of such marks.
     */
    public static String wordToken(String trimmed) {
        // For example, "(hello)" becomes "hello". A token made only of marks, like "()", is
        // returned whole, so a non-empty input never yields an empty string.
        int s = 0, e = trimmed.length();
        while (s < e && isSurroundingMark(trimmed.charAt(s))) s++;
        while (e > s && isSurroundingMark(trimmed.charAt(e - 1))) e--;
        return s == e ? trimmed : trimmed.substring(s, e);
    }

    public static boolean isSurroundingMark(char c) {
        // Whitespace, ASCII and curly quotes, ASCII and fullwidth parentheses, square brackets and
        // lenticular brackets all count as surrounding marks.
        return Character.isWhitespace(c)
                || c == '"' || c == '\'' || c == '\u201C' || c == '\u201D' || c == '\u2018' || c == '\u2019'
                || c == '(' || c == ')' || c == '[' || c == ']' || c == '\uFF08' || c == '\uFF09' || c == '\u3010' || c == '\u3011';
    }

    /** {@code [coreStart, matchEnd, coreEnd]} — the match bounded by {@code limit}, and its core without surrounding marks. */
    public static int[] wordHit(String s, int limit, int matchStart, String token) {
        // A match running past limit is cut there. For example, s = "(hi) x", start 0 and token
        // "(hi)" give [1, 4, 3]. coreEnd <= coreStart means the match is all marks.
        int matchEnd = Math.min(matchStart + token.length(), limit);
        int coreStart = matchStart;
        int coreEnd = matchEnd;
        while (coreStart < coreEnd && isSurroundingMark(s.charAt(coreStart))) coreStart++;
        while (coreEnd > coreStart && isSurroundingMark(s.charAt(coreEnd - 1))) coreEnd--;
        return new int[]{coreStart, matchEnd, coreEnd};
    }

    /** Finds a token occurrence that isn't inside a larger word. */
    public static int usableHit(String text, int textLen, int from, String token, boolean pinnedBySource) {
        int hit = findToken(text, from, token);
        if (hit < 0) return -1;
        // A hit preceded only by marks is taken directly, unless pinnedBySource and it runs
        // into a following word.
        int wsEnd = Math.max(0, from);
        while (wsEnd < textLen && isSurroundingMark(text.charAt(wsEnd))) wsEnd++;
        // The hit is the next non-mark text after from, so no other text is skipped to reach it.
        boolean notContext = hit <= wsEnd;
        if (notContext) {
            int[] firstHit = wordHit(text, textLen, hit, token);
            // pinnedBySource is the source word's trailing-space flag. A word-continuation
            // character right after the core means the hit is only the prefix of a longer word.
            boolean pinnedFirstHit = firstHit[2] < textLen && LyricsWordBoundaries.isWordContinuation(text.charAt(firstHit[2]));
            if (!pinnedBySource || !pinnedFirstHit) return hit;
        }
        // Scan the occurrences for one with word boundaries on both sides; remember the first
        // one that only runs into a following word.
        int fallback = -1;
        int scan = from;
        while (scan < textLen) {
            scan = findToken(text, scan, token);
            if (scan < 0) break;
            int[] hit2 = wordHit(text, textLen, scan, token);
            // A match that is all marks has no word edges to check, so it is taken as is.
            if (hit2[2] <= hit2[0]) return scan;
            boolean wordBefore = hit2[0] > 0 && LyricsWordBoundaries.isWordContinuation(text.charAt(hit2[0] - 1));
            boolean wordAfter = hit2[2] < textLen && LyricsWordBoundaries.isWordContinuation(text.charAt(hit2[2]));
            if (!wordBefore && !wordAfter) {
                return scan;
            }
            // Only the first occurrence with a clean start but a word continuing after it is kept
            // as a fallback.
            if (!wordBefore && fallback < 0) {
                fallback = scan;
            }
            // The scan advances by one character, so overlapping occurrences are also tried.
            scan++;
        }
        // A source word followed by a space must match a standalone word. The prefix-of-a-word
        // fallback is used only for unpinned tokens.
        if (pinnedBySource || fallback < 0) {
            return -1;
        }
        return fallback;
    }

    /** Appends one matched token's timed segment (+ timings for marks inside the match). */
    public static int appendMatchedWordTiming(List<WordTiming> out, String text, int textLen, int textPos,
                                              String surface, String displayed, long ws, long we, String romaji,
                                              boolean trailingSpace, String ruby, boolean averaged) {
        return appendMatchedWordTiming(out, text, textLen, textPos, surface, displayed, ws, we, romaji,
                trailingSpace, ruby, averaged, -1);
    }

    /**
     * Kanji-group overload — stamps {@code wordGroup} on the word timing from this token.
     *
     * @return the text position after the match, or {@code textPos} if the token wasn't found
     */
    public static int appendMatchedWordTiming(List<WordTiming> out, String text, int textLen, int textPos,
                                              String surface, String displayed, long ws, long we, String romaji,
                                              boolean trailingSpace, String ruby, boolean averaged, int wordGroup) {
        String matchedToken = surface;
        // The trailing-space flag doubles as pinnedBySource for the match.
        int hit = usableHit(text, textLen, textPos, surface, trailingSpace);
        // The cleaned token is tried only when it differs from the surface form.
        if (hit < 0 && !surface.equals(displayed)) {
            hit = usableHit(text, textLen, textPos, displayed, trailingSpace);
            matchedToken = displayed;
        }
        // An unmatched token appends nothing and leaves the position unchanged, so the next word
        // searches from the same place.
        if (hit < 0) return textPos;

        int[] hitBounds = wordHit(text, textLen, hit, matchedToken);
        int wordStart = hitBounds[0];
        int matchEnd = hitBounds[1];
        int wordEnd = hitBounds[2];
        boolean realWord = ws != -1 && we != -1;
        long startMs = realWord ? ws : -1;
        // A real word always lasts at least 1ms. Untimed words keep -1 for both times.
        long endMs = realWord ? Math.max(we, ws + 1) : -1;

        // Text skipped before the match is timed in the gap before this word.
        if (realWord && hit > textPos) {
            // The first word's gap starts 150ms before it, clamped at 0. For example, a start of
            // 1000 gives 850–1000. Later gaps start at the previous entry's end.
            fillUntimedGap(out, text, textLen, textPos, hit,
                    out.isEmpty() ? Math.max(0, startMs - 150) : out.get(out.size() - 1).endMs(), startMs);
        }

        // This is reachable only when the match starts at the text end. A gap filled above stays
        // appended, but the position is not advanced.
        if (matchEnd <= hit) return textPos;

        // Leading marks, the word core, then trailing marks.
        if (realWord && hit < wordStart)
            appendMarksTiming(out, text, textLen, hit, wordStart, startMs, averaged);
        // The trailing space is taken from the source flag or from actual whitespace right after
        // the core.
        if (wordEnd > wordStart) {
            boolean trailingV = trailingSpace || (wordEnd < textLen && Character.isWhitespace(text.charAt(wordEnd)));
            out.add(new WordTiming(wordStart, wordEnd, startMs, endMs, romaji, trailingV, ruby, averaged, wordGroup));
        } else if (realWord) {
            appendMarksTiming(out, text, textLen, wordStart, matchEnd, startMs, averaged);
        }
        // Trailing marks are clocked at the word end, leading marks at the word start.
        if (realWord && wordEnd < matchEnd)
            appendMarksTiming(out, text, textLen, wordEnd, matchEnd, endMs, averaged);
        // The next search resumes after the trailing marks as well.
        return matchEnd;
    }

    /** A marks-only unit with a 1ms clock starting at {@code startMs}. */
    public static void appendMarksTiming(List<WordTiming> out, String text, int textLen, int from, int to, long startMs, boolean averaged) {
        // An empty or inverted range appends nothing.
        if (from >= to) return;
        boolean trailing = to < textLen && Character.isWhitespace(text.charAt(to));
        out.add(new WordTiming(from, to, startMs, startMs + 1, null, trailing, null, averaged));
    }


    /**
     * Times the words in {@code text[segStart, segEnd)} that no source word covered: the span
     * {@code [prevEnd, nextStart]} is split evenly between them. A whitespace-only gap instead
     * marks the previous timing as having a trailing space.
     */
    public static void fillUntimedGap(List<WordTiming> result, String text, int textLen,
                                       int segStart, int segEnd, long prevEnd, long nextStart) {
        String between = text.substring(segStart, segEnd);
        // A whitespace-only gap takes the trailing-space branch below instead.
        if (!between.trim().isEmpty()) {
            int[] offsets = LyricsWordBoundaries.wordBoundaries(between);
            List<int[]> gapWords = new ArrayList<>(2);
            for (int i = 0; i + 1 < offsets.length; i++) {
                if (LyricsWordBoundaries.isWord(between, offsets[i], offsets[i + 1])) {
                    gapWords.add(new int[]{segStart + offsets[i], segStart + offsets[i + 1]});
                }
            }
            // A gap with no word segments changes nothing and does not set a trailing space.
            if (gapWords.isEmpty()) return;
            long spanStart = Math.max(0, prevEnd);
            // Each gap word gets at least 1ms even when nextStart is not after prevEnd. For
            // example, 3 words over 1000–1600 get 1000–1200, 1200–1400 and 1400–1600, while
            // nextStart 900 gives 1000–1003.
            long spanEnd = Math.max(spanStart + gapWords.size(), nextStart);
            // Punctuation directly after the previous timing is merged into it instead of
            // getting its own slot.
            for (int g = 0; g < gapWords.size(); g++) {
                int[] seg = gapWords.get(g);
                String core = text.substring(seg[0], seg[1]);
                if (!result.isEmpty() && LyricsWordBoundaries.isPurePunctuation(core)) {
                    int li = result.size() - 1;
                    WordTiming last = result.get(li);
                    // Punctuation is merged only when it directly touches the previous entry. The
                    // merged item still uses up its index g, so its share of the span stays
                    // unassigned.
                    if (last.end() == seg[0]) {
                        boolean tsp = seg[1] < textLen && Character.isWhitespace(text.charAt(seg[1]));
                        result.set(li, new WordTiming(last.start(), seg[1], last.startMs(),
                                last.endMs(), last.romaji(), tsp, last.ruby(), last.averaged(),
                                last.wordGroup()));
                        continue;
                    }
                }
                long slotStart = spanStart + (g * (spanEnd - spanStart)) / gapWords.size();
                long slotEnd = spanStart + ((g + 1) * (spanEnd - spanStart)) / gapWords.size();
                boolean trailing = seg[1] < textLen && Character.isWhitespace(text.charAt(seg[1]));
                result.add(new WordTiming(seg[0], seg[1], slotStart, Math.max(slotEnd, slotStart + 1),
                        null, trailing, true));
            }
        } else if (!result.isEmpty() && between.indexOf(' ') >= 0) {
            // Whitespace-only gap: the previous timing gets a trailing space.
            int li = result.size() - 1;
            WordTiming last = result.get(li);
            // The entry is rebuilt only when the flag is not already set.
            if (!last.hasTrailingSpace()) {
                result.set(li, new WordTiming(last.start(), last.end(), last.startMs(), last.endMs(),
                        last.romaji(), true, last.ruby(), last.averaged(), last.wordGroup()));
            }
        }
    }
}
