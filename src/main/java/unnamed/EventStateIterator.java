/*
 * Yields the record offsets of events in one group whose state field falls in a bit mask of
 * states. An IntSequenceIterator over the group supplies each chain's head. advance walks each
 * chain along its next links and stops at the first match. nextInt returns that prefetched value
 * while looking ahead for the next one, first along the same chain and then through advance. The
 * value 0 ends a chain and also ends iteration, so offset 0 is never yielded.
 */
package unnamed;

import java.util.PrimitiveIterator;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

import libcore.io.Memory;

final class EventStateIterator implements PrimitiveIterator.OfInt {
    public int currentEvent;
    public final TierPage buffer;
    /**
     * Bit n set admits state n, so 4 selects state 2. The value 2 instead makes advance take each
     * chain's tail.
     */
    private final int stateMask;
    public final int size;
    private final IntSequenceIterator chainIterator;
    public int nextValue;

    public EventStateIterator(TierPage buffer, int group, int stateMask) {
        super();
        this.buffer = buffer;
        this.stateMask = stateMask;
        buffer.checkGroupBounds(group);
        // The group's dispatcher is the 8-bit field at bit 39 of the group's record; it is kept as
        // size.
        int dispatcher = (int) buffer.readBits((group << 3) + 39, 8);
        buffer.checkDispatcherIndex(group, dispatcher);
        this.size = dispatcher;
        buffer.checkLocked();
        buffer.checkGroupNotBelowOffset(group);
        this.chainIterator = new IntSequenceIterator(buffer, group);
        // Primes the first match so that hasNext is only a check of nextValue.
        this.nextValue = this.advance(0);
    }

    // Walks the chains until an event whose state is in the mask is found, or returns 0.
    public final int advance(int event) {
        // A nonzero argument skips the loop and is returned as is, which lets nextInt hand over a
        // match it has already found.
        outer:
        while (event == 0) {
            IntSequenceIterator chain = this.chainIterator;
            if (!chain.hasNext()) {
                event = 0;
                break;
            }
            // Captures the chain iterator's index before nextInt moves it on.
            this.currentEvent = chain.index;
            int group = chain.nextInt();
            int mask = this.stateMask;
            TierPage page = this.buffer;
            // With mask 2 the chain's tail is taken with no state test; a 0 tail moves on to the
            // next chain.
            if (mask == 2) {
                event = page.findTail(group);
                continue;
            }
            page.checkTier(group);
            long link;
            for (event = (int) page.readPackedValue(group, page.sizeBits); event != 0; event = (int) link) {
                int layout = page.layout;
                long address = page.address;
                // Reads the state field: width from the high half of layout, byte from bits 3 to
                // 15, shift from the low 3 bits. It then tests bit (1 << state) of the mask.
                if ((1 << ((1 << (layout >>> 16)) - 1 & (Memory.peekByte(event + address + (layout >> 3 & 0x1fff)) & 0xff) >>> (layout & 7)) & mask)
                        != 0) {
                    continue outer;
                }
                int chainInfo = page.nextTableInfo;
                // The flag bit at the next-table offset says whether a link follows. If it is set,
                // the link sits in the next width minus one bits; otherwise 0 ends the chain.
                int chainBit = (event << 3) + (char) chainInfo;
                if (((Memory.peekByte(address + (chainBit >> 3)) & 0xff) >>> (chainBit & 7) & 1) == 0) {
                    link = 0L;
                } else {
                    chainBit++;
                    link = page.readBits(chainBit, (chainInfo >>> 16) - 1);
                }
            }
            event = 0;
        }
        return event;
    }

    @Override
    public final boolean hasNext() {
        boolean result;
        if(this.nextValue != 0) {
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public final Integer next() {
        // Boxes the value from nextInt through the interface default.
        return PrimitiveIterator.OfInt.super.next();
    }

    @Override
    public final int nextInt() {
        int current = this.nextValue;
        TierPage page = this.buffer;
        int nextInfo = page.nextTableInfo;
        int nextBit = (current << 3) + (char) nextInfo;
        long link = ((Memory.peekByte(page.address + (nextBit >> 3)) & 0xff) >>> (nextBit & 7) & 1) == 0 ? 0L : page.readBits(nextBit + 1, (nextInfo >>> 16) - 1);
        int mask = this.stateMask;
        int event = (int) link;
        while (true) {
            if (event == 0) {
                event = 0;
                break;
            }
            int layout = page.layout;
            long address = page.address;
            if ((1 << ((1 << (layout >>> 16)) - 1 & (Memory.peekByte(event + address + (layout >> 3 & 0x1fff)) & 0xff) >>> (layout & 7)) & mask)
                    != 0) {
                break;
            }
            int chainInfo = page.nextTableInfo;
            int chainBit = (event << 3) + (char) chainInfo;
            long nextLink;
            if (((Memory.peekByte(address + (chainBit >> 3)) & 0xff) >>> (chainBit & 7) & 1) == 0) {
                nextLink = 0L;
            } else {
                chainBit++;
                nextLink = page.readBits(chainBit, (chainInfo >>> 16) - 1);
            }
            event = (int) nextLink;
        }
        // When the rest of this chain holds no match, event is 0 and advance goes on with later
        // chains.
        this.nextValue = this.advance(event);
        return current;
    }

    @Override
    public final void forEachRemaining(Consumer action) {
        PrimitiveIterator.OfInt.super.forEachRemaining(((Consumer)action));
    }

    @Override
    public final void forEachRemaining(IntConsumer action) {
        PrimitiveIterator.OfInt.super.forEachRemaining(((IntConsumer)action));
    }
}
