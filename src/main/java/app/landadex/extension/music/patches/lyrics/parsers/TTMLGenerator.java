package app.landadex.extension.music.patches.lyrics.parsers;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.LyricsPresentation;
import app.landadex.extension.music.patches.lyrics.SkipSegments;
import app.landadex.extension.music.patches.lyrics.model.CreditInfo;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.LyricsTextFormatter;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Generates a TTML document (Apple Music subset) from a {@link Lyrics} model.
 * <ul>
 *     <li>Head: track metadata, credits, LRC tags in the {@code landadex:} namespace,
 *         {@code iTunesMetadata} translations/transliterations and agents</li>
 *     <li>Body: {@code <div>}s grouped by song part, one {@code <p>} per non-background line,
 *         background lines as {@code x-bg} spans inside the preceding {@code <p>}</li>
 *     <li>Words: ruby uses {@code tts:ruby}</li>
 *     <li>Title, artist and album: {@link TrackInfo} wins, then LRC tag</li>
 * </ul>
 *
 * <p>One instance is one document build; the {@code sb}, {@code lines} and
 * {@code track} fields below live for that build's lifetime.
 */
public final class TTMLGenerator {

    private static final String DEFAULT_LANGUAGE = "en";

    // Language tag for romaji lines/words (no well-formed language code applies)
    private static final String ROMAJI_LANGUAGE = "romaji";

    private static final String NS_DEFAULT = "http://www.w3.org/ns/ttml";
    private static final String NS_ITUNES = "http://music.apple.com/lyric-ttml-internal";
    private static final String NS_TTM = "http://www.w3.org/ns/ttml#metadata";
    private static final String NS_TTS = "http://www.w3.org/ns/ttml#styling";
    /** Project namespace for LRC-convention non-lyric fields (see {@link #buildHead}). */
    private static final String NS_LANDADEX = "https://landadex.software/ttml";

    private static final String LRC_FORMAT_TYPE = "lrc";
    /** LRC-convention non-lyric tag matcher over the raw text. */
    private static final Pattern LRC_META = Pattern.compile("\\[([^]]+):\\s*([^]]*)]");
    private static final String DEFAULT_AGENT = "v1";

    // Leading "copyright:" label of a credit line
    private static final Pattern COPYRIGHT_LABEL = Pattern.compile("(?i)^copyright\\s*[:：]\\s*");

    private final StringBuilder sb = new StringBuilder(8192);

    private final Lyrics lyrics;        // Lyrics being processed, never mutated within this class
    private final List<LyricsLine> lines;
    private final TrackInfo track;
    private final CreditInfo creditInfo;
    @Nullable private final List<String> translatedLines;
    @Nullable private final List<LyricsLine> romanizedLines;
    private final String translatedLang;
    private final String romanizedLang;
    private final int lyricOffsetMs;
    private final boolean stripPunctuation; // true if Trailing punctuation removal is active
    private final int hanMode;
    @Nullable private final List<SkipSegments.Seg> segs; // skip segments used to remap timestamps

    private TTMLGenerator(Lyrics lyrics, @Nullable TrackInfo track, @Nullable CreditInfo creditInfo,
                          @Nullable List<String> translated, @Nullable List<LyricsLine> romanized,
                          @Nullable String translatedLanguage, @Nullable String romanizedLanguage,
                          int lyricOffsetMs, @Nullable List<SkipSegments.Seg> segs) {
        this.lyrics = lyrics;
        lines = lyrics.lines();
        this.track = track;
        this.creditInfo = creditInfo;
        this.translatedLines = translated;
        this.romanizedLines = romanized;
        this.translatedLang = (translatedLanguage != null) ? translatedLanguage : DEFAULT_LANGUAGE;
        this.romanizedLang = (romanizedLanguage != null) ? romanizedLanguage : ROMAJI_LANGUAGE;
        this.lyricOffsetMs = lyricOffsetMs;
        // Settings are read once per build, so every line in one document uses the same
        // punctuation and Han mode.
        stripPunctuation = Settings.LYRICS_STRIP_TRAILING_PUNCTUATION.get();
        hanMode = LyricsPresentation.hanMode();
        this.segs = segs;
    }

    /** @return the TTML document without translations, romanizations or offset, or null for a null/empty lyrics model. */
    public static String generate(Lyrics lyrics, @Nullable TrackInfo track, @Nullable CreditInfo creditInfo) {
        return generate(lyrics, track, creditInfo, null, null, null, null, 0, null);
    }

    /**
     * @return the TTML document, or null for a null/empty lyrics model.
     */
    public static String generate(Lyrics lyrics, @Nullable TrackInfo track, @Nullable CreditInfo creditInfo,
                                  @Nullable List<String> translated, @Nullable List<LyricsLine> romanized,
                                  @Nullable String translatedLanguage, @Nullable String romanizedLanguage) {
        return generate(lyrics, track, creditInfo, translated, romanized,
                translatedLanguage, romanizedLanguage, 0, null);
    }

    /**
     * A null/empty {@code lyrics} -> null.
     *
     * @param translated      list of line texts aligned by line index, or null
     * @param romanized       romanized lines aligned by line index, or null
     * @param translatedLanguage  {@code xml:lang} for {@code translated}; null -> {@value #DEFAULT_LANGUAGE}
     * @param romanizedLanguage  language of {@code romanized}; null -> {@value #ROMAJI_LANGUAGE}
     * @param lyricOffsetMs   user lyric offset added to every timestamp
     * @param segs            skip segments used to remap every timestamp, or null
     */
    public static String generate(Lyrics lyrics, @Nullable TrackInfo track, @Nullable CreditInfo creditInfo,
                                  @Nullable List<String> translated, @Nullable List<LyricsLine> romanized,
                                  @Nullable String translatedLanguage, @Nullable String romanizedLanguage,
                                  int lyricOffsetMs, @Nullable List<SkipSegments.Seg> segs) {
        // A null return means there is nothing to render; callers get no empty document.
        if (lyrics == null || lyrics.isEmpty()) return null;
        return new TTMLGenerator(lyrics, track, creditInfo, translated, romanized,
                translatedLanguage, romanizedLanguage, lyricOffsetMs, segs).build();
    }

    private String build() {
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        sb.append("<tt xmlns=\"").append(NS_DEFAULT).append('"');
        sb.append(" xmlns:itunes=\"").append(NS_ITUNES).append('"');
        sb.append(" xmlns:ttm=\"").append(NS_TTM).append('"');
        sb.append(" xmlns:tts=\"").append(NS_TTS).append('"');
        sb.append(" xmlns:landadex=\"").append(NS_LANDADEX).append('"');
        // Unsynced documents are marked with itunes:timing="None"
        if (!lyrics.synced()) sb.append(" itunes:timing=\"None\"");
        // The root language is always "en"; translations and romanizations carry their own
        // xml:lang.
        sb.append(" xml:lang=\"").append(DEFAULT_LANGUAGE).append("\">");

        buildHead();
        buildBody();
        sb.append("</tt>");

        return sb.toString();
    }

    private void buildHead() {
        sb.append("<head><metadata>");
        // LRC convention "[ti:..]" non-lyric tags: mapped tags become landadex: elements,
        // credit keys become landadex:credits, anything else is dropped.
        final Map<String, String> lrc = lrcTags();
        // A TrackInfo field counts only when non-empty; otherwise the LRC tag is used, and a
        // missing tag emits no element.
        appendElement("title", track != null && hasText(track.title()) ? track.title() : lrc.get("ti"));
        appendElement("artist", track != null && hasText(track.artist()) ? track.artist() : lrc.get("ar"));
        appendElement("album", track != null && hasText(track.album()) ? track.album() : lrc.get("al"));

        // The set keeps first-seen order and drops exact duplicate lines.
        final Set<String> credits = new LinkedHashSet<>(); // Cleaned credit lines for landadex:credits
        String copyright = null;

        // The first copyright line becomes the copyright element; the rest are landadex:credits
        if (lyrics.credits() != null) {
            for (final String line : lyrics.credits()) {
                if (copyright == null && isCopyright(line)) copyright = COPYRIGHT_LABEL.matcher(line).replaceFirst("").trim();
                else if (hasText(line)) credits.add(line);
            }
        }
        appendElement("copyright", copyright);

        appendElement("desc", lyrics.about());

        final List<String> writers = lyrics.songwriters();
        if (writers != null && !writers.isEmpty()) {
            sb.append("<songwriters>");
            for (final String w : writers) appendElement("songwriter", w);
            sb.append("</songwriters>");
        }

        // LRC-convention non-lyric tags - own metadata child or landadex:credits
        // "lang" is remapped to "language".
        for (final Map.Entry<String, String> tag : lrc.entrySet()) {
            final String mapped = mapLrcTag(tag.getKey());
            if (mapped != null) appendElement("landadex:" + mapped, tag.getValue());
            else if (LRCParser.CREDIT_META_KEYS.contains(tag.getKey())
                && !credits.contains(tag.getKey() + ":" + tag.getValue())) {
                credits.add(tag.getKey() + ":" + tag.getValue());
            }
        }
        for (final String line : credits) appendElement("landadex:credits", line);

        appendElement("landadex:source", lyrics.providerName());
        appendElement("landadex:sourceUrl", lyrics.sourceUrl());

        if (creditInfo != null) {
            appendElement("landadex:translator", creditInfo.translator());
            appendElement("landadex:romanizer", creditInfo.romanizer());
        }

        buildItunesMetadata();
        sb.append("</metadata>");

        buildAgents();
        sb.append("</head>");
    }

    /** Lowercased non-empty LRC convention non-lyric tags of the raw LRC text. */
    private Map<String, String> lrcTags() {
        final Map<String, String> tags = new LinkedHashMap<>();
        // Other formats, or no raw text, give an empty map, so LRC tags neither fill title, artist
        // or album nor add credits.
        if (!LRC_FORMAT_TYPE.equals(lyrics.formatType()) || lyrics.rawFormat() == null) return tags;
        // Timestamp brackets such as "[00:12.34]" also match, with key "00". They are kept only if
        // mapLrcTag or the credit keys accept their key.
        final Matcher m = LRC_META.matcher(lyrics.rawFormat());
        while (m.find()) {
            final String val = Objects.requireNonNull(m.group(2)).trim();
            // Empty values are dropped before putIfAbsent, so "[ar:]" followed by "[ar:X]" still
            // keeps X. Among non-empty duplicates, the first one wins.
            if (!val.isEmpty()) tags.putIfAbsent(Objects.requireNonNull(m.group(1)).trim().toLowerCase(Locale.ROOT), val);
        }
        return tags;
    }

    /** @return {@code landadex:} local name for this LRC tag, or null if unmapped. */
    @Nullable
    private static String mapLrcTag(String tag) {
        return switch (tag) {
            case "lang", "language" -> "language";
            case "ao", "kana", "re", "ve", "length" -> tag; // kept under their own name
            default -> null;
        };
    }

    /** Either form of common copyright label in a credit line */
    private static boolean isCopyright(String line) {
        return COPYRIGHT_LABEL.matcher(line).find() || line.contains("©");
    }

    /** Declares every agent referenced by a line, in first-appearance order. */
    private void buildAgents() {
        final Map<String, String> names = lyrics.agentNames();
        final Set<String> seen = new LinkedHashSet<>();
        // BG lines count too, and a line with no agentId is assigned v1, so every ttm:agent used
        // in the body has a declaration.
        for (final LyricsLine line : lines) seen.add(agentOf(line));
        for (final String id : seen) {
            sb.append("<agent xml:id=\"").append(escapeAttr(id)).append("\" ttm:type=\"person\">");
            // An agent without a known name gets an empty <agent> with no ttm:name.
            appendElement("ttm:name", names != null ? names.get(id) : null);
            sb.append("</agent>");
        }
    }

    /** Raw agentId or {@value #DEFAULT_AGENT}. */
    private static String agentOf(LyricsLine line) {
        return hasText(line.agentId()) ? line.agentId() : DEFAULT_AGENT;
    }

    /** Line-level translations and transliterations, keyed to the body's {@code <p>} lines. */
    private void buildItunesMetadata() {
        boolean hasTranslation = false;
        boolean hasRomanization = false;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).isBG()) continue;
            hasTranslation |= translationAt(i) != null;
            // Only non-BG lines decide whether the iTunesMetadata block is emitted at all.
            hasRomanization |= wordsWithRomaji(i) != null || romanizationAt(i) != null;
        }
        if (!hasTranslation && !hasRomanization) return;

        sb.append("<iTunesMetadata>");
        if (hasTranslation) {
            sb.append("<translations><translation xml:lang=\"").append(escapeAttr(translatedLang)).append("\">");
            int key = 0;
            for (int i = 0; i < lines.size(); i++) {
                if (lines.get(i).isBG()) continue;
                // The key counts only non-BG lines, matching pIndex in buildBody.
                key++;
                final String translation = translationAt(i);
                if (translation != null) appendLineText(key, translation.trim());
            }
            sb.append("</translation></translations>");
        }
        if (hasRomanization) {
            sb.append("<transliterations><transliteration>");
            int key = 0;
            for (int i = 0; i < lines.size(); i++) {
                if (lines.get(i).isBG()) continue;
                key++;
                final List<Word> words = wordsWithRomaji(i);
                // A row with word-level romaji gives timed spans. Otherwise the line-level
                // romanization is used as plain text.
                if (words != null) appendTimedRomaji(key, words);
                else {
                    final String romanization = romanizationAt(i);
                    if (romanization != null) appendLineText(key, romanization.trim());
                }
            }
            sb.append("</transliteration></transliterations>");
        }
        sb.append("</iTunesMetadata>");
    }

    private void appendLineText(int key, String text) {
        // The "L" key matches the itunes:key of the body's <p> for the same line.
        sb.append("<text for=\"L").append(key).append("\">").append(escapeText(formatLine(text))).append("</text>");
    }

    /** One timed span per word that carries romaji, space separated. */
    private void appendTimedRomaji(int key, List<Word> words) {
        sb.append("<text for=\"L").append(key).append("\">");
        boolean first = true;
        for (final Word w : words) {
            final String romaji = romajiOf(w);
            if (romaji == null) continue;
            if (!first) sb.append(' ');
            sb.append("<span").append(timing(w.startMs(), w.endMs())).append('>')
                .append(escapeText(convertHan(romaji))).append("</span>");
            first = false;
        }
        sb.append("</text>");
    }

    @Nullable
    private String translationAt(int index) {
        // The index is a position in lines, BG lines included, not the itunes:key number. Indexes
        // past the end, and null or empty entries, give null.
        return (translatedLines != null && index < translatedLines.size()
            && hasText(translatedLines.get(index))) ? translatedLines.get(index) : null;
    }

    /** Passed-in romanized rows win over the lyrics' own romanization. */
    @Nullable
    private String romanizationAt(int index) {
        final String preferred = textAt(romanizedLines, index);
        if (preferred != null) return preferred;
        return textAt(lyrics.romanization(), index);
    }

    @Nullable
    private static String textAt(@Nullable List<LyricsLine> rows, int index) {
        return rows == null || index >= rows.size() || rows.get(index) == null
            || !hasText(rows.get(index).text()) ? null : rows.get(index).text();
    }

    /** Token-timed word sequence carrying its own romaji. */
    @Nullable
    private List<Word> wordsWithRomaji(int index) {
        // Only passed-in romanized rows give word-level romaji, and only when at least one word
        // carries romaji that differs from its ruby.
        if (romanizedLines != null && index < romanizedLines.size())
            if (romanizedLines.get(index) != null && !joinRomaji(romanizedLines.get(index).words()).isEmpty())
                return romanizedLines.get(index).words();
        return null;
    }

    /** Word romaji or null. */
    @Nullable
    private static String romajiOf(Word word) {
        final String r = word.romaji();
        // Romaji equal to the ruby is dropped, so a reading already shown as ruby is not repeated.
        return hasText(r) && !r.equals(word.ruby()) ? r.trim() : null;
    }

    private static String joinRomaji(List<Word> words) {
        final List<String> v = new ArrayList<>(words.size());
        for (final Word w : words) {
            final String r = romajiOf(w);
            if (r != null) v.add(r);
        }
        return String.join(" ", v);
    }

    // Lyrics body - <div itunes:songPart> opens when a line starts a new part.
    // Line index in final <p itunes:key> = sequence of final <p> line.

    private void buildBody() {
        sb.append("<body>");
        // Group lines into consecutive runs sharing a songPart, preserving line order.
        final List<DivRange> divs = new ArrayList<>();
        String current = null;
        int startIdx = -1;
        int endIdx = -1;
        long beginMs = 0;
        long endMs = 0;
        for (int i = 0; i < lines.size(); i++) {
            final LyricsLine line = lines.get(i);
            if (line.isBG()) continue;

            // Songpart or carry-over
            final String songPart = line.songPart() != null ? line.songPart() : current;
            // A line with no songPart carries on the current part. So a div only closes when a
            // line names a part that differs from the open one. A first line without a part opens
            // a div with no songPart attribute.
            if (startIdx >= 0 && (songPart == null || songPart.equals(current))) {
                // The div begins at its first line's start and ends at the latest end among its
                // lines, so an earlier line that runs long still sets the div end.
                endMs = Math.max(endMs, line.endTimeMs());
            } else {
                if (startIdx >= 0) divs.add(new DivRange(current, startIdx, endIdx, beginMs, endMs));
                beginMs = line.startTimeMs();
                endMs = line.endTimeMs();
                current = songPart;
                startIdx = i;
            }
            endIdx = i;
        }
        if (startIdx >= 0) divs.add(new DivRange(current, startIdx, endIdx, beginMs, endMs));
        // pIndex keeps counting across divs, so the itunes:key values L1..Ln number the non-BG
        // lines of the whole body in order. The key counters in buildItunesMetadata skip BG lines
        // the same way, and the two must stay in step for the "for" references to resolve.
        int pIndex = 0;
        for (final DivRange div : divs) {
            sb.append("<div");
            if (div.songPart() != null) sb.append(" itunes:songPart=\"").append(escapeAttr(div.songPart())).append('"');
            sb.append(timing(div.beginMs(), div.endMs())).append('>');
            // BG lines are rendered inside their preceding <p>.
            for (int i = div.startIdx(); i <= div.endIdx(); i++) {
                if (lines.get(i).isBG()) continue;
                pIndex++;
                buildPElement(pIndex, i);
            }
            sb.append("</div>");
        }
        sb.append("</body>");
    }

    private void buildPElement(int pIndex, int lineIndex) {
        final LyricsLine line = lines.get(lineIndex);
        sb.append("<p itunes:key=\"L").append(pIndex).append('"')
            .append(timing(line.startTimeMs(), line.endTimeMs()))
            .append(" ttm:agent=\"").append(escapeAttr(agentOf(line))).append("\">");

        final List<Word> wordsWithRomaji = wordsWithRomaji(lineIndex);
        // When the romanized row has word romaji, its words replace the line's own words, so the
        // spans and their timing come from that row.
        appendWordsOrText(wordsWithRomaji != null ? wordsWithRomaji : line.words(), line.text());

        // Inline translations report their languages, so the preferred translation isn't emitted twice.
        final Set<String> dupeGuard = buildInlineTranslations(lineIndex, /* bg */ false);
        final String preferred = translationAt(lineIndex);
        // The passed-in translation is skipped when an inline translation already used the same
        // language code.
        if (preferred != null && !dupeGuard.contains(translatedLang))
            appendRoleSpan("x-translation", translatedLang, preferred);

        // Word-level romaji wins; otherwise the line-level romanizations are emitted.
        String romaji = joinRomaji(wordsWithRomaji != null ? wordsWithRomaji : line.words());
        // When words carry romaji, all line-level romanizations are left out: the lyrics' own, the
        // keyed map and the passed-in rows.
        if (!romaji.isEmpty()) appendRoleSpan("x-roman", "romaji", romaji);
        else {
            final String own = textAt(lyrics.romanization(), lineIndex);
            // The lyrics' own romanization is always tagged "romaji", whatever its script.
            if (own != null) appendRoleSpan("x-roman", "romaji", own.trim());
            buildInlineRomanizations(lineIndex, /* bg */ false);
            final String rom = textAt(romanizedLines, lineIndex);
            if (rom != null) appendRoleSpan("x-roman", romanizedLang, rom.trim());
        }
        // BG lines should have the same structure as lyric lines
        for (int i = lineIndex + 1; i < lines.size() && lines.get(i).isBG(); i++) buildBgSpan(i);

        sb.append("</p>");
    }

    // BG subroutine

    private void buildBgSpan(int index) {
        final LyricsLine line = lines.get(index);
        sb.append("<span ttm:role=\"x-bg\"").append(timing(line.startTimeMs(), line.endTimeMs()))
            .append(" ttm:agent=\"").append(escapeAttr(agentOf(line))).append("\">");
        appendWordsOrText(line.words(), line.text()); // words-or-text
        buildInlineTranslations(index, /* bg */ true);
        final String romaji = joinRomaji(line.words());
        if (!romaji.isEmpty()) appendRoleSpan("x-roman", "romaji", romaji);
        buildInlineRomanizations(index, /* bg */ true);
        sb.append("</span>");
    }

    private void appendWordsOrText(List<Word> words, String text) {
        // Words win over text; text is used only when the line has no words.
        if (!words.isEmpty()) for (final Word w : words) buildWordSpan(w); // word-by-word route
        else if (hasText(text)) sb.append(escapeText(formatLine(text.trim())));
    }

    private void buildWordSpan(Word word) {
        final String timing = timing(word.startMs(), word.endMs());
        final String raw = (word.text() != null ? word.text() : ""); // raw for trailing-space detection
        final String base = convertHan(raw.trim());
        // A ruby that is blank after trimming gives a plain span rather than a ruby container.
        final String ruby = word.ruby() != null ? convertHan(word.ruby().trim()) : "";
        if (ruby.isEmpty()) sb.append("<span").append(timing).append('>')
            .append(escapeText(base)).append("</span>");
        else sb.append("<span tts:ruby=\"container\"").append(timing).append('>')
            .append("<span tts:ruby=\"base\">").append(escapeText(base)).append("</span>")
            .append("<span tts:ruby=\"textContainer\">")
            .append("<span tts:ruby=\"text\">").append(escapeText(ruby)).append("</span>")
            .append("</span></span>");
        // The raw text is checked before trimming. Either the flag or a trailing space in the text
        // keeps the gap between words.
        if (word.endsWithSpace() || raw.endsWith(" ")) sb.append(' ');
    }

    /**
     * @param bg set to emit the {@code bg:}-flag vs non-flag subsets
     * @return languages emitted, for dupeGuard
     */
    private Set<String> buildInlineTranslations(int index, boolean bg) {
        final Set<String> seen = new HashSet<>();
        if (lyrics.translations() == null) return seen;
        for (final Map.Entry<String, List<LyricsLine>> entry : lyrics.translations().entrySet()) {
            final String language = languageOf(entry.getKey(), bg);
            final String text = textAt(entry.getValue(), index);
            if (language == null || text == null) continue;
            appendRoleSpan("x-translation", language, text);
            seen.add(language);
        }
        return seen;
    }

    /** @param bg set to emit the {@code bg:}-flag vs non-flag subsets */
    private void buildInlineRomanizations(int index, boolean bg) {
        if (lyrics.romanizations() == null) return;
        for (final Map.Entry<String, List<LyricsLine>> entry : lyrics.romanizations().entrySet()) {
            final String language = languageOf(entry.getKey(), bg);
            final String text = textAt(entry.getValue(), index);
            if (language != null && text != null) appendRoleSpan("x-roman", language, text.trim());
        }
    }

    /**
     * Keys for background lines carry a {@code "bg:"} prefix.
     *
     * @return language code, or null to skip
     */
    @Nullable
    private static String languageOf(String key, boolean bg) {
        // A key is taken only when its "bg:" prefix matches the bg flag. With bg, "bg:ja" gives
        // "ja" and "ja" gives null. Without bg, "bg:ja" gives null and "ja" stays "ja".
        return key.startsWith("bg:") != bg ? null : bg ? key.substring(3) : key;
    }

    // Element helpers

    /** One inline {@code <span ttm:role>}, separated by a space from the preceding content. */
    private void appendRoleSpan(String role, String language, String text) {
        // A separating space is added only when the output does not already end in one, so
        // adjacent role spans are separated by a single space.
        if (Utils.isNotEmpty(sb) && sb.charAt(sb.length() - 1) != ' ') sb.append(' ');
        sb.append("<span ttm:role=\"").append(role).append("\" xml:lang=\"").append(escapeAttr(language)).append("\">")
            .append(escapeText(formatLine(text))).append("</span>");
    }

    private void appendElement(String name, @Nullable String text) {
        if (!hasText(text)) return;
        // Escape content
        sb.append('<').append(name).append('>').append(escapeText(text)).append("</").append(name).append('>');
    }

    private String timing(long beginMs, long endMs) {
        // Unsynced documents carry no begin/end at any level; the root's itunes:timing="None"
        // stands in for them.
        if (!lyrics.synced()) return ""; // unsynced - explicit itunes:timing="None" in root
        // The user offset is added before the skip-segment remap, so the segments apply to the
        // shifted time.
        return " begin=\"" + formatTime(videoTime(beginMs)) + "\" end=\"" + formatTime(videoTime(endMs)) + "\"";
    }

    // Shift and skip-segment remap

    private long videoTime(long ms) { return SkipSegments.remapTimestamp(ms + lyricOffsetMs, segs); }

    /** Clock-time value {@code mm:ss.mmm}, negative clamped to zero. */
    private static String formatTime(long ms) {
        // 75123 ms gives "01:15.123", and -50 gives "00:00.000". Minutes are not wrapped into
        // hours, so 3723000 gives "62:03.000".
        ms = Math.max(ms, 0);
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d.%03d", s / 60, s % 60, ms % 1000);
    }

    private static boolean hasText(@Nullable String value) { return value != null && !value.isEmpty(); }

    /** Escapes {@code &}, {@code <} and {@code >} for XML text. */
    private static String escapeText(String text) {
        final StringBuilder out = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            switch (c) {
                case '&' -> out.append("&amp;");
                case '<' -> out.append("&lt;");
                case '>' -> out.append("&gt;");
                default -> out.append(c);
            }
        }
        return out.toString();
    }

    // Text escaping plus quotes, for attribute values.
    private static String escapeAttr(String text) { return escapeText(text).replace("\"", "&quot;").replace("'", "&apos;"); }

    /** Trailing-punctuation treatment and Han script conversion, but no XML escaping. */
    private String formatLine(String text) {
        // The false flag and the result's text() are passed through as LyricsTextFormatter defines
        // them; the result still needs XML escaping.
        return LyricsTextFormatter.format(text, false, stripPunctuation, hanMode).text();
    }

    /** Han convert alone, for word. */
    private String convertHan(String text) {
        return LyricsTextFormatter.format(text, false,
            false /* keep end punctuation */, hanMode).text();
    }

    /** One within-document {@code <div>} grouping. */
    private record DivRange(@Nullable String songPart, int startIdx, int endIdx, long beginMs, long endMs) {
    }
}
