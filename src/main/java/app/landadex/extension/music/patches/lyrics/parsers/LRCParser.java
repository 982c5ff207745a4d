package app.landadex.extension.music.patches.lyrics.parsers;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser of LRC lyrics: {@code [mm:ss.xx]text} lines, several time tags on one line, the
 * enhanced {@code <mm:ss.xx>} word tags and {@code [key:value]} metadata tags.
 */
public final class LRCParser {

    /** Metadata tags that credit people (writers, composers, the LRC's author ...). */
    public static final Set<String> CREDIT_META_KEYS = Set.of(
            "au", "by", "lr", "lyricist", "co", "composer", "arr", "arranger", "pr", "producer");

    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
    private static final Pattern WORD_TAG = Pattern.compile("<(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?>");
    private static final Pattern META_TAG = Pattern.compile("^\\s*\\[([A-Za-z]+)\\s*:([^\\]]*)]\\s*$");

    private LRCParser() {
    }

    /**
     * The timed lines of an LRC document, sorted by start, each line ending where the next one
     * starts. Empty when the text holds no time tag.
     */
    public static List<LyricsLine> parseSynced(@Nullable String text) {
        if (text == null || text.isEmpty()) return Collections.emptyList();
        List<long[]> starts = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        List<List<Word>> words = new ArrayList<>();
        for (String raw : text.split("\\r?\\n|\\r")) {
            Matcher m = TIME_TAG.matcher(raw);
            List<Long> times = new ArrayList<>();
            int end = 0;
            // Only leading time tags belong to the line; "[00:01.00][00:20.00]text" repeats it.
            while (m.find() && m.start() == end) {
                times.add(toMs(m.group(1), m.group(2), m.group(3)));
                end = m.end();
            }
            if (times.isEmpty()) continue;
            String body = raw.substring(end);
            List<Word> lineWords = parseWords(body);
            String lineText = WORD_TAG.matcher(body).replaceAll("").trim();
            for (long start : times) {
                starts.add(new long[]{start, starts.size()});
                texts.add(lineText);
                words.add(lineWords);
            }
        }
        if (starts.isEmpty()) return Collections.emptyList();
        // Stable by start time, so repeated lines fall into place.
        starts.sort((a, b) -> a[0] != b[0] ? Long.compare(a[0], b[0]) : Long.compare(a[1], b[1]));
        List<LyricsLine> lines = new ArrayList<>(starts.size());
        for (int i = 0; i < starts.size(); i++) {
            int index = (int) starts.get(i)[1];
            long start = starts.get(i)[0];
            long end = i + 1 < starts.size() ? starts.get(i + 1)[0] : -1L;
            List<Word> lineWords = words.get(index);
            if (!lineWords.isEmpty() && lineWords.get(lineWords.size() - 1).endMs() > 0) {
                end = Math.max(end, lineWords.get(lineWords.size() - 1).endMs());
            }
            lines.add(new LyricsLine(start, end, texts.get(index), lineWords, null, false, false, null));
        }
        return lines;
    }

    /**
     * The credit tags of an LRC document as {@code key:value} entries, in document order (see
     * {@link #CREDIT_META_KEYS}).
     */
    public static List<String> extractCreditMetadata(@Nullable String text) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        for (String raw : text.split("\\r?\\n|\\r")) {
            Matcher m = META_TAG.matcher(raw);
            if (!m.matches()) continue;
            String key = m.group(1).trim().toLowerCase(Locale.ROOT);
            String value = m.group(2).trim();
            if (CREDIT_META_KEYS.contains(key) && !value.isEmpty()) {
                String entry = key + ":" + value;
                if (!out.contains(entry)) out.add(entry);
            }
        }
        return out;
    }

    /** The text reduced to its letters and digits, lower case, for comparing lines. */
    public static String cleanTextForComparison(@Nullable String text) {
        if (text == null) return "";
        String s = Normalizer.normalize(text, Normalizer.Form.NFKC).toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            if (Character.isLetterOrDigit(cp)) sb.appendCodePoint(cp);
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /** The enhanced-LRC words of a line body; empty when it holds no word tag. */
    private static List<Word> parseWords(String body) {
        Matcher m = WORD_TAG.matcher(body);
        List<long[]> tags = new ArrayList<>();
        while (m.find()) tags.add(new long[]{toMs(m.group(1), m.group(2), m.group(3)), m.start(), m.end()});
        if (tags.isEmpty()) return Collections.emptyList();
        List<Word> words = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            int from = (int) tags.get(i)[2];
            int to = i + 1 < tags.size() ? (int) tags.get(i + 1)[1] : body.length();
            String word = body.substring(from, to);
            if (word.trim().isEmpty()) continue;
            long start = tags.get(i)[0];
            long end = i + 1 < tags.size() ? tags.get(i + 1)[0] : -1L;
            boolean space = word.endsWith(" ");
            words.add(new Word(start, end, word.trim(), null, space));
        }
        return words;
    }

    private static long toMs(String min, String sec, @Nullable String frac) {
        long ms = Long.parseLong(min) * 60_000L + Long.parseLong(sec) * 1000L;
        if (frac != null && !frac.isEmpty()) {
            // ".5" is 500 ms, ".05" 50 ms and ".005" 5 ms.
            int value = Integer.parseInt(frac);
            ms += frac.length() == 1 ? value * 100L : frac.length() == 2 ? value * 10L : value;
        }
        return ms;
    }
}
