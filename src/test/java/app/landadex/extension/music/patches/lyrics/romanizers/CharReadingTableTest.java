/*
 * Tests CharReadingTable.load on a small file of character lines sorted by code point, and
 * reading() on characters that are present, absent or without a reading.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The per-character reading table file: one sorted line per character, looked up by binary search. */
public class CharReadingTableTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readingsAreFoundAndShortLinesSkipped() throws Exception {
        File file = folder.newFile("chars.txt");
        // Of the seven lines, 丁 has a tab but an empty reading and is the one skipped, giving size
        // 6, while 上 is separated by a space and is still read.
        Files.write(file.toPath(), "一\tyī\n丁\t\n七\tqī\n三\tsān\n上 shàng\n下\txià\n不\tbù\n".getBytes(StandardCharsets.UTF_8));

        CharReadingTable table = CharReadingTable.load(file);

        assertEquals(6, table.size());
        assertEquals("yī", table.reading('一'));
        assertEquals("qī", table.reading('七'));
        assertEquals("shàng", table.reading('上'));
        assertNull(table.reading('丁'));
        assertEquals("bù", table.reading('不'));
        // 与 sorts after every key, so the search finds nothing and returns null.
        assertNull(table.reading('与'));
    }
}
