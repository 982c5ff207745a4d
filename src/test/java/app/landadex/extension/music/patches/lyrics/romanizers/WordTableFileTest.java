/*
 * Checks WordTableFile, which turns a downloaded source into a binary table by letting a Source
 * callback write into a WordReadingTable.Builder, and WordReadingTable, which opens that table
 * again. A table begins with a magic byte header and holds up to a fixed number of words. open
 * gives null for a missing file or for a different header. Tests either run the full build from a
 * word-list file or drive newBuilder directly, then read the result back with the same magic.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The word table file format: built from a downloaded source by the store's builder, read back by the table. */
@RunWith(RobolectricTestRunner.class)
public class WordTableFileTest {
    /**
     * Eight ASCII bytes: the header that every table here is written and opened with.
     */
    private static final byte[] MAGIC = "TESTWRD1".getBytes(StandardCharsets.US_ASCII);

    /**
     * Ignores all progress events, because these tests check only the files.
     */
    private static final RomanizationDictionary.Listener QUIET = new RomanizationDictionary.Listener() {
        @Override public void onDownload(String file, int percent) {}
        @Override public void onBuilding(int percent) {}
        @Override public void onReady(int entries) {}
        @Override public void onFailed() {}
    };

    // Each line of the source: word, tab, reading.
    private static final WordTableFile.Source LINES = (dictionary, builder, callbacks) -> {
        // A line without a tab makes parts[1] throw ArrayIndexOutOfBoundsException, which the
        // failed-build test relies on.
        for (String line : Files.readAllLines(dictionary.toPath(), StandardCharsets.UTF_8)) {
            String[] parts = line.split("\t");
            builder.put(parts[0], parts[1]);
        }
    };

    private static File source(File directory, String text) throws IOException {
        File file = new File(directory, "words.txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void aBuiltTableIsOpenedAndReadBack() throws Exception {
        // The last argument caps the number of words, as the full-table test shows with a cap of
        // two.
        WordTableFile table = new WordTableFile("words.bin", MAGIC, 16);
        File directory = RomanizationDictionary.directory();
        // The same word appears twice with different readings.
        File source = source(directory, "東京\tとうきょう\nabc\tA-b\n東京\tにし\n");

        // The source file already sits in the directory under the given name when build starts.
        table.build(directory, "unused", "words.txt", LINES, QUIET);

        WordReadingTable read = table.open();
        // Two entries, not three: the repeated word keeps its first reading and the second is
        // dropped.
        assertEquals(2, read.size());
        assertEquals("とうきょう", read.reading("東京"));
        assertEquals("A-b", read.reading("abc"));
        assertNull(read.reading("京都"));
        // A successful build deletes its source.
        assertFalse(source.exists());
    }

    @Test
    public void emptyAndOverlongWordsAreSkipped() throws Exception {
        File file = new File(RomanizationDictionary.directory(), "direct.bin");
        WordReadingTable.Builder builder = new WordTableFile("direct.bin", MAGIC, 4).newBuilder(file);
        builder.put("", "x");
        // Thirteen characters is over the word length limit, while the twelve on the next line are
        // kept.
        builder.put("abcdefghijklm", "x");
        builder.put("abcdefghijkl", "twelve");
        builder.finish(0);

        WordReadingTable read = WordReadingTable.open(file.toPath(), MAGIC);
        assertEquals(1, read.size());
        assertEquals("twelve", read.reading("abcdefghijkl"));
    }

    @Test
    public void aFailedBuildLeavesNoTableButKeepsTheSource() throws Exception {
        WordTableFile table = new WordTableFile("failed.bin", MAGIC, 16);
        File directory = RomanizationDictionary.directory();
        File source = source(directory, "no tab here\n");

        try {
            // The exception from the source escapes build unchanged.
            table.build(directory, "unused", "words.txt", LINES, QUIET);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }

        // No partial table is left behind to open.
        assertNull(table.open());
        assertTrue(source.exists());
    }

    @Test
    public void aFileWithAnotherMagicIsNotOpened() throws Exception {
        File file = new File(RomanizationDictionary.directory(), "other.bin");
        // A table with its own header and no words.
        new WordTableFile("other.bin", "OTHERMAG".getBytes(StandardCharsets.US_ASCII), 4).newBuilder(file).finish(0);

        assertNull(WordReadingTable.open(file.toPath(), MAGIC));
    }

    @Test
    public void aWordPastAFullTableIsSkippedAndTheOthersStay() throws Exception {
        File file = new File(RomanizationDictionary.directory(), "full.bin");
        WordReadingTable.Builder builder = new WordTableFile("full.bin", MAGIC, 2).newBuilder(file);
        builder.put("a", "1");
        builder.put("b", "2");
        // The third word finds the two-entry table full and is dropped without throwing, so finish
        // still writes the first two.
        builder.put("c", "3");
        builder.finish(0);

        WordReadingTable read = WordReadingTable.open(file.toPath(), MAGIC);
        assertEquals(2, read.size());
        assertEquals("1", read.reading("a"));
        assertEquals("2", read.reading("b"));
    }
}
