/*
 * LRU cache of up to 50 entries that creates a GlideUrl from a Uri's string form on each miss.
 */
package unnamed;
import com.bumptech.glide.load.model.GlideUrl;

import android.util.LruCache;

import android.net.Uri;

public final class UriModelCache extends LruCache {
    public UriModelCache() {
        super(50);
    }

    @Override
    public final Object create(Object obj) {
        return new GlideUrl(((Uri) obj).toString());
    }
}
