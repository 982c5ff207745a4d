package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.research.xeno.effect.AssetDownloader;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The task that stores a downloaded effect asset's bytes in a temp file of the cache directory and
 * reports the file's path, or a null path plus an error message, to the download callback.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetFileWriterTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private int calls;
    private String path;
    private String error;

    private final AssetDownloader.DownloadCallback callback = (filePath, message) -> {
        calls++;
        path = filePath;
        error = message;
    };

    /** Runs the writer the way the download request does (execute) and waits for its end. */
    private void write(File dir, byte[] bytes) throws Exception {
        new AssetFileWriter(dir, bytes, callback).execute(new Void[0]).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void writesBytesToTempFileInDirectoryAndReportsItsPath() throws Exception {
        File dir = tmp.newFolder("cache");
        byte[] bytes = {1, 2, 3, 4, 5};

        write(dir, bytes);

        assertEquals(1, calls);
        assertNull(error);
        File written = new File(path);
        assertEquals(dir, written.getParentFile());
        assertTrue(written.getName().startsWith("XenoAssetDownloaderTempFile"));
        assertArrayEquals(bytes, Files.readAllBytes(written.toPath()));
    }

    @Test
    public void missingDirectoryReportsNullPathAndTheError() throws Exception {
        File missing = new File(tmp.getRoot(), "gone");

        write(missing, new byte[] {1});

        assertEquals(1, calls);
        assertNull(path);
        assertNotNull(error);
    }

    @Test
    public void failedWriteDeletesThePartialFileAndReportsNullPath() throws Exception {
        File dir = tmp.newFolder("cache");

        write(dir, null);

        assertEquals(1, calls);
        assertNull(path);
        assertEquals(0, dir.list().length);
    }
}
