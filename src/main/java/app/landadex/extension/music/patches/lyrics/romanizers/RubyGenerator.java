package app.landadex.extension.music.patches.lyrics.romanizers;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.derive.OpenAIClient;
import app.landadex.extension.music.patches.lyrics.derive.ProcessingProviders;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import app.landadex.extension.music.patches.lyrics.storage.LyricsCache;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class RubyGenerator {

    public interface Callback {
        void onGenerated(@Nullable Lyrics lyrics);
    }

    private static final String LANGUAGE_NONE = "NONE";
    private static final String LANGUAGE_DEFAULT = "DEFAULT";
    /**
     * A single daemon thread runs AI requests one at a time in submission order and never keeps
     * the process alive.
     */
    private static final ExecutorService WORKER =
            Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "lyrics-ruby-generator");
                thread.setDaemon(true);
                return thread;
            });

    private RubyGenerator() {
    }

    /**
     * NONE yields no providers. DEFAULT allows only embedded ruby, and only when it is enabled.
     * Any other language yields every enabled provider in ROMANIZATION_ORDER.
     */
    private static List<String> enabledProviders() {
        String language = Settings.LYRICS_RUBY_LANGUAGE.get();
        if (LANGUAGE_NONE.equalsIgnoreCase(language)) {
            return Collections.emptyList();
        }

        List<String> providers = ProcessingProviders.enabledProviders(
                Settings.LYRICS_ROMANIZATION_PROVIDERS.get(),
                ProcessingProviders.ROMANIZATION_ORDER);
        if (LANGUAGE_DEFAULT.equalsIgnoreCase(language)) {
            return providers.contains("embedded")
                    ? List.of("embedded")
                    : Collections.emptyList();
        }
        return providers;
    }

    /**
     * True when a Japanese dictionary (Kuromoji or Sudachi) is installed.
     */
    public static boolean isJapaneseDictionaryReady() {
        return KuromojiDictStore.isReady() || JapaneseDictionaryStore.isReady();
    }

    public static boolean useKuromojiEngine() {
        if (!KuromojiDictStore.isReady()) {
            return false;
        }
        if (!JapaneseDictionaryStore.isReady()) {
            return true;
        }
        // Kuromoji is used when it is the only dictionary ready, or when both are ready and the
        // engine setting is not sudachi.
        return !"sudachi".equalsIgnoreCase(Settings.LYRICS_JAPANESE_DICT_ENGINE.get());
    }

    @Nullable
    public static String activeJapaneseDictionaryName() {
        // Reports the same engine that applyLocal picks, or null when neither dictionary is ready.
        if (useKuromojiEngine()) {
            return "Kuromoji";
        }
        if (JapaneseDictionaryStore.isReady()) {
            return "SudachiDict";
        }
        return null;
    }

    /**
     * Synchronous pass: embedded-ruby formatting plus the offline dictionary
     * lookup layers.
     */
    public static Lyrics applyLocal(Lyrics lyrics) {
        // Lines with neither kanji nor ruby need no pass, and the same instance is returned.
        if (!hasKanjiOrRuby(lyrics.lines())) {
            return lyrics;
        }

        String language = Settings.LYRICS_RUBY_LANGUAGE.get();
        RubyStyle style = rubyStyleFromLanguage(language);
        boolean embedded = LANGUAGE_DEFAULT.equalsIgnoreCase(language)
                && enabledProviders().contains("embedded");
        // This runs for every language. Unless DEFAULT has embedded enabled, it removes the
        // embedded ruby, so only the dictionary layers below produce ruby.
        Lyrics current = formatEmbeddedRuby(lyrics, embedded, style);

        if (!LANGUAGE_DEFAULT.equalsIgnoreCase(language)
                && !LANGUAGE_NONE.equalsIgnoreCase(language)) {
            if (isJapaneseRubyLanguage(language)) {
                if (useKuromojiEngine()) {
                    KuromojiTokenizer kuromoji = KuromojiDictStore.tokenizer();
                    if (kuromoji != null) {
                        // Kuromoji runs first. The dictionary pass below runs only while some
                        // kanji token still lacks ruby, and it leaves words with ruby alone.
                        current = KuromojiRomanizer.enrichLyricsRuby(current, kuromoji, style);
                    }
                    // try-with-resources skips close for a null resource, so a missing table needs
                    // no guard beyond the null check.
                    try (WordReadingTable kana = JapaneseDictionaryStore.table()) {
                        if (kana != null && hasUnrubiedHanWords(current)) {
                            current = enrichFromDictionary(current, kana, style);
                        }
                    }
                } else {
                    // Sudachi path: the dictionary runs first, then Kuromoji fills only the kanji
                    // it left without ruby.
                    try (WordReadingTable kana = JapaneseDictionaryStore.table()) {
                        if (kana != null) {
                            current = enrichFromDictionary(current, kana, style);
                        }
                    }
                    KuromojiTokenizer kuromoji = KuromojiDictStore.tokenizer();
                    if (kuromoji != null && hasUnrubiedHanWords(current)) {
                        current = KuromojiRomanizer.enrichLyricsRuby(current, kuromoji, style);
                    }
                }
            } else {
                // Any language other than NONE, DEFAULT and the Japanese codes is looked up in the
                // Rime dictionary for that language.
                WordReadingTable chinese = RimeDictionaryStore.word(language);
                if (chinese != null && RimeDictionaryStore.isReady(language)) {
                    // The exact word reading comes first; otherwise the space-joined readings of
                    // the token's kanji are used, or null when none has a reading.
                    current = enrichByCharacter(current, chinese, text -> {
                        String wordReading = lookupExactReading(text, chinese);
                        return wordReading != null ? wordReading
                                : characterReading(text, character -> RimeDictionaryStore.reading(character, language));
                    }, style);
                }
            }
        }
        return current;
    }

    /**
     * Whether an AI provider is enabled and the lyrics contain kanji or ruby.
     */
    public static boolean usesAi(Lyrics lyrics) {
        // Only the first AI provider found matters, and the kanji-or-ruby check runs just once.
        for (String provider : enabledProviders()) {
            if (ProcessingProviders.isAi(provider)) {
                return hasKanjiOrRuby(lyrics.lines());
            }
        }
        return false;
    }

    /**
     * Builds furigana through the enabled AI providers, in priority order, on
     * a worker thread. Each provider's whole-line output is cached and merged
     * into the lyrics; a provider whose line count does not match is skipped
     * for the next one. Delivers on the main thread; the input lyrics are
     * delivered unchanged when no provider succeeds.
     */
    public static void requestAi(TrackInfo track, Lyrics lyrics, Callback callback) {
        // The style is read on the calling thread before the job is queued.
        RubyStyle style = rubyStyleFromLanguage(Settings.LYRICS_RUBY_LANGUAGE.get());
        WORKER.execute(() -> {
            Lyrics result = lyrics;
            try {
                // Trimmed line texts serve as both the prompt input and the cache key, so get and
                // put must see the same trimming.
                List<String> sourceLines = new ArrayList<>(lyrics.lines().size());
                for (LyricsLine line : lyrics.lines()) {
                    sourceLines.add(line.text().trim());
                }

                for (String provider : enabledProviders()) {
                    if (!ProcessingProviders.isAi(provider)) {
                        continue;
                    }
                    // Per-provider cache sections keep fallbacks from
                    // poisoning each other's entries.
                    List<String> aiLines = LyricsCache.getRubyAI(
                            track, lyrics.providerName(), sourceLines, provider);
                    // A cache hit is used without a line-count check; only results that passed the
                    // check below are ever stored.
                    if (aiLines == null) {
                        String guide = LyricsRequests.rubyLanguage();
                        ProcessingProviders.Result ai = ProcessingProviders.mapLines(
                                provider,
                                OpenAIClient.renderPrompt(Settings.LYRICS_AI_RUBY_PROMPT.get(), "furigana", guide,
                                        track.title(), track.artist(), sourceLines),
                                sourceLines);
                        // A different line count than requested means the
                        // alignment can't be trusted — try the next provider.
                        if (ai == null || ai.lines() == null
                                || ai.lines().size() != sourceLines.size()) {
                            continue;
                        }
                        aiLines = ai.lines();
                        LyricsCache.putRubyAI(track, lyrics.providerName(), sourceLines,
                                aiLines, provider);
                    }
                    // The first provider with usable lines wins, and the rest are not tried.
                    result = enrichFromAiLines(lyrics, aiLines,
                            JapaneseDictionaryStore.table(), style);
                    break;
                }
            } catch (Exception ex) {
                // An exception leaves result as the input lyrics, and the callback still fires on
                // the main thread.
                Logger.printException(() -> "requestAi failure", ex);
            }
            Lyrics finalResult = result;
            Utils.runOnMainThread(() -> callback.onGenerated(finalResult));
        });
    }

    private static boolean hasKanjiOrRuby(List<LyricsLine> lines) {
        for (LyricsLine line : lines) {
            if (ScriptDetector.contains(line.text(), Character.UnicodeScript.HAN)
                    || hasRuby(line)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when some kanji token carries no ruby yet.
     */
    private static boolean hasUnrubiedHanWords(Lyrics lyrics) {
        for (LyricsLine line : lyrics.lines()) {
            if (!ScriptDetector.contains(line.text(), Character.UnicodeScript.HAN)) {
                continue;
            }
            // A kanji line without word timing has no word with ruby, so it always counts.
            if (line.words().isEmpty()) {
                return true;
            }
            for (Word word : line.words()) {
                if (!hasRuby(word)
                        && ScriptDetector.contains(word.text(), Character.UnicodeScript.HAN)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasRuby(LyricsLine line) {
        for (Word word : line.words()) {
            if (hasRuby(word)) return true;
        }
        return false;
    }

    private static boolean hasRuby(Word word) {
        return word.ruby() != null && !word.ruby().isEmpty();
    }

    private static LyricsLine withWords(LyricsLine line, List<Word> words) {
        return new LyricsLine(line.startTimeMs(), line.endTimeMs(), line.text(), words,
                line.agentId(), line.isDuet(), line.isBG(), line.songPart());
    }

    private static Word withRuby(Word word, @Nullable String ruby) {
        // Only the ruby changes; timing, romaji and the space flag are carried over.
        return new Word(word.startMs(), word.endMs(), word.text(), word.romaji(),
                word.endsWithSpace(), ruby);
    }

    /**
     * Embedded-ruby pass: reformats ruby that arrived with the lyrics in the
     * selected script, or removes it when embedded ruby is not enabled. Words
     * without ruby pass through untouched.
     */
    private static Lyrics formatEmbeddedRuby(Lyrics lyrics, boolean enabled, RubyStyle style) {
        List<LyricsLine> lines = new ArrayList<>(lyrics.lines().size());
        boolean changed = false;
        for (LyricsLine line : lyrics.lines()) {
            if (!hasRuby(line)) {
                lines.add(line);
                continue;
            }
            List<Word> words = new ArrayList<>(line.words().size());
            for (Word word : line.words()) {
                if (hasRuby(word)) {
                    String ruby = enabled ? formatRuby(word.ruby(), style) : null;
                    word = withRuby(word, ruby);
                }
                words.add(word);
            }
            lines.add(withWords(line, words));
            // Any line with ruby counts as changed, even when the formatted ruby is identical.
            // With no ruby anywhere, the input instance comes back.
            changed = true;
        }
        return changed ? lyrics.withLines(lines) : lyrics;
    }

    /**
     * Removes all furigana from the lyrics.
     */
    public static Lyrics stripRuby(Lyrics lyrics) {
        List<LyricsLine> lines = new ArrayList<>(lyrics.lines().size());
        boolean changed = false;
        for (LyricsLine line : lyrics.lines()) {
            if (!hasRuby(line)) {
                lines.add(line);
                continue;
            }
            List<Word> words = new ArrayList<>(line.words().size());
            for (Word word : line.words()) {
                if (hasRuby(word)) {
                    word = withRuby(word, null);
                }
                words.add(word);
            }
            lines.add(withWords(line, words));
            changed = true;
        }
        return changed ? lyrics.withLines(lines) : lyrics;
    }

    /** Whole-word dictionary pass. */
    private static Lyrics enrichFromDictionary(Lyrics lyrics, WordReadingTable table,
                                               RubyStyle style) {
        List<LyricsLine> lines = new ArrayList<>(lyrics.lines().size());
        for (LyricsLine line : lyrics.lines()) {
            lines.add(enrichLineFromDictionary(line, table, style));
        }
        // Always returns a new Lyrics, even when no line changed.
        return lyrics.withLines(lines);
    }

    /**
     * Leaves words that already carry ruby untouched, and the rest are
     * rubied from their reading. Consecutive 1-kanji words get a pair lookup
     * first so 今日 reads きょう instead of per-kanji readings.
     */
    private static LyricsLine enrichLineFromDictionary(LyricsLine line, WordReadingTable table,
                                                       RubyStyle style) {
        if (!ScriptDetector.contains(line.text(), Character.UnicodeScript.HAN)) {
            return line;
        }
        List<Word> sources = segmentedWords(line, table);

        List<Word> words = new ArrayList<>(sources.size());
        // A segmentation that changed the token count is kept even if no word gets ruby.
        boolean changed = sources.size() != line.words().size();
        int i = 0;
        while (i < sources.size()) {
            Word word = sources.get(i);
            if (hasRuby(word)) {
                words.add(word);
                i++;
                continue;
            }

            String text = word.text().trim();
            if (!ScriptDetector.contains(text, Character.UnicodeScript.HAN)) {
                words.add(word);
                i++;
                continue;
            }

            // Pair-lookup two single-kanji words (今日→きょう) and split the
            // reading between them.
            if (text.length() == 1 && i + 1 < sources.size()) {
                Word next = sources.get(i + 1);
                String nextText = next.text().trim();
                if (nextText.length() == 1 && ScriptDetector.isHan(nextText.charAt(0))) {
                    String pair = text + nextText;
                    String pairReading = table.reading(pair);
                    String[] split;
                    if (pairReading != null && !pairReading.isEmpty()) {
                        // Pair hit: split the reading per kanji.
                        split = splitPairReading(pair,
                                KanaRomanizer.toHiragana(pairReading), table);
                    } else {
                        split = null;
                    }
                    if (split != null) {
                        words.add(withRuby(word, formatRuby(split[0], style)));
                        words.add(withRuby(next, formatRuby(split[1], style)));
                        changed = true;
                        i += 2;
                        continue;
                    }
                }
            }
            // Uses the longest dictionary prefix of the token, up to 12 characters, so the reading
            // may cover only the start of the word.
            String reading = lookupReading(text, table);
            if (reading != null) {
                // Strip okurigana so the ruby covers only the kanji.
                words.add(withRuby(word, formatRuby(stripOkurigana(text, reading), style)));
                changed = true;
            } else {
                words.add(word);
            }
            i++;
        }
        return changed ? withWords(line, words) : line;
    }

    /**
     * Per-character pass: each kanji token is rubied with the reading the
     * word reader returns for it (an exact-word reading or the space-joined
     * readings of its characters).
     */
    private static Lyrics enrichByCharacter(Lyrics lyrics, WordReadingTable table,
                                            UnaryOperator<String> wordReader, RubyStyle style) {
        List<LyricsLine> lines = new ArrayList<>(lyrics.lines().size());
        boolean changed = false;
        for (LyricsLine line : lyrics.lines()) {
            LyricsLine enriched = enrichLineByCharacter(line, table, wordReader, style);
            changed |= enriched != line;
            lines.add(enriched);
        }
        return changed ? lyrics.withLines(lines) : lyrics;
    }

    private static LyricsLine enrichLineByCharacter(LyricsLine line, WordReadingTable table,
                                                    UnaryOperator<String> wordReader, RubyStyle style) {
        if (!ScriptDetector.contains(line.text(), Character.UnicodeScript.HAN)) {
            return line;
        }
        // Multi-kanji words are cut to one kanji per token so each gets its own reading; a word
        // with one kanji plus kana stays whole.
        List<Word> segments = splitHanToSingleChars(segmentedWords(line, table));
        {

            List<Word> words = new ArrayList<>(segments.size());
            boolean changed = false;
            for (Word word : segments) {
                String text = word.text().trim();
                String ruby = ScriptDetector.contains(text, Character.UnicodeScript.HAN)
                        ? wordReader.apply(text) : null;
                if (ruby == null) {
                    words.add(word);
                    continue;
                }
                words.add(withRuby(word, formatRuby(ruby, style)));
                changed = true;
            }
            return changed ? withWords(line, words) : line;
        }
    }

    /**
     * Splits words with more than one kanji into one token per kanji; each
     * run of other characters stays one token. The parts share the word's
     * timing in proportion to their length, carry no romaji or ruby, and only
     * the last part keeps the word's trailing space.
     */
    private static List<Word> splitHanToSingleChars(List<Word> words) {
        List<Word> result = new ArrayList<>();
        for (Word word : words) {
            String text = word.text();
            int hanCount = 0;
            for (int i = 0; i < text.length(); i++) {
                if (ScriptDetector.isHan(text.charAt(i))) hanCount++;
            }
            if (hanCount <= 1) {
                result.add(word);
                continue;
            }
            long startMs = word.startMs();
            long endMs = word.endMs();
            long durationMs = Math.max(0L, endMs - startMs);
            // Proportional boundaries by character count.
            int totalChars = text.length();
            int cursor = 0;
            long partStart = startMs;
            while (cursor < totalChars) {
                int partEnd = cursor;
                if (ScriptDetector.isHan(text.charAt(cursor))) {
                    partEnd = cursor + 1;
                } else {
                    while (partEnd < totalChars
                            && !ScriptDetector.isHan(text.charAt(partEnd))) {
                        partEnd++;
                    }
                }
                // Integer division floors each boundary, and the last part ends exactly at endMs.
                // Example: 東京へ over 0–300 ms gives 東 0–100, 京 100–200 and へ 200–300. A negative
                // span is clamped to zero, so all parts then sit at startMs.
                long partEndMs = startMs + durationMs * partEnd / totalChars;
                boolean last = partEnd == totalChars;
                // The space flag belongs to the word's end only.
                boolean endsWithSpace = last && word.endsWithSpace();
                // Parts drop romaji and ruby, including romaji spread in earlier by
                // segmentedWords.
                result.add(new Word(partStart, partEndMs, text.substring(cursor, partEnd),
                        null, endsWithSpace, null));
                cursor = partEnd;
                partStart = partEndMs;
            }
        }
        return result;
    }

    @Nullable
    private static String characterReading(String word, Function<Character, String> reader) {
        StringBuilder ruby = new StringBuilder();
        for (int i = 0; i < word.length(); i++) {
            char character = word.charAt(i);
            String reading = ScriptDetector.isHan(character) ? reader.apply(character) : null;
            if (reading != null) {
                // Characters without a reading, kana included, add nothing. Two kanji read a and b
                // give "a b".
                if (Utils.isNotEmpty(ruby)) ruby.append(' ');
                ruby.append(reading);
            }
        }
        return Utils.isNotEmpty(ruby) ? ruby.toString() : null;
    }

    /**
     * Tokens for a line: the line's own words, with mixed-script words split
     * further, or dictionary segments of the plain text when it has none.
     */
    private static List<Word> segmentedWords(LyricsLine line, WordReadingTable table) {
        if (!line.hasWords()) {
            // Without word timing, every segment starts and ends at the line start, clamped to
            // zero, so the tokens have no duration.
            long timestamp = Math.max(0L, line.startTimeMs());
            return segmentText(line.text(), timestamp, timestamp, table);
        }
        // Only words without ruby that need a split are broken up; the rest
        // keep their own timing.
        List<Word> result = new ArrayList<>(line.words().size());
        for (Word word : line.words()) {
            if (!hasRuby(word) && needsSplit(word.text(), table)) {
                List<Word> parts = segmentText(word.text(), word.startMs(), word.endMs(), table);
                // A split that yields one part keeps the original word and its romaji.
                if (parts.size() > 1) {
                    // Spread the word's romaji across its parts.
                    distributeWordRomajiToParts(word, parts, table);
                    // The last part keeps the word's trailing space.
                    Word last = parts.get(parts.size() - 1);
                    parts.set(parts.size() - 1, new Word(last.startMs(), last.endMs(),
                            last.text(), last.romaji(), word.endsWithSpace(), last.ruby()));
                    result.addAll(parts);
                    continue;
                }
            }
            result.add(word);
        }
        return result;
    }

    /**
     * Spreads a split word's romaji over its parts, aligned against each
     * part's own kana or dictionary reading. Parts left empty fall back to
     * their own romanized reading.
     */
    private static void distributeWordRomajiToParts(Word word, List<Word> parts,
                                                    WordReadingTable table) {
        String romaji = word.romaji();
        // With no romaji there is nothing to spread, and the parts keep null romaji.
        if (romaji == null || romaji.trim().isEmpty()) return;
        romaji = romaji.trim();
        int n = parts.size();
        String[] texts = new String[n];
        List<String> readings = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            String text = parts.get(i).text() != null ? parts.get(i).text().trim() : "";
            texts[i] = text;
            String reading = "";
            if (table != null && ScriptDetector.contains(text, Character.UnicodeScript.HAN)) {
                String info = lookupReading(text, table);
                if (info != null && !info.isEmpty()) {
                    // Readings are romanized so they can be aligned against the word's romaji.
                    reading = KanaRomanizer.romanize(info);
                }
            } else if (ScriptDetector.containsKana(text)) {
                reading = KanaRomanizer.romanize(text);
            }
            readings.add(reading);
        }

        boolean[] isHanSlots = new boolean[n];
        JapaneseMoraSplitter.AlignedChunk[] slots = JapaneseMoraSplitter.alignJapaneseLineToSlots(
                romaji, texts, isHanSlots, readings);
        String[] result = new String[n];
        // The alignment is used only when it returns exactly one chunk per part; otherwise the
        // morae are partitioned over the parts.
        if (slots != null && slots.length == n) {
            for (int i = 0; i < n; i++) {
                String slotText = slots[i].text() != null ? slots[i].text().trim() : "";
                if (!slotText.isEmpty()) {
                    if (slots[i].trailingSpace()) slotText = slotText + " ";
                    result[i] = slotText;
                }
            }
        } else {
            // Alignment failed: fall back to partitioning the morae over the slots.
            List<String> parts2 = JapaneseMoraSplitter.partitionMorasToSlots(romaji, n, readings, texts);
            for (int i = 0; i < n && i < parts2.size(); i++) {
                String slotText = parts2.get(i) != null ? parts2.get(i).trim() : "";
                if (!slotText.isEmpty()) result[i] = slotText;
            }
        }
        for (int i = 0; i < n; i++) {
            String value = result[i];
            // A part left empty by both methods takes its own romanized reading; with none, its
            // romaji stays null.
            if ((value == null || value.trim().isEmpty()) && i < readings.size()
                    && !readings.get(i).isEmpty()) {
                value = readings.get(i);
            }
            if (value == null || value.isEmpty()) continue;
            Word part = parts.get(i);
            // The caller's list is updated in place, and segmentedWords reads the parts back after
            // this call.
            parts.set(i, new Word(part.startMs(), part.endMs(), part.text(),
                    value, part.endsWithSpace(), part.ruby()));
        }
    }

    /**
     * Katakana block, including the middle dot and the long-vowel mark.
     */
    private static boolean isKatakana(char c) {
        // ァ to ヺ covers small and voiced katakana. The middle dot and ー also count as katakana, so
        // a hiragana word written with ー, such as らーめん, counts as mixed and needsSplit splits it.
        return (c >= 'ァ' && c <= 'ヺ') || c == '・' || c == 'ー';
    }

    private static boolean isHiragana(char c) {
        // ぁ to ゖ; the iteration marks ゝ and ゞ fall outside this range, so they count as neither
        // hiragana nor katakana in these checks.
        return c >= 'ぁ' && c <= 'ゖ';
    }

    /**
     * Whether a word must be split further: katakana mixed with other kana or
     * kanji, or a kanji word without an exact reading that has kana between
     * kanji or (from 4 chars) a prefix with a reading.
     */
    private static boolean needsSplit(String word, WordReadingTable kanaTable) {
        String text = word.trim();
        // A single character can't be split.
        if (text.length() <= 1) return false;
        boolean hasKatakana = false, hasHiragana = false, hasHan = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isKatakana(c)) hasKatakana = true;
            else if (isHiragana(c)) hasHiragana = true;
            else if (ScriptDetector.isHan(c)) hasHan = true;
        }
        if (hasKatakana && (hasHiragana || hasHan)) return true;
        // Whole words with an exact dictionary reading stay whole.
        if (hasHan && lookupExactReading(text, kanaTable) == null) {
            // A kana run between kanji (切れ眼) splits the word.
            boolean seenKanji = false;
            for (int i = 0; i < text.length(); i++) {
                if (ScriptDetector.isHan(text.charAt(i))) {
                    if (seenKanji && ScriptDetector.isKana(text.charAt(i - 1))) return true;
                    seenKanji = true;
                }
            }
            // From four characters up, a kanji word whose prefix has a reading is segmented
            // further.
            if (text.length() >= 4 && lookupReading(text, kanaTable) != null) return true;
        }
        return false;
    }

    /**
     * Splits text into same-script tokens (kanji through dictionary lookup)
     * with timing interpolated by character count between startMs and endMs.
     * Trailing punctuation folds into the token before it.
     */
    private static List<Word> segmentText(String text, long startMs, long endMs,
                                          WordReadingTable kanaTable) {
        List<String> tokens = new ArrayList<>();
        List<Boolean> softReset = new ArrayList<>();
        int length = text.length();
        int i = 0;
        while (i < length) {
            while (i < length && Character.isWhitespace(text.charAt(i))) i++;
            if (i >= length) break;

            int j;
            char c = text.charAt(i);
            if (ScriptDetector.isHan(c)) {
                j = kanjiWordEnd(text, i, kanaTable);
            } else if (isKatakana(c)) {
                j = i;
                while (j < length && isKatakana(text.charAt(j))) j++;
            } else if (isHiragana(c)) {
                j = i;
                while (j < length && isHiragana(text.charAt(j))) j++;
            } else {
                // Anything else, such as Latin letters, digits or punctuation, runs until
                // whitespace, kanji or kana.
                j = i + 1;
                while (j < length) {
                    char d = text.charAt(j);
                    if (Character.isWhitespace(d) || ScriptDetector.isHan(d)
                            || ScriptDetector.isKana(d)) break;
                    j++;
                }
            }
            // Trailing marks (、！…) fold onto the word they follow.
            while (j < length) {
                char d = text.charAt(j);
                if (Character.isWhitespace(d) || Character.isLetterOrDigit(d)
                        || ScriptDetector.isHan(d) || ScriptDetector.isKana(d)) break;
                j++;
            }

            tokens.add(text.substring(i, j));
            // The space flag is set only when whitespace directly follows the token, after any
            // folded marks.
            softReset.add(j < length && Character.isWhitespace(text.charAt(j)));
            i = j;
        }
        if (tokens.isEmpty()) return Collections.emptyList();

        int totalLength = 0;
        for (String token : tokens) totalLength += token.length();
        long available = Math.max(0L, endMs - startMs);

        List<Word> result = new ArrayList<>(tokens.size());
        int consumed = 0;
        long wordStart = startMs;
        for (int k = 0; k < tokens.size(); k++) {
            consumed += tokens.get(k).length();
            // Boundaries follow cumulative token length, with whitespace not counted. totalLength
            // is never zero, because every token holds at least one character. Example: tokens of
            // length 2, 1 and 2 over 0–500 ms end at 200, 300 and 500.
            long wordEnd = startMs + available * consumed / totalLength;
            result.add(new Word(wordStart, wordEnd, tokens.get(k), null, softReset.get(k), null));
            wordStart = wordEnd;
        }
        return result;
    }

    /**
     * Whether text[start, end) is a run of kanji followed by a run of
     * hiragana okurigana (either may be empty).
     */
    private static boolean isKanjiWithOkurigana(String text, int start, int end) {
        // Once a hiragana appears, any later kanji ends the match: 歌った fits, 切れ眼 does not.
        boolean seenKana = false;
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            if (isHiragana(c)) seenKana = true;
            else if (seenKana || !ScriptDetector.isHan(c)) return false;
        }
        return true;
    }

    /**
     * End of the kanji token starting at start: the widest kanji+okurigana
     * span (up to 12 chars) with an exact reading, else the kanji run up to
     * the first prefix with a reading. A run reaching the end of the text
     * yields a single character.
     */
    private static int kanjiWordEnd(String text, int start, WordReadingTable kanaTable) {
        int length = text.length();
        int max = Math.min(12, length - start);
        // Tries the longest span first, down to two characters, capped at 12 to bound lookups.
        for (int compound = max; compound >= 2; compound--) {
            int cursor = start + compound;
            if (isKanjiWithOkurigana(text, start, cursor)
                    && lookupExactReading(text.substring(start, cursor), kanaTable) != null) {
                return cursor;
            }
        }
        int cursor = start + 1;
        // The run grows only while the prefix before cursor has no exact reading, so it stops
        // right after the first readable prefix. A first kanji with its own reading becomes a
        // one-character token.
        while (cursor < length && ScriptDetector.isHan(text.charAt(cursor))
                && lookupExactReading(text.substring(start, cursor), kanaTable) == null) {
            cursor++;
        }
        // A run that reaches the end of the text without a readable prefix yields only its first
        // character; the next call starts again at the following kanji.
        if (cursor < length) return cursor;

        return start + 1;
    }

    /**
     * Strips the okurigana spelled out in the word from its reading:
     * 歌った + うたった → うた. At least one kana of the reading is kept; the
     * reading is returned unchanged when nothing matches.
     */
    public static String stripOkurigana(String text, String reading) {
        String hiraganaReading = KanaRomanizer.toHiragana(reading.trim());
        String hiraganaText = KanaRomanizer.toHiragana(text.trim());
        int readingEnd = hiraganaReading.length();
        int textEnd = hiraganaText.length();
        // Trailing kana of the word are matched one by one against the end of the reading.
        // readingEnd > 1 keeps at least one kana. Example: 歌った with うたった matches た and っ, stops at
        // 歌, and leaves うた.
        while (textEnd > 0 && readingEnd > 1) {
            char kana = hiraganaText.charAt(textEnd - 1);
            if (!ScriptDetector.isKana(kana) || kana != hiraganaReading.charAt(readingEnd - 1)) break;
            textEnd--;
            readingEnd--;
        }
        // Only a stripped result comes back in hiragana. With no match, the reading is returned as
        // given, katakana included, and formatRuby restyles it later.
        return readingEnd < hiraganaReading.length()
                ? hiraganaReading.substring(0, readingEnd) : reading;
    }

    /**
     * Splits a pair reading between two kanji: after the first kanji's own
     * reading when it prefixes the pair reading, else after the first kana.
     */
    @Nullable
    private static String[] splitPairReading(String pair, String reading,
                                             WordReadingTable table) {
        String firstKanji = table.reading(pair.substring(0, 1));
        if (firstKanji != null && !firstKanji.isEmpty()) {
            String first = KanaRomanizer.toHiragana(firstKanji);
            // Both sides are hiragana here because the caller converts the pair reading first. The
            // first kanji's reading must be a strict prefix, so the second kanji never gets empty
            // ruby.
            if (reading.startsWith(first) && reading.length() > first.length()) {
                return new String[]{first, reading.substring(first.length())};
            }
        }
        // Fallback split after one kana: a pair reading きょう gives き and ょう.
        if (reading.length() >= 2) {
            return new String[]{reading.substring(0, 1), reading.substring(1)};
        }
        // A one-kana pair reading can't be split, and null sends both words to the single-word
        // lookup.
        return null;
    }

    @Nullable
    private static String lookupExactReading(String word, WordReadingTable table) {
        // A null table and an empty reading both count as no reading.
        if (table == null) return null;
        String exact = table.reading(word);
        return exact != null && !exact.isEmpty() ? exact : null;
    }

    @Nullable
    private static String lookupReading(String word, WordReadingTable table) {
        // Longest prefix first: for 歌った it tries 歌った, 歌っ, then 歌.
        for (int length = Math.min(12, word.length()); length >= 1; length--) {
            String reading = lookupExactReading(word.substring(0, length), table);
            if (reading != null) return reading;
        }
        return null;
    }

    /**
     * Applies AI whole-line kanji[reading] output onto the line's tokens:
     * each kanji token without ruby takes the reading of its exact key or of
     * a key it starts with. Kana-only tokens and words with ruby are skipped.
     */
    public static Lyrics enrichFromAiLines(Lyrics lyrics, List<String> aiLines,
                                           @Nullable WordReadingTable table, RubyStyle style) {
        List<LyricsLine> lines = new ArrayList<>(lyrics.lines().size());
        for (int i = 0; i < lyrics.lines().size(); i++) {
            LyricsLine line = lyrics.lines().get(i);
            // Lines pair with AI lines by index. A missing or null AI line, or one with no usable
            // pairs, leaves the line as it was.
            Map<String, String> aiMap = i < aiLines.size() && aiLines.get(i) != null
                    ? parseAiReadings(aiLines.get(i)) : java.util.Collections.emptyMap();
            if (aiMap.isEmpty()) {
                lines.add(line);
                continue;
            }
            List<Word> sources = segmentedWords(line, table);
            List<Word> words = new ArrayList<>(sources.size());
            // A token count that differs from the line's words already counts as a change, so
            // resegmented words are kept even when none gets ruby.
            boolean changed = sources.size() != line.words().size();
            for (Word word : sources) {
                String text = word.text().trim();
                String reading = hasRuby(word) || !ScriptDetector.contains(text, Character.UnicodeScript.HAN)
                        ? null : aiReading(text, aiMap);
                if (reading != null) {
                    words.add(withRuby(word, formatRuby(stripOkurigana(text, reading), style)));
                    changed = true;
                } else {
                    words.add(word);
                }
            }
            lines.add(changed ? withWords(line, words) : line);
        }
        return lyrics.withLines(lines);
    }

    @Nullable
    private static String aiReading(String word, Map<String, String> aiMap) {
        String reading = aiMap.get(word);
        if (reading != null) return reading;
        // Without an exact key, the first key the token starts with wins. HashMap iteration order
        // is unspecified, so when several keys match, the one used is not fixed.
        for (Map.Entry<String, String> entry : aiMap.entrySet()) {
            if (word.startsWith(entry.getKey())) return entry.getValue();
        }
        return null;
    }

    /**
     * Parses kanji[reading] pairs out of a returned line. Each key is the
     * kanji run before '[' together with any kana between it and the bracket;
     * brackets without preceding kanji or with an empty reading are dropped.
     */
    private static Map<String, String> parseAiReadings(String line) {
        Map<String, String> map = new HashMap<>();
        int index = line.indexOf('[');
        while (index >= 0) {
            int close = line.indexOf(']', index);
            // An unclosed bracket ends parsing; pairs already found are kept.
            if (close < 0) break;
            int hira = index;
            while (hira > 0 && ScriptDetector.isKana(line.charAt(hira - 1))) hira--;
            int han = hira;
            while (han > 0 && ScriptDetector.isHan(line.charAt(han - 1))) han--;
            String reading = line.substring(index + 1, close).trim();
            if (han < hira && !reading.isEmpty()) {
                // A key repeated in one line keeps the last reading seen.
                map.put(line.substring(han, index), reading);
            }
            index = line.indexOf('[', close);
        }
        return map;
    }

    public static String formatRuby(String ruby, RubyStyle style) {
        // Readings with no kana are returned unchanged whatever the style.
        if (!ScriptDetector.containsKana(ruby)) return ruby;

        return style == RubyStyle.KATAKANA
                ? KanaRomanizer.toKatakana(ruby)
                : KanaRomanizer.toHiragana(ruby);
    }

    public static RubyStyle rubyStyleFromLanguage(String language) {
        // Only ja-Kana selects katakana; every other value, DEFAULT and non-Japanese codes
        // included, gets hiragana.
        return "ja-Kana".equalsIgnoreCase(language)
                ? RubyStyle.KATAKANA
                : RubyStyle.HIRAGANA;
    }

    public static boolean isJapaneseRubyLanguage(String language) {
        return "ja".equalsIgnoreCase(language)
                || "ja-Hira".equalsIgnoreCase(language)
                || "ja-Kana".equalsIgnoreCase(language);
    }

    public enum RubyStyle {
        HIRAGANA,
        KATAKANA
    }
}
