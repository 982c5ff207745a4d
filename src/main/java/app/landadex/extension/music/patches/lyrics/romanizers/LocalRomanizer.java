/*
 * Converts lyric text into Latin letters according to the script detected for each line or word,
 * and reports which dictionary or rule produced the result. Whole lines go through romanize and
 * readAs, which picks a reader per script: Rime or the pinyin dictionary for Han, Kuromoji or the
 * Sudachi reading table for Japanese, hangul rules, or rule-based transliteration for the
 * alphabetic scripts. Timed words go through alignWords, which tries word alignment, then per-word
 * readings, then splitting the guide line's reading over the words, before folding punctuation
 * into neighbouring readings. allocateReading is a separate entry point that spreads one reading
 * over a number of word slots by edit-distance matching against stored per-word readings. Every
 * static field is a constant, and dictionary availability is queried from the stores on each call
 * rather than cached, so results follow whichever dictionaries are ready at that moment.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class LocalRomanizer {

    private LocalRomanizer() {
    }

    /**
     * Label reported for Han lines read through the pinyin dictionary; readAs appends ", jieba"
     * when the segmentation store is ready.
     */
    private static final String PINYIN = "UniDict, pinyin-pro";
    /**
     * Label shared by hangul romanization and every alphabetic transliteration in readAs.
     */
    private static final String RULE = "Built-in Romanization";
    private static final String JAPANESE = "SudachiDict";
    /**
     * Longest candidate that splitPinyin tests as one syllable: "zhuang3" is the longest case, six
     * letters plus a tone digit.
     */
    private static final int MAX_PINYIN_SYLLABLE = 7;
    /**
     * Single-letter initials only; zh, ch and sh are recognised by isTwoCharPinyinInitial, and y
     * and w are included so that "yi" and "wu" parse as initial plus final.
     */
    private static final String PINYIN_INITIALS = "bpmfdtnlgkhjqxrzcsyw";

    // Every valid pinyin final, tone marks removed.
    private static final Set<String> PINYIN_FINALS = new HashSet<>(Arrays.asList(
            "a", "o", "e", "i", "u", "ü", "ai", "ei", "ao", "ou", "an", "en", "ang", "eng", "er",
            "ia", "ie", "iao", "iu", "ian", "in", "iang", "ing", "iong", "ua", "uo", "uai", "ui",
            "uan", "un", "uang", "ueng", "ong", "ue", "üe", "üan", "ün"));

    /**
     * Converted lines in input order, plus the label of the dictionary used by the last line that
     * reported one.
     */
    public static final class Result {
        public final List<String> lines;
        public final String dictionary;

        public Result(List<String> lines, String dictionary) {
            this.lines = lines;
            this.dictionary = dictionary;
        }
    }

    /**
     * Line romanization with Han read as pinyin and Han-only lines of a Japanese song promoted to
     * Japanese.
     */
    public static Result romanize(List<String> lines) {
        return romanize(lines, false);
    }

    /**
     * Same as romanize, but Han is read through Rime and Han-only lines are never promoted to
     * Japanese.
     */
    public static Result romanizeRime(List<String> lines) {
        return romanize(lines, true);
    }

    /**
     * Per-slot Kuromoji readings of a Japanese line, one per (start, end) slot, or null when
     * Kuromoji is not the active engine or the line can't be read as Japanese.
     */
    public static String[] syllableReadingsInContext(String text, int[] slotStarts, int[] slotEnds) {
        // Any missing text, missing or empty slot arrays, or slot arrays of different lengths
        // yield null before any dictionary is touched.
        if (text == null || text.isEmpty() || slotStarts == null || slotEnds == null
                || slotStarts.length != slotEnds.length || slotStarts.length == 0) {
            return null;
        }
        // The && binds tighter than the ||, so this returns null only when the line is not
        // detected as Japanese and no Japanese dictionary is ready; a Han-only line therefore
        // still proceeds when that dictionary is ready.
        if (ScriptDetector.detect(text) != ScriptDetector.Script.JAPANESE
                && !RubyGenerator.isJapaneseDictionaryReady()) {
            return null;
        }
        // An active Rime dictionary means Han is read as Chinese, so no Japanese slot readings are
        // offered.
        if (RimeDictionaryStore.isActive()) return null;
        if (!RubyGenerator.useKuromojiEngine()) return null;
        KuromojiTokenizer kuromoji = KuromojiDictStore.tokenizer();
        if (kuromoji == null) return null;
        // Each slot's reading comes from one Kuromoji analysis of the whole line, so a slot is
        // read with the words around it.
        return KuromojiRomanizer.syllableReadingsForSlots(text, slotStarts, slotEnds, kuromoji);
    }

    /**
     * A reading of {@code text} as it appears in {@code context}, or null if none applies or the
     * only reading still contains Han characters.
     */
    public static String syllableReading(String text, String context) {
        // The candidates are tried in order: Kuromoji in context, a Sudachi entry spanning the
        // token, the plain reader for the script, then Kuromoji when it is not the selected
        // engine. A candidate still holding Han characters is skipped, as is a rendered result
        // that equals the input.
        if (text == null || text.isEmpty()) return null;
        ScriptDetector.Script script = ScriptDetector.detect(text);
        // A bare Han token is read as Japanese when its line is Japanese, or when a Japanese
        // dictionary is the only one available.
        if (script == ScriptDetector.Script.HAN && context != null
                && (ScriptDetector.detect(context) == ScriptDetector.Script.JAPANESE
                || !RimeDictionaryStore.isActive() && !PinyinDictionaryStore.isReady()
                && RubyGenerator.isJapaneseDictionaryReady())) {
            script = ScriptDetector.Script.JAPANESE;
        }
        boolean kuromojiEngine = RubyGenerator.useKuromojiEngine();
        if (script == ScriptDetector.Script.JAPANESE && kuromojiEngine) {
            KuromojiTokenizer kuromoji = KuromojiDictStore.tokenizer();
            if (kuromoji != null) {
                String kuromojiReading = KuromojiRomanizer.syllableReadingInContext(
                        text, context, kuromoji);
                if (kuromojiReading != null
                        && !ScriptDetector.contains(kuromojiReading, Character.UnicodeScript.HAN)) {
                    return kuromojiReading;
                }
            }
        }
        // Sudachi readings need the surrounding line because contextualSudachiSyllableReading only
        // looks up dictionary entries that are longer than the token itself.
        if (script == ScriptDetector.Script.JAPANESE && context != null
                && JapaneseDictionaryStore.isReady()) {
            String sudachi = contextualSudachiSyllableReading(text, context);
            if (sudachi != null
                    && !ScriptDetector.contains(sudachi, Character.UnicodeScript.HAN)) {
                return sudachi;
            }
        }
        // Scripts without a reader have nothing to offer; this check also keeps a null script out
        // of the switch in readAs.
        if (script == null || script == ScriptDetector.Script.OTHER) return null;
        // The Rime flag follows the store's state, and the context is passed so that a hangul
        // token is romanized with its neighbours.
        String rendered = readAs(text, script, RimeDictionaryStore.isActive(), context).text().trim();
        // A result equal to the input means no reader applied, so it is not offered as a reading.
        if (!rendered.isEmpty() && !rendered.equals(text)
                && !ScriptDetector.contains(rendered, Character.UnicodeScript.HAN)) {
            return rendered;
        }
        // Kuromoji as a fallback when it is available but not the selected engine.
        if (script == ScriptDetector.Script.JAPANESE && !kuromojiEngine) {
            KuromojiTokenizer kuromoji = KuromojiDictStore.tokenizer();
            if (kuromoji != null) {
                String reading = KuromojiRomanizer.syllableReadingInContext(
                        text, context, kuromoji);
                if (reading != null && !ScriptDetector.contains(reading, Character.UnicodeScript.HAN)) {
                    return reading;
                }
            }
        }
        return null;
    }

    /**
     * Romanizes every line by its detected script. Returns null when nothing changed.
     */
    private static Result romanize(List<String> lines, boolean rime) {
        // The whole list is detected once so that a line's own script can be overridden by the
        // song's script below.
        if (lines == null || lines.isEmpty()) return null;
        ScriptDetector.Script script = ScriptDetector.detect(lines);
        if (script == ScriptDetector.Script.OTHER) return null;
        List<String> converted = new ArrayList<>(lines.size());
        boolean changed = false;
        String dictionary = null;
        for (String line : lines) {
            ScriptDetector.Script lineScript = ScriptDetector.detect(line);
            // A Han-only line of a Japanese song is Japanese.
            if (!rime && script == ScriptDetector.Script.JAPANESE
                    && lineScript == ScriptDetector.Script.HAN) {
                lineScript = ScriptDetector.Script.JAPANESE;
            }
            Read read = readAs(line, lineScript, rime);
            // Each line that reports a dictionary overwrites the earlier one, so a song mixing
            // readers shows the last one used.
            if (read.dictionary() != null) dictionary = read.dictionary();
            // Change is judged on the text alone; a line that passes through unchanged still adds
            // itself to the output.
            if (!read.text().equals(line)) changed = true;
            converted.add(read.text());
        }
        // Returning null when no line changed lets callers tell "nothing to romanize" apart from a
        // romanized copy.
        return changed ? new Result(converted, dictionary) : null;
    }

    /**
     * Attaches a romanized reading to every word of each main line. Lines that can't be aligned
     * are replaced by their guide line. Returns null when no line was aligned.
     */
    public static List<LyricsLine> alignWords(List<LyricsLine> main, List<LyricsLine> guide) {
        // Lines are paired by index with the guide, so lists of different lengths can't be
        // aligned.
        if (main == null || guide == null || main.size() != guide.size()) return null;
        List<String> mainTexts = new ArrayList<>(main.size());
        // Null texts count as empty, so they do not affect detection of the song's overall script.
        for (LyricsLine line : main) mainTexts.add(line.text() != null ? line.text() : "");
        ScriptDetector.Script overall = ScriptDetector.detect(mainTexts);
        // With Rime active, Han is read as Chinese: Han-only lines are not promoted to Japanese,
        // and the flag is passed as the rime choice to the per-word readers.
        boolean whole = RimeDictionaryStore.isActive();
        boolean changed = false;
        List<LyricsLine> out = new ArrayList<>(main.size());
        for (int i = 0; i < main.size(); i++) {
            LyricsLine line = main.get(i);
            ScriptDetector.Script script = ScriptDetector.detect(line.text());
            if (!whole && overall == ScriptDetector.Script.JAPANESE
                    && script == ScriptDetector.Script.HAN) {
                script = ScriptDetector.Script.JAPANESE;
            }
            List<Word> readings = null;
            // Kuromoji path: align words against one analysis of the line, then let Sudachi fill
            // Han words that Kuromoji left unread.
            if (script == ScriptDetector.Script.JAPANESE && RubyGenerator.useKuromojiEngine()) {
                KuromojiTokenizer kuromoji = KuromojiDictStore.tokenizer();
                if (kuromoji != null) {
                    readings = KuromojiRomanizer.alignLineWords(line.text(), line.words(), kuromoji);
                }
                // The fill step only runs when alignment succeeded; a null here falls through to
                // the generic per-word readings below.
                if (readings != null && JapaneseDictionaryStore.isReady()) {
                    readings = fillMissingJapaneseWordReadings(readings, line.text(), true);
                }
            }
            // Sudachi path, used when Kuromoji is not the selected engine: per-word readings
            // first, then Kuromoji in context fills Han words still lacking a reading.
            if (readings == null && script == ScriptDetector.Script.JAPANESE
                    && !RubyGenerator.useKuromojiEngine()) {
                readings = exactReadings(line.words(), script, whole, line.text());
                if (readings != null && KuromojiDictStore.tokenizer() != null) {
                    readings = fillMissingJapaneseWordReadings(readings, line.text(), false);
                }
            }
            // Any remaining case, including other scripts and a failed Kuromoji alignment, reads
            // each word on its own.
            if (readings == null) readings = exactReadings(line.words(), script, whole, line.text());
            // Last resort: divide the guide line's whole-line reading over the words by syllable
            // or word count.
            if (readings == null) readings = splitReading(line, guide.get(i).text());
            if (readings == null) {
                // An unalignable line is replaced by its guide line as given, so the output keeps
                // one line per input line.
                out.add(guide.get(i));
            } else {
                // attachPunctuation edits the readings list in place through set, so the list must
                // accept set.
                attachPunctuation(readings);
                // Timing, agent, duet, background and part information are copied from the main
                // line; only the word readings are new.
                out.add(new LyricsLine(line.startTimeMs(), line.endTimeMs(), line.text(),
                        readings, line.agentId(), line.isDuet(), line.isBG(), line.songPart()));
                changed = true;
            }
        }
        // Null when every line fell back to its guide, matching the contract of romanize.
        return changed ? out : null;
    }

    /**
     * Fills in readings for Han words that have none (or only a Han one): from Sudachi when
     * {@code kuromojiAuthority} is set, otherwise from Kuromoji in the line's context.
     */
    private static List<Word> fillMissingJapaneseWordReadings(List<Word> source,
                                                              String lineText,
                                                              boolean kuromojiAuthority) {
        // Without line text there is no context to read from, so the words are returned as they
        // came.
        if (lineText == null || lineText.isEmpty()) return source;
        // The Kuromoji tokenizer is fetched only when Kuromoji is used as the filler, that is when
        // kuromojiAuthority is false.
        KuromojiTokenizer kuromoji = kuromojiAuthority ? null : KuromojiDictStore.tokenizer();
        List<Word> out = null;
        for (int i = 0; i < source.size(); i++) {
            Word word = source.get(i);
            String surface = word.text() == null ? "" : word.text().trim();
            // Only words containing Han can be missing a reading that these dictionaries supply;
            // kana and other words are kept as they are.
            if (!ScriptDetector.contains(surface, Character.UnicodeScript.HAN)) continue;
            String existing = word.romaji() == null ? "" : word.romaji().trim();
            // A word already holding a Han-free reading is kept; an empty reading or one still
            // holding Han is replaced.
            if (!existing.isEmpty() && !ScriptDetector.contains(existing, Character.UnicodeScript.HAN)) {
                continue;
            }
            String reading = null;
            if (kuromojiAuthority) {
                reading = contextualSudachiSyllableReading(surface, lineText);
                // Fall back to the word read on its own.
                if (reading == null) {
                    // japanese reads the word without its line; a result still holding Han is
                    // rejected, which covers the case where the table has no entry.
                    String word1 = japanese(surface);
                    if (!word1.isEmpty() && !ScriptDetector.contains(word1, Character.UnicodeScript.HAN)) {
                        reading = word1;
                    }
                }
            } else if (kuromoji != null) {
                reading = KuromojiRomanizer.syllableReadingInContext(surface, lineText, kuromoji);
            }
            if (reading == null || reading.trim().isEmpty()) continue;

            // The list is copied on the first replacement, so the caller's list is left untouched
            // and is returned itself when nothing was filled.
            if (out == null) out = new ArrayList<>(source);
            // The trailing space mirrors endsWithSpace, so readings joined later keep the word's
            // spacing.
            String spaced = word.endsWithSpace() ? reading.trim() + " " : reading.trim();
            out.set(i, new Word(word.startMs(), word.endMs(), word.text(), spaced,
                    word.endsWithSpace(), word.ruby()));
        }
        return out == null ? source : out;
    }

    /**
     * Romanizes each word on its own by the line's script. Returns null when no word changed.
     */
    private static List<Word> exactReadings(List<Word> words, ScriptDetector.Script script,
                                            boolean rime, String lineText) {
        // Checking for a null script here keeps null out of the switch in readAs; an empty word
        // list has nothing to change.
        if (words.isEmpty() || script == null) return null;
        List<Word> out = new ArrayList<>(words.size());
        boolean changed = false;
        int cursor = 0;
        for (Word word : words) {
            String surface = (word.text() != null ? word.text() : "").trim();
            // The search resumes after the previous match, so repeated words map to their own
            // positions. For the line "la la", the first "la" is found at 0, the cursor moves to
            // 2, and the second is found at 3.
            int index = lineText != null && !surface.isEmpty() ? lineText.indexOf(surface, cursor) : -1;
            if (index >= 0) cursor = index + surface.length();
            if (script == ScriptDetector.Script.KOREAN) {
                // Words without hangul in a Korean line, such as Latin or punctuation, keep their
                // original reading.
                if (!ScriptDetector.contains(surface, Character.UnicodeScript.HANGUL)) {
                    out.add(word);
                    continue;
                }
                // Romanize in place so syllable boundaries with neighbouring words are respected.
                String reading = index >= 0 && lineText != null
                        ? HangulRomanizer.romanizeAt(lineText, index, index + surface.length())
                        : HangulRomanizer.romanize(surface, lineText);
                // Unchanged or empty output means hangul rules produced nothing usable for this
                // word.
                if (reading.equals(surface) || reading.isEmpty()) {
                    out.add(word);
                    continue;
                }
                out.add(new Word(word.startMs(), word.endMs(), word.text(),
                        word.endsWithSpace() ? reading.concat(" ") : reading,
                        word.endsWithSpace(), word.ruby()));
            } else {
                // For Japanese, a Sudachi entry spanning the word in its line is preferred;
                // contextualSudachiSyllableReading returns null for words without Han, which then
                // fall through to readAs.
                String reading = script == ScriptDetector.Script.JAPANESE && lineText != null
                        && JapaneseDictionaryStore.isReady()
                        ? contextualSudachiSyllableReading(word.text(), lineText) : null;
                if (reading == null) reading = readAs(word.text(), script, rime, lineText).text();
                // A word that reads as itself, such as a Latin word, is kept so that it does not
                // count as changed.
                if (reading.equals(word.text())) {
                    out.add(word);
                    continue;
                }
                out.add(new Word(word.startMs(), word.endMs(), word.text(), reading,
                        word.endsWithSpace(), word.ruby()));
            }
            changed = true;
        }
        return changed ? out : null;
    }

    /**
     * Splits a whole-line reading over the line's words, or null when it doesn't fit.
     */
    private static List<Word> splitReading(LyricsLine line, String reading) {
        // Uses the guide's whole-line text as the reading to divide among this line's words.
        List<Word> words = line.words();
        if (reading == null || words.isEmpty()) return null;
        String text = line.text();
        String trimmed = reading.trim();
        // A guide identical to the line text, ignoring case, is not a romanization, so there is
        // nothing to split.
        if (trimmed.isEmpty() || text == null || trimmed.equalsIgnoreCase(text.trim())) return null;
        // The pinyin may be split into syllables first, so that its token count can match the
        // words.
        String source = readingForWords(words, reading);
        int[][] tokens = readingTokens(source);
        // Spans come from the same source string as the tokens, so their token indexes refer to
        // the same list.
        int[][] spans = spreadReading(words, source);
        if (tokens.length == 0 || spans == null) return null;
        List<Word> out = new ArrayList<>(words.size());
        for (int i = 0; i < words.size(); i++) {
            Word word = words.get(i);
            int[] span = spans[i];
            // Words with no syllable units, such as punctuation, get an empty span and keep their
            // existing reading.
            if (span[1] <= span[0]) {
                out.add(word);
                continue;
            }
            StringBuilder joined = new StringBuilder();
            for (int token = span[0]; token < span[1]; token++) {
                if (Utils.isNotEmpty(joined)) joined.append(' ');
                // Tokens are rejoined with single spaces, so the original spacing within a word's
                // share is not kept.
                joined.append(source, tokens[token][0], tokens[token][1]);
            }
            out.add(new Word(word.startMs(), word.endMs(), word.text(), joined.toString(),
                    word.endsWithSpace(), word.ruby()));
        }
        return out;
    }

    /** The [start, end) spans of the whitespace-separated tokens that contain a letter or digit. */
    public static int[][] readingTokens(String reading) {
        // A token made only of punctuation is skipped, so "ni hao ," yields [0, 2] and [3, 6].
        // Empty or whitespace-only input yields the shared empty array.
        if (reading == null) return NO_TOKENS;
        List<int[]> tokens = new ArrayList<>();
        int start = 0;
        while (start < reading.length()) {
            while (start < reading.length() && Character.isWhitespace(reading.charAt(start))) start++;
            int end = start;
            while (end < reading.length() && !Character.isWhitespace(reading.charAt(end))) end++;
            if (end > start && speaks(reading.substring(start, end))) {
                tokens.add(new int[] { start, end });
            }
            start = end;
        }
        if (tokens.isEmpty()) return NO_TOKENS;
        return tokens.toArray(new int[0][]);
    }

    private static boolean isPinyinInitial(char c) {
        return PINYIN_INITIALS.indexOf(Character.toLowerCase(c)) >= 0;
    }

    /**
     * The two-letter initials are zh, ch and sh; the index check stops a final 'z', 'c' or 's'
     * from reading past the end.
     */
    private static boolean isTwoCharPinyinInitial(String text, int index) {
        if (index + 1 >= text.length()) return false;
        char first = Character.toLowerCase(text.charAt(index));
        char second = Character.toLowerCase(text.charAt(index + 1));
        return first == 'z' && second == 'h' || first == 'c' && second == 'h'
                || first == 's' && second == 'h';
    }

    // Strips the tone mark from a pinyin vowel.
    private static char basePinyinChar(char c) {
        // Each tone mark is folded to its base vowel, including the marked ü forms; any other
        // character is only lower-cased.
        switch (Character.toLowerCase(c)) {
            case 'à':
            case 'á':
            case 'ā':
            case 'ǎ':
                return 'a';
            case 'è':
            case 'é':
            case 'ē':
            case 'ě':
                return 'e';
            case 'ì':
            case 'í':
            case 'ī':
            case 'ǐ':
                return 'i';
            case 'ò':
            case 'ó':
            case 'ō':
            case 'ǒ':
                return 'o';
            case 'ù':
            case 'ú':
            case 'ū':
            case 'ǔ':
                return 'u';
            case 'ǖ':
            case 'ǘ':
            case 'ǚ':
            case 'ǜ':
                return 'ü';
            default:
                return Character.toLowerCase(c);
        }
    }

    // Whether text[start, end) is an optional initial plus a known final, with an optional tone digit.
    private static boolean isValidPinyinSyllable(String text, int start, int end) {
        // A trailing tone digit is dropped first: for "zhuang3", "zh" is taken as the initial and
        // "uang" is found among the finals.
        if (end > start && Character.isDigit(text.charAt(end - 1))) end--;
        if (end <= start) return false;
        // The two-letter initial is tested first; otherwise "zhi" would be read as z plus "hi",
        // which is not a final.
        if (isTwoCharPinyinInitial(text, start)) {
            start += 2;
        } else if (isPinyinInitial(text.charAt(start))) {
            start++;
        }
        // A bare initial with no final, such as "n", is not a syllable.
        if (start >= end) return false;
        StringBuilder fin = new StringBuilder(end - start);
        for (int i = start; i < end; i++) fin.append(basePinyinChar(text.charAt(i)));
        return PINYIN_FINALS.contains(fin.toString());
    }

    /**
     * Splits run-together pinyin into the fewest valid syllables, or an empty list when it
     * can't be split.
     */
    public static List<String> splitPinyin(String text) {
        // Dynamic programming from the right: each start position records the fewest-syllable
        // split of the rest of the text, trying candidate syllables from longest to shortest.
        if (text == null || text.isEmpty()) return Collections.emptyList();
        int length = text.length();
        // best.get(i): the shortest split of text[i, length), or null if there is none.
        List<List<String>> best = new ArrayList<>(length + 1);
        for (int i = 0; i <= length; i++) best.add(null);
        // The empty suffix splits into zero syllables, which is the base case every complete split
        // builds on.
        best.set(length, new ArrayList<>());
        for (int start = length - 1; start >= 0; start--) {
            List<String> shortest = null;
            for (int end = Math.min(length, start + MAX_PINYIN_SYLLABLE); end > start; end--) {
                if (!isValidPinyinSyllable(text, start, end)) continue;
                List<String> rest = best.get(end);
                // The strict < keeps the first split found among equals, which has the longer
                // first syllable. "xian" stays whole as x plus "ian" rather than becoming "xi" +
                // "an".
                if (rest != null && (shortest == null || rest.size() + 1 < shortest.size())) {
                    shortest = new ArrayList<>(rest.size() + 1);
                    shortest.add(text.substring(start, end));
                    shortest.addAll(rest);
                }
            }
            best.set(start, shortest);
        }
        // For "nihao", only "ni" is valid at position 0, and the rest resolves to "hao", giving
        // [ni, hao]. Text with no complete split gives an immutable empty list.
        List<String> result = best.get(0);
        return result != null ? result : Collections.emptyList();
    }

    /** Separates run-together pinyin syllables in every token with spaces. */
    public static String expandPinyinReading(String reading) {
        // Whitespace runs are copied verbatim; each non-space token is replaced by its syllables
        // joined by single spaces when it splits into more than one.
        if (reading == null || reading.isEmpty()) return reading;
        StringBuilder out = new StringBuilder(reading.length() + 8);
        int i = 0;
        while (i < reading.length()) {
            int start = i;
            while (start < reading.length() && Character.isWhitespace(reading.charAt(start))) start++;
            out.append(reading, i, start);
            if (start >= reading.length()) break;
            i = start;
            while (i < reading.length() && !Character.isWhitespace(reading.charAt(i))) i++;
            String token = reading.substring(start, i);
            List<String> syllables = splitPinyin(token);
            // Tokens that split into one syllable or don't parse as pinyin are copied unchanged,
            // so non-pinyin words survive; any token that happens to parse as pinyin is split.
            if (syllables.size() > 1) {
                for (int j = 0; j < syllables.size(); j++) {
                    if (j > 0) out.append(' ');
                    out.append(syllables.get(j));
                }
            } else {
                out.append(token);
            }
        }
        return out.toString();
    }

    public static boolean hasCjkWord(List<Word> words) {
        for (Word word : words) if (ScriptDetector.containsCjk(word.text())) return true;
        return false;
    }

    public static boolean hasCjkWord(String[] texts) {
        if (texts == null) return false;
        for (String text : texts) if (ScriptDetector.containsCjk(text)) return true;
        return false;
    }

    /**
     * The reading with its pinyin split into syllables when only that makes its token count fit
     * the words; otherwise the reading unchanged.
     */
    public static String readingForWords(List<Word> words, String reading) {
        // Example: words "你" and "好" give 2 syllables and 2 word slots. The reading "nihao" is one
        // token, which fits neither, so it expands to "ni hao", whose 2 tokens match and which is
        // returned.
        if (reading == null || reading.trim().isEmpty() || words.isEmpty()) return reading;
        int[][] tokens = readingTokens(reading);
        if (tokens.length == 0) return reading;
        int syllables = 0;
        int wordSlots = 0;
        for (Word word : words) {
            String source = word.text() == null ? "" : word.text();
            int count = units(source);
            if (count > 0) wordSlots++;
            syllables += count;
        }
        // A reading that already fits per syllable or per word is kept; without CJK words there is
        // no syllable count for pinyin to match.
        if (tokens.length == syllables || tokens.length == wordSlots || !hasCjkWord(words)) {
            return reading;
        }

        String exact = expandPinyinReading(reading);
        int[][] exactTokens = readingTokens(exact);
        // The expansion is only used if it makes an exact fit; otherwise the original is returned
        // and spreadReading will reject it.
        return exactTokens.length == syllables || exactTokens.length == wordSlots ? exact : reading;
    }

    /**
     * The [start, end) reading-token span of every word, or null when the token count matches
     * neither one token per syllable unit nor one token per word.
     */
    public static int[][] spreadReading(List<Word> words, String reading) {
        // Tokens are matched either one per syllable unit or one per word that has any units.
        // Example: words "你好" (2 units), "," (0) and "吗" (1) with tokens "ni hao ma" fit per unit,
        // giving spans [0, 2], [0, 0] and [2, 3]; "nihao ma" fits per word, giving [0, 1], [0, 0]
        // and [1, 2].
        int[][] tokens = readingTokens(reading);
        if (tokens.length == 0 || words.isEmpty()) return null;
        int[] units = new int[words.size()];
        int total = 0;
        int tokenSlots = 0;
        for (int i = 0; i < words.size(); i++) {
            int count = units(words.get(i).text());
            units[i] = count;
            if (count > 0) tokenSlots++;
            total += count;
        }
        // When every word has exactly one unit, both counts agree and either mode yields the same
        // spans.
        boolean perUnit = tokens.length == total;
        if (!perUnit && tokens.length != tokenSlots) return null;
        int[][] spans = new int[words.size()][];
        int syllable = 0;
        int unit = 0;
        for (int i = 0; i < words.size(); i++) {
            // Words without units share the one empty span instance, so a caller must not write
            // into a returned span.
            spans[i] = NO_SYLLABLES;
            int count = units[i];
            if (count <= 0) continue;
            unit += count;
            int end = perUnit ? unit : syllable + 1;
            spans[i] = new int[] { syllable, end };
            syllable = end;
        }
        return spans;
    }

    /**
     * Shared empty result of readingTokens; its length of zero is what callers test.
     */
    private static final int[][] NO_TOKENS = {};
    private static final int[] NO_SYLLABLES = { 0, 0 };

    /**
     * Splits a reading over {@code wordCount} words, matching the stored per-word readings where
     * given. Entries are empty where nothing was assigned.
     */
    public static String[] allocateReading(String reading, int wordCount,
                                           List<String> storedReadings) {
        return allocateReading(reading, wordCount, storedReadings, false);
    }

    /**
     * As above; with {@code expandPinyin}, run-together pinyin is first split into syllables when
     * that brings the token count closer to the word count.
     */
    public static String[] allocateReading(String reading, int wordCount,
                                           List<String> storedReadings,
                                           boolean expandPinyin) {
        // A negative word count is treated as zero; every slot starts as "" so that unassigned
        // words read as empty rather than null.
        String[] read = new String[Math.max(0, wordCount)];
        Arrays.fill(read, "");
        if (read.length == 0 || reading == null) return read;
        String source = reading;
        int[][] spans = readingTokens(source);
        if (spans.length == 0) return read;
        // Expansion is tried only when there are fewer tokens than words. It is taken when it
        // matches the word count exactly, or when it adds tokens without exceeding the count and
        // at least one stored reading exists to guide matching.
        if (expandPinyin && spans.length < read.length) {
            String expanded = expandPinyinReading(source);
            int[][] expandedSpans = readingTokens(expanded);
            boolean exact = expandedSpans.length == read.length;
            boolean progress = expandedSpans.length > spans.length
                    && expandedSpans.length < read.length
                    && hasAnyGuide(storedReadings);
            if (exact || progress) {
                source = expanded;
                spans = expandedSpans;
            }
        }
        String[] keys = new String[spans.length];
        for (int i = 0; i < keys.length; i++) {
            // Keys and guides are compared after normalizeMatchToken, so case, hyphens,
            // apostrophes and spaces do not affect the cost.
            keys[i] = normalizeMatchToken(source, spans[i][0], spans[i][1]);
        }
        String[] guides = new String[read.length];
        boolean[] emptyGuides = new boolean[read.length];
        for (int i = 0; i < guides.length; i++) {
            String guide = storedReadings != null && i < storedReadings.size()
                    ? storedReadings.get(i) : null;
            // A word without a stored reading matches any run of tokens at zero cost, so only run
            // length and empty-slot penalties place its tokens.
            if (guide == null || guide.trim().isEmpty()) {
                emptyGuides[i] = true;
                guides[i] = "";
            } else {
                guides[i] = normalizeMatchToken(guide, 0, guide.length());
            }
        }

        // Dynamic programming over (word, tokens consumed): each word takes a contiguous run of
        // tokens (possibly none), scored against its stored reading.
        StringBuilder material = new StringBuilder(32);
        // Two reusable Levenshtein rows, grown by levenshtein when a guide is longer than 63
        // characters.
        int[][] rows = new int[2][64];
        // cost[i][e] is the cheapest way for the first i words to take the first e tokens, and
        // back[i][e] is where word i's run started; -1 marks states never reached.
        double[][] cost = new double[read.length + 1][keys.length + 1];
        int[][] back = new int[read.length + 1][keys.length + 1];
        for (int i = 0; i <= read.length; i++) {
            Arrays.fill(cost[i], Double.MAX_VALUE);
            Arrays.fill(back[i], -1);
        }
        cost[0][0] = 0;
        for (int i = 1; i <= read.length; i++) {
            String guide = guides[i - 1];
            // A word left empty still pays for missing its stored reading: a guide "ka" costs 2
            // plus 0.3 × 2 = 2.6, on top of the flat 4.
            double storedCost = emptyGuides[i - 1]
                    ? 0 : tokenMatchCostNormalized("", guide, rows);
            for (int end = 0; end <= keys.length; end++) {
                double carry = cost[i - 1][end];
                // Half of Double.MAX_VALUE is the threshold for unreachable states, which are
                // skipped rather than extended.
                if (carry < Double.MAX_VALUE / 2) {
                    // The word takes no tokens.
                    double emptyCost = carry + 4 + storedCost;
                    if (emptyCost < cost[i][end]) {
                        cost[i][end] = emptyCost;
                        back[i][end] = end;
                    }
                }
                for (int start = 0; start < end; start++) {
                    if (cost[i - 1][start] >= Double.MAX_VALUE / 2) continue;
                    double matchCost;
                    if (emptyGuides[i - 1]) {
                        matchCost = 0;
                    } else if (end - start == 1) {
                        matchCost = tokenMatchCostNormalized(keys[start], guide, rows);
                    } else {
                        material.setLength(0);
                        for (int token = start; token < end; token++) material.append(keys[token]);
                        matchCost = tokenMatchCostNormalized(material, guide, rows);
                    }
                    // Each extra token in a run costs 0.5. With no guides, 3 tokens over 2 words
                    // cost 0.5 either way; the strict < keeps the first start found, so word 1
                    // takes token 0 and word 2 takes tokens 1 to 2.
                    double value = cost[i - 1][start] + matchCost + 0.5 * (end - start - 1);
                    if (value < cost[i][end]) {
                        cost[i][end] = value;
                        back[i][end] = start;
                    }
                }
            }
        }
        // The backtrack starts from the state where every word has been placed and every token
        // consumed.
        int end = keys.length;
        if (cost[read.length][end] >= Double.MAX_VALUE / 2) {
            // Not every token could be consumed: end at the cheapest reachable point instead.
            double best = Double.MAX_VALUE;
            int bestEnd = end;
            for (int i = keys.length; i >= 0; i--) {
                if (cost[read.length][i] < best) {
                    best = cost[read.length][i];
                    bestEnd = i;
                }
            }
            end = bestEnd;
        }
        for (int i = read.length; i > 0; i--) {
            int start = back[i][end];
            if (start < 0) break;
            // An empty run (start == end) gives "", so a word that took no tokens reads as empty.
            read[i - 1] = joinTokens(source, spans, start, end);
            end = start;
        }
        if (end > 0) read[0] = joinTokens(source, spans, 0, end) + read[0];
        return read;
    }

    /**
     * Tokens are joined by single spaces; a space is added after the last token when the source
     * had whitespace there, keeping the convention of a trailing space for words followed by a
     * gap.
     */
    private static String joinTokens(String reading, int[][] spans, int start, int end) {
        StringBuilder out = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (Utils.isNotEmpty(out)) out.append(' ');
            out.append(reading, spans[i][0], spans[i][1]);
        }
        // Keep the whitespace that followed the last token.
        if (end > start && end <= spans.length
                && spans[end - 1][1] < reading.length()
                && Character.isWhitespace(reading.charAt(spans[end - 1][1]))) {
            out.append(' ');
        }
        return out.toString();
    }

    private static boolean hasAnyGuide(List<String> values) {
        if (values == null) return false;
        for (String value : values) {
            if (value != null && !value.trim().isEmpty()) return true;
        }
        return false;
    }

    /** Lower-cased text[start, end) without hyphens, apostrophes and whitespace. */
    public static String normalizeMatchToken(String text, int start, int end) {
        // Example: "Ka-Ze'" becomes "kaze". An empty or reversed range gives "".
        if (text == null || start >= end) return "";
        StringBuilder out = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char character = text.charAt(i);
            if (character != '-' && character != '\'' && !Character.isWhitespace(character)) {
                out.append(Character.toLowerCase(character));
            }
        }
        return out.toString();
    }

    /** Levenshtein distance plus a small penalty for length disagreement. */
    private static double tokenMatchCostNormalized(CharSequence token, String guide,
                                                   int[][] rows) {
        // The Levenshtein distance plus 0.3 per character of length difference. "kaze" against
        // "kase" costs 1, and "ka" against "kaze" costs 2 + 0.6 = 2.6. An empty side costs the
        // other side's length without building a table.
        int tokenLength = token.length();
        int guideLength = guide.length();
        double distance = tokenLength == 0 ? guideLength
                : guideLength == 0 ? tokenLength
                : levenshtein(token, guide, rows);
        return distance + Math.abs(tokenLength - guideLength) * 0.3;
    }

    /**
     * A two-row Levenshtein that reuses the caller's buffers. It writes larger arrays back into
     * rows when needed, so later calls keep the larger size.
     */
    private static int levenshtein(CharSequence left, CharSequence right, int[][] rows) {
        int leftLength = left.length();
        int rightLength = right.length();
        if (rows[0].length <= rightLength) {
            rows[0] = new int[rightLength + 1];
            rows[1] = new int[rightLength + 1];
        }
        int[] previous = rows[0];
        int[] current = rows[1];
        for (int j = 0; j <= rightLength; j++) previous[j] = j;
        for (int i = 1; i <= leftLength; i++) {
            char leftCharacter = left.charAt(i - 1);
            current[0] = i;
            for (int j = 1; j <= rightLength; j++) {
                int replace = leftCharacter == right.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1),
                        previous[j - 1] + replace);
            }
            // After each row the arrays are swapped, so once the loop ends, previous holds the
            // final row; with an empty left side, the initial row is returned, giving rightLength.
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[rightLength];
    }

    // Syllable units of a word: one per Han, kana or hangul character, or one for a word with only
    // other letters or digits. A trailing 儿 after other characters is erhua and adds no syllable,
    // except in the words of PLAIN_ERHUA.
    private static int units(String text) {
        // Examples: "你好" counts 2, "hello" counts 1 and "," counts 0. "花儿" counts 2 kana or Han
        // characters, loses one for erhua and gives 1, while "女儿" is listed and keeps 2.
        int on = 0;
        int speaking = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c)) speaking++;
            if (!isOnePerSyllable(c)) continue;
            on++;
        }
        if (on == 0) return speaking > 0 ? 1 : 0;
        // The erhua cut needs at least two such characters, so a lone "儿" still counts as one
        // syllable.
        if (on > 1 && speaking > 0 && text.endsWith("儿") && !PLAIN_ERHUA.contains(text)) on--;
        return on;
    }

    // Words whose final 儿 is a syllable of its own rather than erhua.
    private static final Set<String> PLAIN_ERHUA = new HashSet<>(Arrays.asList(
            "女儿", "男儿", "婴儿", "幼儿", "孤儿", "少儿", "胎儿", "健儿", "残儿",
            "弃儿", "新生儿", "低能儿", "弱智儿", "托儿", "孕儿"));

    // Kanji, kana and hangul: one character per syllable.
    private static boolean isOnePerSyllable(char c) {
        return ScriptDetector.isHan(c) || ScriptDetector.isKana(c) || ScriptDetector.isHangul(c);
    }

    // Folds a word carrying no romaji of its own (a comma, a full stop) into the previous word that
    // does, leaving it an empty reading.
    private static void attachPunctuation(List<Word> words) {
        // Example: "好" read "hao" followed by "！" with no reading becomes "hao！", and "！" gets "".
        // A mark with no earlier word holding a reading is left alone.
        for (int i = 0; i < words.size(); i++) {
            // Only words whose reading is null are treated as marks; words with a reading, even an
            // empty one, are left untouched.
            if (words.get(i).romaji() != null) continue;
            String mark = words.get(i).text().trim();
            if (mark.isEmpty() || speaks(mark)) continue;
            for (int j = i - 1; j >= 0; j--) {
                Word word = words.get(j);
                if (word.romaji() == null || word.romaji().isEmpty()) continue;
                // The mark is not appended twice when the previous reading already ends with it;
                // the mark's own reading is set to "" either way.
                if (!word.romaji().endsWith(mark)) {
                    words.set(j, new Word(word.startMs(), word.endMs(), word.text(),
                            word.romaji() + mark, word.endsWithSpace(), word.ruby()));
                }
                words.set(i, new Word(words.get(i).startMs(), words.get(i).endMs(),
                        words.get(i).text(), "", words.get(i).endsWithSpace(), words.get(i).ruby()));
                break;
            }
        }
    }

    private static boolean speaks(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) return true;
        }
        return false;
    }

    private static Read readAs(String text, ScriptDetector.Script script, boolean rime) {
        return readAs(text, script, rime, null);
    }

    /**
     * The romanization of {@code text} in {@code script} and the dictionary it came from (null
     * when none was used). A hangul text is romanized within {@code context} when given.
     */
    private static Read readAs(String text, ScriptDetector.Script script, boolean rime,
                               String context) {
        // Switching on the script throws on null, so callers must screen out a null script first.
        switch (script) {
            case HAN:
                // With rime set but Rime not ready, the Han text comes back unchanged with no
                // dictionary label; the pinyin branch behaves the same when its dictionary is not
                // ready.
                return rime
                        ? (RimeDictionaryStore.isReady()
                        ? new Read(RimeRomanizer.romanize(text),
                        "UniDict, " + RimeDictionaryStore.dictionaryName())
                        : new Read(text, null))
                        : (PinyinDictionaryStore.isReady()
                        ? new Read(PinyinRomanizer.romanize(text),
                        JiebaSegmentStore.isReady() ? PINYIN + ", jieba" : PINYIN)
                        : new Read(text, null));
            case JAPANESE:
                // Kuromoji first when it is the selected engine; Sudachi when Kuromoji leaves Han.
                if (RubyGenerator.useKuromojiEngine()) {
                    KuromojiTokenizer kuromoji = KuromojiDictStore.tokenizer();
                    if (kuromoji != null) {
                        String out = KuromojiRomanizer.romanizeLine(text, kuromoji);
                        if (!ScriptDetector.contains(out, Character.UnicodeScript.HAN)) {
                            return new Read(out, "Kuromoji");
                        }
                        if (JapaneseDictionaryStore.isReady()) {
                            String sudachi = japanese(text);
                            if (!sudachi.isEmpty()
                                    && !ScriptDetector.contains(sudachi, Character.UnicodeScript.HAN)) {
                                return new Read(sudachi, JAPANESE);
                            }
                        }
                        // When neither reader clears all Han, the Kuromoji output is returned as
                        // it is, still holding Han, and callers that require Han-free text reject
                        // it.
                        return new Read(out, "Kuromoji");
                    }
                }
                // Sudachi otherwise; Kuromoji when Sudachi leaves Han.
                if (JapaneseDictionaryStore.isReady()) {
                    String out = japanese(text);
                    if (ScriptDetector.contains(out, Character.UnicodeScript.HAN)) {
                        KuromojiTokenizer miss = KuromojiDictStore.tokenizer();
                        if (miss != null) {
                            String whole = KuromojiRomanizer.romanizeLine(text, miss);
                            if (!ScriptDetector.contains(whole, Character.UnicodeScript.HAN)) {
                                return new Read(whole, "Kuromoji");
                            }
                        }
                    }
                    return new Read(out, JAPANESE);
                }
                // With no dictionary ready, japanese still romanizes kana but passes Han through,
                // and no dictionary is reported.
                return new Read(japanese(text), null);
            case KOREAN:
                // Without a context, the text serves as its own context.
                return new Read(HangulRomanizer.romanize(text, context != null ? context : text),
                        RULE);
            case GREEK:
                return new Read(transliterate(text, "greek"), RULE);
            case CYRILLIC:
                // The Cyrillic rule set depends on the configured language; see cyrillicScript.
                return new Read(transliterate(text, cyrillicScript()), RULE);
            case GEORGIAN:
                return new Read(transliterate(text, "georgian"), RULE);
            case ARMENIAN:
                return new Read(transliterate(text, "armenian"), RULE);
            case HEBREW:
                return new Read(transliterate(text, "hebrew"), RULE);
            case ARABIC:
                return new Read(transliterate(text, "arabic"), RULE);
            case ETHIOPIC:
                return new Read(transliterate(text, "amharic"), RULE);
            case SYRIAC:
                return new Read(transliterate(text, "syriac"), RULE);
            default:
                return new Read(text, null);
        }
    }

    /**
     * A text whose rule set can't be loaded comes back unchanged.
     */
    private static String transliterate(String text, String scriptName) {
        AlphabetRomanizer rules = CldrTransforms.reader(scriptName);
        return rules != null ? rules.romanize(text) : text;
    }

    // The Cyrillic transliteration for the configured romanization language.
    private static String cyrillicScript() {
        // Only the primary language subtag is used: "sr-Latn" becomes "sr", which maps to serbian;
        // unlisted languages get the generic Cyrillic rules.
        switch (Settings.LYRICS_ROMANIZE_LANGUAGE.get().toLowerCase(Locale.ROOT).split("-", 2)[0]) {
            case "ru":
                return "russian";
            case "uk":
                return "ukrainian";
            case "be":
                return "belarusian";
            case "bg":
                return "bulgarian";
            case "sr":
                return "serbian";
            case "mk":
                return "macedonian";
            default:
                return "cyrillic";
        }
    }

    // Romanizes Japanese with the Sudachi reading table: longest kanji matches first (up to 12
    // characters), kana in dictionary-sized chunks, anything else passed through.
    private static String japanese(String text) {
        // Han readings come from the longest table entry starting at each Han character. Because
        // the substring may run into following kana, an entry such as a verb with its ending can
        // be matched whole.
        WordReadingTable table = JapaneseDictionaryStore.table();
        StringBuilder out = new StringBuilder(text.length() * 2);
        for (int i = 0; i < text.length();) {
            char c = text.charAt(i);
            if (ScriptDetector.isKana(c)) {
                int end = i;
                while (end < text.length() && ScriptDetector.isKana(text.charAt(end))) end++;
                kana(text, i, end, table, out);
                i = end;
            } else if (ScriptDetector.isHan(c)) {
                // Up to 12 characters are tried, shrinking one at a time until the table gives a
                // non-empty reading.
                int match = Math.min(12, text.length() - i);
                String reading = null;
                while (match >= 1) {
                    reading = table != null ? table.reading(text.substring(i, i + match)) : null;
                    if (reading == null || reading.isEmpty()) {
                        match--;
                    } else {
                        break;
                    }
                }
                // A Han character with no entry is copied raw, so the result can still contain
                // Han; callers test for that.
                if (reading == null || reading.isEmpty()) {
                    out.append(c);
                    i++;
                } else {
                    Romanizations.appendWord(out, KanaRomanizer.romanize(reading));
                    i += match;
                }
            } else { // Neither kana nor kanji: passed through trimmed.
                int end = i;
                while (end < text.length() && !ScriptDetector.isKana(text.charAt(end))
                        && !ScriptDetector.isHan(text.charAt(end))) end++;
                // Other text is trimmed and handed to Romanizations.appendWord, and the whole
                // result is trimmed at the end.
                Romanizations.appendWord(out, text.substring(i, end).trim());
                i = end;
            }
        }
        return out.toString().trim();
    }

    /**
     * The table only decides where a kana chunk ends; each chunk is romanized from the kana itself
     * through KanaRomanizer, not from the table's reading.
     */
    private static void kana(String text, int start, int end, WordReadingTable table, StringBuilder out) {
        for (int i = start; i < end;) {
            int size = end - i;
            if (table != null) {
                // Each chunk is the longest table key of up to 12 kana starting at i; if no key
                // matches, or there is no table, the rest of the run is romanized as one chunk.
                for (int match = Math.min(12, size); match >= 1; match--) {
                    if (table.reading(text.substring(i, i + match)) != null) {
                        size = match;
                        break;
                    }
                }
            }
            Romanizations.appendWord(out, KanaRomanizer.romanize(text.substring(i, i + size)));
            i += size;
        }
    }

    /**
     * The romaji of {@code text}'s characters within the longest Sudachi entry of
     * {@code context} that strictly contains it, or null if there is none.
     */
    private static String contextualSudachiSyllableReading(String text, String context) {
        // Only the first occurrence of the token in the context is used, so a repeated token is
        // always read at its first position.
        String token = text.trim();
        if (token.isEmpty() || !ScriptDetector.contains(token, Character.UnicodeScript.HAN)) {
            return null;
        }
        int hanStart = context.indexOf(token);
        if (hanStart < 0) return null;
        // try-with-resources closes the table after the lookup; a null resource is allowed and is
        // simply not closed.
        try (WordReadingTable table = JapaneseDictionaryStore.table()) {
            if (table == null) return null;
            int tokenEnd = hanStart + token.length();
            // Windows start up to 11 characters before the token and are capped at 12 characters,
            // matching the longest key length used by japanese.
            int lower = Math.max(0, hanStart - 11);
            // Earlier starts are tried first, and for each start the longest end first; the first
            // window with a usable reading wins.
            for (int tokenStart = lower; tokenStart <= hanStart; tokenStart++) {
                // Windows starting on punctuation or Latin text are skipped, since they can't be
                // keys of a Japanese reading entry.
                char first = context.charAt(tokenStart);
                if (!ScriptDetector.isHan(first) && !ScriptDetector.isKana(first)) continue;
                int upper = Math.min(context.length(), tokenStart + 12);
                for (int end = upper; end >= tokenEnd; end--) {
                    // Windows must be strictly longer than the token; every window covers the
                    // whole token because the start is never after it and the end is never before
                    // its end.
                    if (end - tokenStart <= token.length()) continue;
                    String window = context.substring(tokenStart, end);
                    String sudachi = table.reading(window);
                    if (sudachi == null || sudachi.isEmpty()) continue;
                    // The window's reading is split back onto the window's characters, so the
                    // romaji pieces line up with character positions in the window.
                    String[] pieces = KuromojiRomanizer.convertCharHiraganaToRomaji(
                            KuromojiRomanizer.splitTokenReadingToHiragana(
                                    window, KanaRomanizer.toHiragana(sudachi)));
                    StringBuilder hit = new StringBuilder();
                    // Only the pieces at the token's offsets within the window are kept. For the
                    // window "毎日" and the token "日", that is the piece at index 1.
                    for (int i = hanStart - tokenStart;
                         i < tokenEnd - tokenStart && i < pieces.length; i++) {
                        if (pieces[i] != null) hit.append(pieces[i]);
                    }
                    String syllable = hit.toString().trim();
                    // An empty result for this window moves on to the next, shorter window rather
                    // than ending the search.
                    if (!syllable.isEmpty()) return syllable;
                }
            }
            return null;
        }
    }

    /**
     * A reader's output paired with the label of the dictionary that produced it; the label is
     * null when no dictionary was used.
     */
    private record Read(String text, String dictionary) {
    }
}
