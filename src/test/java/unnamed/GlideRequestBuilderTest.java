/*
 * Checks that skipMemoryCache(false) on GlideRequestBuilder leaves the request memory-cacheable.
 * The builder is built from the Glide instance and request manager of the Robolectric application.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Glide's request builder whose overrides only narrow the return type. */
@RunWith(RobolectricTestRunner.class)
public class GlideRequestBuilderTest {

    @Test
    public void skipMemoryCacheFalseKeepsTheMemoryCache() {
        Context context = RuntimeEnvironment.getApplication();
        GlideRequestBuilder builder = new GlideRequestBuilder(Glide.get(context), Glide.with(context), Drawable.class, context);

        // Passing false keeps memory caching on, so isMemoryCacheable reads true.
        assertTrue(builder.skipMemoryCache(false).isMemoryCacheable());
    }
}
