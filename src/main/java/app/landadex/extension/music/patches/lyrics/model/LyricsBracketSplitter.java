package app.landadex.extension.music.patches.lyrics.model;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;
import app.landadex.extension.music.patches.lyrics.utils.TextTrim;
import app.landadex.extension.shared.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Splits a lead line that starts or ends with a bracketed passage into the visible sung part and a background
 * line holding the bracketed text.
 *
 * A word-timed line is split between words, each word going to the side most of its characters fall on. A line-timed
 * line is split at its outer brackets. Either way the split only happens when both sides contain real singing, so a
 * bracketed repeat or section label such as {@code (x2)} keeps the line whole.
 */
public final class LyricsBracketSplitter {

    /**
     * Placeholder filling a romanization/translation line index that has no matching visible line, produced by splitting.
     */
    private static final LyricsLine BLANK = new LyricsLine(-1L, "");

    /**
     * Bracket contents that are repeat or section labels rather than sung words.
     */
    private static final Pattern NOT_SUNG_RUN = Pattern.compile(
            "(?i)\\s*(?:x\\s*\\d+|\\d+\\s*x|repeat|chorus|verse|pre\\s*chorus|post\\s*chorus)\\s*");

    private LyricsBracketSplitter() {
    }

    /**
     * Applies each line's cut at most once and widens every per-line array to match.
     *
     * @return the split lyrics, or the given instance unchanged when nothing splits.
     */
    public static Lyrics apply(@Nullable Lyrics lyrics) {
        // Null and empty lyrics pass through as given, so callers get back the same reference.
        if (lyrics == null || lyrics.isEmpty()) {
            return lyrics;
        }

        final var lines = lyrics.lines();
        final int size = lines.size();
        final var cuts = new int[size];
        var grown = 0;
        // First pass only counts: a line keeps one slot, or takes two when it splits. For example,
        // three lines with the middle one split give cuts {1, 2, 1} and grown 1.
        for (var i = 0; i < size; i++) {
            final var cut = cut(lines, i);
            cuts[i] = cut == null ? 1 : 2;
            grown += cuts[i] - 1;
        }
        if (grown == 0) {
            return lyrics;
        }

        final var split = new ArrayList<LyricsLine>(size + grown);
        for (var i = 0; i < size; i++) {
            // The cut is worked out again instead of stored. It depends only on the lines and the
            // index, so it matches the counting pass.
            final var cut = cut(lines, i);
            if (cut == null) {
                split.add(lines.get(i));
            } else {
                split.add(cut.sung());
                split.add(cut.background());
            }
        }
        // Per-line romanization and translation lists are widened so that their indexes stay
        // aligned with the new line list.
        return new Lyrics(split, lyrics.providerName(), lyrics.synced(),
                widen(lyrics.romanization(), size, cuts),
                widen(lyrics.translations(), size, cuts),
                widen(lyrics.romanizations(), size, cuts),
                lyrics.songwriters(), lyrics.credits(), lyrics.rawFormat(), lyrics.formatType(),
                lyrics.sourceUrl(), lyrics.about(), lyrics.agentNames());
    }

    /**
     * Cuts one line into a sung part and bracket part, or {@code null} when it does not split.
     */
    @Nullable
    private static Cut cut(List<LyricsLine> lines, int index) {
        final var self = lines.get(index);
        // Background lines and blank lines are never split.
        if (self.isBG() || self.text().trim().isEmpty()) {
            return null;
        }
        // A line already followed by a background line is not split again.
        if (index + 1 < lines.size() && lines.get(index + 1).isBG()) {
            return null;
        }

        return self.hasWords() ? cutWordTimed(self) : cutLineTimed(self);
    }

    /**
     * The word-timed path: the line splits between words, and each word goes to the side most of its characters fall
     * on, so no word timing is cut apart.
     */
    @Nullable
    private static Cut cutWordTimed(LyricsLine self) {
        final var text = self.text();
        final var words = self.words();
        // The words must cover the text exactly so that character offsets in the text line up with the words.
        if (lengthOf(words) != text.length()) {
            return null;
        }

        final var head = headRun(text);
        final var tail = tailRun(text);
        if (head == null && tail == null) {
            return null;
        }

        // The sung part is [lead, trail). In "(oh) hello (yeah)" the head run is 0..3 and the tail
        // run starts at 11, so lead is 4, trail is 11 and sung is " hello ".
        final int lead = head == null ? 0 : head.close() + 1;
        final int trail = tail == null ? text.length() : tail.open();
        // A line wholly inside one run gives lead >= trail, e.g. "(oh)" gives lead 4 and trail 0.
        if (lead >= trail) {
            return null;
        }
        final var sung = text.substring(lead, trail);
        if (!sung(sung)
                || (head != null && !sung(text.substring(head.open() + 1, head.close())))
                || (tail != null && !sung(text.substring(tail.open() + 1, tail.close())))) {
            return null;
        }

        final var sungWords = new ArrayList<Word>(words.size());
        final var bgWords = new ArrayList<Word>(words.size());
        var start = 0;
        for (final var word : words) {
            final int len = word.text().length();
            final int end = start + len;
            // Each word's characters are counted against both sides. The head side counts
            // everything before lead, and the tail side counts everything from tail.open(). For
            // the word "(oh) " at 0..5 with lead 4, sungChars is 1 and bgChars is 4, so it goes to
            // the background.
            final int sungChars = Math.max(0, Math.min(end, trail) - Math.max(start, lead));
            final int bgChars = (head == null ? 0 : Math.max(0, Math.min(end, head.close() + 1) - start))
                    + (tail == null ? 0 : Math.max(0, end - Math.max(start, tail.open())));
            // The two sides cover the whole text, so only an empty word counts on neither side and
            // is dropped.
            if (sungChars != 0 || bgChars != 0) {
                // A tie between both sides goes to the sung part.
                (sungChars > bgChars || (sungChars == bgChars && sungChars > 0)
                        ? sungWords : bgWords).add(word);
            }
            start = end;
        }
        return finish(self, sungWords, bgWords);
    }

    /**
     * The word-less path for lines without word timings: the text between the outer runs is the sung part and the
     * contents of the outer runs become the background line, both keeping the line's timing.
     */
    @Nullable
    private static Cut cutLineTimed(LyricsLine self) {
        final var text = self.text();
        final var head = headRun(text);
        final var tail = tailRun(text);
        // Only the outer runs are cut; inner brackets stay with the sung part.
        if (head == null && tail == null) {
            return null;
        }

        final int lead = head == null ? 0 : head.close() + 1;
        final int trail = tail == null ? text.length() : tail.open();
        if (lead >= trail) {
            return null;
        }

        // The contents of both outer runs, without their brackets, are joined into the background text.
        final var inner = new StringBuilder();
        if (head != null) inner.append(text, head.open() + 1, head.close());
        if (tail != null) {
            // The two contents are joined by a single space only when both are present, e.g. "(oh)
            // hello (yeah)" gives "oh yeah".
            if (Utils.isNotEmpty(inner)) inner.append(' ');
            inner.append(text, tail.open() + 1, tail.close());
        }

        return finishText(self, text.substring(lead, trail), inner.toString());
    }

    /**
     * Builds both lines from kept words, or leaves the line whole when either side ends up blank.
     */
    @Nullable
    private static Cut finish(LyricsLine self, List<Word> sungWords, List<Word> bgWords) {
        // A split needs at least one word on each side.
        if (sungWords.isEmpty() || bgWords.isEmpty()) {
            return null;
        }
        // Bracket trimming can empty a side, e.g. a side holding only "(", so blankness is checked
        // after it.
        final var sungSide = trimBrackets(sungWords);
        final var bgSide = trimBrackets(bgWords);
        final var sungText = textOf(sungSide);
        final var bgText = textOf(bgSide);
        if (sungText.trim().isEmpty() || bgText.trim().isEmpty()) {
            return null;
        }
        return new Cut(plain(self, sungText, sungSide, false), plain(self, bgText, bgSide, true));
    }

    /**
     * Builds both lines for a line-timed cut, or leaves the line whole when the sung part is blank or the bracketed
     * part is not sung.
     */
    @Nullable
    private static Cut finishText(LyricsLine self, String segment, String inner) {
        final var sung = segment.trim();
        if (sung.isEmpty() || !sung(inner)) {
            return null;
        }
        final List<Word> noWords = Collections.emptyList();
        return new Cut(plain(self, sung, noWords, false), plain(self, inner.trim(), noWords, true));
    }

    private static LyricsLine plain(LyricsLine self, String text, List<Word> words, boolean bg) {
        return new LyricsLine(self.startTimeMs(), self.endTimeMs(), text, words,
                self.agentId(), self.isDuet(), bg, self.songPart());
    }

    /**
     * Strips leading whitespace and opening brackets from the first word and trailing whitespace and closing brackets
     * from the last word, dropping words left empty.
     */
    private static List<Word> trimBrackets(List<Word> words) {
        final var result = new ArrayList<Word>(words.size());
        for (var i = 0; i < words.size(); i++) {
            var text = words.get(i).text();
            if (i == 0) {
                text = TextTrim.stripLeading(text);
                // This loops so that nested or spaced openers such as "( (" are all removed from
                // the first word.
                while (!text.isEmpty() && isOpen(text.charAt(0))) {
                    text = TextTrim.stripLeading(text.substring(1));
                }
            }
            if (i == words.size() - 1) {
                text = TextTrim.stripTrailing(text);
                while (!text.isEmpty() && isClose(text.charAt(text.length() - 1))) {
                    text = TextTrim.stripTrailing(text.substring(0, text.length() - 1));
                }
            }
            // Words left empty by trimming are dropped, not kept as zero-length entries.
            if (!text.isEmpty()) {
                final var word = words.get(i);
                result.add(new Word(word.startMs(), word.endMs(), text, word.romaji(),
                        text.endsWith(" "), word.ruby()));
            }
        }
        return result;
    }

    /**
     * The bracket run opening the text after leading whitespace, or {@code null}. A half-width run must be followed by
     * the end of the text, whitespace or a character of an unspaced script.
     */
    @Nullable
    private static Run headRun(String text) {
        var lead = 0;
        while (lead < text.length() && Character.isWhitespace(text.charAt(lead))) lead++;
        if (lead == text.length() || !isOpen(text.charAt(lead))) return null;
        final var run = match(text, lead, text.length(), true);
        if (run == null) return null;
        final int after = run.close() + 1;
        // A half-width head run must be followed by the end of text, whitespace or an
        // unspaced-script character, so "(oh)yeah" does not count. Full-width runs skip this
        // check.
        if (!isWide(text.charAt(run.open())) && after != text.length()
                && !Character.isWhitespace(text.charAt(after))
                && !ScriptDetector.isUnspacedCodePoint(text.codePointAt(after))) return null;
        return run;
    }

    /**
     * The bracket run closing the text before trailing whitespace, or {@code null}. A half-width run must be preceded
     * by the start of the text, whitespace or a character of an unspaced script.
     */
    @Nullable
    private static Run tailRun(String text) {
        var trim = text.length();
        while (trim > 0 && Character.isWhitespace(text.charAt(trim - 1))) trim--;
        if (trim == 0) return null;
        final int at = trim - 1;
        if (!isClose(text.charAt(at))) return null;
        final var run = match(text, at, 0, false);
        if (run == null) return null;
        // This mirrors the head rule, so "yeah(oh)" is not a tail run unless the bracket is
        // full-width.
        if (!isWide(text.charAt(run.open())) && run.open() != 0
                && !Character.isWhitespace(text.charAt(run.open() - 1))
                && !ScriptDetector.isUnspacedCodePoint(text.codePointBefore(run.open()))) return null;
        return run;
    }

    /**
     * The run from the bracket at {@code start} to its matching partner, scanning toward {@code limit} (exclusive),
     * or {@code null} when it never closes. Only brackets of the same style nest.
     */
    @Nullable
    private static Run match(String text, int start, int limit, boolean forward) {
        final char first = text.charAt(start);
        final char partner = forward ? closerOf(first) : openerOf(first);
        final int step = forward ? 1 : -1;
        var depth = 0;
        // Depth counts only this bracket's own glyph and its partner. For "(a (b) c)" depth goes
        // 1, 2, 1, 0 and the run closes at the last ")".
        for (var j = start; j != limit; j += step) {
            final var c = text.charAt(j);
            if (c == first) depth++;
            else if (c == partner && --depth == 0) return forward ? new Run(start, j) : new Run(j, start);
        }
        return null;
    }

    /**
     * Value type with record-style accessors, equality and string form.
     */
    public static final class Run { // record
        private final int open;
        private final int close;

        private Run(int open, int close) { this.open = open; this.close = close; }

        public int open() { return open; }
        public int close() { return close; }

        @Override public boolean equals(Object o) {
            return o instanceof Run r && open == r.open && close == r.close;
        }

        @Override public int hashCode() { return IntPairHash.combine(open, close); }

        @Override public String toString() {
            return "Run[open=" + open + ", close=" + close + "]";
        }
    }

    private static boolean isOpen(char c) {
        return closerOf(c) != 0;
    }

    private static boolean isClose(char c) {
        return openerOf(c) != 0;
    }

    /**
     * Whether a string is real singing: it contains a letter and is not only a repeat or section label such as
     * {@code x2}. Digits do not count as singing.
     */
    private static boolean sung(@Nullable String s) {
        if (s == null) return false;
        final var t = s.trim();
        // The whole trimmed string must be a label: "x2", "2 x", "Chorus" and "Pre Chorus" are not
        // sung.
        if (t.isEmpty() || NOT_SUNG_RUN.matcher(t).matches()) return false;
        // Digits and punctuation alone never count as singing.
        for (var i = 0; i < t.length(); i++) {
            if (Character.isLetter(t.charAt(i))) return true;
        }
        return false;
    }

    private static String textOf(List<Word> words) {
        final var out = new StringBuilder();
        for (final var word : words) out.append(word.text());
        return out.toString();
    }

    private static int lengthOf(List<Word> words) {
        var total = 0;
        for (final var word : words) total += word.text().length();
        return total;
    }

    /**
     * Expands a per-line list to match the split lines, adding a blank after each line that was split. A list whose
     * size does not match the original lines is returned unchanged.
     */
    @Nullable
    private static List<LyricsLine> widen(@Nullable List<LyricsLine> source, int size, int[] slots) {
        // A list whose length differs from the lines cannot be aligned, so it is left as it is.
        if (source == null || source.isEmpty() || source.size() != size) return source;
        final var out = new ArrayList<LyricsLine>(size);
        for (var i = 0; i < size; i++) {
            out.add(source.get(i));
            // A split line gets a BLANK right after its own entry. For example, slots {1, 2, 1}
            // turn three entries into four, with BLANK at index 2.
            for (var s = 1; s < slots[i]; s++) out.add(BLANK);
        }
        return out;
    }

    @Nullable
    private static Map<String, List<LyricsLine>> widen(@Nullable Map<String, List<LyricsLine>> source,
                                                       int size, int[] slots) {
        if (source == null || source.isEmpty()) return source;
        // Each map value is widened separately. A value whose size does not match stays unchanged.
        final var out = new HashMap<String, List<LyricsLine>>(source.size() * 2);
        for (final var entry : source.entrySet()) out.put(entry.getKey(), widen(entry.getValue(), size, slots));
        return out;
    }

    /**
     * Whether the text contains <code>【</code> or <code>】</code>, which mark a tag rather than a vocal.
     */
    public static boolean hasTagBrackets(String text) {
        return text.indexOf('【') >= 0 || text.indexOf('】') >= 0;
    }

    /**
     * Whether a line is a bracketed vocal rather than a tag: it is wholly enclosed in one bracket run and has no tag
     * brackets.
     */
    public static boolean isBracketedVocal(@Nullable String text) {
        return text != null && !hasTagBrackets(text) && hasBalancedOuterBrackets(text);
    }

    /**
     * Whether the trimmed text is a single bracket run enclosing all of it, in any supported style.
     */
    public static boolean hasBalancedOuterBrackets(@Nullable String text) {
        if (text == null) return false;
        final var t = text.trim();
        if (t.length() < 2 || !isOpen(t.charAt(0))) return false;
        // The run that opens at index 0 must close on the last character. "(a) (b)" closes at 2,
        // so it is not enclosed.
        final var run = match(t, 0, t.length(), true);
        return run != null && run.close() == t.length() - 1;
    }

    /**
     * Repeatedly removes a bracket pair enclosing the whole trimmed text and returns the trimmed inside, or an empty
     * string for {@code null} or empty input.
     */
    public static String stripOuterBrackets(@Nullable String text) {
        if (text == null || text.isEmpty()) return "";
        var t = text.trim();
        // Peels one layer at a time, so "((oh))" becomes "oh" and "(a) (b)" stays whole.
        while (t.length() >= 2 && hasBalancedOuterBrackets(t)) {
            t = t.substring(1, t.length() - 1).trim();
        }
        return t;
    }

    /**
     * Removes every supported bracket glyph, keeping the content. Handles the unbalanced leftovers that
     * {@link #stripOuterBrackets(String)} cannot.
     */
    public static String stripAllBrackets(@Nullable String text) {
        if (text == null || text.isEmpty()) return "";
        final var out = new StringBuilder(text.length());
        for (var i = 0; i < text.length(); i++) {
            final var c = text.charAt(i);
            // Only the supported round styles are removed. 【 and 】 are not supported glyphs and
            // stay in the text.
            if (!isOpen(c) && !isClose(c)) out.append(c);
        }
        return out.toString();
    }

    /**
     * The closing partner of a supported opening bracket, or {@code 0} otherwise.
     */
    private static char closerOf(char opener) {
        // The char 0 is the "not a bracket" result that isOpen and isClose test for.
        return switch (opener) {
            case '(' -> ')';
            case '（' -> '）';
            default -> 0;
        };
    }

    /**
     * The opening partner of a supported closing bracket, or {@code 0} otherwise.
     */
    private static char openerOf(char closer) {
        return switch (closer) {
            case ')' -> '(';
            case '）' -> '（';
            default -> 0;
        };
    }

    /**
     * Whether a bracket is full-width; a full-width run needs no whitespace beside it to count.
     */
    private static boolean isWide(char c) {
        // Only the full-width style counts as wide.
        return c == '（' || c == '）';
    }

    /**
     * The two lines a cut produces, ready to replace the original.
     */
    public static final class Cut {
        private final LyricsLine sung;
        private final LyricsLine background;

        private Cut(LyricsLine sung, LyricsLine background) {
            this.sung = sung;
            this.background = background;
        }

        public LyricsLine sung() { return sung; }
        public LyricsLine background() { return background; }

        @Override public boolean equals(Object o) {
            return o instanceof Cut c
                    && Objects.equals(sung, c.sung) && Objects.equals(background, c.background);
        }

        @Override public int hashCode() { return 31 * Objects.hashCode(sung) + Objects.hashCode(background); }

        @Override public String toString() {
            return "Cut[sung=" + sung + ", background=" + background + "]";
        }
    }
}
