/*
 * LinkedHashMap bounded by a limit that is read from the logger's lazyValue on each insertion.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageCache extends LinkedHashMap {
    final GlideImageLoggerImpl logger;

    public ImageCache(GlideImageLoggerImpl logger) {
        super();
        this.logger = logger;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry entry) {
        // With a limit of 3, the fourth put makes the size 4, which is greater than 3, so the
        // oldest inserted entry is dropped.
        return this.size() > ((Integer) this.logger.lazyValue.get()).intValue();
    }
}
