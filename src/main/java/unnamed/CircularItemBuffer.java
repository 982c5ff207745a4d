/*
 * Keeps variable-size items in a memory-mapped region used as a ring, where each item header is a
 * set of bit fields. The *Info ints give each field's position: the low 16 bits are the bit offset
 * and the higher bits are the width. d() maps the file, checks or writes the file header, and
 * derives every field position from that header. On the first load it also checks each root list
 * with countItems, replays pending overflow items through loadOverflow, passes the counts to
 * flushItems, and rebuilds the ring bounds with condense. Callers reserve space with allocate,
 * fill the item, then link it into a list with updateEntry; allocate calls condense when space
 * runs short. r() zeroes all derived state, so a later d() must rebuild it.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

import java.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

import libcore.io.Memory;
import com.google.protobuf.ByteString;
import com.google.common.base.Preconditions;

/**
 * Circular buffer of linked items in a memory mapped file. Each "Info" field packs a bit
 * position: the low 16 bits hold the bit offset inside an item header, the high bits the
 * field width in bits.
 */
public abstract class CircularItemBuffer extends MemoryMappedBuffer {
    /**
     * Base-two log of the ring's byte span. The mapped size is 2^logCapacity plus the extra bytes
     * passed to the constructor, and next pointers and list tails hold logCapacity-bit item
     * offsets.
     */
    public final int logCapacity;
    /**
     * When set, public entry points throw IllegalStateException if the buffer is not loaded (state
     * 2) or not verified, and allocate also checks the requested size.
     */
    public final boolean strict;
    /**
     * When set and the ring is already wrapped, allocate does not move an item that runs past
     * usableEnd back to dataStart; it also recomputes the wrap state after each condense.
     */
    private final boolean allowWrap;

    /**
     * Packed one-bit field placed after the overflow epoch field; handed to the ItemWriter built
     * in d().
     */
    private int roots;
    /**
     * Bit length of a regular item header; (itemBitSize + 7) >>> 3 is the smallest legal item size
     * in bytes.
     */
    public int itemBitSize;
    /**
     * Read from header bits 32..51. A new header writes 128 there, and d() rejects values below
     * 128 or above dataStart.
     */
    public int totalSlots;

    /**
     * Byte offset of the oldest live item, with circularTail holding the newest. Both are zero
     * when the ring is empty, and allocate and getFreeSpace detect that case through circularHead
     * alone.
     */
    public int circularHead;
    /**
     * Flag bits at the start of each item header. An item whose flag bits are all zero is skipped
     * by unlinkItem, not counted by countItems and not applied in the overflow walk.
     */
    public int validBitsInfo;
    /**
     * Next-pointer field: its first bit says whether a next item exists, and the remaining
     * logCapacity bits hold that item's byte offset.
     */
    public int nextTableInfo;
    /**
     * Item size in bytes; the field width caps an item at 2^width - 1 bytes.
     */
    public int sizeInfo;
    private int checksumInfo;
    private int circularTail;
    /**
     * Two-bit counter stamped into each new item. allocate advances it modulo 4 whenever the wrap
     * state changes, which lets countItems and condense order items across a wrap.
     */
    private int generation;

    /**
     * Largest epoch allocate accepts: epochBase plus the largest value the epoch field can hold.
     */
    public long maxEpoch;
    /**
     * All ones across the checksum width; a value of zero turns checksums off, see hasChecksum.
     */
    private long checksumMask;
    /**
     * Epoch stored in header bits 128..191; item epochs are stored relative to it.
     */
    public long epochBase;

    /**
     * Set by d() once the lists pass their checks; condense and changeSize throw without it, and
     * so do strict callers.
     */
    public boolean verified;
    public int generationInfo;
    public int epochInfo;
    /**
     * Overflow items extend the regular header with a 4-bit state (only state zero is applied by
     * d()) and a 64-bit epoch that loadOverflow copies into the file header.
     */
    public int overflowStateInfo;
    public int overflowEpochInfo;

    /**
     * Number of bytes mapped past 2^logCapacity; zero makes usableEnd size - 8 and makes
     * getOverflowLimit return 0.
     */
    public int overflowStart;
    /**
     * Six-bit field holding the bit width, minus one, of each packed value in an overflow body.
     */
    public int overflowTableOffset;
    /**
     * Holds the byte length of an overflow item header, with the last overflow field rounded up to
     * whole bytes; it is the header size used for list 24 and for overflow bodies.
     */
    public int overflowGeneration;
    /**
     * Count of packed values an overflow item carries, logCapacity - 3 bits wide.
     */
    public int itemsInfo;

    /**
     * True while changeSize is extending the file.
     */
    public boolean resizing;
    public boolean marked;

    /**
     * List head field at bit 0 of a list header, 2 * logCapacity + 1 bits wide, read through
     * readPackedValue and written through writeBit.
     */
    public final int listBitInfo;
    /**
     * List tail field placed right after the head field, logCapacity bits wide; with logCapacity
     * 16 the head spans bits 0..32 and the tail bits 33..48.
     */
    public final int itemListInfo;
    /**
     * Exclusive end of item data, returned by readByte and set in d().
     */
    public int usableEnd;

    /**
     * Byte 3 of the file header; d() accepts only the value 1.
     */
    private int headerFlags;
    /**
     * Low five bits of header byte 0, which a new header fills from createHeader's userVersion.
     */
    public int headerBits;

    /**
     * Byte offset of the first item, read from header bits 52..71.
     */
    public int dataStart;
    /**
     * Successful loads since the last reset; zero makes d() run the full list check and the
     * overflow replay.
     */
    public int initCount;

    /**
     * Sibling of the backing file named with an added ".overflow"; j sets it and i deletes it.
     */
    public File overflowFile = null;
    public ItemWriter overflowStore;
    /**
     * Created only when there is no backing file, and cleared on unload.
     */
    public SparseArray overflowItems;

    /**
     * Maps 2^logCapacity bytes plus bytesHeader extra bytes, with no file yet. The list header
     * fields depend only on logCapacity, so they are fixed here; the item header fields wait for
     * d().
     */
    public CircularItemBuffer(int logCapacity, int bytesHeader, boolean strict, boolean allowWrap) {
        super(null, (1 << logCapacity) + bytesHeader);
        this.logCapacity = logCapacity;
        this.listBitInfo = ((logCapacity << 1) + 1) << 0x10;
        // The 0xfff mask strips width bits, so the offset equals the head width, and '+' binds
        // before '|'. With logCapacity 20 this gives offset 41 and width 20.
        this.itemListInfo =
                ((listBitInfo >>> 0x10) & 0xfff) + (char) listBitInfo | (logCapacity << 0x10);
        this.strict = strict;
        this.allowWrap = allowWrap;
    }

    /**
     * Called by d() after the first verification of a load, with the root lists and their
     * undeleted item counts; a non-success result unloads the buffer.
     */
    protected abstract ErrorCode flushItems(RootSet roots);

    /**
     * Root lists walked by d() and condense; d() treats null as CORRUPT_NO_ROOTS.
     */
    public abstract IndexPair[] getRoots();

    /**
     * Receives whether d() just wrote a fresh header. Returning true makes d() mark the buffer
     * verified without checking lists or condensing.
     */
    protected abstract boolean needsRebuild(boolean z);

    /**
     * Supplies the widths, first item offset, epoch base and version that d() writes into a new
     * file header.
     */
    protected abstract FileConfig createHeader();

    public final void reportError(ErrorCode errorCode) {
        d.a(errorCode);
    }

    /**
     * Reserves size bytes after the newest item and returns the item's byte offset. It returns -2
     * when epoch is past maxEpoch and -1 when condense leaves the head where it was. reserve is
     * the space that must stay free after the new item. Before size, generation and epoch are
     * written, max(alloc, header bytes) bytes are zeroed, capped at size. The caller links the
     * item afterwards with updateEntry.
     */
    public final int allocate(int size, long epoch, int alloc, int reserve) {
        boolean checkBounds = false;
        if (strict) {
            if (!verified) {
                throw new IllegalStateException("mmcb !verified");
            }
            // Precedence makes this (itemBitSize + 7) >>> 3, the header length in bytes; a smaller
            // item could not hold its own header.
            if (size < itemBitSize + 7 >>> 3) {
                throw new IllegalStateException(String.format("mmcb bad item size=%d", size));
            }
            if (state != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
            // The size must fit in the size field, for example at most 65535 for a 16-bit field.
            if (size > (1 << (sizeInfo >>> 0x10)) - 1) {
                throw new IllegalStateException(String.format("mmcb bad item size=%d", size));
            }
            checkBounds = true;
        }
        // Epoch zero skips both this check and the epoch write.
        if (epoch != 0L && epoch > maxEpoch) {
            reportError(ErrorCode.ADD_EXCEEDED_EPOCH);
            return -2;
        }
        int end = readByte();
        // The ring is wrapped when the newest item sits below the oldest.
        boolean wasWrapped = circularTail < circularHead;
        boolean wrapped = wasWrapped;
        int offset;
        while (true) {
            // Head and tail must be zero together, because zero marks an empty ring.
            if (checkBounds && (circularHead == 0) != (circularTail == 0)) {
                throw new IllegalStateException(String
                        .format(Locale.US, "bad circularHead/Tail: %d, %d", circularHead, circularTail));
            }
            // An empty ring puts the first item at dataStart without checking reserve.
            if (circularHead == 0) {
                offset = dataStart;
                circularTail = offset;
                circularHead = offset;
                break;
            }
            // The next free byte follows the newest item, found from its stored size.
            offset = circularTail
                    + (int) readBits((circularTail << 3) + (char) sizeInfo, sizeInfo >>> 0x10);
            int offsetEnd = offset + size;
            // An item that would pass usableEnd restarts at dataStart. Example: dataStart 200,
            // usableEnd 1000, head 200 and a 50-byte tail at 900. A 100-byte item would start at
            // 950 and end at 1050, so it moves to 200.
            if (offsetEnd > end && (!allowWrap || !wasWrapped)) {
                offset = dataStart;
                offsetEnd = offset + size;
            }
            // When unwrapped, free space is the gap after the new item plus the gap before the
            // head; when wrapped, only the gap up to the head counts. In the example above 200 -
            // 300 is negative, so condense runs.
            wrapped = offset <= circularHead;
            if (!wrapped ? end - offsetEnd + circularHead - dataStart >= reserve
                    : circularHead - offsetEnd >= reserve) {
                circularTail = offset;
                break;
            }
            // If condense leaves the head where it was, allocation gives up with ADD_NO_SPACE.
            if (!condense()) {
                reportError(ErrorCode.ADD_NO_SPACE);
                return -1;
            }
            if (allowWrap) {
                wasWrapped = circularTail < circularHead;
                wrapped = wasWrapped;
            }
        }
        // A change in wrap state starts the next generation modulo 4, so 3 becomes 0.
        if (wrapped != wasWrapped) {
            generation = (generation + 1) & 3;
        }
        // When size allows, at least the whole header is zeroed, which clears the flag bits and
        // the has-next bit of the new item.
        zeroRange(offset, Math.min(size, Math.max(alloc, (itemBitSize + 7) >>> 3)));
        int bitOffset = offset << 3;
        writeBits((char) sizeInfo + bitOffset, sizeInfo >>> 0x10, size);
        writeBits((char) generationInfo + bitOffset, generationInfo >>> 0x10, generation);
        if (epoch != 0L) {
            // Stored relative to epochBase and clamped at zero for epochs older than the base.
            writeBits(bitOffset + (char) epochInfo, epochInfo >>> 0x10, Math.max(epoch - epochBase, 0L));
        }
        return offset;
    }

    /**
     * Advances the head of the list past leading items whose flag bits are all zero, stopping at
     * the first item with a set flag or at the end. The head is rewritten only when it moved. A
     * list left empty also gets its tail cleared, so updateEntry later restarts it through the
     * head.
     */
    final void unlinkItem(int list) {
        int first;
        int item = first = (int) readPackedValue(list, listBitInfo);
        while (item != 0) {
            long next = 0L;
            long address = this.address;
            // Reads the flag bits: shift the header byte right by the field's bit position, then
            // mask to its width.
            if (((1 << (validBitsInfo >>> 0x10)) - 1
                    & (Memory.peekByte(item + address + (validBitsInfo >> 3 & 0x1fff)) & 0xff)
                            >>> (validBitsInfo & 7)) != 0) {
                break;
            }
            int nextBit = (item << 3) + (char) nextTableInfo;
            // A zero has-next bit ends the list; otherwise the next item's offset follows that
            // bit.
            if (((Memory.peekByte(address + (nextBit >> 3)) & 0xff) >>> (nextBit & 7) & 1) != 0) {
                next = readBits(nextBit + 1, (nextTableInfo >>> 0x10) - 1);
            }
            item = (int) next;
        }
        if (first != item) {
            writeBit(list, listBitInfo, item);
            if (item == 0) {
                writeBits((list << 3) + (char) itemListInfo, itemListInfo >>> 0x10, 0L);
            }
        }
    }

    /**
     * Returns the largest contiguous gap for a new item, without counting reserve. Empty ring:
     * usableEnd - dataStart. Wrapped: the gap between the end of the newest item and the head.
     * Unwrapped: the larger of the gap after the newest item and the gap before the head. Example:
     * head 350, a 100-byte tail at 800, usableEnd 1000 and dataStart 200 give max(100, 150) = 150.
     */
    public final int getFreeSpace() {
        if (strict) {
            if (!verified) {
                throw new IllegalStateException("mmcb !verified");
            }
            if (state != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
        }
        int free;
        if (circularHead == 0) {
            free = readByte() - dataStart;
        } else {
            int tailSize = (int) readBits((circularTail << 3) + (char) sizeInfo, sizeInfo >>> 0x10);
            if (circularTail < circularHead) {
                free = circularHead - circularTail - tailSize;
            } else {
                free = Math.max(readByte() - circularTail - tailSize, circularHead - dataStart);
            }
        }
        return free;
    }

    /**
     * Walks one list, checks every item, and returns either the number of items with set flag bits
     * or the first error found. Each item must start between dataStart and usableEnd minus one
     * header, be at least a header long and end by usableEnd. The tail field is then rewritten as
     * the last item visited, so a stale tail is repaired.
     */
    public final OperationResult countItems(IndexPair pair) {
        int list = pair.list;
        int limit = this.size - 8;
        // Only list 24, or a list header at byte 128 or above that ends before size - 8, is
        // accepted; others give CORRUPT_LIST_OUT_OF_RANGE.
        if (list == 24 || list >= 128) {
            int tailWidth = itemListInfo >>> 0x10;
            // The list header's byte length is the head and tail widths together, rounded up to
            // bytes.
            if (list < limit - ((listBitInfo >>> 0x10 & 0xfff) + tailWidth + 7 >>> 3)) {
                int item = (int) readPackedValue(list, listBitInfo);
                // An empty list has its tail cleared so that head and tail agree.
                if (item == 0) {
                    writeBits((list << 3) + (char) itemListInfo, tailWidth, 0L);
                    return new OperationResult(0, ErrorCode.SUCCESS);
                }
                int offsetInData = dataStart;
                if (strict && state != 2) {
                    throw new IllegalStateException("mmcb !loaded");
                }
                int blockSize = (itemBitSize + 7) >>> 3;
                int dataEnd = readByte();
                int listValid = dataEnd - blockSize;
                int headerSize = pair.headerSize;
                long hsum = checksumMask;
                boolean checksummed = hasChecksum();
                int prevTail = 0;
                int undeleted = 0;
                int prevItem = 0;
                int prevGen = -1;
                while (item != 0) {
                    if (item < offsetInData || item > listValid) {
                        return new OperationResult(0, ErrorCode.CORRUPT_ITEM_OUT_OF_RANGE);
                    }
                    int bitOffset = item << 3;
                    int size = (int) readBits(bitOffset + (char) sizeInfo, sizeInfo >>> 0x10);
                    if (size < blockSize || size + item > dataEnd) {
                        return new OperationResult(0, ErrorCode.CORRUPT_ITEM_OUT_OF_RANGE);
                    }
                    int itemGen = (int) readBits(bitOffset + (char) generationInfo, generationInfo >>> 0x10);
                    // A generation change must step by one modulo 4: 3 then 0 passes, 1 then 3
                    // fails. The first item only sets prevGen.
                    if (itemGen != prevGen) {
                        if (prevGen == -1) {
                            prevGen = itemGen;
                        } else {
                            prevGen = (prevGen + 1) & 3;
                        }
                        if (itemGen != prevGen) {
                            return new OperationResult(0, ErrorCode.CORRUPT_ITEM_GEN_OUT_OF_RANGE);
                        }
                    } else if (prevItem > item) {
                        return new OperationResult(0, ErrorCode.CORRUPT_ITEM_OUT_OF_RANGE);
                    }
                    if (checksummed) {
                        long stored = readBits(bitOffset + (char) checksumInfo, checksumInfo >>> 0x10);
                        // Items shorter than headerSize must store a zero checksum. Longer items
                        // must match the masked checksumRange, whose start (item + headerSize) is
                        // rounded up and whose end (item + size - 8) is rounded down to a multiple
                        // of eight.
                        if (size < headerSize ? stored != 0L
                                : stored != (hsum & checksumRange(item + headerSize + 7 & ~7, item + size - 8 & ~7))) {
                            return new OperationResult(0, ErrorCode.CORRUPT_ITEM_CHECKSUM);
                        }
                    }
                    long address = this.address;
                    if (((1 << (validBitsInfo >>> 0x10)) - 1
                            & (Memory.peekByte(item + address + (validBitsInfo >> 3 & 0x1fff)) & 0xff)
                                    >>> (validBitsInfo & 7)) != 0) {
                        undeleted++;
                    }
                    prevItem = item + size;
                    int nextBit = bitOffset + (char) nextTableInfo;
                    prevTail = item;
                    item = (int) (((Memory.peekByte(address + (nextBit >> 3)) & 0xff) >>> (nextBit & 7) & 1) == 0
                            ? 0L : readBits(nextBit + 1, (nextTableInfo >>> 0x10) - 1));
                }
                writeBits((list << 3) + (char) itemListInfo, tailWidth, prevTail);
                return new OperationResult(undeleted, ErrorCode.SUCCESS);
            }
        }
        return new OperationResult(0, ErrorCode.CORRUPT_LIST_OUT_OF_RANGE);
    }

    /**
     * Drops items with all-zero flag bits from the front of every root list and of list 24. Head,
     * tail and generation are then recomputed from the heads and tails of the root lists only.
     * Returns whether the head moved, which allocate treats as space gained, and reports CONDENSED
     * or CONDENSE_FAILED either way.
     */
    public boolean condense() {
        if (!this.verified) {
            throw new IllegalStateException();
        }
        final int oldHead = this.circularHead;
        IndexPair[] roots = getRoots();
        boolean didCondense = false;
        for (IndexPair pair : roots) {
            unlinkItem(pair.list);
        }
        unlinkItem(24);
        // lowThreshold starts above any 2-bit generation and highThreshold below any, so the first
        // non-empty list sets both.
        int lowThreshold = 4;
        int highThreshold = -1;
        for (IndexPair pair : roots) {
            final int list = pair.list;
            int head = (int) readPackedValue(list, this.listBitInfo);
            if (head != 0) {
                int headGen = (int) readBits((head << 3) + (char) generationInfo, generationInfo >>> 0x10);
                if (headGen < lowThreshold) {
                    lowThreshold = headGen;
                }
                if (headGen > highThreshold) {
                    highThreshold = headGen;
                }
                int tail = (int) readBits((list << 3) + (char) itemListInfo, itemListInfo >>> 0x10);
                int tailGen = (int) readBits((tail << 3) + (char) generationInfo, generationInfo >>> 0x10);
                if (tailGen < lowThreshold) {
                    lowThreshold = tailGen;
                }
                if (tailGen > highThreshold) {
                    highThreshold = tailGen;
                }
            }
        }
        int newHead;
        // No root list holds an item, so the ring is reset to empty.
        if (highThreshold == -1) {
            this.generation = 0;
            this.circularTail = 0;
            this.circularHead = 0;
            newHead = 0;
        } else {
            // Generations exactly one apart mean the higher one is current; otherwise the lower
            // one is. After a wrap, 3 and 0 give low 0 and high 3, so the current generation is 0;
            // equal values pick that value.
            this.generation = highThreshold != lowThreshold + 1 ? lowThreshold : highThreshold;
            int end = readByte();
            newHead = Integer.MAX_VALUE;
            int newTail = 0;
            for (IndexPair pair : roots) {
                final int list = pair.list;
                int head = (int) readPackedValue(list, this.listBitInfo);
                if (head != 0) {
                    // Items of the current generation lie past the wrap point.
                    if ((int) readBits((head << 3) + (char) generationInfo, generationInfo >>> 0x10) == this.generation) {
                        head += end;
                    }
                    if (head < newHead) {
                        newHead = head;
                    }
                    int tail = (int) readBits((list << 3) + (char) itemListInfo, itemListInfo >>> 0x10);
                    if ((int) readBits((tail << 3) + (char) generationInfo, generationInfo >>> 0x10) == this.generation) {
                        tail += end;
                    }
                    if (tail > newTail) {
                        newTail = tail;
                    }
                }
            }
            // Adding usableEnd orders current-generation offsets after older ones, so the minimum
            // head is the oldest item and the maximum tail the newest. The offset is then brought
            // back below usableEnd.
            if (newHead >= end) {
                newHead -= end;
            }
            this.circularHead = newHead;
            this.circularTail = newTail >= end ? newTail - end : newTail;
        }
        if (oldHead != newHead) {
            didCondense = true;
        }
        reportError(didCondense ? ErrorCode.CONDENSED : ErrorCode.CONDENSE_FAILED);
        return didCondense;
    }

    /**
     * Appends the item at itemAddress to list listId and makes it the new tail. Its checksum is
     * stored first when checksums are on. The current tail's next field then points at the item,
     * or, for an empty list, the head does. An itemAddress of zero instead clears the old tail's
     * has-next bit. The new item's own next field is not written here.
     */
    public final void updateEntry(int itemAddress, int listId, int headerSize) {
        if (strict && !this.verified) {
            throw new IllegalStateException("mmcb !verified");
        }
        long lastUsedEntryId = itemAddress;
        if (hasChecksum()) {
            int bitOffset = itemAddress << 3;
            long hsum = checksumRange(headerSize + itemAddress + 7 & ~7,
                    itemAddress + (int) readBits((char) sizeInfo + bitOffset, sizeInfo >>> 0x10) - 8 & ~7);
            writeBits(bitOffset + (char) checksumInfo, checksumInfo >>> 0x10, checksumMask & hsum);
        }
        int tailWidth = itemListInfo >>> 0x10;
        int tailBit = (listId << 3) + (char) itemListInfo;
        int tail = (int) readBits(tailBit, tailWidth);
        if (tail != 0) {
            long address = this.address;
            int nextBit = (tail << 3) + (char) nextTableInfo;
            long byteIndex = nextBit >> 3;
            long byteAddress = address + byteIndex;
            int byteValue = Memory.peekByte(byteAddress) & 0xff;
            int shift = nextBit & 7;
            // Zero ends the list, so only the has-next bit is cleared.
            if (lastUsedEntryId == 0L) {
                if ((byteValue >>> shift & 1) == 1) {
                    Memory.pokeByte(byteAddress, (byte) (Memory.peekByte(byteAddress) & ~(1 << shift)));
                }
            } else {
                // The offset is written before the has-next bit is set.
                writeBits(nextBit + 1, (nextTableInfo >>> 0x10) - 1, lastUsedEntryId);
                long flagAddress = this.address + byteIndex;
                Memory.pokeByte(flagAddress, (byte) (Memory.peekByte(flagAddress) | 1 << shift));
            }
        } else {
            writeBit(listId, listBitInfo, lastUsedEntryId);
        }
        writeBits(tailBit, tailWidth, lastUsedEntryId);
    }

    /**
     * Needs the layout from d(), since epochInfo is zero until then. With a 32-bit epoch field and
     * base B, maxEpoch is B + 4294967295.
     */
    protected final void initEpochs() {
        if (this.epochInfo == 0) {
            throw new IllegalStateException();
        }
        this.maxEpoch = (this.epochBase = readBits(128, 64)) + ((1L << (this.epochInfo >>> 0x10)) - 1L);
    }

    /**
     * Takes checksumRange over header bytes 0..112, subtracts the longs at bytes 24 and 32, and
     * adds back the upper 32 bits of the long at byte 32. The result is stored at header bit 960,
     * where d() compares it.
     */
    public static long headerChecksum(MemoryMappedBuffer buffer) {
        long address = buffer.address;
        long time = Memory.peekLong(32L + address, false);
        long sum = Memory.peekLong(address + 24L, false) + time;
        return buffer.checksumRange(0, 112) - sum + (time >>> 32);
    }

    /**
     * Encodes runs of items that are linked one after another: a run start gets the bit above
     * the capacity set and is followed by the number of further items. Returns the ints written.
     */
    public final int needsRebuildBits(int[] out, int[] items, int count) {
        // out may be null, in which case only the number of ints needed is counted. Trace: items
        // a, b, c, where a links to b and b to c, give out[0] = a | 1 << logCapacity and out[1] =
        // 1, returning 2. An item that starts no run writes just its offset. A run stops at 129
        // items, so the stored count is at most 127.
        if (count > 0) {
            int current = items[0];
            int run = 0;
            int index = 0;
            int written = 0;
            int runStart = 0;
            while (true) {
                int runLength = run + 1;
                int step = 1;
                index++;
                if (run == 0) {
                    runStart = current;
                }
                if (index != count) {
                    int following = items[index];
                    long address = this.address;
                    int nextBit = (current << 3) + (char) nextTableInfo;
                    long linked;
                    if (((Memory.peekByte(address + (nextBit >> 3)) & 0xff) >>> (nextBit & 7) & 1) == 0) {
                        linked = 0L;
                    } else {
                        linked = readBits(nextBit + 1, (nextTableInfo >>> 0x10) - 1);
                    }
                    // A run grows only when the next array entry is the item the current one links
                    // to.
                    if (following == (int) linked && runLength != 129) {
                        run = runLength;
                        current = following;
                        continue;
                    }
                    // A break starts the next run at the entry that did not follow.
                    current = following;
                }
                if (out != null) {
                    if (runLength > 1) {
                        runStart |= 1 << logCapacity;
                        run--;
                        out[written + 1] = run;
                    }
                    out[written] = runStart;
                }
                if (runLength > 1) {
                    step = 2;
                }
                written += step;
                if (index == count) {
                    return written;
                }
                run = 0;
            }
        }
        return 0;
    }

    /**
     * Applies the same checksum rule as countItems to one item, but does not check hasChecksum
     * itself.
     */
    public final boolean verifyItem(int item, int headerSize) {
        long mask = checksumMask;
        int bitOffset = item << 3;
        int size = (int) readBits((char) sizeInfo + bitOffset, sizeInfo >>> 0x10);
        long stored = readBits(bitOffset + (char) checksumInfo, checksumInfo >>> 0x10);
        return size < headerSize ? stored == 0L
                : stored == (mask & checksumRange(headerSize + item + 7 & ~7, item + size - 8 & ~7));
    }

    public final boolean hasChecksum() {
        return this.checksumMask != 0L;
    }

    /**
     * Returns size - 8 when bytes are mapped past 2^logCapacity, else 0.
     */
    public final int getOverflowLimit() {
        if (strict && state != 2) {
            throw new IllegalStateException("mmcb !loaded");
        }
        return overflowStart == 0 ? 0 : size - 8;
    }

    /**
     * Applies one pending overflow item at address. It unpacks count values from the item's body
     * and writes them in order into the epoch field of each item on the given lists. It then
     * copies the overflow item's stored epoch into the header, refreshes the header checksum and
     * maxEpoch, calls removeItem when there were values, and clears the item's flag bits. If the
     * body is missing, fails its checksum or fails in e, only the flag bits are cleared.
     */
    public final void loadOverflow(int address, IndexPair[] indexes) {
        try {
            Preconditions.checkState(this.state == 2);
            final ItemWriter overflow = this.overflowStore;
            Objects.requireNonNull(overflow);
            int bitOffset = address << 3;
            int count = (int) readBits((char) itemsInfo + bitOffset, itemsInfo >>> 0x10);
            long itemAddress = address;
            if (count > 0) {
                // Each value's bit width is the stored 6-bit number plus one, so 1 to 64.
                final int bvWidth = (int) readBits((char) overflowTableOffset + bitOffset, overflowTableOffset >>> 0x10) + 1;
                int headerSize = overflowGeneration;
                overflow.validateItem(address, headerSize);
                final CircularItemBuffer store = overflow.store;
                ByteString input = null;
                // An item exactly one header long keeps its body outside the ring: in a file when
                // the store is file-backed, else in the store's sparse array.
                if ((int) store.readBits((char) store.sizeInfo + bitOffset, store.sizeInfo >>> 0x10) == headerSize) {
                    if (store.file != null) {
                        try (FileInputStream inputStream = new FileInputStream(overflow.getItemFile(address))) {
                            input = ByteString.readFrom(inputStream);
                            if (store.hasChecksum()) {
                                int pos = input.size();
                                long checksum = 0L;
                                // The checksum is stored big-endian in the last eight bytes.
                                for (int bvIndex = 1; bvIndex <= 8; bvIndex++) {
                                    checksum = checksum << 8 | input.byteAt(pos - bvIndex) & 0xff;
                                }
                                input = input.substring(0, pos - 8);
                                // On a mismatch, CORRUPT_OVERFLOW_CHECKSUM is reported and the
                                // body is dropped.
                                if (s(input) != checksum) {
                                    store.reportError(ErrorCode.CORRUPT_OVERFLOW_CHECKSUM);
                                    input = null;
                                }
                            }
                        } catch (Exception e) {
                            overflow.store.reportError(ErrorCode.COULD_NOT_DESERIALIZE_OVERFLOW);
                            e.getMessage();
                            input = null;
                        }
                    } else {
                        input = (ByteString) overflow.getSparseArray().get(address);
                        if (input == null) {
                            overflow.store.reportError(ErrorCode.LOST_OVERFLOW);
                        }
                    }
                } else {
                    // Otherwise the body follows the header inside the ring.
                    int size = (int) store.readBits((char) store.sizeInfo + bitOffset, store.sizeInfo >>> 0x10) - headerSize;
                    if (size <= 0) {
                        store.reportError(ErrorCode.CORRUPT_ITEM_SIZE_TOO_SMALL);
                    } else {
                        final byte[] zbody = new byte[size];
                        store.copyBytesOut(headerSize + address, zbody, size);
                        input = ByteString.copyFrom(zbody);
                    }
                }
                if (input != null) {
                    CircularItemBuffer owner = overflow.store;
                    int layout = overflow.bitLayout;
                    // A set flag at the ItemWriter's bitLayout position sends the body through e,
                    // and a null result is reported as FAILED_DECOMPRESS.
                    if (((1 << (layout >>> 0x10)) - 1
                            & (Memory.peekByte(owner.address + itemAddress + (layout >> 3 & 0x1fff)) & 0xff)
                                    >>> (layout & 7)) != 0) {
                        input = MemoryMappedBuffer.e(input);
                        if (input == null) {
                            owner.reportError(ErrorCode.FAILED_DECOMPRESS);
                        }
                    }
                }
                if (input == null) {
                    // Clearing the flag bits keeps d() from applying this item on a later load.
                    long clearAddress = this.address + itemAddress + (validBitsInfo >> 3 & 0x1fff);
                    Memory.pokeByte(clearAddress, (byte) (Memory.peekByte(clearAddress)
                            & ~((1 << (validBitsInfo >>> 0x10)) - 1 << (validBitsInfo & 7))));
                    return;
                }
                byte[] bytes = input.toByteArray();
                long[] elements = new long[count];
                int bitsHeld = 0;
                int byteIndex = 0;
                int bitBuffer = 0;
                // Unpack count values of bvWidth bits each, least significant bits first.
                for (int index = 0; index < count; index++) {
                    int filled = 0;
                    long el = 0L;
                    while (filled < bvWidth) {
                        int remaining = bvWidth - filled;
                        // A byte is pulled in only when fewer bits are held than the value still
                        // needs. With width 12 and bytes AB CD EF, the values are DAB and EFC in
                        // hex.
                        if (bitsHeld < remaining) {
                            bitBuffer |= (bytes[byteIndex] & 0xff) << bitsHeld;
                            bitsHeld += 8;
                            byteIndex++;
                        }
                        int take = Math.min(remaining, bitsHeld);
                        el |= (long) (bitBuffer & (1 << take) - 1) << filled;
                        filled += take;
                        bitBuffer >>>= take;
                        bitsHeld -= take;
                    }
                    elements[index] = el;
                }
                count = 0;
                // Values follow the lists in the given order, and each list from head to tail.
                for (IndexPair pair : indexes) {
                    int item = (int) readPackedValue(pair.list, listBitInfo);
                    while (item != 0) {
                        int itemBit = item << 3;
                        writeBits((char) epochInfo + itemBit, epochInfo >>> 0x10, elements[count]);
                        count++;
                        long base = this.address;
                        int nextBit = itemBit + (char) nextTableInfo;
                        item = (int) (((Memory.peekByte(base + (nextBit >> 3)) & 0xff) >>> (nextBit & 7) & 1) == 0
                                ? 0L : readBits(nextBit + 1, (nextTableInfo >>> 0x10) - 1));
                    }
                }
            }
            // The overflow item's 64-bit epoch becomes the header epoch base, so the header
            // checksum is recomputed and initEpochs derives maxEpoch again.
            writeBits(128, 64, readBits(bitOffset + (char) overflowEpochInfo, overflowEpochInfo >>> 0x10));
            writeBits(960, 64, headerChecksum(this));
            initEpochs();
            if (count > 0) {
                overflow.removeItem(address, overflowGeneration);
            }
            long clearAddress = this.address + itemAddress + (validBitsInfo >> 3 & 0x1fff);
            Memory.pokeByte(clearAddress, (byte) (Memory.peekByte(clearAddress)
                    & ~((1 << (validBitsInfo >>> 0x10)) - 1 << (validBitsInfo & 7))));
        } catch (Throwable thrown) {
            // Checked exceptions from the file read leave here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ErrorCode d() {
        ErrorCode result;
        if (this.state != 2) {
            result = super.d();
            ErrorCode success = ErrorCode.SUCCESS;
            if (result == success) {
                if (this.strict && this.state != 2) {
                    throw new IllegalStateException("mmcb !loaded");
                }
                // Zero in the first five header bits marks a file with no header yet.
                boolean isNew = readBits(0, 5) == 0L;
                if (isNew) {
                    FileConfig config = createHeader();
                    int reservedBitsLength = config.firstItemOffset;
                    // Header written here: byte 0 low five bits version; byte 1 flag count minus
                    // one (low 3 bits) and size width (high 5); byte 2 epoch width; byte 3 flags;
                    // byte 12 checksum width. Bits 32..51 hold 128 slots, bits 52..71 the first
                    // item offset, bits 128..191 the epoch base, and bits 960..1023 the header
                    // checksum.
                    zeroRange(0, reservedBitsLength);
                    long r1 = this.address;
                    Memory.pokeByte(r1, (byte) (Memory.peekByte(r1) & ~0xe0));
                    r1 = this.address + 3L;
                    // Flags value 1 is the only one a later load accepts.
                    Memory.pokeByte(r1, (byte) (Memory.peekByte(r1) & ~0xff | 1));
                    writeBits(128, 64, config.epochMillis);
                    int itemStateBitSize = config.itemStateBits - 1;
                    r1 = this.address + 1L;
                    Memory.pokeByte(r1, (byte) (Memory.peekByte(r1) & ~7 | itemStateBitSize & 7));
                    itemStateBitSize = config.itemSizeBits;
                    r1 = this.address + 1L;
                    Memory.pokeByte(r1, (byte) (Memory.peekByte(r1) & ~0xf8 | itemStateBitSize << 3 & 0xf8));
                    itemStateBitSize = config.itemCheckSumBits;
                    r1 = this.address + 12L;
                    Memory.pokeByte(r1, (byte) (Memory.peekByte(r1) & ~0x3f | itemStateBitSize));
                    itemStateBitSize = config.itemTimeStampBits;
                    r1 = this.address + 2L;
                    Memory.pokeByte(r1, (byte) (Memory.peekByte(r1) & ~0x3f | itemStateBitSize));
                    writeBits(52, 20, reservedBitsLength);
                    writeBits(32, 20, 128L);
                    itemStateBitSize = config.userVersion;
                    r1 = this.address;
                    Memory.pokeByte(r1, (byte) (Memory.peekByte(r1) & ~0x1f | itemStateBitSize));
                    writeBits(960, 64, headerChecksum(this));
                }
                int flags = this.headerFlags = Memory.peekByte(this.address + 3L) & 0xff;
                if (!isNew) {
                    // Flags zero with no stored checksum is upgraded in place to flags 1 plus a
                    // checksum; flags zero with a checksum is corrupt.
                    if (flags == 0) {
                        if (readBits(960, 64) != 0L) {
                            r();
                            ErrorCode corrupt = ErrorCode.CORRUPT_HEADER;
                            reportError(corrupt);
                            return corrupt;
                        }
                        long r1 = this.address + 3L;
                        Memory.pokeByte(r1, (byte) (Memory.peekByte(r1) & ~0xff | 1));
                        writeBits(960, 64, headerChecksum(this));
                        this.headerFlags = 1;
                    }
                    boolean checksumOkay = readBits(960, 64) == headerChecksum(this);
                    if (!checksumOkay || this.headerFlags != 1) {
                        r();
                        ErrorCode result2;
                        if (!checksumOkay) {
                            result2 = ErrorCode.CORRUPT_HEADER_CHECKSUM;
                        } else {
                            result2 = ErrorCode.CORRUPT_HEADER;
                        }
                        reportError(result2);
                        return result2;
                    }
                }
                // Overflow bodies are kept in memory only when there is no backing file.
                this.overflowItems = this.file != null ? null : new SparseArray<>();
                int size = this.size;
                // Example: logCapacity 16 with 1024 extra bytes gives size 66560, overflowStart
                // 1024 and usableEnd 65536; with no extra bytes usableEnd is size - 8.
                int overflowSize = size - (1 << this.logCapacity);
                this.overflowStart = overflowSize;
                this.usableEnd = size - (overflowSize == 0 ? 8 : overflowSize);
                long address = this.address;
                long widthsAddress = address + 1L;
                int numFlags = (Memory.peekByte(widthsAddress) & 7) + 1;
                int headerBitSize = Memory.peekByte(widthsAddress) & 0xff;
                byte epochBitSize = Memory.peekByte(address + 2L);
                int checksumBitSize = Memory.peekByte(address + 12L) & 0x3f;
                this.checksumMask = (1L << checksumBitSize) - 1L;
                this.headerBits = Memory.peekByte(address) & 0x1f;
                this.dataStart = (int) readBits(52, 20);
                int slots = this.totalSlots = (int) readBits(32, 20);
                // Fields sit back to back, each offset being the previous offset plus width. With
                // 1 flag bit, logCapacity 16 and 16-bit checksum, 16-bit size and 32-bit epoch
                // fields: flags 0/1, next 1/17, checksum 18/16, generation 34/2, size 36/16, epoch
                // 52/32. That makes itemBitSize 84, an 11-byte header.
                this.validBitsInfo = numFlags << 16;
                this.nextTableInfo = (char) this.validBitsInfo + (numFlags & 0xfff) | this.logCapacity + 1 << 16;
                this.checksumInfo = (char) this.nextTableInfo + (this.nextTableInfo >>> 16 & 0xfff)
                        | checksumBitSize << 16;
                this.generationInfo = (char) this.checksumInfo + (this.checksumInfo >>> 16) | 0x20000;
                this.sizeInfo = (char) this.generationInfo + (this.generationInfo >>> 16) | headerBitSize >>> 3 << 16;
                this.epochInfo = (char) this.sizeInfo + (this.sizeInfo >>> 16) | (epochBitSize & 0x3f) << 16;
                this.itemBitSize = (char) this.epochInfo + (this.epochInfo >>> 16);
                // In the same example the overflow fields are state 84/4, epoch 88/64, roots
                // 152/1, count 153/13 and value width 166/6, so overflowGeneration is (172 + 7)
                // >>> 3 = 22 bytes.
                this.overflowStateInfo = this.itemBitSize | 0x40000;
                this.overflowEpochInfo = (char) this.overflowStateInfo + (this.overflowStateInfo >>> 16) | 0x400000;
                this.roots = (char) this.overflowEpochInfo + (this.overflowEpochInfo >>> 16) | 0x10000;
                this.itemsInfo = (char) this.roots + 1 | this.logCapacity - 3 << 16;
                this.overflowTableOffset = (char) this.itemsInfo + (this.itemsInfo >>> 16 & 0xfff) | 0x60000;
                this.overflowGeneration = (char) this.overflowTableOffset + (this.overflowTableOffset >>> 16) + 7 >>> 3;
                // Items must start at or after totalSlots and before usableEnd, and totalSlots
                // must be at least 128; otherwise the header is corrupt.
                if (this.dataStart >= slots && this.dataStart < readByte() && this.totalSlots >= 128) {
                    this.overflowStore = new ItemWriter(this, 1024, this.roots);
                    initEpochs();
                    if (!needsRebuild(isNew)) {
                        // The full list check and overflow replay run only on the first load since
                        // resetInitCount.
                        if (this.initCount == 0) {
                            IndexPair[] pairs = getRoots();
                            verify: {
                                if (pairs == null) {
                                    result = ErrorCode.CORRUPT_NO_ROOTS;
                                    break verify;
                                }
                                int nipairs = pairs.length;
                                int[] counts = new int[nipairs];
                                for (int backRef = 0; backRef < nipairs; backRef++) {
                                    OperationResult usable = countItems(pairs[backRef]);
                                    if (!usable.isSuccess()) {
                                        result = usable.result;
                                        break verify;
                                    }
                                    counts[backRef] = usable.undeletedItemCount;
                                }
                                // List 24 holds overflow items, whose header size is
                                // overflowGeneration bytes.
                                IndexPair overflowRoot = new IndexPair(24, this.overflowGeneration);
                                OperationResult usable2 = countItems(overflowRoot);
                                if (!usable2.isSuccess()) {
                                    result = usable2.result;
                                } else {
                                    long next;
                                    for (int oitem = (int) readPackedValue(overflowRoot.list, this.listBitInfo); oitem != 0;
                                            oitem = (int) next) {
                                        int oitemBit = oitem << 3;
                                        if (((1 << (this.validBitsInfo >>> 16)) - 1
                                                & (Memory.peekByte(this.address + oitem
                                                        + (this.validBitsInfo >> 3 & 0x1fff)) & 0xff)
                                                        >>> (this.validBitsInfo & 7)) != 0) {
                                            // Only overflow items with set flag bits and overflow
                                            // state zero are applied.
                                            if ((int) readBits((char) this.overflowStateInfo + oitemBit,
                                                    this.overflowStateInfo >>> 16) == 0) {
                                                loadOverflow(oitem, pairs);
                                            }
                                        }
                                        long base = this.address;
                                        int nextBit = oitemBit + (char) this.nextTableInfo;
                                        if (((Memory.peekByte(base + (nextBit >> 3)) & 0xff) >>> (nextBit & 7) & 1) == 0) {
                                            next = 0L;
                                        } else {
                                            next = readBits(nextBit + 1, (this.nextTableInfo >>> 16) - 1);
                                        }
                                    }
                                    result = success;
                                }
                                if (result == success) {
                                    result = flushItems(new RootSet(pairs, counts));
                                }
                            }
                            if (result != success) {
                                r();
                                reportError(result);
                                return result;
                            }
                        }
                        this.verified = true;
                        // condense rebuilds head, tail and generation, which r() zeroed, from the
                        // lists.
                        condense();
                    } else {
                        // A rebuild skips the checks and condense, leaving head and tail as they
                        // are.
                        this.verified = true;
                    }
                    this.initCount++;
                    result = success;
                } else {
                    r();
                    result = ErrorCode.CORRUPT_HEADER;
                    reportError(result);
                }
            }
        } else {
            result = ErrorCode.SUCCESS;
        }
        return result;
    }

    /**
     * Makes the next d() rerun the full list check and overflow replay.
     */
    public final void resetInitCount() {
        this.initCount = 0;
    }

    /**
     * Grows the mapping by 4096 bytes under a BufferLease and returns whether it worked. A
     * format-two lease unloads first and reloads through d() once size is updated. When the lease
     * is not exclusive and the file exists, the file is extended through a native descriptor that
     * the finally block closes. A failed extend reports FAILED_CHANGE_SIZE and leaves size
     * unchanged.
     */
    public final boolean changeSize() {
        try {
            Preconditions.checkState(this.verified);
            int size = this.size;
            int newSize = size + 4096;
            boolean flag = true;
            // The new size must still cover 2^logCapacity bytes.
            if (newSize < 1 << this.logCapacity) {
                throw new StorageException(SharedHelpers.concatIntAfter(size, "Illegal change: 4096, from: "));
            }
            this.resizing = true;
            try (BufferLease lease = new BufferLease(this)) {
                if (lease.isFormatTwo) {
                    r();
                }
                File file = this.file;
                boolean resized = true;
                if (!lease.isExclusive && file != null && CommonUtils3.existsQuietly(file, c)) {
                    int fd = -1;
                    try {
                        try {
                            fd = MemoryMappedBuffer.nativeOpen(file.getPath(), this.lockOnLoad);
                            super.truncateIfNeeded(fd, lease.unitSize, newSize);
                        } finally {
                            MemoryMappedBuffer.nativeClose(fd);
                        }
                    } catch (Exception ex) {
                        reportError("resize", ex);
                        d.a(ErrorCode.FAILED_CHANGE_SIZE);
                        resized = false;
                    }
                }
                if (resized) {
                    this.size = newSize;
                    if (lease.isFormatTwo && d() != ErrorCode.SUCCESS) {
                        flag = false;
                    }
                } else {
                    flag = false;
                }
            }
            this.resizing = false;
            return flag;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void i(File file) {
        File overflow = this.overflowFile;
        if (overflow != null) {
            CommonUtils3.deleteFileQuietly(overflow, c);
        }
        resetInitCount();
    }

    @Override
    public final void j(File file) {
        if (!Objects.equals(file, this.file)) {
            super.j(file);
            resetInitCount();
            this.overflowFile = file == null ? null : new File(file.getParentFile(), String.valueOf(file.getName()).concat(".overflow"));
        }
    }

    @Override
    public boolean r() {
        boolean unloaded = super.r();
        if (unloaded) {
            this.overflowItems = null;
            this.dataStart = 0;
            this.circularHead = 0;
            this.circularTail = 0;
            this.headerFlags = 0;
            this.headerBits = 0;
            this.totalSlots = 0;
            this.generation = 0;
            this.epochBase = 0L;
            this.maxEpoch = 0L;
            this.epochInfo = 0;
            this.sizeInfo = 0;
            this.nextTableInfo = 0;
            this.generationInfo = 0;
            this.validBitsInfo = 0;
            this.overflowTableOffset = 0;
            this.overflowEpochInfo = 0;
            this.itemsInfo = 0;
            this.overflowStateInfo = 0;
            this.itemBitSize = 0;
            this.roots = 0;
            this.overflowGeneration = 0;
            this.checksumInfo = 0;
            this.checksumMask = 0L;
            this.overflowStart = 0;
            this.usableEnd = 0;
            this.overflowStore = null;
            this.verified = false;
        }
        return unloaded;
    }

    /**
     * Returns usableEnd, the exclusive end of item data, after the strict loaded check.
     */
    public final int readByte() {
        if (this.strict && this.state != 2) {
            throw new IllegalStateException("mmcb !loaded");
        }
        return this.usableEnd;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked ones included, is rethrown
     * as is; the RuntimeException return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
