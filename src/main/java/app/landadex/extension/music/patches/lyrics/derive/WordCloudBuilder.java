package app.landadex.extension.music.patches.lyrics.derive;

import app.landadex.extension.music.patches.lyrics.romanizers.CjkWordGroups;
import app.landadex.extension.music.patches.lyrics.romanizers.JapaneseDictionaryStore;
import app.landadex.extension.music.patches.lyrics.romanizers.KuromojiDictStore;
import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;
import app.landadex.extension.shared.Logger;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds weighted word lists from lyric lines or keyword responses and lays them out as a word cloud.
 */
public final class WordCloudBuilder {

    /** Leading/trailing punctuation & symbol characters to strip from a token. */
    private static final Pattern PUNCTUATION =
            Pattern.compile("^[\\p{P}\\p{S}]+|[\\p{P}\\p{S}]+$");

    /**
     * A numbered keyword line that carries the model's weight, e.g.
     * {@code "3. Midnight sky | 4"} or {@code "Line 12. midnight sky | 4"}. Group 2 is the keyword,
     * group 3 the weight digits.
     */
    private static final Pattern NUMBERED_WEIGHTED =
            Pattern.compile("^(?:Line\\s+)?(\\d{1,4})[.)\\]\\-]\\s*(.*?)\\s*\\|\\s*(\\d{1,2})\\s*$",
                    Pattern.CASE_INSENSITIVE);

    /** A numbered keyword line with no weight, e.g. {@code "3. Midnight sky"}. Group 2 is the keyword. */
    private static final Pattern NUMBERED_PLAIN =
            Pattern.compile("^(?:Line\\s+)?(\\d{1,4})[.)\\]\\-]\\s*(.*)$", Pattern.CASE_INSENSITIVE);

    /** Font sizes (px) for weights 1..5, before the caller's scale is applied. */
    private static final float[] SIZE_LADDER = {11f, 13f, 15.5f, 18f, 22f};

    private WordCloudBuilder() {
    }

    /**
     * Whether a local Japanese dictionary is ready, either the Kuromoji store or the Japanese
     * dictionary store.
     */
    public static boolean hasLocalDictionary() {
        // Any exception from either store's readiness check is treated as no dictionary, so
        // callers never see it.
        try {
            return KuromojiDictStore.isReady() || JapaneseDictionaryStore.isReady();
        } catch (Exception e) {
            Logger.printDebug(() -> "Word cloud dictionary check failed", e);
            return false;
        }
    }

    /** Tokenises with the root locale's word boundaries. */
    public static List<String> tokenize(String line) {
        return tokenize(line, Locale.ROOT);
    }

    /**
     * Splits a line into word tokens. Uses the CJK word groups of the line when they cover it,
     * otherwise a {@link BreakIterator} for the given locale. A line that comes back as a single
     * unspaced CJK/SE-Asian token is split further. Lowercasing and punctuation trimming happen
     * later ({@link #clean}); this only drops whitespace-only pieces.
     *
     * @return the kept word tokens, or null when the line is blank or has no tokens.
     */
    public static List<String> tokenize(String line, Locale locale) {
        if (line == null || line.trim().isEmpty()) {
            return null;
        }
        List<String> out = new ArrayList<>();
        int[] cjkGroups = CjkWordGroups.forLine(line);
        // The groups are used only when they give one id per char of the line; each run of equal
        // ids becomes one token. Otherwise the line goes through the word iterator.
        if (cjkGroups != null && cjkGroups.length == line.length()) {
            int start = 0;
            // The index runs up to the length inclusive so the last group is emitted; with ids
            // 0,0,1 the tokens are the first two chars and the third.
            for (int index = 1; index <= cjkGroups.length; index++) {
                boolean boundary = index == cjkGroups.length
                        || cjkGroups[index] != cjkGroups[start];
                if (boundary) {
                    String token = line.substring(start, index);
                    if (token.indexOf(' ') >= 0) {
                        // A group may span a space; split it into its words.
                        for (String piece : token.split("\\s+")) {
                            if (!piece.isEmpty()) out.add(piece);
                        }
                    } else {
                        out.add(token);
                    }
                    start = index;
                }
            }
            return out.isEmpty() ? null : out;
        }
        BreakIterator boundaries = BreakIterator.getWordInstance(
                locale != null ? locale : Locale.ROOT);
        boundaries.setText(line);
        List<String> words = new ArrayList<>();
        int start = boundaries.first();
        for (int end = boundaries.next(); end != BreakIterator.DONE; start = end, end = boundaries.next()) {
            // After an apostrophe merge, start sits past the iterator's boundary, so the next
            // boundary can equal or precede it; that piece is skipped and start stays put.
            if (end <= start) {
                end = start;
                continue;
            }
            String piece = line.substring(start, end);
            if (piece.codePoints().allMatch(Character::isWhitespace)) {
                continue;
            }
            int last = words.size() - 1;
            // Keep elisions like "can't" together across a split apostrophe.
            if (isApostrophe(piece) && last >= 0 && end < line.length()) {
                // The character after the apostrophe and any letters or digits following it are
                // joined, so "can" + "'" + "t" gives "can't".
                int stop = end + 1;
                while (stop < line.length() && Character.isLetterOrDigit(line.charAt(stop))) {
                    stop++;
                }
                String with = piece + line.substring(end, stop);
                words.set(last, words.get(last) + with);
                // The next piece starts after the characters already appended.
                end = stop;
                continue;
            }
            // A piece that begins with an apostrophe, such as "'s", belongs to the previous word:
            // "it" + "'s" gives "it's".
            if (piece.length() > 1 && isApostrophe(piece.substring(0, 1)) && last >= 0) {
                words.set(last, words.get(last) + piece);
            } else {
                words.add(piece);
            }
        }
        // ICU may return a whole unspaced CJK line as one token. Split it and drop punctuation.
        if (words.size() == 1
                && line.codePoints().noneMatch(Character::isWhitespace)
                && words.get(0).codePoints().anyMatch(ScriptDetector::isUnspacedCodePoint)) {
            splitUnspaced(words.get(0), out);
        } else {
            out.addAll(words);
        }
        return out.isEmpty() ? null : out;
    }

    /**
     * Splits an unspaced run into one token per unspaced code point, grouping other letters and
     * digits into runs and dropping everything else.
     */
    private static void splitUnspaced(String chunk, List<String> out) {
        // Letters and digits that are not unspaced collect here until a separator or an unspaced
        // code point ends the run.
        StringBuilder letterBuffer = new StringBuilder();
        // Steps by code point so a surrogate pair is never cut in half.
        for (int offset = 0; offset < chunk.length(); ) {
            int codePoint = chunk.codePointAt(offset);
            offset += Character.charCount(codePoint);
            // Each unspaced code point is its own token, so two such characters followed by "ab1"
            // give three tokens.
            if (ScriptDetector.isUnspacedCodePoint(codePoint)) {
                if (letterBuffer.length() > 0) {
                    out.add(letterBuffer.toString());
                    letterBuffer.setLength(0);
                }
                out.add(new String(Character.toChars(codePoint)));
            } else if (Character.isLetterOrDigit(codePoint)) {
                letterBuffer.appendCodePoint(codePoint);
            } else if (letterBuffer.length() > 0) {
                out.add(letterBuffer.toString());
                letterBuffer.setLength(0);
            }
        }
        if (letterBuffer.length() > 0) {
            out.add(letterBuffer.toString());
        }
    }

    private static boolean isApostrophe(String value) {
        return "'".equals(value) || "\u2019".equals(value);
    }

    /** Builds the flat word list (stop-words removed, top
     * words by frequency). No proper-noun exclusion — see the
     * {@link #build(List, int, Collection, Collection, Collection, String)} overload. */
    public static List<WeightedWord> build(List<String> lines, int maxWords,
                                           Collection<String> extraStopwords,
                                           Collection<String> overrideTokens) {
        // The cast picks the filter overload; a bare null would match both six-argument overloads
        // and not compile.
        return build(lines, maxWords, extraStopwords, overrideTokens, (ProperNounFilter) null, null);
    }

    /** Proper-noun overload: wraps the given tokens in a {@link ProperNounFilter} and delegates to
     * {@link #build(List, int, Collection, Collection, ProperNounFilter, String)}. */
    public static List<WeightedWord> build(List<String> lines, int maxWords,
                                           Collection<String> extraStopwords,
                                           Collection<String> overrideTokens,
                                           Collection<String> properNounTokens,
                                           String language) {
        // Null tokens mean no filter, so neither the proper-noun check nor the phrase check runs.
        ProperNounFilter filter = properNounTokens == null
                ? null
                : new ProperNounFilter(properNounTokens, null);
        return build(lines, maxWords, extraStopwords, overrideTokens, filter, language);
    }

    /**
     * Builds the flat word list (stop-words removed, top words by
     * frequency), weighted 5..1 by rank.
     *
     * <p>Tokens that are too short, stop-words, or contained in {@code overrideTokens} are skipped.
     * With a proper-noun filter, a token the filter knows is dropped when it is caseless (and at
     * least two characters) or its original word starts with an uppercase letter; a token inside a
     * phrase the filter may know is dropped when that span of the original line is capitalised.
     */
    public static List<WeightedWord> build(List<String> lines, int maxWords,
                                           Collection<String> extraStopwords,
                                           Collection<String> overrideTokens,
                                           ProperNounFilter properNounFilter,
                                           String language) {
        if (lines == null || lines.isEmpty() || maxWords <= 0) {
            return Collections.emptyList();
        }

        // A blank or missing language uses root word boundaries.
        Locale locale = language == null || language.trim().isEmpty()
                ? Locale.ROOT
                : Locale.forLanguageTag(language);
        Map<String, Integer> freq = new HashMap<>();
        for (String line : lines) {
            List<String> tokens = tokenize(line, locale);
            if (tokens == null) continue;
            // Token spans and phrase ranges are both offsets into this lowercased line, so they
            // can be compared directly.
            String lower = line.toLowerCase(Locale.ROOT);
            List<int[]> phrases = phraseRanges(lower, properNounFilter);
            // A forward cursor maps each token to its original span.
            int cursor = 0;
            for (String tok : tokens) {
                String word = clean(tok);
                // Searching from the cursor maps repeated words to successive occurrences; a word
                // that is not found gets a span starting at the cursor.
                int start = lower.indexOf(word, cursor);
                if (start < 0) {
                    start = cursor;
                }
                int end = start + word.length();
                // The cursor moves before any filter runs, so skipped tokens still use up their
                // span and a later token is not matched to an earlier occurrence.
                cursor = Math.max(cursor, end);
                if (word.isEmpty() || tooShort(word)) continue;
                // The override lookup below uses the cleaned lowercase word, so an override entry
                // with capitals never matches.
                if (WordCloudStopwords.isStopword(word, extraStopwords)) continue;
                // Capitalization is read from the original token.
                boolean startsUpper = startsWithUpper(tok);
                // Caller-excluded tokens.
                if (overrideTokens != null && overrideTokens.contains(word)) continue;
                if (properNounFilter != null) {
                    // If the filter knows "rose", then "Rose" is dropped but "rose" in running
                    // text is counted.
                    if (properNounFilter.containsToken(word)
                            && excludedProper(word, startsUpper)) {
                        continue;
                    }
                    // Only the token's own span is checked for capitals; if the filter knows "new
                    // york", both words are dropped in "New York" and both count in "new york".
                    if (insidePhrase(phrases, start, end)
                            && phraseCapitalized(line, start, end)) {
                        continue;
                    }
                }
                freq.merge(word, 1, Integer::sum);
            }
        }
        if (freq.isEmpty()) return Collections.emptyList();

        // Sort by count (desc), then length (desc), then word (asc) for stable ties.
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(freq.entrySet());
        entries.sort(Comparator
                .comparingInt(Map.Entry<String, Integer>::getValue).reversed()
                .thenComparing((Map.Entry<String, Integer> entry) -> entry.getKey().length(),
                               Comparator.reverseOrder())
                .thenComparing(Map.Entry::getKey));

        int take = Math.min(maxWords, entries.size());
        List<WeightedWord> out = new ArrayList<>(take);
        for (int i = 0; i < take; i++) {
            // Map rank to a 5..1 tier; the divisor is at least 1.
            int denom = Math.max(1, take - 1);
            // Rank 0 gets 5 and the last rank 1, with integer division; for 10 words the weights
            // are 5,5,5,4,4,3,3,2,2,1, and a single word gets 5.
            int weight = Math.max(1, 5 - (i * 4 / denom));
            out.add(new WeightedWord(entries.get(i).getKey(), weight));
        }
        return out;
    }

    /** One word (a run of letters and digits) when looking for phrases. */
    private static final Pattern PHRASE_CASE_WORD =
            Pattern.compile("[\\p{L}\\p{N}]+");

    /** Longest phrase, in words, checked against the filter. */
    private static final int MAX_PHRASE_LEN = 3;

    /**
     * Finds the spans of runs of 2 to {@link #MAX_PHRASE_LEN} words in the lowercased line that the
     * filter reports as possible proper-noun phrases.
     */
    private static List<int[]> phraseRanges(String lower, ProperNounFilter filter) {
        // Without a filter there are no phrase ranges.
        if (filter == null) return Collections.emptyList();
        Matcher wordMatcher = PHRASE_CASE_WORD.matcher(lower);
        List<Integer> starts = new ArrayList<>();
        List<Integer> ends = new ArrayList<>();
        while (wordMatcher.find()) {
            starts.add(wordMatcher.start());
            ends.add(wordMatcher.end());
        }
        List<int[]> ranges = new ArrayList<>();
        // Every start is paired with each length from 2 to 3, so ranges may overlap; n words make
        // up to 2n-3 checks.
        for (int i = 0; i < starts.size(); i++) {
            for (int size = 2; size <= MAX_PHRASE_LEN; size++) {
                if (i + size > starts.size()) break;
                StringBuilder canonical = new StringBuilder();
                for (int j = i; j < i + size; j++) {
                    // Words are joined with one space whatever separated them, so "rock-n-roll" is
                    // checked as "rock n roll".
                    if (j > i) canonical.append(' ');
                    canonical.append(lower, starts.get(j), ends.get(j));
                }
                if (filter.mightBePhrase(canonical.toString())) {
                    // The range runs from the first word's start to the last word's end in the
                    // lowercased line.
                    ranges.add(new int[]{starts.get(i), ends.get(i + size - 1)});
                }
            }
        }
        return ranges;
    }

    /** True if the token span {@code [start,end)} overlaps any phrase range. */
    private static boolean insidePhrase(List<int[]> ranges, int start, int end) {
        for (int[] r : ranges) {
            // Half-open overlap: any shared character counts, while a token that only touches a
            // range end does not.
            if (start < r[1] && end > r[0]) return true;
        }
        return false;
    }

    /** True when the span of the original line has an uppercase letter, or has no lowercase
     * letter and is at least two characters long. */
    private static boolean phraseCapitalized(String line, int start, int end) {
        boolean hasLetter = false;
        // Reads the original line at the lowercased offsets and stops at its end.
        for (int j = start; j < end && j < line.length(); j++) {
            char c = line.charAt(j);
            if (Character.isUpperCase(c)) return true;
            if (Character.isLowerCase(c)) hasLetter = true;
        }
        // Text with no lowercase letter, such as digits or Han, counts as capitalised when it
        // spans two or more chars; a single such char does not.
        return !hasLetter && end - start >= 2;
    }

    /** Removes leading/trailing punctuation and symbols, then lowercases with the root locale. */
    private static String clean(String token) {
        // Only the ends are stripped, so an inner apostrophe stays: "'can't!" becomes "can't".
        String s = PUNCTUATION.matcher(token).replaceAll("");
        return s.toLowerCase(Locale.ROOT).trim();
    }

    /**
     * Script-aware length filter. A single-character token is too short unless it contains a CJK
     * or unspaced-script code point, since such words are often a single character.
     */
    private static boolean tooShort(String word) {
        // Length is in UTF-16 units, so a single supplementary code point counts as two and is
        // never too short.
        if (word.length() >= 2) return false;
        return !word.codePoints().anyMatch(
                cp -> ScriptDetector.isCjkCodePoint(cp) || ScriptDetector.isUnspacedCodePoint(cp));
    }

    /** True if the token's first letter is uppercase, as in "MICHAEL" or "Michael". */
    private static boolean startsWithUpper(String token) {
        for (int i = 0; i < token.length(); i++) {
            char ch = token.charAt(i);
            // Leading quotes or digits are skipped and the first letter decides; a token with no
            // letter gives false.
            if (Character.isLetter(ch)) return Character.isUpperCase(ch);
        }
        return false;
    }

    /** Whether a (cleaned, lowercase) proper-noun token should be excluded from the word cloud: a
     * cased token only when its original word started with an uppercase letter, a caseless token
     * when it has at least two characters. */
    private static boolean excludedProper(String cleaned, boolean startsUpper) {
        // The cleaned word is already lowercase, so it equals its uppercase form only when it has
        // no cased letters, e.g. digits or kana.
        if (!cleaned.equals(cleaned.toUpperCase(Locale.ROOT))) {
            // Cased token: decided by the original word's first letter.
            return startsUpper;
        }
        // Caseless tokens cannot show capitals, so any of two or more chars is excluded; one char
        // is kept.
        return cleaned.length() >= 2;
    }

    /**
     * Converts a single-line keyword list separated by ' · ' into numbered lines with a
     * rank-derived weight tier, e.g. {@code "1. word|5"}. Null, multiline or already weighted
     * input is returned as is.
     */
    public static String normalizeCachedKeywords(String cached) {
        if (cached == null || cached.indexOf('\n') >= 0 || cached.indexOf('|') >= 0) {
            // Already weighted or multiline.
            return cached;
        }
        // Splits on the middle dot with any whitespace around it; input without a dot gives one
        // token and is returned unchanged.
        String[] tokens = cached.split("\\s*·\\s*");
        if (tokens.length <= 1) {
            return cached;
        }
        StringBuilder out = new StringBuilder();
        int rank = 0;
        for (int i = 0; i < tokens.length; i++) {
            String t = tokens[i].trim();
            if (t.isEmpty()) continue;
            out.append(rank + 1).append(". ").append(t).append('|');
            // Map rank to the 5..1 tier so the old flat cloud keeps its scale.
            int denom = Math.max(1, tokens.length - 1);
            out.append(Math.max(1, 5 - (rank * 4 / denom)));
            out.append('\n');
            rank++;
        }
        return out.toString();
    }

    /**
     * Derives weighted keywords from a numbered/listed response, keeping at most {@code maxWords}.
     * Per line, a trailing {@code |<1..5>} is the keyword's weight; a line without a valid weight
     * falls back to a rank-derived 5..1 weight. Empty entries, {@code "null"} and skip tokens
     * ({@link OpenAIClient#isSkipToken(String)}) are dropped. The result is sorted by weight
     * descending, or null when nothing is left.
     */
    public static List<WeightedWord> parseWeightedKeywords(String text, int maxWords) {
        if (text == null || maxWords <= 0) {
            return null;
        }

        List<WeightedWord> out = new ArrayList<>(maxWords);
        int rank = 0;
        // Limit -1 keeps trailing empty lines, which are skipped like any blank line.
        for (String rawLine : text.split("\n", -1)) {
            String line = rawLine == null ? "" : rawLine.trim();
            if (line.isEmpty()) continue;

            // Parse a numbered "N. word | weight", a numbered "N. word" or a plain "word | weight"
            // line; anything else is an unweighted word.
            String token;
            int weight = -1;
            // The weighted form is tried first because the plain pattern would also match it and
            // keep "| 4" in the keyword.
            java.util.regex.Matcher weighted = NUMBERED_WEIGHTED.matcher(line);
            if (weighted.matches()) {
                token = weighted.group(2);
                try {
                    weight = Integer.parseInt(weighted.group(3));
                } catch (NumberFormatException e) {
                    final String badLine = line;
                    Logger.printDebug(() -> "Invalid keyword weight: " + badLine, e);
                }
            } else {
                java.util.regex.Matcher plain = NUMBERED_PLAIN.matcher(line);
                if (plain.matches()) {
                    token = plain.group(2);
                } else {
                    token = line;
                    // Only the first pipe splits; anything after it stays in the weight text, so
                    // "a|3|x" fails to parse and gets the rank weight.
                    String[] parts = line.split("\\|", 2);
                    if (parts.length == 2) {
                        token = parts[0];
                        try {
                            weight = Integer.parseInt(parts[1].trim());
                        } catch (NumberFormatException e) {
                            final String badLine = line;
                            Logger.printDebug(() -> "Invalid keyword weight: " + badLine, e);
                        }
                    }
                }
            }
            // Strips one leading bullet such as "- " or "• " from the keyword.
            token = token.replaceFirst("^[-*•]\\s*", "").trim();
            if (token.isEmpty() || "null".equalsIgnoreCase(token) || OpenAIClient.isSkipToken(token)) {
                continue;
            }
            // A missing or out-of-scale weight falls back to the rank-derived tier (5..1).
            if (weight < 1 || weight > 5) {
                // Rank counts only kept keywords and the divisor is maxWords - 1, not the line
                // count; with maxWords 5, ranks 0 to 4 give 5,4,3,2,1.
                weight = Math.max(1, 5 - (rank * 4 / Math.max(1, maxWords - 1)));
            }
            out.add(new WeightedWord(token, weight));
            rank++;
            // Lines after the first maxWords kept keywords are not read.
            if (out.size() >= maxWords) {
                break;
            }
        }

        // Stable sort by weight, highest first.
        out.sort(Comparator.comparingInt(WeightedWord::weight).reversed());
        return out.isEmpty() ? null : out;
    }

    /**
     * Packs weighted keywords into the content box.
     *
     * Uses a spiral search to place words near the center, avoiding collisions. If a word fails
     * to fit, its font size is reduced; if it still fails at the minimum size, it is dropped
     * entirely to ensure no overlap occurs.
     *
     *
     * @param words       The list of keywords to place (in order of priority).
     * @param contentLeft Left offset of the content area.
     * @param contentTop  Top offset of the content area.
     * @param contentW    Width of the content area.
     * @param contentH    Height of the content area.
     * @param scale       Global scale multiplier for font sizes.
     * @return            A list of placed words with absolute pixel coordinates.
     */
    public static List<PlacedWord> layoutCloud(List<WeightedWord> words,
                                               float contentLeft, float contentTop,
                                               float contentW, float contentH,
                                               float scale) {
        List<PlacedWord> placed = new ArrayList<>();
        // Empty input or a box with no width or height yields an empty list.
        if (words == null || words.isEmpty() || contentW <= 0 || contentH <= 0) {
            return placed;
        }

        // Boxes of the words placed so far, as {left, top, right, bottom}.
        java.util.ArrayList<float[]> placedRects = new java.util.ArrayList<>();
        float cx = contentLeft + contentW / 2f;
        float cy = contentTop + contentH / 2f;

        // The spiral step grows with the smaller side: a 360×240 box gives 2 px per step, and the
        // 0.8 floor keeps small boxes moving.
        float step = Math.max(0.8f, Math.min(contentW, contentH) / 120f);

        // Clearance between word boxes; it is added on the new word's side only, since stored
        // boxes carry no gap.
        float gap = 3f * scale;

        for (WeightedWord w : words) {
            if (w == null || w.word() == null || w.word().isEmpty()) continue;

            // Weights outside 1..5 clamp to the nearest ladder entry.
            int idx = Math.max(0, Math.min(SIZE_LADDER.length - 1, w.weight() - 1));
            float baseSize = SIZE_LADDER[idx] * scale;
            // Stop shrinking well before legibility dies.
            float minSize = Math.max(7f, 8f * scale);

            float size = baseSize;
            PlacedWord placedWord = null;
            // Shrink only as a last resort and retry the complete spiral at each size.
            for (int attempts = 0; attempts < 6 && placedWord == null; attempts++) {
                float wordW = measureWord(w.word(), size);
                // The line box is 1.25 times the font size.
                float wordH = size * 1.25f;

                outer:
                for (int i = 0; i < 600; i++) {
                    // The angle grows 0.35 rad per step while the radius grows linearly, so
                    // candidate 0 is the exact centre and later ones wind outward for up to 600
                    // steps.
                    double angle = i * 0.35;
                    double radius = i * step;
                    float wl = (float) (cx + Math.cos(angle) * radius - wordW / 2f);
                    float wt = (float) (cy + Math.sin(angle) * radius - wordH / 2f);

                    // Keep the word inside the content box.
                    if (wl < contentLeft || wt < contentTop
                            || wl + wordW > contentLeft + contentW
                            || wt + wordH > contentTop + contentH) {
                        continue;
                    }
                    float wr = wl + wordW;
                    float wb = wt + wordH;

                    for (float[] r : placedRects) {
                        if (wl - gap < r[2] && wr + gap > r[0]
                            && wt - gap < r[3] && wb + gap > r[1]) {
                            continue outer;
                        }
                    }

                    // This candidate does not hit anything already
                    // placed — accept it.
                    placedRects.add(new float[]{wl, wt, wr, wb});
                    // The reported top sits one font size below the box top.
                    placedWord = new PlacedWord(w.word(), size, wl, wt + size);
                    break;
                }

                // A size already at or below the minimum gets no further tries; the negated
                // comparison also stops on NaN.
                if (placedWord != null || !(size > minSize)) {
                    break;
                }
                // Each retry is 0.88 of the last size, floored at minSize; at scale 1 a 22 px word
                // tries 22, 19.4, 17.0, 15.0, 13.2 and 11.6.
                size = Math.max(minSize, size * 0.88f);
            }

            if (placedWord != null) {
                placed.add(placedWord);
            }
        }
        return placed;
    }

    /**
     * Estimates the rendered width of {@code word} at {@code sizePx}: one em for code points above
     * U+2E80 (CJK and later blocks), 0.56 em for everything else.
     */
    private static float measureWord(String word, float sizePx) {
        float width = 0f;
        for (int i = 0; i < word.length(); ) {
            int cp = word.codePointAt(i);
            // "love" at 20 px measures 4 × 11.2 = 44.8 px.
            width += cp > 0x2E80 ? sizePx : 0.56f * sizePx;
            // Advances by code point so a surrogate pair is measured once.
            i += Character.charCount(cp);
        }
        return width;
    }

    /**
     * A single word placed within the content area.
     *
     * @param word   The keyword string.
     * @param sizePx Computed font size in pixels.
     * @param leftPx X position in pixels.
     * @param topPx  Y position in pixels (box top plus one font size).
     */
    public record PlacedWord(String word, float sizePx, float leftPx, float topPx) {
    }
}
