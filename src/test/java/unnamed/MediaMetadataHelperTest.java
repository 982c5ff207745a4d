/*
 * Checks MediaMetadataHelper.loadSource with a UriSource. A file URI loads. A second load before
 * close throws IllegalStateException, and a load after close works again. A URI without a scheme
 * is opened as a file path, so a missing file gives FileNotFoundException. Both http and https
 * URIs throw UnsupportedOperationException.
 */
package unnamed;

import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading a track's metadata: which URIs are opened as files, which are refused, one source at a time. */
@RunWith(RobolectricTestRunner.class)
public class MediaMetadataHelperTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aLocalFileIsLoadedOnceUntilClosed() throws Exception {
        File track = folder.newFile("track.m4a");
        // Three bytes are enough, since these tests check which loads are accepted and not what
        // metadata is read.
        Files.write(track.toPath(), new byte[] {1, 2, 3});
        MediaMetadataHelper helper = new MediaMetadataHelper();

        helper.loadSource(new UriSource(Uri.fromFile(track)), context);
        assertThrows(IllegalStateException.class, () -> helper.loadSource(new UriSource(Uri.fromFile(track)), context));

        // close releases the current source, so the load that follows is accepted.
        helper.close();
        helper.loadSource(new UriSource(Uri.fromFile(track)), context);
        helper.close();
    }

    @Test
    public void aUriWithoutSchemeIsReadAsAFilePath() {
        File missing = new File(folder.getRoot(), "missing.m4a");

        // Uri.parse of a bare path has no scheme; a FileNotFoundException shows the path was
        // opened as a file and not refused as unsupported.
        assertThrows(FileNotFoundException.class,
            () -> new MediaMetadataHelper().loadSource(new UriSource(Uri.parse(missing.getPath())), context));
    }

    @Test
    public void webUrisAreRefused() {
        assertThrows(UnsupportedOperationException.class,
            () -> new MediaMetadataHelper().loadSource(new UriSource(Uri.parse("http://example.com/a.m4a")), context));
        // https is refused as well as http, so the check is not limited to a single scheme.
        assertThrows(UnsupportedOperationException.class,
            () -> new MediaMetadataHelper().loadSource(new UriSource(Uri.parse("https://example.com/a.m4a")), context));
    }
}
