/*
 * Builds the Unihan and pinyin word dictionaries from small fixtures before each test, then checks
 * how LocalRomanizer and PinyinRomanizer read Han text. The setup writes Unihan.zip and
 * pinyin_words.json into RomanizationDictionary.directory(). It then runs
 * UniDictionaryStore.ensure and PinyinDictionaryStore.ensure in turn, waiting for each to report
 * ready or failed. The teardown deletes both stores, because their tables otherwise stay loaded
 * for the whole process.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Mandarin lyrics read as pinyin: character readings built from the Unihan readings, word readings
 * built from the pinyin word list, both as the downloads leave them in the dictionary folder.
 */
@RunWith(RobolectricTestRunner.class)
public class PinyinRomanizerTest {

    // Unihan lines are sorted by code point, then by field.
    private static final String UNIHAN = String.join("\n",
            "# Unihan_Readings.txt",
            "U+4E2D\tkHanyuPinlu\tzh\u014Dng(4000) zh\u00F2ng(20)",
            "U+4E2D\tkMandarin\tzh\u014Dng",
            "U+4EBA\tkMandarin\tr\u00E9n",
            "U+4F60\tkMandarin\tn\u01D0",
            "U+513F\tkCantonese\tji4",
            "U+513F\tkMandarin\t\u00E9r",
            "U+56FD\tkMandarin\tgu\u00F3",
            "U+597D\tkMandarin\th\u01CEo",
            "U+6211\tkMandarin\tw\u01D2",
            "U+7231\tkMandarin\t\u00E0i",
            "U+82B1\tkMandarin\thu\u0101",
            "U+957F\tkHanyuPinlu\tzh\u01CEng(1200) ch\u00E1ng(900)",
            "U+957F\tkHanyuPinyin\t10234.010:ch\u00E1ng,zh\u01CEng",
            "U+957F\tkMandarin\tch\u00E1ng",
            "");

    /**
     * A JSON object that maps each word to a list of readings, with spaces between the syllables;
     * an entry may span lines. Two entries overlap: one is a prefix of the other and has a
     * different tone on its first syllable, so the expected output shows which entry matched.
     */
    private static final String WORDS = String.join("\n",
            "{",
            "\"\u4E2D\u56FD\": [\"zh\u014Dng gu\u00F3\"],",
            "\"\u4F60\u597D\": [\"n\u01D0 h\u01CEo\"],",
            "\"\u82B1\u513F\": [",
            "\"hu\u0101 er\"",
            "],",
            "\"\u4E00\u4E2A\": [\"y\u00ED g\u00E8\"],",
            "\"\u4E00\u4E2A\u4EBA\": [\"y\u012B g\u00E8 r\u00E9n\"]",
            "}",
            "");

    /**
     * Passes ensure a listener that releases the latch on ready or on failure, so it returns once
     * the store finishes either way. A failure shows only in a later isReady check. A store that
     * never calls back fails the assertion after 30 seconds.
     */
    private static void await(Consumer<RomanizationDictionary.Listener> ensure) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        ensure.accept(new RomanizationDictionary.Listener() {
            @Override public void onDownload(String file, int percent) { }
            @Override public void onBuilding(int percent) { }
            @Override public void onReady(int entries) { done.countDown(); }
            @Override public void onFailed() { done.countDown(); }
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));
    }

    @Before
    public void buildTheDictionariesFromTheDownloadedFiles() throws Exception {
        // The store looks for the downloads in this folder under these exact names. Inside the
        // zip, the readings must sit in an entry named Unihan_Readings.txt.
        File directory = RomanizationDictionary.directory();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(directory, "Unihan.zip")))) {
            zip.putNextEntry(new ZipEntry("Unihan_Readings.txt"));
            zip.write(UNIHAN.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        Files.write(new File(directory, "pinyin_words.json").toPath(), WORDS.getBytes(StandardCharsets.UTF_8));
        // Each ensure is awaited before the next one starts, so the pinyin store is built only
        // after the Unihan store has finished.
        await(UniDictionaryStore::ensure);
        await(PinyinDictionaryStore::ensure);
        // await also returns on failure, so readiness has to be asserted here.
        assertTrue(PinyinDictionaryStore.isReady());
    }

    @After
    public void deleteTheDictionaries() {
        // The stores keep their tables for the process.
        PinyinDictionaryStore.delete();
        UniDictionaryStore.delete();
    }

    @Test
    public void hanLinesAreReadWordsFirstThenCharacterByCharacter() {
        // The result has a space between every syllable and around non-Han text, and the label
        // names both sources.
        LocalRomanizer.Result result = LocalRomanizer.romanize(Arrays.asList(
                "\u6211\u7231\u4E2D\u56FD", "\u82B1\u513F \u4F60\u597D!"));

        // A final "er" joins the word as erhua; other text is kept as a word of its own.
        assertEquals(Arrays.asList("w\u01D2 \u00E0i zh\u014Dng gu\u00F3", "hu\u0101r n\u01D0 h\u01CEo !"),
                result.lines);
        assertEquals("UniDict, pinyin-pro", result.dictionary);
    }

    @Test
    public void theLongestWordAndTheWordTableWinAndUnreadTextIsCopied() {
        // The longest dictionary word wins: the three-character entry gives "yī", not the "yí" of
        // its two-character prefix.
        assertEquals("y\u012B g\u00E8 r\u00E9n ch\u00F3ng x\u012Bn k\u0101i sh\u01D0",
                PinyinRomanizer.romanize("\u4E00\u4E2A\u4EBA\u91CD\u65B0\u5F00\u59CB"));
        // A character without a reading is copied, kana is read as kana.
        assertEquals("w\u01D2 \u9F98 n\u01D0", PinyinRomanizer.romanize("\u6211\u9F98\u4F60"));
        // Kana inside a Han line is romanized as one run and kept apart from the Han syllables by
        // a space.
        assertEquals("w\u01D2 nouta", PinyinRomanizer.romanize("\u6211\u306E\u3046\u305F"));
    }

    @Test
    public void theMandarinReadingIsPreferredOverOtherSources() {
        // The fixture's kHanyuPinlu and kHanyuPinyin readings for this character both list zhǎng,
        // but the expected cháng is the kMandarin value, so kMandarin takes precedence.
        assertEquals("ch\u00E1ng", PinyinRomanizer.romanize("\u957F"));
    }

    @Test
    public void wordGroupsJoinDictionaryWordsAndRunsOfOtherHan() {
        // 我爱 share a group, 中国 is a word, "!" is in none.
        assertArrayEquals(new int[] {0, 0, 1, 1, -1}, CjkWordGroups.forLine("\u6211\u7231\u4E2D\u56FD!"));
        // wordGroups gives null for an empty line and a Latin line. It also gives null for this
        // line, which mixes one Han character with kana.
        assertNull(PinyinRomanizer.wordGroups(""));
        assertNull(PinyinRomanizer.wordGroups("hello"));
        assertNull(PinyinRomanizer.wordGroups("\u6211\u306E\u3046\u305F"));
    }
}
