/*
 * Tests HttpUriLoader, a Glide ModelLoader for Uri models. A URI with scheme exactly "http" or
 * "https" is handled: it is passed whole as a GlideUrl to the wrapped URL loader, whose load data
 * comes back unchanged. Any other URI is not handled, gets null load data, and never reaches the
 * URL loader.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Glide's loader that hands http(s) image URIs to the URL loader as a GlideUrl. */
@RunWith(RobolectricTestRunner.class)
public class HttpUriLoaderTest {
    private final List<Object> models = new ArrayList<>();
    /**
     * A fixed load data object, so the test can check it comes back by identity.
     */
    private final ModelLoader.LoadData<Object> urlLoadData = new ModelLoader.LoadData<>(new ObjectKey("url"), new FileDataFetcher((Object) new File("u"), 2));
    /**
     * The fake URL loader records every model it receives and always returns the fixed load data.
     */
    private final ModelLoader<Object, Object> urlLoader = new ModelLoader<Object, Object>() {
        @Override public LoadData<Object> buildLoadData(Object model, int w, int h, Options options) {
            models.add(model);
            return urlLoadData;
        }
        @Override public boolean handles(Object model) { return true; }
    };
    private final HttpUriLoader loader = new HttpUriLoader(urlLoader);

    @Test
    public void anHttpsUriIsPassedOnWholeAsAGlideUrl() {
        Uri uri = Uri.parse("https://img.example.com/a/b.jpg?w=120#x");

        assertTrue(loader.handles(uri));
        assertSame(urlLoadData, loader.buildLoadData(uri, 120, 90, new Options()));
        assertEquals(1, models.size());
        // The query and fragment are kept in the URL handed on.
        assertEquals(new GlideUrl("https://img.example.com/a/b.jpg?w=120#x"), models.get(0));
        assertTrue(loader.handles(Uri.parse("http://img.example.com/c.png")));
    }

    @Test
    public void otherSchemesAndSchemelessUrisNeverReachTheUrlLoader() {
        Uri[] rejected = {
            Uri.parse("content://media/1"), Uri.parse("/sdcard/a.png"), Uri.parse("HTTPS://img.example.com/a.jpg"),
        };
        for (Uri uri : rejected) {
            assertFalse(uri.toString(), loader.handles(uri));
            assertNull(uri.toString(), loader.buildLoadData(uri, 10, 10, new Options()));
        }
        // None of the refused URIs ever reached the URL loader.
        assertTrue(models.isEmpty());
    }
}
