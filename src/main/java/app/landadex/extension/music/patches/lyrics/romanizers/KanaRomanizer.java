package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.shared.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Converts Japanese kana in lyrics text to romaji, in modified Hepburn.
 *
 * Kanji and other characters without a kana reading are passed through unchanged.
 */
public final class KanaRomanizer {

    private KanaRomanizer() {
    }

    private static final int KATAKANA_START = 0x30A1;
    private static final int KATAKANA_END = 0x30FA;
    private static final int KANA_BASE = 0x30A0;

    /** Romanises the whole text, folding 2+ char kana into syllables. */
    public static String romanize(String text) {
        return romanize(text, false);
    }

    /**
     * As {@link #romanize(String)} but with a space between syllables, trimmed.
     * Whitespace of the source is dropped.
     */
    public static String romanizeSyllables(String text) {
        // trim removes the space that separate leaves when the text ends in whitespace.
        return romanize(text, true).trim();
    }

    // syllableSpaces puts a space between syllables
    private static String romanize(String text, boolean syllableSpaces) {
        StringBuilder out = new StringBuilder(text.length() * 3);
        boolean doubleNext = false;

        for (int i = 0; i < text.length(); i++) {
            // Hiragana is shifted to katakana here, so every later lookup and comparison sees
            // katakana.
            char kana = katakana(text.charAt(i));

            // Sokuon (っ/ッ), doubles the next consonant
            if (kana == 'っ' || kana == 'ッ') {
                // A sokuon at the end of the text, or before non-kana or ん, is dropped, since
                // those paths clear the flag without output.
                doubleNext = true;
                continue;
            }

            // Chōonpu (ー, or — right after kana), repeats the previous vowel
            if (kana == 'ー' || kana == '—' && i > 0 && readingOf(katakana(text.charAt(i - 1))) != null) {
                repeatVowel(out);
                continue;
            }

            // Moraic ん / ン: m before b, p or m; nn when doubled; else n
            if (isN(kana)) {
                if (syllableSpaces) separate(out);
                appendN(out, text, i);
                doubleNext = false;
                continue;
            }

            String entry = FULL_SIZE.get(kana);
            if (entry == null) {
                // Not kana: pass through, dropping whitespace in syllable mode
                if (syllableSpaces) separate(out);
                // In syllable mode every non-kana character becomes its own word, so "ok" gives "o
                // k". The space from separate stands in for the dropped whitespace.
                if (!syllableSpaces || !Character.isWhitespace(kana)) out.append(kana);
                doubleNext = false;
                continue;
            }

            // Each kana is its own separated word
            if (syllableSpaces) separate(out);

            String consonant = consonantOf(entry);
            String romaji = consonant + entry.substring(consonant.length());

            // Foreign digraphs such as ファ / ティ
            String nextWord = null;
            // 0 marks the end of the text and matches no table, so the last kana never pairs.
            char nextChar = i + 1 < text.length() ? katakana(text.charAt(i + 1)) : 0;
            if (nextChar != 0) nextWord = DIGRAPHS.get(String.valueOf(kana) + nextChar);
            // Pairs are tried in order: digraph, then small y, then small vowel. Each match
            // consumes the second kana with i++, so イェ falls through to "e".
            if (nextWord != null) {
                romaji = nextWord;
                i++;
            } else if (isSmallY(nextChar)) {
                // Contractions with small ya, yu or yo
                romaji = palatalise(consonant, smallYVowel(nextChar));
                i++;
            } else if (consonant.isEmpty() && isSmallVowel(nextChar)) {
                // Vowel kana followed by a small vowel takes the small vowel's reading
                romaji = readingOf(nextChar);
                i++;
            }

            if (doubleNext) {
                applyGeminate(out, romaji);
                doubleNext = false;
            }

            out.append(romaji);
        }

        return out.toString();
    }

    // Adds a space unless the output is empty or already ends in one
    private static void separate(StringBuilder out) {
        if (Utils.isNotEmpty(out) && out.charAt(out.length() - 1) != ' ') out.append(' ');
    }

    // Builds a combination contraction
    private static String palatalise(String consonant, String vowel) {
        // Sh, ch, ts and j already carry the glide, so シャ gives "sha" while キャ gives "kya".
        for (String sibilant : SIBILANTS) {
            if (sibilant.equals(consonant)) return consonant + vowel;
        }
        return consonant + 'y' + vowel;
    }

    // Leading consonant of a reading, or empty for vowel, y and w readings
    private static String consonantOf(String entry) {
        char first = entry.charAt(0);
        // Drops the final letter, relying on each reading ending in one vowel: "shi" gives "sh"
        // and "ka" gives "k".
        return isVowel(first) || first == 'y' || first == 'w' ? "" : entry.substring(0, entry.length() - 1);
    }

    // Consonant geminate for sokuon (っ/ッ)
    private static void applyGeminate(StringBuilder out, String romaji) {
        char first = romaji.charAt(0);
        if (isConsonant(first) && first != 'n' && first != 'h') {
            // った -> tta, って → tte, っし → sshi; ch takes t, so っち → tchi
            out.append(romaji.startsWith("ch") ? 't' : first);
        } else {
            // Before a vowel, n or h reading there is no consonant to copy, so ッア gives "ta".
            out.append('t');
        }
    }

    // Romanises ん / ン as m before b, p or m, else n, so a doubled ん gives nn
    private static void appendN(StringBuilder out, String text, int i) {
        char next = i + 1 < text.length() ? katakana(text.charAt(i + 1)) : 0;
        if (isN(next)) {
            out.append('n');
            return;
        }
        // readingOf(0) is null at the end of the text, which gives plain n. Example: シンブン gives
        // "shimbun".
        String nextEntry = readingOf(next);
        if (nextEntry != null && !nextEntry.isEmpty() && "bpm".indexOf(nextEntry.charAt(0)) >= 0) {
            out.append('m'); // m before b, p, or m
        } else {
            out.append('n');
        }
    }

    // Repeat previous vowel for chōonpu
    private static void repeatVowel(StringBuilder out) {
        if (Utils.isEmpty(out)) return;
        char last = out.charAt(out.length() - 1);
        // Only a trailing Latin consonant blocks the repeat, so ラーメン gives "raamen".
        if (!isConsonant(last)) out.append(last);
    }

    // Reading of a katakana character, or null
    private static String readingOf(char kana) {
        return FULL_SIZE.get(kana);
    }

    // Vowel of a contraction's small y
    private static String smallYVowel(char y) {
        switch (y) {
            case 'ゃ':
            case 'ャ':
                return "a";
            case 'ゅ':
            case 'ュ':
                return "u";
            case 'ょ':
            case 'ョ':
                return "o";
            default:
                return "o";
        }
    }

    private static boolean isSmallY(char c) {
        return c == 'ゃ' || c == 'ゅ' || c == 'ょ' || c == 'ャ' || c == 'ュ' || c == 'ョ';
    }

    // Small vowels ぁ/ァ etc.
    private static boolean isSmallVowel(char c) {
        return c == 'ぁ' || c == 'ぃ' || c == 'ぅ' || c == 'ぇ' || c == 'ぉ'
                || c == 'ァ' || c == 'ィ' || c == 'ゥ' || c == 'ェ' || c == 'ォ';
    }

    private static boolean isVowel(char c) {
        return c == 'a' || c == 'e' || c == 'i' || c == 'o' || c == 'u';
    }

    private static boolean isConsonant(char c) {
        return c >= 'a' && c <= 'z' && !isVowel(c);
    }

    private static boolean isN(char c) {
        return c == 'ん' || c == 'ン';
    }

    // Fullwidth katakana to hiragana
    public static String toHiragana(String text) {
        char[] out = text.toCharArray();
        for (int i = 0; i < out.length; i++) {
            // The bound 0x30F6 leaves ヷ to ヺ and ー unchanged, since hiragana has no letters for
            // them.
            if (out[i] >= 0x30A1 && out[i] <= 0x30F6) out[i] = (char) (out[i] - 0x60);
        }
        return new String(out);
    }

    // Hiragana to fullwidth katakana
    public static String toKatakana(String text) {
        char[] out = text.toCharArray();
        for (int i = 0; i < out.length; i++) out[i] = katakana(out[i]);
        return new String(out);
    }

    // Hiragana to fullwidth katakana, noop for fullwidth katakana or non-kana
    private static char katakana(char c) {
        if (c >= 0x3041 && c <= 0x3096) return (char) (c + 0x60);
        return c;
    }

    // One byte cell relative to 0x30A0
    public static byte pack(char c) {
        return (byte) (c - KANA_BASE);
    }

    // Cell back to a char
    public static char unpack(byte cell) {
        return (char) (cell + KANA_BASE);
    }

    // Whether char can be packed into a cell
    public static boolean isPackable(char c) {
        // Cells span 1 to 0x5F, which fits a positive byte, so unpack restores the char. Example:
        // ア (0x30A2) packs to 2.
        return c > KANA_BASE && c < 0x3100;
    }

    private static final String NAME_PREFIX = "KATAKANA LETTER";

    // Full-size katakana to modified Hepburn
    private static final Map<Character, String> FULL_SIZE = new HashMap<>();

    // Two-kana foreign sounds
    private static final Map<String, String> DIGRAPHS = Map.ofEntries(
            Map.entry("ファ", "fa"), Map.entry("フィ", "fi"),
            Map.entry("フェ", "fe"), Map.entry("フォ", "fo"),
            Map.entry("ティ", "ti"), Map.entry("ディ", "di"),
            Map.entry("トゥ", "tu"), Map.entry("ドゥ", "du"),
            Map.entry("ウィ", "wi"), Map.entry("ウェ", "we"), Map.entry("ウォ", "wo"),
            Map.entry("ヴァ", "va"), Map.entry("ヴィ", "vi"),
            Map.entry("ヴェ", "ve"), Map.entry("ヴォ", "vo"),
            Map.entry("シェ", "she"), Map.entry("ジェ", "je"), Map.entry("チェ", "che"),
            Map.entry("ツァ", "tsa"), Map.entry("ツィ", "tsi"),
            Map.entry("ツェ", "tse"), Map.entry("ツォ", "tso"),
            Map.entry("クヮ", "kwa"), Map.entry("グヮ", "gwa"));

    // Unicode letter names that differ from modified Hepburn
    private static final String[][] HEPBURN = {
            {"si", "shi"}, {"ti", "chi"}, {"tu", "tsu"}, {"hu", "fu"}, {"zi", "ji"},
            {"di", "ji"}, {"du", "zu"}, {"wo", "o"},
    };

    // Sibilant consonants that take a bare vowel by palatalising
    private static final String[] SIBILANTS = {"ch", "sh", "ts", "j"};

    static {
        // Readings come from Unicode character names, so ネ (KATAKANA LETTER NE) gives "ne" and
        // small ャ (KATAKANA LETTER SMALL YA) gives "ya". This block must stay below HEPBURN, since
        // static initialisers run in textual order.
        for (int code = KATAKANA_START; code <= KATAKANA_END; code++) {
            char kana = (char) code;
            String name = Character.getName(kana);
            if (name != null && name.startsWith(NAME_PREFIX)) {
                String key = name.substring(name.lastIndexOf(' ') + 1).toLowerCase(Locale.ROOT);
                for (String[] fix : HEPBURN) {
                    if (fix[0].equals(key)) {
                        key = fix[1];
                        break;
                    }
                }
                FULL_SIZE.put(kana, key);
            }
        }
    }
}
