/*
 * Walks one group's tiers in a TierPage in tier order and yields the data offset of each tier
 * whose stored value reads as non-zero. Each offset is start + tierOffset + tierIndex *
 * tierStride: with start 4, tierOffset 8 and stride 12, tier 2 gives 36. The constructor primes
 * the first offset. nextInt returns the primed offset and then advances, so hasNext only compares
 * the primed offset with 0.
 */
package unnamed;

import java.util.PrimitiveIterator;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

final class IntSequenceIterator implements PrimitiveIterator.OfInt {
    // Offset of the next tier with a non-zero value, or 0 when exhausted.
    private int next;
    private final TierPage source;
    private final int start;
    public int index;

    public IntSequenceIterator(TierPage page, int start) {
        this.source = page;
        this.start = start;
        // Starting at -1 makes the first advance land on tier 0.
        this.index = -1;
        advance();
    }

    private final void advance() {
        TierPage page;
        int offset;
        do {
            int tier = ++this.index;
            page = this.source;
            page.checkLoaded();
            // Reaching tierCount ends the walk by setting next to 0.
            if (tier >= page.tierCount) {
                this.next = 0;
                return;
            }
            int start = this.start;
            int tierIndex = this.index;
            page.checkGroupBounds(start);
            page.checkTierIndex(tierIndex);
            offset = start + page.tierOffset + (tierIndex * page.tierStride);
            this.next = offset;
            page.checkTier(offset);
        } while (((int) page.readAt(offset, page.data)) == 0);
    }

    @Override
    public final boolean hasNext() {
        return this.next != 0;
    }

    @Override
    public final Integer next() {
        return PrimitiveIterator.OfInt.super.next();
    }

    @Override
    public final int nextInt() {
        // Does not check hasNext. Once exhausted it returns 0, and each further call moves index
        // past tierCount again.
        int current = this.next;
        advance();
        return current;
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        PrimitiveIterator.OfInt.super.forEachRemaining(consumer);
    }

    @Override
    public final void forEachRemaining(IntConsumer intConsumer) {
        PrimitiveIterator.OfInt.super.forEachRemaining(intConsumer);
    }
}
