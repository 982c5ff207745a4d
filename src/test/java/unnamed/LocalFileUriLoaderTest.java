/*
 * Checks which URIs LocalFileUriLoader accepts and what it builds for them, using a temporary file
 * for the case it accepts. An accepted file URI yields load data keyed by an ObjectKey of the URI,
 * and its fetcher delivers the file's bytes as a ByteBuffer. Video extensions in any letter case,
 * paths starting at android_asset, other schemes and an empty path are refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Glide's loader for file:// image URIs. */
@RunWith(RobolectricTestRunner.class)
public class LocalFileUriLoaderTest {
    /**
     * TemporaryFolder creates the file inside each test and deletes it afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final ModelLoader loader = new LocalFileUriLoader();

    @Test
    public void aFileUriIsLoadedFromItsFileAndKeyedByTheUri() throws Exception {
        File image = tmp.newFile("cover.jpg");
        // Four known bytes, so the fetched buffer can be compared exactly.
        Files.write(image.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        Uri uri = Uri.fromFile(image);

        assertTrue(loader.handles(uri));
        // The size arguments play no part in the assertions.
        ModelLoader.LoadData data = loader.buildLoadData(uri, 100, 100, new Options());
        assertEquals(new ObjectKey(uri), data.sourceKey);

        AtomicReference<Object> delivered = new AtomicReference<>();
        // The test reads the result right after loadData returns, so the fetcher must call back
        // before returning; an error stored here makes the cast below fail.
        data.fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<Object>() {
            @Override public void onDataReady(Object d) { delivered.set(d); }
            @Override public void onLoadFailed(Exception e) { delivered.set(e); }
        });
        ByteBuffer buffer = (ByteBuffer) delivered.get();
        // Copies the buffer's remaining bytes so they can be compared with the written text.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        assertEquals("jpeg", new String(bytes, StandardCharsets.UTF_8));
    }

    @Test
    public void videoFilesAreLeftToOtherLoadersWhateverTheCaseOfTheExtension() {
        // The upper-case extension checks that the match ignores case.
        Uri video = Uri.parse("file:///sdcard/Movies/CLIP.MP4");

        assertFalse(loader.handles(video));
        // An unhandled URI gets null load data.
        assertNull(loader.buildLoadData(video, 100, 100, new Options()));
        assertFalse(loader.handles(Uri.parse("file:///sdcard/a.webm")));
    }

    @Test
    public void bundledAssetsOtherSchemesAndEmptyPathsAreNotHandled() {
        assertFalse(loader.handles(Uri.parse("file:///android_asset/logo.png")));
        assertFalse(loader.handles(Uri.parse("content://media/external/images/1")));
        assertFalse(loader.handles(Uri.parse("file://")));
        // android_asset is refused only at the start of the path; deeper in the path the URI is
        // handled.
        assertTrue(loader.handles(Uri.parse("file:///sdcard/android_asset/logo.png")));
    }
}
