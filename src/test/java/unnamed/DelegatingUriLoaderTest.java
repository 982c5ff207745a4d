/*
 * Tests DelegatingUriLoader, a Glide ModelLoader for Uri that wraps another Uri loader. handles
 * defers to the delegate. buildLoadData asks the delegate for LoadData and, if it gets one, swaps
 * in an ObjectKey of the URI and hands out a fetcher that reports ByteBuffer. A URI the delegate
 * rejects gives null without the delegate's buildLoadData ever running, and a null from the
 * delegate also gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A URI image loader that asks its delegate and keys the delegate's load by the URI. */
@RunWith(RobolectricTestRunner.class)
public class DelegatingUriLoaderTest {
    /**
     * An https URI, so the test Delegate's handles accepts it.
     */
    private static final Uri URI = Uri.parse("https://example.com/a.png");

    /** Handles URIs of one scheme; builds its load data only when told to. */
    private static final class Delegate implements ModelLoader<Uri, Object> {
        /**
         * Chooses between returning LoadData and returning null, so the tests can drive both of
         * the delegate's outcomes.
         */
        final boolean returnsData;
        /**
         * Counts buildLoadData calls, which shows whether the wrapper skips the delegate for URIs
         * it does not handle.
         */
        int builds;

        Delegate(boolean returnsData) {
            this.returnsData = returnsData;
        }

        @Override
        public LoadData<Object> buildLoadData(Uri uri, int width, int height, Options options) {
            builds++;
            // The delegate keys its load as "inner", a key the wrapper's result must not carry.
            return returnsData ? new LoadData<>(new ObjectKey("inner"), new NoFetcher()) : null;
        }

        @Override
        public boolean handles(Uri uri) {
            // Only the https scheme is handled, so a file: URI is rejected.
            return "https".equals(uri.getScheme());
        }
    }

    /**
     * A fetcher that never delivers data. Only its data class, Object, matters: it lets the test
     * see that the wrapper's fetcher reports a different class.
     */
    private static final class NoFetcher implements DataFetcher<Object> {
        @Override public void loadData(Priority priority, DataCallback<? super Object> callback) {}
        @Override public void cleanup() {}
        @Override public void cancel() {}
        @Override public Class<Object> getDataClass() { return Object.class; }
        @Override public DataSource getDataSource() { return DataSource.REMOTE; }
    }

    @Test
    public void theDelegatesLoadIsKeyedByTheUriAndMapped() {
        DelegatingUriLoader loader = new DelegatingUriLoader(new Delegate(true));

        assertTrue(loader.handles(URI));
        ModelLoader.LoadData data = loader.buildLoadData(URI, 10, 10, new Options());
        // The source key is rebuilt from the URI rather than taken from the delegate's "inner"
        // key.
        assertEquals(new ObjectKey(URI), data.sourceKey);
        // The delegate's fetcher reports Object, yet the fetcher handed out reports ByteBuffer.
        assertEquals(ByteBuffer.class, data.fetcher.getDataClass());
    }

    @Test
    public void aUriTheDelegateDoesNotHandleGetsNoLoad() {
        Delegate delegate = new Delegate(true);
        DelegatingUriLoader loader = new DelegatingUriLoader(delegate);
        Uri file = Uri.parse("file:///sdcard/a.png");

        assertFalse(loader.handles(file));
        assertNull(loader.buildLoadData(file, 10, 10, new Options()));
        // Zero builds: the wrapper declines before it ever calls the delegate.
        assertEquals(0, delegate.builds);
    }

    @Test
    public void noLoadFromTheDelegateGivesNoLoad() {
        // A null LoadData from the delegate passes through as null instead of being wrapped.
        assertNull(new DelegatingUriLoader(new Delegate(false)).buildLoadData(URI, 10, 10, new Options()));
    }
}
