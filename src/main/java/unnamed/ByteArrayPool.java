/*
 * Keeps released byte arrays for reuse, indexed two ways: by length in a sorted map of
 * insertion-ordered sets, so acquire finds the smallest array big enough, and in one
 * insertion-ordered set of every pooled array, so trimming evicts the oldest first. totalBytes is
 * the summed length of pooled arrays, held against a cap read from the provider on each release or
 * trim. Both indexes and the total must change together, which is why the public methods hold the
 * instance lock around them.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;

public final class ByteArrayPool {
    public final Object buffersBySize;
    public final Object pooledBuffers;
    public int totalBytes;
    public final Object maxBytesProvider;


    public ByteArrayPool(Function0 maxBytesProvider) {
        super();
        this.maxBytesProvider = maxBytesProvider;
        this.pooledBuffers = new LinkedHashSet();
        this.buffersBySize = new TreeMap();
    }

    /**
     * Evicts the oldest released arrays until the total fits; a negative cap counts as zero and
     * empties the pool. Example: cap 100 after releasing arrays of 60 then 50 gives 110, so the 60
     * goes and 50 remains.
     */
    private final void trimToSize(int maxBytes) {
        int bytesLimit = Math.max(0, maxBytes);
        if(this.totalBytes > bytesLimit && !((Collection)this.pooledBuffers).isEmpty()) {
            Iterator it = ((LinkedHashSet)this.pooledBuffers).iterator();
            while(true) {
                if(this.totalBytes <= bytesLimit || !it.hasNext()) {
                    break;
                }

                byte[] buffer = (byte[])it.next();
                it.remove();
                Integer length = buffer.length;
                LinkedHashSet sizeBucket = (LinkedHashSet)((Map)this.buffersBySize).get(length);
                if(sizeBucket != null) {
                    sizeBucket.remove(buffer);
                    if(sizeBucket.isEmpty()) {
                        ((Map)this.buffersBySize).remove(length);
                    }
                }

                this.totalBytes -= length.intValue();
            }
        }

        // Once no array is left, the total and the size index are reset so they cannot drift from
        // the empty set.
        if(!((LinkedHashSet)this.pooledBuffers).isEmpty()) {
            return;
        }

        if(this.totalBytes != 0 || !((Map)this.buffersBySize).isEmpty()) {
            this.totalBytes = 0;
            ((TreeMap)this.buffersBySize).clear();
        }
    }

    public final void release(byte[] buf) {
        synchronized(this) {
            int maxBytes = ((Number)((Function0)this.maxBytesProvider).invoke()).intValue();
            int length = buf.length;
            // An array longer than the whole cap is never kept.
            if(length > maxBytes) {
                return;
            }

            // Arrays compare by identity, so releasing the same array twice is ignored and not
            // counted twice.
            if(!((LinkedHashSet)this.pooledBuffers).add(buf)) {
                return;
            }

            Integer sizeKey = length;
            Object sizeBucket = ((Map)this.buffersBySize).get(sizeKey);
            if(sizeBucket == null) {
                sizeBucket = new LinkedHashSet();
                ((Map)this.buffersBySize).put(sizeKey, sizeBucket);
            }

            ((LinkedHashSet)sizeBucket).add(buf);
            this.totalBytes += length;
            this.trimToSize(maxBytes);
        }
    }

    public final synchronized void trim() {
        this.trimToSize(((Number)((Function0)this.maxBytesProvider).invoke()).intValue());
    }

    public final synchronized byte[] acquire(int size) {
        Integer sizeKey = size;
        // ceilingEntry picks the smallest pooled length of at least size, so the array may be
        // longer than asked: with 4096 and 16384 pooled, acquire(5000) returns the 16384-byte
        // array, and callers must track the length they need.
        Map.Entry entry = ((TreeMap)this.buffersBySize).ceilingEntry(sizeKey);
        if(entry == null) {
            // With nothing large enough, a fresh array of exactly size bytes is made; it counts
            // toward the total only once released.
            return new byte[size];
        }

        LinkedHashSet sizeBucket = (LinkedHashSet)entry.getValue();
        byte[] buffer = (byte[])sizeBucket.iterator().next();
        sizeBucket.remove(buffer);
        if(sizeBucket.isEmpty()) {
            ((TreeMap)this.buffersBySize).remove(entry.getKey());
        }

        ((LinkedHashSet)this.pooledBuffers).remove(buffer);
        this.totalBytes -= buffer.length;
        return buffer;
    }

    public ByteArrayPool(StateStore store, ResultCallback callback, ComponentHost host) {
        this.totalBytes = 1000;
        this.buffersBySize = store;
        this.maxBytesProvider = callback;
        this.pooledBuffers = host;
    }
}
