/*
 * Memory cache keyed by Uri that keeps TimestampedValue2 bitmaps in a shared LRU store of Glide
 * resources. Each Uri is mapped through keyCache to a CacheKey before the store is touched. Values
 * are wrapped in ThumbnailBitmapResource on put and unwrapped on get, and entries of any other
 * resource type read as absent. A null Uri makes get return null and put do nothing.
 */
package unnamed;
import com.bumptech.glide.load.engine.Resource;

import android.util.LruCache;

import android.net.Uri;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ThumbnailMemoryCache implements Cache {
    final LruCache store;
    final LruCache keyCache;
    final BitmapPool bitmapPool;

    public ThumbnailMemoryCache(LruCache store, BitmapPool bitmapPool, LruCache weightedLruCache) {
        this.store = store;
        this.keyCache = weightedLruCache;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Object get(Object obj) {
        Uri uri = (Uri) obj;
        TimestampedValue2 timestampedValue2 = null;
        if (uri != null) {
            // keyCache must produce a key for every Uri, since android.util.LruCache throws
            // NullPointerException on a null key.
            Resource cachedResource = (Resource) this.store.get((CacheKey) this.keyCache.get(uri));
            ThumbnailBitmapResource resource = cachedResource instanceof ThumbnailBitmapResource ? (ThumbnailBitmapResource) cachedResource : null;
            if (resource != null) {
                timestampedValue2 = resource.value;
            }
        }
        return timestampedValue2;
    }

    @Override
    public final void clear() {
        // trimToSize(0) evicts every entry in the store, not only thumbnail ones.
        this.store.trimToSize(0);
    }

    @Override
    public final void put(Object obj, Object obj2) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            BitmapPool bitmapPool = this.bitmapPool;
            ThumbnailBitmapResource resource = new ThumbnailBitmapResource((TimestampedValue2) obj2, bitmapPool);
            this.store.put((CacheKey) this.keyCache.get(uri), resource);
        }
    }
}
