/*
 * Turns a lyric line into character-offset spans and gives each span an even share of the line's
 * time window. wordBoundaries picks one of two splitters. Text holding any CJK code point is cut
 * so each CJK character stands alone. Other text goes through the JDK word BreakIterator, with
 * punctuation glued onto neighbouring words. synthesizeLineWords and countWords walk the resulting
 * flat boundary array the same way, so their word counts agree, while synthesizeLineChars times
 * grapheme clusters instead; all state is local to each call.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Splits lyric lines into word and character spans and spreads line timing
 * evenly across them.
 */
final class LyricsWordBoundaries {
    private LyricsWordBoundaries() {
    }

    /**
     * Marks the results as synthesized; the four-argument form lets a caller pass false instead.
     */
    public static List<WordTiming> synthesizeLineWords(String text, long startTime, long endTime) {
        return synthesizeLineWords(text, startTime, endTime, true);
    }

    public static List<WordTiming> synthesizeLineWords(String text,
                                                       long startTime,
                                                       long endTime,
                                                       boolean synthesized) {
        // The array holds pairs start, end, start, end, so walking consecutive entries also visits
        // the gaps between spans, which isWord rejects when they are empty or whitespace-only.
        int[] boundaries = wordBoundaries(text);
        List<WordTiming> words = new ArrayList<>();

        // A first pass counts the words so that each one can be given duration / wordCount.
        int wordCount = 0;
        for (int index = 0; index + 1 < boundaries.length; index++) {
            if (isWord(text, boundaries[index], boundaries[index + 1])) wordCount++;
        }
        if (wordCount == 0) return words;

        int wordIndex = 0;
        long duration = endTime - startTime;
        for (int index = 0; index + 1 < boundaries.length && wordIndex < wordCount; index++) {
            int start = boundaries[index];
            int end = boundaries[index + 1];
            if (!isWord(text, start, end)) continue;

            // Multiplying before dividing spreads the rounding: a 1000 to 2000 window with 3 words
            // gives 1000-1333, 1333-1666 and 1666-2000, so the last end lands exactly on endTime.
            long wordStart = startTime + duration * wordIndex / wordCount;
            long wordEnd = startTime + duration * (wordIndex + 1) / wordCount;
            boolean followedBySpace = end < text.length()
                    && Character.isWhitespace(text.charAt(end));
            // Math.max makes each word last at least 1 ms, so a zero or reversed window still
            // yields positive durations.
            words.add(new WordTiming(start, end, wordStart,
                    Math.max(wordEnd, wordStart + 1), null, followedBySpace, synthesized));
            wordIndex++;
        }
        return words;
    }

    /**
     * Checks one char at a time; an empty or reversed range is never a word.
     */
    public static boolean isWord(String text, int start, int end) {
        if (end <= start) return false;
        for (int i = start; i < end; i++) {
            if (!isWhitespace(text.charAt(i))) return true;
        }
        return false;
    }

    /**
     * Flattens the span list into the pair layout that synthesizeLineWords and countWords walk.
     */
    public static int[] wordBoundaries(String text) {
        List<int[]> spans = hasCjkCodePoint(text)
                ? cjkWordSpans(text)
                : wordBreakSpans(text);
        int[] boundaries = new int[spans.size() * 2];
        for (int index = 0; index < spans.size(); index++) {
            boundaries[index * 2] = spans.get(index)[0];
            boundaries[index * 2 + 1] = spans.get(index)[1];
        }
        return boundaries;
    }

    /**
     * Each CJK code point becomes its own span, and a run of other non-whitespace code points
     * becomes one span ended by whitespace, a CJK code point or the end of text. With C1 and C2 as
     * CJK code points, C1 + "ab cd" + C2 gives [0,1], [1,3], [4,6], [6,7].
     */
    public static List<int[]> cjkWordSpans(String text) {
        List<int[]> spans = new ArrayList<>();
        int wordStart = -1;
        for (int index = 0; index < text.length();) {
            int codePoint = text.codePointAt(index);
            int end = index + Character.charCount(codePoint);
            if (isCjkCodePoint(codePoint)) {
                if (wordStart >= 0) {
                    spans.add(new int[]{wordStart, index});
                    wordStart = -1;
                }
                spans.add(new int[]{index, end});
            } else if (isWhitespace(codePoint)) {
                if (wordStart >= 0) {
                    spans.add(new int[]{wordStart, index});
                    wordStart = -1;
                }
            } else if (wordStart < 0) {
                wordStart = index;
            }
            index = end;
        }
        if (wordStart >= 0) spans.add(new int[]{wordStart, text.length()});
        return spans;
    }

    /**
     * Segments are the pieces between successive BreakIterator boundaries, and whitespace-only
     * segments are dropped.
     */
    public static List<int[]> wordBreakSpans(String text) {
        boolean hasWhitespace = text.codePoints().anyMatch(LyricsWordBoundaries::isWhitespace);
        BreakIterator iterator = BreakIterator.getWordInstance(Locale.ROOT);
        iterator.setText(text);
        List<int[]> spans = new ArrayList<>();
        int previous = iterator.first();
        int start = iterator.next();
        int pendingSpanStart = -1;

        while (start != BreakIterator.DONE) {
            int end = start;
            int segmentStart = previous;
            String segment = text.substring(segmentStart, end);
            previous = end;
            start = iterator.next();

            if (segment.codePoints().allMatch(LyricsWordBoundaries::isWhitespace)) continue;

            // A segment glues onto the previous span only when it directly follows non-whitespace
            // and a span already exists. In text with spaces, any such segment glues, so "hello,"
            // becomes one span; in text without spaces, only letterless segments glue, which keeps
            // adjacent words apart.
            boolean attachesToPrevious = segmentStart > 0
                    && !isWhitespace(text.codePointBefore(segmentStart))
                    && !spans.isEmpty()
                    && (hasWhitespace || !segment.codePoints().anyMatch(Character::isLetterOrDigit));
            // Straight quotes count as opening in isOpening, so in spaced text a quote right after
            // a word is not held here and is glued on as a closing mark.
            boolean punctuationSegment = !segment.codePoints().anyMatch(Character::isLetterOrDigit);
            // Opening punctuation is held back and joined to the following segment.
            if (punctuationSegment && isOpening(segment) && (!hasWhitespace || !attachesToPrevious)) {
                // Only the first held mark records the start, so several opening marks in a row
                // all land in the next span.
                if (pendingSpanStart < 0) pendingSpanStart = segmentStart;
                continue;
            }

            // A held opening mark wins over gluing, and the new span starts at the mark. For He
            // said "hi" this gives [0,2], [3,7], [8,12]: the first quote follows a space and is
            // held, "hi" starts from it, and the closing quote follows 'i' and glues on.
            if (pendingSpanStart < 0 && attachesToPrevious) {
                spans.get(spans.size() - 1)[1] = end;
            } else {
                if (pendingSpanStart >= 0) segmentStart = pendingSpanStart;
                spans.add(new int[]{segmentStart, end});
            }
            pendingSpanStart = -1;
        }
        // Opening marks left at the end extend the last span to the end of the text, or form the
        // only span if there is no other span.
        if (pendingSpanStart >= 0) {
            if (spans.isEmpty()) spans.add(new int[]{pendingSpanStart, text.length()});
            else spans.get(spans.size() - 1)[1] = text.length();
        }
        return spans;
    }

    public static boolean hasCjkCodePoint(String text) {
        return text.codePoints().anyMatch(LyricsWordBoundaries::isCjkCodePoint);
    }

    /**
     * Adding Character.isSpaceChar makes no-break and other Unicode space separators count as
     * whitespace, which Character.isWhitespace alone leaves out.
     */
    public static boolean isWhitespace(int codePoint) {
        return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint);
    }

    /**
     * Straight quotes can open or close, so wordBreakSpans decides by position which role they
     * take.
     */
    public static boolean isOpening(String segment) {
        return segment.codePoints().allMatch(codePoint -> {
            int type = Character.getType(codePoint);
            return type == Character.START_PUNCTUATION
                    || type == Character.INITIAL_QUOTE_PUNCTUATION
                    || codePoint == '"' || codePoint == '\''
                    || codePoint == '„' || codePoint == '‚'
                    || codePoint == '¿' || codePoint == '¡';
        });
    }
    /**
     * Uses the same multiply-then-divide split over grapheme clusters, but pins the last end to
     * endTime. It returns an empty list for empty text or for a zero or reversed window, instead
     * of stretching durations to 1 ms. Both flags are passed as false.
     */
    public static List<WordTiming> synthesizeLineChars(String text, long startTime, long endTime) {
        int[] clusters = clusterBoundaries(text);
        int n = clusters.length - 1;
        if (n < 1 || endTime <= startTime) return Collections.emptyList();
        List<WordTiming> chars = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            long cs = startTime + (endTime - startTime) * i / n;
            long ce = (i + 1 == n)
                    ? endTime
                    : startTime + (endTime - startTime) * (i + 1) / n;
            chars.add(new WordTiming(clusters[i], clusters[i + 1], cs, ce, null, false, false));
        }
        return chars;
    }

    /**
     * Boundary 0 is added up front and skipped in the loops so it appears once. For "e" plus a
     * combining accent plus "x" the result is [0,2,3]; empty text gives [0], which
     * synthesizeLineChars reads as zero clusters.
     */
    public static int[] clusterBoundaries(String text) {
        android.icu.text.BreakIterator icu =
                android.icu.text.BreakIterator.getCharacterInstance();
        List<Integer> boundaries = new ArrayList<>();
        boundaries.add(0);
        if (icu != null) {
            icu.setText(text);
            for (int b = icu.first(); b != android.icu.text.BreakIterator.DONE; b = icu.next()) {
                if (b > 0) boundaries.add(b);
            }
        } else {
            // Fallback: JDK character iterator.
            BreakIterator jdk = BreakIterator.getCharacterInstance(Locale.ROOT);
            jdk.setText(text);
            for (int b = jdk.first(); b != BreakIterator.DONE; b = jdk.next()) {
                if (b > 0) boundaries.add(b);
            }
        }

        int[] out = new int[boundaries.size()];
        for (int i = 0; i < boundaries.size(); i++) out[i] = boundaries.get(i);
        return out;
    }

    /**
     * Uses the same pairwise walk as synthesizeLineWords, so the count equals the size of the list
     * that method returns.
     */
    public static int countWords(String text) {
        int[] boundaries = wordBoundaries(text);
        int wordCount = 0;
        for (int index = 0; index + 1 < boundaries.length; index++) {
            if (isWord(text, boundaries[index], boundaries[index + 1])) wordCount++;
        }
        return wordCount;
    }


    public static boolean isCjkCodePoint(int cp) {
        return ScriptDetector.isCjkCodePoint(cp);
    }

    /**
     * Takes a single char, so a character outside the BMP arrives as two surrogate halves, which
     * isLetterOrDigit rejects.
     */
    public static boolean isWordContinuation(char ch) {
        return Character.isLetterOrDigit(ch) && !isCjkCodePoint(ch);
    }

    /**
     * Empty and whitespace-only text also count as pure punctuation, since only a letter or digit
     * makes the result false.
     */
    public static boolean isPurePunctuation(String text) {
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (Character.isLetterOrDigit(ch)) return false;
        }
        return true;
    }

}
