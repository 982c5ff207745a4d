/*
 * Selects Cantonese, writes Unihan.zip and cantonese_words.yaml fixtures into the dictionary
 * folder, and builds the Unihan store and then the Rime store. It then checks
 * LocalRomanizer.romanizeRime and RimeRomanizer.romanize. Only the first test calls
 * selectCantonese; the second runs without it to check the unbuilt case. The teardown deletes the
 * yue table, resets the Rime store, deletes the Unihan store and removes both preferences.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.shared.settings.Setting;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cantonese lyrics read with the Rime word list and the Unihan Cantonese character readings. */
@RunWith(RobolectricTestRunner.class)
public class RimeRomanizerTest {

    /**
     * Jyutping readings with the tone as a digit, given only in the kCantonese field for four
     * characters.
     */
    private static final String UNIHAN = String.join("\n",
            "U+4F60\tkCantonese\tnei5",
            "U+597D\tkCantonese\thou2",
            "U+611B\tkCantonese\toi3",
            "U+6211\tkCantonese\tngo5",
            "");

    // A Rime dict.yaml: the header has no tab; entries are word, tab, reading, optional weight.
    private static final String WORDS = String.join("\n",
            "---",
            "name: jyut6ping3.words",
            "...",
            "\u6211\u54CB\tngo5 dei6\t1%",
            "\u4F60\u54CB\tnei5 dei6 [x]",
            "");

    /**
     * Same latch helper as in the pinyin test: ready and failed both release it, so readiness has
     * to be checked separately.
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

    private static void selectCantonese() throws Exception {
        // Both preferences are committed before the stores are built. The builtin selection uses
        // the same "yue" name that the teardown passes to deleteTable.
        Setting.preferences.preferences.edit()
                .putString("landadex_music_lyrics_romanize_language", "yue")
                .putString("landadex_music_lyrics_rime_builtin_selected", "yue").commit();
        File directory = RomanizationDictionary.directory();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(directory, "Unihan.zip")))) {
            zip.putNextEntry(new ZipEntry("Unihan_Readings.txt"));
            zip.write(UNIHAN.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        // The store expects the word list under this file name in the dictionary folder.
        Files.write(new File(directory, "cantonese_words.yaml").toPath(), WORDS.getBytes(StandardCharsets.UTF_8));
        await(UniDictionaryStore::ensure);
        // The Rime store is built only after the Unihan store has finished.
        await(RimeDictionaryStore::ensure);
        assertTrue(RimeDictionaryStore.isReady());
    }

    @After
    public void deleteTheDictionaries() {
        // The table is deleted and the store reset, so the next test starts with no Rime table
        // loaded.
        RimeDictionaryStore.deleteTable("yue");
        RimeDictionaryStore.reset();
        UniDictionaryStore.delete();
        // The preferences outlive the test.
        Setting.preferences.preferences.edit().remove("landadex_music_lyrics_romanize_language")
                .remove("landadex_music_lyrics_rime_builtin_selected").commit();
    }

    @Test
    public void cantoneseLinesAreReadWordsFirstThenCharacterByCharacter() throws Exception {
        selectCantonese();

        // The word list is matched first, then each remaining character is read from Unihan, and
        // all syllables are joined by single spaces.
        LocalRomanizer.Result result = LocalRomanizer.romanizeRime(Arrays.asList("\u6211\u54CB\u611B\u4F60\u597D"));

        // 哋 has no character reading: only the word 我哋 reads it.
        assertEquals(Arrays.asList("ngo5 dei6 oi3 nei5 hou2"), result.lines);
        // The label joins the Unihan source and the Rime table's name with a comma.
        assertEquals("UniDict, \u7CA4\u8BED", result.dictionary);
        // The reading stops at a comment or a weight.
        assertEquals("nei5 dei6", RimeRomanizer.romanize("\u4F60\u54CB"));
    }

    @Test
    public void withoutTheRimeDictionaryHanIsLeftAsItIs() {
        // Without selectCantonese no Rime table is built, so nothing changes and romanizeRime
        // returns null.
        assertNull(LocalRomanizer.romanizeRime(Arrays.asList("\u6211\u611B\u4F60")));
    }
}
