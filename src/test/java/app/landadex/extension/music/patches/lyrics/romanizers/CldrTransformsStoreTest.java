/*
 * Tests CldrTransformsStore.TarReader.entry, which walks the ustar headers in a byte array and
 * returns the data of the entry whose path matches. The helpers write minimal headers that hold
 * only the name at offset 0, the octal size at 124 and the prefix at 345, with data padded to
 * 512-byte blocks. The reader joins prefix and name into the path and stops at the end blocks. It
 * returns null when nothing matches and throws IOException when an entry's data runs past the
 * array.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

/** The transform rules are taken out of the downloaded package's tar by path. */
public class CldrTransformsStoreTest {
    // One ustar entry: a 512-byte header (name, octal size, prefix) and the data padded to whole blocks.
    private static void entry(ByteArrayOutputStream tar, String prefix, String name, String data) {
        byte[] header = new byte[512];
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        put(header, 0, name);
        // Eleven octal digits and a space fill the 12-byte size field, so 10 bytes are written as
        // 00000000012.
        put(header, 124, String.format("%011o ", bytes.length));
        put(header, 345, prefix);
        tar.writeBytes(header);
        // (length + 511) / 512 * 512 rounds up to whole blocks: 700 bytes take 1,024 and empty
        // data takes none.
        tar.writeBytes(Arrays.copyOf(bytes, (bytes.length + 511) / 512 * 512));
    }

    private static void put(byte[] header, int offset, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, header, offset, bytes.length);
    }

    private static String read(byte[] tar, String name) throws IOException {
        byte[] data = CldrTransformsStore.TarReader.entry(tar, name);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    @Test
    public void anEntryIsFoundPastPaddedEntriesAndWithItsPrefix() throws Exception {
        ByteArrayOutputStream tar = new ByteArrayOutputStream();
        char[] long700 = new char[700];
        Arrays.fill(long700, 'x');
        // 700 bytes span two blocks, so the reader must skip the rounded size to land on the next
        // header.
        entry(tar, "", "package/README", new String(long700));
        entry(tar, "package/transforms", "Greek-Latin.xml", "rules");
        entry(tar, "", "package/empty", "");
        entry(tar, "", "package/last", "end");
        // Two zero blocks close the archive.
        tar.writeBytes(new byte[1024]);

        byte[] bytes = tar.toByteArray();
        assertEquals("rules", read(bytes, "package/transforms/Greek-Latin.xml"));
        assertEquals("end", read(bytes, "package/last"));
        // The bare name does not match, because the prefix is part of the path.
        assertNull(read(bytes, "Greek-Latin.xml"));
    }

    @Test
    public void theSearchStopsAtTheEndBlocks() throws Exception {
        ByteArrayOutputStream tar = new ByteArrayOutputStream();
        entry(tar, "", "a", "1");
        // Entry b comes after the end blocks, so the walk never reaches it.
        tar.writeBytes(new byte[1024]);
        entry(tar, "", "b", "2");

        assertNull(read(tar.toByteArray(), "b"));
    }

    @Test
    public void aTruncatedEntryIsAnError() throws Exception {
        ByteArrayOutputStream tar = new ByteArrayOutputStream();
        entry(tar, "", "a", "0123456789");
        // The header announces 10 bytes, but only 4 follow it.
        byte[] cut = Arrays.copyOf(tar.toByteArray(), 512 + 4);

        try {
            CldrTransformsStore.TarReader.entry(cut, "a");
            fail();
        } catch (IOException expected) {
        }
    }
}
