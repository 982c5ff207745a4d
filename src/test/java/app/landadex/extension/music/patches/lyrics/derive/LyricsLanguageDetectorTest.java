package app.landadex.extension.music.patches.lyrics.derive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The decisions whether fetched lyrics get translated into the device language and romanized. */
public class LyricsLanguageDetectorTest {

    private static List<LyricsLine> lines(String... texts) {
        List<LyricsLine> lines = new ArrayList<>();
        for (String text : texts) lines.add(new LyricsLine(0, text));
        return lines;
    }

    @Test
    public void linesInTheDeviceLanguagesOwnScriptNeedNoTranslation() {
        // Korean with a few English words still reads as Korean; a line of digits decides nothing.
        assertFalse(LyricsLanguageDetector.needsTranslation(lines("\uC0AC\uB791\uD574 baby", "123 !"), "ko-KR"));
        // One line in another script is enough.
        assertTrue(LyricsLanguageDetector.needsTranslation(lines("\uC0AC\uB791\uD574", "\u611B\u3057\u3066\u308B"), "ko_KR"));
    }

    @Test
    public void japaneseNeedsTwoKanaAndAcceptsKanji() {
        // Kanji with two kana reads as Japanese.
        assertFalse(LyricsLanguageDetector.needsTranslation(lines("\u611B\u3057\u3066"), "ja"));
        // Kanji with a single kana is not taken as Japanese.
        assertTrue(LyricsLanguageDetector.needsTranslation(lines("\u611B\u3057"), "ja"));
        // A Chinese device rejects kana.
        assertTrue(LyricsLanguageDetector.needsTranslation(lines("\u611B\u3057\u3066"), "zh-TW"));
        assertFalse(LyricsLanguageDetector.needsTranslation(lines("\u6211\u611B\u4F60"), "zh-TW"));
    }

    @Test
    public void latinScriptLanguagesTranslateAnyLettersButNotEmptyLyrics() {
        assertTrue(LyricsLanguageDetector.needsTranslation(lines("hello"), "en-US"));
        assertFalse(LyricsLanguageDetector.needsTranslation(lines("", "...", "42"), "en"));
        assertFalse(LyricsLanguageDetector.needsTranslation(lines(), "en"));
    }

    @Test
    public void anyNonLatinLetterNeedsRomanization() {
        assertFalse(LyricsLanguageDetector.needsRomanization(lines("Caf\u00E9 con leche", "1, 2, 3")));
        assertTrue(LyricsLanguageDetector.needsRomanization(lines("hello", "\u043F\u0440\u0438\u0432\u0435\u0442")));
        assertTrue(LyricsLanguageDetector.needsRomanization(lines("\u3042")));
    }
}
