/*
 * Turns a TTML lyrics string into a Lyrics object, or null. The string is parsed into a DOM tree
 * first. Agents, songwriters and translation tables are then read from anywhere in the document,
 * and each p element, in document order, is turned into a main line and possibly a background line
 * by collect. The lines and lineKeys lists grow in step, so translations can be matched to lines
 * by index afterwards. parseTime serves both paragraph and span times, and isContinuousCjk is a
 * standalone text check.
 */
package app.landadex.extension.music.patches.lyrics.parsers;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.shared.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Parser of TTML timed-text lyrics: {@code <p>} lines with {@code begin}/{@code end} times,
 * {@code <span>} words or syllables, background-vocal spans ({@code ttm:role="x-bg"}), singer
 * agents, song parts of the enclosing {@code <div>}, and per-line translations in the head.
 */
public final class TTMLParser {

    /**
     * Value of ttm:role that sends a span, and every node below it, to the separate background
     * line.
     */
    private static final String ROLE_BACKGROUND = "x-bg";

    private TTMLParser() {
    }

    /**
     * The lyrics of a TTML document, or null when it can't be read or has no line.
     *
     * @param providerName name the lyrics are credited to
     * @param sourceUrl    where the document came from, or null
     */
    @Nullable
    public static Lyrics ttmlToLyrics(@Nullable String ttml, String providerName, @Nullable String sourceUrl) {
        // Null or blank input returns null before any parser is built.
        if (ttml == null || ttml.trim().isEmpty()) return null;
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // With namespaces off, prefixed names such as "ttm:agent" and "xml:id" are matched
            // literally as tag and attribute names by the lookups below.
            factory.setNamespaceAware(false);
            // The document comes from the network: no DOCTYPE, no external entities.
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Exception ignored) {
                // setFeature throws when the parser does not support the feature; in that case
                // only entity expansion is turned off.
                factory.setExpandEntityReferences(false);
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            document = builder.parse(new InputSource(new StringReader(ttml)));
        } catch (Exception e) {
            // Any failure to build the parser or to parse the text ends in null, logged with the
            // provider name.
            Logger.printDebug(() -> "TTML parse failed: " + providerName, e);
            return null;
        }

        // Agents without an xml:id are skipped. The type is recorded even when the name is blank,
        // and only the first ttm:name of an agent counts.
        Map<String, String> agentNames = new LinkedHashMap<>();
        Map<String, String> agentTypes = new HashMap<>();
        NodeList agents = document.getElementsByTagName("ttm:agent");
        for (int i = 0; i < agents.getLength(); i++) {
            Element agent = (Element) agents.item(i);
            String id = agent.getAttribute("xml:id");
            if (id.isEmpty()) continue;
            agentTypes.put(id, agent.getAttribute("type"));
            NodeList names = agent.getElementsByTagName("ttm:name");
            if (names.getLength() > 0) {
                String name = names.item(0).getTextContent().trim();
                if (!name.isEmpty()) agentNames.put(id, name);
            }
        }

        List<String> songwriters = new ArrayList<>();
        NodeList writers = document.getElementsByTagName("songwriter");
        for (int i = 0; i < writers.getLength(); i++) {
            String name = writers.item(i).getTextContent().trim();
            if (!name.isEmpty()) songwriters.add(name);
        }

        // key of a line (itunes:key) -> its translated text, by language
        Map<String, Map<String, String>> translationsByLang = new LinkedHashMap<>();
        // Several translation elements with the same language merge into one map, and a later text
        // with the same key overwrites an earlier one. A text without a "for" attribute lands
        // under the empty key, which no line key can equal, because attr turns empty keys into
        // null.
        NodeList translationNodes = document.getElementsByTagName("translation");
        for (int i = 0; i < translationNodes.getLength(); i++) {
            Element translation = (Element) translationNodes.item(i);
            String lang = translation.getAttribute("xml:lang");
            if (lang.isEmpty()) lang = "default";
            Map<String, String> byKey = translationsByLang.computeIfAbsent(lang, k -> new HashMap<>());
            NodeList texts = translation.getElementsByTagName("text");
            for (int j = 0; j < texts.getLength(); j++) {
                Element text = (Element) texts.item(j);
                byKey.put(text.getAttribute("for"), text.getTextContent().trim());
            }
        }

        List<LyricsLine> lines = new ArrayList<>();
        List<String> lineKeys = new ArrayList<>();
        // Becomes true as soon as any paragraph has a readable begin time.
        boolean synced = false;
        String firstAgent = null;
        NodeList paragraphs = document.getElementsByTagName("p");
        for (int i = 0; i < paragraphs.getLength(); i++) {
            Element p = (Element) paragraphs.item(i);
            long begin = parseTime(p.getAttribute("begin"));
            long end = parseTime(p.getAttribute("end"));
            if (begin >= 0) synced = true;
            String agent = attr(p, "ttm:agent");
            // The first agent seen is the reference, so the line that sets it is never a duet.
            // With p1 by v1 and p2 by a non-group v2, p2 is a duet line; a later p3 by v1 is not.
            if (agent != null && firstAgent == null) firstAgent = agent;
            boolean duet = agent != null && firstAgent != null && !agent.equals(firstAgent)
                    && !"group".equals(agentTypes.get(agent));
            String songPart = songPartOf(p);

            List<Word> words = new ArrayList<>();
            List<Word> bgWords = new ArrayList<>();
            StringBuilder text = new StringBuilder();
            StringBuilder bgText = new StringBuilder();
            // One pass over the paragraph fills the main and the background lists together.
            collect(p, words, text, bgWords, bgText, false);

            String lineText = text.toString().replaceAll("\\s+", " ").trim();
            // A paragraph whose only text is in background spans still adds an empty main line
            // ahead of its background line.
            if (!lineText.isEmpty() || words.isEmpty()) {
                lines.add(new LyricsLine(begin, end, lineText, trimLast(words), agent, duet, false, songPart));
                // Stays parallel to lines; null when the paragraph has no itunes:key.
                lineKeys.add(attr(p, "itunes:key"));
            }
            String bgLine = bgText.toString().replaceAll("\\s+", " ").trim();
            if (!bgLine.isEmpty()) {
                // Background timing runs from its first word's start to its last word's end,
                // falling back to the paragraph's times when it has no words; either may be -1
                // when the span carries no time.
                long bgBegin = bgWords.isEmpty() ? begin : bgWords.get(0).startMs();
                long bgEnd = bgWords.isEmpty() ? end : bgWords.get(bgWords.size() - 1).endMs();
                lines.add(new LyricsLine(bgBegin, bgEnd, bgLine, trimLast(bgWords), agent, duet, true, songPart));
                // Background lines have no key, so they always get an empty translation.
                lineKeys.add(null);
            }
        }
        // No p element gives null even when the document parsed.
        if (lines.isEmpty()) return null;

        // Each language gets one line per lyric line, in the same order and with the same start
        // time, holding empty text where nothing matched. A language in which no line matched is
        // dropped, and the map stays null when every language is dropped.
        Map<String, List<LyricsLine>> translations = null;
        for (Map.Entry<String, Map<String, String>> entry : translationsByLang.entrySet()) {
            List<LyricsLine> translated = new ArrayList<>(lines.size());
            boolean any = false;
            for (int i = 0; i < lines.size(); i++) {
                String key = lineKeys.get(i);
                String value = key == null ? null : entry.getValue().get(key);
                if (value != null && !value.isEmpty()) any = true;
                translated.add(new LyricsLine(lines.get(i).startTimeMs(), value == null ? "" : value));
            }
            if (!any) continue;
            if (translations == null) translations = new LinkedHashMap<>();
            translations.put(entry.getKey(), translated);
        }

        // Empty songwriter and agent-name collections are passed as null, and the raw TTML goes
        // along with the "ttml" tag.
        return new Lyrics(lines, providerName, synced, null, translations, null,
                songwriters.isEmpty() ? null : songwriters, null, ttml, "ttml", sourceUrl, null,
                agentNames.isEmpty() ? null : agentNames);
    }

    /**
     * True when the text is written without spaces between words: it holds Han or kana, and
     * nothing but those and punctuation.
     */
    public static boolean isContinuousCjk(@Nullable String text) {
        // "こんにちは。" gives true; "日本 語" gives false because of the space; "!!!" gives false because
        // no Han or kana was seen.
        if (text == null) return false;
        boolean cjk = false;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            Character.UnicodeScript script = Character.UnicodeScript.of(cp);
            if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                    || script == Character.UnicodeScript.KATAKANA) {
                cjk = true;
            } else if (Character.isLetterOrDigit(cp) || Character.isWhitespace(cp)) {
                return false;
            }
        }
        return cjk;
    }

    /** Gathers the timed spans below a node; background spans go to the bg lists. */
    private static void collect(Node node, List<Word> words, StringBuilder text,
                                List<Word> bgWords, StringBuilder bgText, boolean background) {
        // Text and CDATA nodes go to whichever builder the inherited background flag selects, so
        // the line text keeps the document's own spacing.
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                String value = child.getNodeValue();
                StringBuilder target = background ? bgText : text;
                List<Word> targetWords = background ? bgWords : words;
                target.append(value);
                // White space between spans ends the previous word.
                if (!value.isEmpty() && Character.isWhitespace(value.charAt(0)) && !targetWords.isEmpty()) {
                    Word last = targetWords.get(targetWords.size() - 1);
                    targetWords.set(targetWords.size() - 1,
                            new Word(last.startMs(), last.endMs(), last.text(), last.romaji(), true));
                }
                continue;
            }
            if (!(child instanceof Element)) continue;
            Element element = (Element) child;
            // The background flag is inherited, so spans nested in a background span stay
            // background.
            boolean bg = background || ROLE_BACKGROUND.equals(attr(element, "ttm:role"));
            // Only leaf spans become words: non-span elements and spans that contain elements are
            // walked into, and a parent span's own begin and end are not read.
            if (!"span".equals(element.getTagName()) || hasElementChildren(element)) {
                collect(element, words, text, bgWords, bgText, bg);
                continue;
            }
            // The raw text goes into the line, while the word keeps the trimmed text and notes a
            // trailing space. A whitespace-only span adds spacing but no word.
            String value = element.getTextContent();
            long begin = parseTime(element.getAttribute("begin"));
            long end = parseTime(element.getAttribute("end"));
            (bg ? bgText : text).append(value);
            String trimmed = value.trim();
            if (!trimmed.isEmpty()) {
                (bg ? bgWords : words).add(new Word(begin, end, trimmed, null,
                        Character.isWhitespace(value.charAt(value.length() - 1))));
            }
        }
    }

    /**
     * Clears the trailing-space flag of the last word, since nothing follows it; the list is
     * changed in place and returned.
     */
    private static List<Word> trimLast(List<Word> words) {
        if (words.isEmpty()) return words;
        Word last = words.get(words.size() - 1);
        if (last.endsWithSpace()) {
            words.set(words.size() - 1, new Word(last.startMs(), last.endMs(), last.text(), last.romaji(), false));
        }
        return words;
    }

    private static boolean hasElementChildren(Element element) {
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) return true;
        }
        return false;
    }

    @Nullable
    private static String songPartOf(Element p) {
        // Climbs to the nearest ancestor that carries either spelling of the attribute, checking
        // the hyphenated one first on each element; the climb ends at the Document node, which is
        // not an Element.
        for (Node n = p.getParentNode(); n instanceof Element; n = n.getParentNode()) {
            String part = attr((Element) n, "itunes:song-part");
            if (part == null) part = attr((Element) n, "itunes:songPart");
            if (part != null) return part;
        }
        return null;
    }

    @Nullable
    private static String attr(Element element, String name) {
        // DOM getAttribute gives an empty string for a missing attribute; mapping that to null
        // leaves callers a single case to test.
        String value = element.getAttribute(name);
        return value == null || value.isEmpty() ? null : value;
    }

    /**
     * Milliseconds of a TTML time: clock time ({@code h:mm:ss.fff}, {@code mm:ss.fff},
     * {@code ss.fff}) or an offset with a unit ({@code 12.5s}, {@code 1500ms}, {@code 2m},
     * {@code 1h}); -1 when absent or unreadable.
     */
    static long parseTime(@Nullable String value) {
        if (value == null) return -1L;
        String v = value.trim();
        if (v.isEmpty()) return -1L;
        try {
            // "ms" must be tested before "s", because "1500ms" also ends in "s"; "1500ms" gives
            // 1500, "12.5s" gives 12500 and "2m" gives 120000.
            if (v.endsWith("ms")) return Math.round(Double.parseDouble(v.substring(0, v.length() - 2)));
            if (v.endsWith("s")) return Math.round(Double.parseDouble(v.substring(0, v.length() - 1)) * 1000);
            if (v.endsWith("m")) return Math.round(Double.parseDouble(v.substring(0, v.length() - 1)) * 60_000);
            if (v.endsWith("h")) return Math.round(Double.parseDouble(v.substring(0, v.length() - 1)) * 3_600_000);
            // Clock parts fold left in base 60: "1:02:03.5" gives 3723.5 s, or 3723500 ms, and
            // "01:30.250" gives 90250.
            String[] parts = v.split(":");
            double seconds = 0;
            for (String part : parts) seconds = seconds * 60 + Double.parseDouble(part);
            return Math.round(seconds * 1000);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
