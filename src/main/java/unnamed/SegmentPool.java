/*
 * Keeps free segments for reuse in a fixed array of buckets, chosen by the calling thread's id.
 * Each bucket is an AtomicReference to the head of a singly linked list via next, and the head's
 * limit stores the total bytes pooled in that bucket. take and recycle claim a bucket by swapping
 * in the LOCK marker and put a head back when done. A thread that finds LOCK already there does
 * not wait: take allocates a new segment, and recycle drops the segment it was given.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
    // Placed in a bucket while a thread is working on it.
    private static final Segment LOCK;

    /**
     * A power of two, so a thread id masked with HASH_BUCKET_COUNT - 1 always lands on a valid
     * bucket index.
     */
    private static final int HASH_BUCKET_COUNT;

    private static final AtomicReference[] hashBuckets;

    static {
        LOCK = new Segment(new byte[0], 0, 0, false);
        // The largest power of two not above twice the processor count minus one: 4 processors
        // give 7, which gives 4 buckets, and 1 processor gives 1 bucket.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        HASH_BUCKET_COUNT = highestOneBit;
        AtomicReference[] buckets = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            buckets[i] = new AtomicReference<>();
        }
        hashBuckets = buckets;
    }

    public static final Segment take() {
        AtomicReference bucket = currentBucket();
        Segment lock = LOCK;
        Segment first = (Segment) bucket.getAndSet(lock);
        // When LOCK comes back, another thread holds the bucket and will restore it itself, so
        // this thread leaves the bucket alone and allocates.
        if (first != lock) {
            if (first == null) {
                // getAndSet left LOCK in the bucket, so an empty list must be written back as
                // null.
                bucket.set(null);
            } else {
                // The next segment becomes the new head and keeps its own running total in limit;
                // the popped segment's limit is reset to 0, since it held the pool total rather
                // than data.
                bucket.set(first.next);
                first.next = null;
                first.limit = 0;
                return first;
            }
        }
        return new Segment();
    }

    /**
     * Only an unlinked, unshared segment can be pooled; a shared segment's array may still be read
     * through a view, so it is simply not kept.
     */
    public static final void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!segment.shared) {
            AtomicReference bucket = currentBucket();
            Segment lock = LOCK;
            Segment first = (Segment) bucket.getAndSet(lock);
            if (first != lock) {
                int firstLimit = first != null ? first.limit : 0;
                // Each bucket holds at most 65536 bytes, or eight segments: the eighth gets limit
                // 57344 + 8192 = 65536, and a ninth finds 65536 at the head and is dropped.
                if (firstLimit >= 65536) {
                    bucket.set(first);
                    return;
                }
                segment.next = first;
                segment.pos = 0;
                // The new head records the bucket total, for example 8192 when it goes into an
                // empty bucket.
                segment.limit = firstLimit + 8192;
                bucket.set(segment);
            }
        }
    }

    private static final AtomicReference currentBucket() {
        // Threads whose ids share the same low bits share a bucket.
        return hashBuckets[(int) (Thread.currentThread().getId() & ((long) (HASH_BUCKET_COUNT - 1)))];
    }
}
