/*
 * Tests JapaneseDictionaryStore building its readings table from source zips already placed in
 * RomanizationDictionary.directory(). ensure runs the build and reports through a
 * RomanizationDictionary.Listener. Outcome records the entry count and waits on a latch that
 * either onReady or onFailed releases. The build finds its columns by header name and keys each
 * reading by the row's index form; a successful build removes small_lex.zip and sets a notice. A
 * source without the reading column fails and keeps its zip, and delete in @After drops the table
 * so each test starts without one.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Japanese readings table built from the dictionary's zipped CSV sources already in the folder. */
@RunWith(RobolectricTestRunner.class)
public class JapaneseDictionaryStoreTest {

    /**
     * Writing sits between the columns the build uses, so reading them by name rather than by
     * position is what makes the rows parse.
     */
    private static final String HEADER = "Surface,LeftId,Writing,ReadingForm,Pos,IndexForm";

    /** Records the outcome the store reports. */
    private static final class Outcome implements RomanizationDictionary.Listener {
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Stays -1 unless onReady runs, so a failure can be told apart from a count.
         */
        final AtomicInteger entries = new AtomicInteger(-1);

        @Override public void onDownload(String file, int percent) {}
        @Override public void onBuilding(int percent) {}

        @Override
        public void onReady(int count) {
            entries.set(count);
            done.countDown();
        }

        @Override
        public void onFailed() {
            done.countDown();
        }

        Outcome await() throws InterruptedException {
            // Fails the test rather than hanging if neither callback arrives within 20 seconds.
            assertTrue(done.await(20, TimeUnit.SECONDS));
            return this;
        }
    }

    // A source zip as the dictionary site serves it: one CSV entry with a header row.
    private static File zip(String name, String... rows) throws Exception {
        File file = new File(RomanizationDictionary.directory(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // The CSV entry takes the zip's name with .zip replaced by .csv.
            out.putNextEntry(new ZipEntry(name.replace(".zip", ".csv")));
            out.write(String.join("\n", rows).getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return file;
    }

    @After
    public void dropTheTable() {
        JapaneseDictionaryStore.delete();
    }

    @Test
    public void sourcesOnDiskAreBuiltIntoOneTableKeyedByIndexForm() throws Exception {
        // The blank row and the two-field row give no entry, so only the 東京 row counts from this
        // source.
        File small = zip("small_lex.zip", HEADER,
                "\u6771\u4EAC,1,\"x,y\",\u30C8\u30A6\u30AD\u30E7\u30A6,noun,\u6771\u4EAC",
                "",
                "short,row");
        // 大阪府 is stored under its index form 大阪.
        zip("core_lex.zip", HEADER,
                "\u5927\u962A\u5E9C,1,w,\u30AA\u30AA\u30B5\u30AB\u30D5,noun,\u5927\u962A",
                "\u3067\u3059,1,w,\u30C7\u30B9,aux,\u3067\u3059");
        // An empty reading form: this row is skipped.
        zip("notcore_lex.zip", HEADER, "\u4EAC\u90FD,1,w,,noun,\u4EAC\u90FD");
        // No notice exists before a table is built.
        assertNull(JapaneseDictionaryStore.notice());

        Outcome outcome = new Outcome();
        JapaneseDictionaryStore.ensure(outcome);

        // Three entries in all: 東京, 大阪 and です.
        assertEquals(3, outcome.await().entries.get());
        WordReadingTable table = JapaneseDictionaryStore.table();
        // Keyed by the index form, whatever the column order; a quoted comma does not split.
        assertEquals("\u30C8\u30A6\u30AD\u30E7\u30A6", table.reading("\u6771\u4EAC"));
        assertEquals("\u30AA\u30AA\u30B5\u30AB\u30D5", table.reading("\u5927\u962A"));
        // A word without Han is kept with no reading; a row without a reading is skipped.
        assertEquals("", table.reading("\u3067\u3059"));
        assertNull(table.reading("\u4EAC\u90FD"));
        table.close();
        // The source zip is gone once the build succeeds.
        assertFalse(small.exists());
        assertTrue(JapaneseDictionaryStore.notice().startsWith("SudachiDict " + JapaneseDictionaryStore.VERSION));

        // A built table answers at once.
        Outcome again = new Outcome();
        JapaneseDictionaryStore.ensure(again);
        // No await: with a table already built, ensure has called onReady before it returns.
        assertEquals(3, again.entries.get());
    }

    @Test
    public void aSourceWithoutTheReadingColumnFailsAndLeavesNoTable() throws Exception {
        // The header has no ReadingForm column.
        File small = zip("small_lex.zip", "Surface,IndexForm", "\u6771\u4EAC,\u6771\u4EAC");

        Outcome outcome = new Outcome();
        JapaneseDictionaryStore.ensure(outcome);

        // Only onFailed ran, so the count is still -1.
        assertEquals(-1, outcome.await().entries.get());
        assertFalse(JapaneseDictionaryStore.isReady());
        // A failed build leaves its source in place.
        assertTrue(small.exists());
    }
}
