/*
 * Writes through SyncedFileOutputStream with each of its three write forms, one byte, a whole
 * array and an array slice, then checks after close that the file holds the bytes in order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SyncedFileOutputStreamTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void everyWriteFormLandsInTheFileByClose() throws Exception {
        File f = tmp.newFile("out.bin");
        SyncedFileOutputStream out = new SyncedFileOutputStream(f);
        out.write(1);
        out.write(new byte[] {2, 3});
        // Offset 1 and length 2 take 4 and 5, skipping both 9s.
        out.write(new byte[] {9, 4, 5, 9}, 1, 2);
        out.close();

        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, Files.readAllBytes(f.toPath()));
    }
}
