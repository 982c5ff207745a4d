/*
 * Keeps a small state field per record in a memory-mapped TierPage and loads, checks and releases
 * the event lists tied to each record. Records and events are byte offsets into the page.
 * Per-record fields are read either as a width, byte offset and bit shift packed into one int, or
 * as a bit field at the offset times eight plus a descriptor's low 16 bits. loadData decodes a
 * record's payload, held inline or in overflow storage, into an event list plus a tail, and keeps
 * the last result. setState moves a record to state 2 or 0, marking or releasing its events and
 * adjusting per-dispatcher counts. Failures are counted in a protobuf stats builder.
 */
package unnamed;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.Supplier;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class EventStateStore {
    public static final int UNSET = 0;
    // Packed field descriptors: the low 16 bits hold the bit offset, the high bits the width.
    static final int MAGIC_HEADER = 3735662;
    static final int ROOT_POINTER_OFFSET = 1245351;
    static final int TIER_OFFSET = 1048762;
    static final int CHECKSUM_OFFSET = 1179850;
    static final int EXTENT_OFFSET = 1048796;
    static final int FLAGS_OFFSET = 65772;
    /**
     * Handed to the loader as its header size.
     */
    static final int HEADER_SIZE = 30;
    static final int TIER_COUNT;
    /**
     * Single-entry cache for loadData: cachedResult belongs to cachedIndex, and setState drops it
     * when it clears that record.
     */
    public EventPayload2 cachedResult;
    public int cachedIndex;
    public final TierPage buffer;
    public final ErrorBuilder loader;
    final Supplier factory;

    static {
        // Touches MemoryMappedBuffer so that its class is loaded.
        int ignored = MemoryMappedBuffer.FD_NONE;
        // Assigned here rather than in an initializer, so it is not a compile-time constant and is
        // read at run time.
        TIER_COUNT = 4;
    }

    public EventStateStore(TierPage buffer) {
        super();
        this.buffer = buffer;
        int headerSize = EventStateStore.HEADER_SIZE;
        // The loader keeps a reference back to this store and reaches the overflow storage used by
        // loadData and setState.
        this.loader = new ErrorBuilder(this, headerSize, buffer.overflowCapacity);
        this.factory = new SwitchSupplier2(buffer, 6);
    }

    /**
     * Writes state into the state field of each of the first count events, skipping events already
     * in it. A move to 0 releases the event to the page's sink and lowers the dispatcher's count,
     * and a move to 1 raises it. Any other state is written with no change to the count.
     * Dispatcher 255 has no count slot.
     */
    private final void applyState(int[] events, int count, int state, int dispatcher) {
        for (int index = 0; index < count; index++) {
            TierPage page = this.buffer;
            int event = events[index];
            int layout = page.layout;
            int shift = layout & 7;
            long address = page.address + event + (layout >> 3 & 0x1fff);
            int stored = Memory.peekByte(address) & 0xff;
            int delta = 1;
            int mask = (1 << (layout >>> 16)) - 1;
            if (state != (stored >>> shift & mask)) {
                Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~(mask << shift) | (mask & state) << shift));
                if (state == 0) {
                    page.eventSink.release(event, page.dispatchLimit);
                    delta = -1;
                } else if (state != 1) {
                    continue;
                }
                page.checkDispatcherIndex(0, dispatcher);
                if (dispatcher != 255) {
                    page.dispatcherCounts[dispatcher] += delta;
                }
            }
        }
    }

    /**
     * Like readTierIndex, but with the feature flags on it refuses records not in state 1 or 2. It
     * also rejects a tier index of 4 or more, which the 6-bit field can hold.
     */
    final int checkedTierIndex(int index) {
        this.checkAllowed(index);
        int tierIndex = this.readTierIndex(index);
        if(DelayedEventFeatureFlags.enabled && tierIndex >= 4) {
            throw AudioDeviceUtils.newIllegalState(String.format(Locale.US, "bad tierIndex %d/%d", Integer.valueOf(tierIndex), Integer.valueOf(4)));
        }

        return tierIndex;
    }

    final int readTierIndex(int index) {
        TierPage page = this.buffer;
        // The tier index is the low 6 bits of the byte 13 past the record. Pages without tier
        // indices report 3 for every record.
        return page.tierIndexEnabled ? Memory.peekByte(page.address + index + 13L) & 0x3f : 3;
    }

    /**
     * Returns the record's state, or 0 when the state is nonzero and the stored checksum differs
     * from the expected one; a mismatch also raises stateChecksumMismatches. A record already in
     * state 0 is returned without reading its checksum.
     */
    final int getStateChecked(int index, long checksum) {
        this.checkLoaded();
        TierPage page = this.buffer;
        int layout = page.layout;
        int state = (1 << (layout >>> 16)) - 1 & (Memory.peekByte(page.address + index + (layout >> 3 & 0x1fff)) & 0xff) >>> (layout & 7);
        if(state != 0 && this.readChecksum(index) != checksum) {
            Environment3 context = page.context;
            context.checkLoaded();
            GeneratedMessageLite.Builder builder = context.service.stats.builder;
            // The count is read before copyOnWrite. It is then written, with its presence bit,
            // into the builder's own copy of the message.
            int mismatches = ((Metrics) BuilderAccess.instance(builder)).stateChecksumMismatches + 1;
            BuilderAccess.copyOnWrite(builder);
            Metrics metrics = (Metrics) BuilderAccess.instance(builder);
            metrics.presenceBits1 |= 0x80;
            metrics.stateChecksumMismatches = mismatches;
            state = 0;
        }

        return state;
    }

    /**
     * Maps a position to an absolute value: epochBase, plus the record's stored start, plus
     * position times stride. For example, epochBase 1000, stored 50, position 3 and stride 10 give
     * 1080.
     */
    final long computeOffset(int index, long position, int stride) {
        TierPage page = this.buffer;
        long epochBase = page.epochBase;
        int epochInfo = page.epochInfo;
        return epochBase + page.readBits((index << 3) + (char) epochInfo, epochInfo >>> 16) + position * stride;
    }

    /**
     * The inverse of computeOffset, rounded down. With the same numbers, 1085 gives (1085 - 1050)
     * / 10 = 3, and anything below 1050 gives 0. A stride of 0 throws ArithmeticException.
     */
    final long computeRemaining(int index, long position, int stride) {
        TierPage page = this.buffer;
        long epochBase = page.epochBase;
        int epochInfo = page.epochInfo;
        return Math.max(0L, position - (epochBase + page.readBits((index << 3) + (char) epochInfo, epochInfo >>> 16))) / stride;
    }

    /**
     * Joins two bit fields into one value. The low width bits come from the field that sizeInfo
     * names, and 18 more bits from bit 78 of the record sit above them. Strict pages throw here
     * when not loaded, even with the feature flags off.
     */
    final long readChecksum(int index) {
        this.checkLoaded();
        TierPage page = this.buffer;
        if (page.strict && page.state != 2) {
            throw new IllegalStateException("mmcb !loaded");
        }

        int sizeInfo = page.sizeInfo;
        int width = sizeInfo >>> 16;
        int bitOffset = index << 3;
        return (int) page.readBits((char) sizeInfo + bitOffset, width) | page.readBits(bitOffset + 78, 18) << width;
    }

    /**
     * Returns the record's event list and tail, reusing the cached result on a repeat call for the
     * same record. Read and decode failures yield a payload with null events and a null tail
     * rather than an exception. These are cached too, so a failing record is not retried until the
     * cache moves to another record or setState clears it.
     */
    public final EventPayload2 loadData(int index) {
        this.checkLoaded();
        this.checkAllowed(index);
        EventPayload2 result = this.cachedResult;
        // The null test catches the first call, when cachedIndex is still 0.
        if (result == null || index != this.cachedIndex) {
            // Set before loading, so the slot pairs with whatever result is stored below.
            this.cachedIndex = index;
            ErrorBuilder loader = this.loader;
            loader.store.checkLoaded();
            OverflowStore overflow = loader.overflow;
            int inlineLimit = loader.dispatchOffset;
            overflow.validateItem(index, inlineLimit);
            OverflowTable table = overflow.table;
            int tableSizeInfo = table.sizeInfo;
            int bitOffset = index << 3;
            ByteString data;
            found: {
                failed: {
                    // A stored size equal to the inline limit marks an overflow payload. A larger
                    // size means the payload sits inline, its length being the size minus the
                    // limit.
                    if ((int) table.readBits((char) tableSizeInfo + bitOffset, tableSizeInfo >>> 16) == inlineLimit) {
                        // With an overflow directory the payload is one file per record; without
                        // one it is kept in memory, keyed by record.
                        if (table.overflowDir != null) {
                            try {
                                verified: {
                                    // try-with-resources closes the stream on each exit, including
                                    // the labeled breaks.
                                    try (FileInputStream stream = new FileInputStream(overflow.fileFor(index))) {
                                        data = ByteString.readFrom(stream);
                                        if (!table.hasChecksums()) {
                                            break verified;
                                        }
                                        // The stored checksum is the trailing eight bytes, most significant first.
                                        int dataSize = data.size();
                                        long storedChecksum = 0L;
                                        for (int back = 1; back <= 8; back++) {
                                            storedChecksum = storedChecksum << 8 | data.byteAt(dataSize - back) & 0xff;
                                        }
                                        // Keeps only the bytes before the checksum, which is
                                        // computed over them alone.
                                        dataSize -= 8;
                                        data = data.substring(0, dataSize);
                                        if (OverflowTable.checksum(data) == storedChecksum) {
                                            break verified;
                                        }
                                        table.reportError(OverflowError.CORRUPT_OVERFLOW_CHECKSUM);
                                    }
                                    // Reached only after a checksum mismatch, since success leaves
                                    // through break verified.
                                    break failed;
                                }
                            } catch (Exception e) {
                                // Any exception is reported as a deserialize failure, including
                                // byteAt on a file shorter than eight bytes.
                                overflow.table.reportError(OverflowError.COULD_NOT_DESERIALIZE_OVERFLOW);
                                e.getMessage();
                                break failed;
                            }
                        } else {
                            data = (ByteString) overflow.memoryItems().get(index);
                            if (data == null) {
                                overflow.table.reportError(OverflowError.LOST_OVERFLOW);
                                break failed;
                            }
                        }
                    } else {
                        int sizeInfo = table.sizeInfo;
                        int inlineSize = (int) table.readBits((char) sizeInfo + bitOffset, sizeInfo >>> 16) - inlineLimit;
                        // A stored size not above the limit leaves no inline bytes and is reported
                        // as corrupt.
                        if (inlineSize <= 0) {
                            table.reportError(OverflowError.CORRUPT_ITEM_SIZE_TOO_SMALL);
                            break failed;
                        }
                        byte[] bytes = new byte[inlineSize];
                        // Inline bytes start at the record's offset plus the inline limit.
                        table.read(inlineLimit + index, bytes, inlineSize);
                        data = ByteString.copyFrom(bytes);
                    }
                    OverflowTable flagTable = overflow.table;
                    int compressedFlag = overflow.compressedFlag;
                    // A zero compressed flag keeps the bytes as read. Otherwise they are
                    // decompressed, and a null result is a failure.
                    if (((1 << (compressedFlag >>> 16)) - 1
                            & (Memory.peekByte(flagTable.address + index + (compressedFlag >> 3 & 0x1fff)) & 0xff) >>> (compressedFlag & 7))
                            == 0) {
                        break found;
                    }
                    data = MemoryMappedBuffer.decompress(data);
                    if (data != null) {
                        break found;
                    }
                    flagTable.reportError(OverflowError.FAILED_DECOMPRESS);
                }
                // Every break failed path ends here with no data.
                data = null;
            }
            if (data == null) {
                result = new EventPayload2(null, null);
            } else {
                try {
                    TierPage page = loader.store.buffer;
                    // Three record fields give the number of events, the number of packed codes
                    // and the tail length in bytes.
                    int countInfo = EventStateStore.TIER_OFFSET;
                    int eventCount = (int) page.readBits((char) countInfo + bitOffset, countInfo >>> 16);
                    int codeInfo = EventStateStore.CHECKSUM_OFFSET;
                    int codeCount = (int) page.readBits((char) codeInfo + bitOffset, codeInfo >>> 16);
                    int tailInfo = EventStateStore.EXTENT_OFFSET;
                    int tailSize = (int) page.readBits(bitOffset + (char) tailInfo, tailInfo >>> 16);
                    // The head holds the packed codes; the tail is kept as raw bytes.
                    int headSize = data.size() - tailSize;
                    int[] events;
                    if (eventCount > 0) {
                        // Event lists are bit-packed; a code with the run flag set is followed by a run length.
                        byte[] bytes = data.substring(0, headSize).toByteArray();
                        int[] codes = new int[codeCount];
                        int eventBits = page.eventBits;
                        // Codes are eventBits + 1 wide, the top bit being the run flag. With
                        // eventBits 10 a code is 11 bits and the flag is 1024.
                        int runFlag = 1 << eventBits;
                        int codeBits = eventBits + 1;
                        int width = codeBits;
                        int bitsAvailable = 0;
                        int byteIndex = 0;
                        long bitBuffer = 0L;
                        for (int codeIndex = 0; codeIndex < codeCount; codeIndex++) {
                            // Fills the buffer one byte at a time from the low end, so codes are
                            // read from the low bits upward.
                            while (bitsAvailable < width) {
                                bitBuffer |= (long) (bytes[byteIndex] & 0xff) << bitsAvailable;
                                bitsAvailable += 8;
                                byteIndex++;
                            }
                            int code = codes[codeIndex] = (int) (bitBuffer & (1L << width) - 1L);
                            bitBuffer >>>= width;
                            bitsAvailable -= width;
                            // After a flagged code, the next code is a 7-bit run length. After a
                            // run length the width goes back to the code width, so a run length is
                            // never read as a flagged code.
                            if (width != 7 && (code & runFlag) != 0) {
                                width = 7;
                            } else {
                                width = codeBits;
                            }
                        }
                        // Codes that decode to more than eventCount events, or counts that run
                        // past the byte array, throw; the catch below counts these as load
                        // failures.
                        events = new int[eventCount];
                        int eventIndex = 0;
                        for (int codeIndex = 0; codeIndex < codeCount; codeIndex++) {
                            int code = codes[codeIndex];
                            if ((code & runFlag) != 0) {
                                int event = code & ~runFlag;
                                codeIndex++;
                                // A run of n events stores n minus 2, so a run covers at least 2
                                // events. A flagged 1024|500 followed by 3 yields 500 and the next
                                // four events along its links.
                                int run = codes[codeIndex] + 2;
                                while (run > 0) {
                                    events[eventIndex] = event;
                                    eventIndex++;
                                    run--;
                                    int nextInfo = page.nextTableInfo;
                                    int nextBit = (event << 3) + (char) nextInfo;
                                    long link;
                                    if (((Memory.peekByte(page.address + (nextBit >> 3)) & 0xff) >>> (nextBit & 7) & 1) == 0) {
                                        link = 0L;
                                    } else {
                                        nextBit++;
                                        link = page.readBits(nextBit, (nextInfo >>> 16) - 1);
                                    }
                                    event = (int) link;
                                }
                            } else {
                                events[eventIndex] = code;
                                eventIndex++;
                            }
                        }
                    } else {
                        // With no events the result holds only the tail, and a miss is still
                        // recorded below.
                        events = null;
                    }
                    if (events != null) {
                        // Strict pages refuse to validate while unloaded; that exception is caught
                        // below like any other.
                        if (page.strict && page.state != 2) {
                            throw new IllegalStateException("mmcb !loaded");
                        }
                        int firstEvent = page.firstEvent;
                        int extent = page.extent();
                        page.checkLoaded();
                        int length = events.length;
                        int header = page.dispatchLimit;
                        // Checks each event against the page: not below firstEvent, header and
                        // full size within extent, size not under the header, a nonzero state and
                        // a valid checksum. The first failure throws the loader's error.
                        for (int position = 0; position < length; position++) {
                            int event = events[position];
                            if (event < firstEvent) {
                                throw loader.error(index,
                                        String.format(Locale.US, "event(%d) < first(%d)", Integer.valueOf(event),
                                        Integer.valueOf(firstEvent)));
                            }
                            if (event + header > extent) {
                                throw loader.error(index,
                                        String.format(Locale.US, "event(%d) > extent(%d)", Integer.valueOf(event),
                                        Integer.valueOf(extent)));
                            }
                            int eventSizeInfo = page.sizeInfo;
                            int eventSize = (int) page.readBits((event << 3) + (char) eventSizeInfo, eventSizeInfo >>> 16);
                            if (eventSize < header) {
                                throw loader.error(index,
                                        String.format(Locale.US, "event(%d) size(%d) < header(%d)", Integer.valueOf(event),
                                        Integer.valueOf(eventSize), Integer.valueOf(header)));
                            }
                            if (event + eventSize > extent) {
                                throw loader.error(index,
                                        String.format(Locale.US, "event(%d) size(%d) > extent(%d)", Integer.valueOf(event),
                                        Integer.valueOf(eventSize), Integer.valueOf(extent)));
                            }
                            int layout = page.layout;
                            if (((1 << (layout >>> 16)) - 1
                                    & (Memory.peekByte(page.address + event + (layout >> 3 & 0x1fff)) & 0xff) >>> (layout & 7)) == 0) {
                                throw loader.error(index,
                                        String.format(Locale.US, "event(%d) state(%d)", Integer.valueOf(event),
                                        Integer.valueOf(0)));
                            }
                            if (!page.verifyChecksum(event, header)) {
                                throw loader.error(index, String.format(Locale.US, "event(%d) checksum failed", Integer.valueOf(event)));
                            }
                        }
                    }
                    // A zero tail length gives a null tail, not an empty one.
                    ByteString tail = tailSize == 0 ? null : data.substring(headSize);
                    result = new EventPayload2(events, tail);
                } catch (RuntimeException e) {
                    // Decode and validation errors count as load failures and become an empty
                    // payload; the presence bit marks loadFailures as set.
                    Environment3 context = loader.store.buffer.context;
                    context.checkLoaded();
                    GeneratedMessageLite.Builder builder = context.service.stats.builder;
                    long failures = ((Metrics) BuilderAccess.instance(builder)).loadFailures + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics metrics = (Metrics) BuilderAccess.instance(builder);
                    metrics.presenceBits0 |= 0x80000000;
                    metrics.loadFailures = failures;
                    e.toString();
                    result = new EventPayload2(null, null);
                }
            }
            this.cachedResult = result;
            // Each freshly loaded result without events counts as a miss; cache hits are not
            // counted again.
            if (result.events == null) {
                Environment3 context = this.buffer.context;
                context.checkLoaded();
                context.service.stats.recordMiss();
            }
        }
        return result;
    }

    /**
     * Moves a record to state 2 or 0, and does nothing when it is already there. Moving to 2 marks
     * the given events as 2. Moving to 0 releases them, and when events is null it sweeps each
     * group for events in state 2 that no loaded record still lists. Both paths end by writing the
     * new state into the record.
     */
    final void setState(int index, int[] events, int count, int state) {
        // Only 2 and 0 are accepted; 1 and 3 are never set through here.
        if (state != 2 && state != 0) {
            throw AudioDeviceUtils.newIllegalState(String.format(Locale.US, "invalid state(%d)", Integer.valueOf(state)));
        }

        this.checkLoaded();
        TierPage page = this.buffer;
        int layout = page.layout;
        long offset = index;
        int current = (1 << (layout >>> 16)) - 1 & (Memory.peekByte(page.address + offset + (layout >> 3 & 0x1fff)) & 0xff) >>> (layout & 7);
        if (current != state) {
            int rootInfo = EventStateStore.ROOT_POINTER_OFFSET;
            int rootGroup = (int) page.readBits((index << 3) + (char) rootInfo, rootInfo >>> 16);
            page.checkPageGroup(rootGroup);
            int group;
            // Group links are stored 1-based, with 0 meaning none; a nonzero link n maps to group
            // n + groupOffset - 1.
            if (rootGroup == 0) {
                group = 0;
            } else {
                group = rootGroup + page.groupOffset - 1;
            }
            page.checkGroupBounds(group);
            // The group's dispatcher decides which count applyState and the sweep adjust.
            int dispatcher = (int) page.readBits((group << 3) + 39, 8);
            page.checkDispatcherIndex(group, dispatcher);
            if (state == 2) {
                this.applyState(events, count, 2, dispatcher);
            } else {
                // Writes 3 into the record first, a state that checkAllowed rejects, and then
                // releases the given events. A record already at 3 skips this step.
                if (current != 3) {
                    int stateLayout = page.layout;
                    long base = page.address + offset;
                    int shift = stateLayout & 7;
                    int mask = (1 << (stateLayout >>> 16)) - 1;
                    long address = base + (stateLayout >> 3 & 0x1fff);
                    Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~(mask << shift) | (mask & 3) << shift));
                    if (events != null) {
                        this.applyState(events, count, 0, dispatcher);
                    }
                }
                if (events == null) {
                    // Clears every event in state 2 that no stored tier still lists.
                    this.checkLoaded();
                    // Gathers the events of every record the tier iterator yields. It then sorts
                    // them and ends them with a 0 sentinel for the merge below.
                    int[] loaded = new int[1000];
                    this.checkLoaded();
                    int tierCount = EventStateStore.TIER_COUNT;
                    page.checkLocked();
                    TrieIntIterator tiers = new TrieIntIterator(page, tierCount);
                    int loadedCount = 0;
                    while (tiers.hasNext()) {
                        int[] tierEvents = this.loadData(tiers.nextInt()).events;
                        if (tierEvents != null) {
                            int length = tierEvents.length;
                            int end = loadedCount + length;
                            if (loaded.length < end) {
                                // Grows to twice the needed length so that repeated appends do not
                                // copy each time.
                                loaded = Arrays.copyOf(loaded, end << 1);
                            }
                            System.arraycopy(tierEvents, 0, loaded, loadedCount, length);
                            loadedCount = end;
                        }
                    }
                    Arrays.sort(loaded, 0, loadedCount);
                    int loadedEnd = loadedCount + 1;
                    if (loaded.length < loadedEnd) {
                        loaded = Arrays.copyOf(loaded, loadedEnd << 1);
                    }
                    loaded[loadedCount] = 0;
                    int[] present = new int[1000];
                    page.checkLoaded();
                    // Walks the group list from the page head; each group's link names the next,
                    // and 0 ends the walk.
                    int headGroup = (int) page.readPackedValue(page.headOffset, page.sizeBits);
                    page.checkPageGroup(headGroup);
                    int groupIndex;
                    if (headGroup == 0) {
                        groupIndex = 0;
                    } else {
                        groupIndex = headGroup + page.groupOffset - 1;
                    }
                    while (groupIndex != 0) {
                        page.checkGroupBounds(groupIndex);
                        int groupDispatcher = (int) page.readBits((groupIndex << 3) + 39, 8);
                        page.checkDispatcherIndex(groupIndex, groupDispatcher);
                        this.checkLoaded();
                        page.checkLocked();
                        page.checkGroupNotBelowOffset(groupIndex);
                        // Mask 4 collects the group's events in state 2.
                        EventStateIterator iterator = new EventStateIterator(page, groupIndex, 4);
                        int presentCount = 0;
                        int presentEnd;
                        while (true) {
                            presentEnd = presentCount + 1;
                            if (iterator.nextValue == 0) {
                                break;
                            }
                            int event = iterator.nextInt();
                            if (present.length < presentEnd) {
                                present = Arrays.copyOf(present, presentEnd << 1);
                            }
                            present[presentCount] = event;
                            presentCount = presentEnd;
                        }
                        Arrays.sort(present, 0, presentCount);
                        if (present.length < presentEnd) {
                            present = Arrays.copyOf(present, presentEnd << 1);
                        }
                        present[presentCount] = 0;
                        int presentIndex = 0;
                        int loadedIndex = 0;
                        // Merges the two sorted lists. A present event smaller than the current
                        // loaded one is listed by no record, so it is cleared to 0, released and
                        // taken off the dispatcher's count; equal events are kept. With loaded 3,
                        // 7 and present 2, 3, 5, 9, events 2 and 5 are cleared here and 9 by the
                        // loop after this one.
                        while (true) {
                            int loadedEvent = loaded[loadedIndex];
                            if (loadedEvent == 0) {
                                break;
                            }
                            int presentEvent = present[presentIndex];
                            if (presentEvent == 0) {
                                break;
                            }
                            if (presentEvent < loadedEvent) {
                                presentIndex++;
                                int eventLayout = page.layout;
                                int shift = eventLayout & 7;
                                long address = page.address + presentEvent + (eventLayout >> 3 & 0x1fff);
                                int stored = Memory.peekByte(address) & 0xff;
                                int mask = (1 << (eventLayout >>> 16)) - 1;
                                // The nonzero check keeps an event listed twice from being
                                // released twice.
                                if ((stored >>> shift & mask) != 0) {
                                    Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~(mask << shift)));
                                    page.eventSink.release(presentEvent, page.dispatchLimit);
                                    page.checkDispatcherIndex(0, groupDispatcher);
                                    if (groupDispatcher != 255) {
                                        page.dispatcherCounts[groupDispatcher]--;
                                    }
                                }
                            } else {
                                loadedIndex++;
                                if (presentEvent <= loadedEvent) {
                                    presentIndex++;
                                }
                            }
                        }
                        // Present events left after the loaded list runs out are listed by no
                        // record, so they are cleared the same way.
                        while (true) {
                            int presentEvent = present[presentIndex];
                            if (presentEvent == 0) {
                                break;
                            }
                            presentIndex++;
                            int eventLayout = page.layout;
                            int shift = eventLayout & 7;
                            long address = page.address + presentEvent + (eventLayout >> 3 & 0x1fff);
                            int stored = Memory.peekByte(address) & 0xff;
                            int mask = (1 << (eventLayout >>> 16)) - 1;
                            if ((stored >>> shift & mask) != 0) {
                                Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~(mask << shift)));
                                page.eventSink.release(presentEvent, page.dispatchLimit);
                                page.checkDispatcherIndex(0, groupDispatcher);
                                if (groupDispatcher != 255) {
                                    page.dispatcherCounts[groupDispatcher]--;
                                }
                            }
                        }
                        // Reads the next group's 1-based link.
                        int nextGroup = (int) page.readPackedValue(groupIndex, 2555904);
                        page.checkPageGroup(nextGroup);
                        if (nextGroup == 0) {
                            groupIndex = 0;
                        } else {
                            groupIndex = nextGroup + page.groupOffset - 1;
                        }
                    }
                }
                ErrorBuilder loader = this.loader;
                EventStateStore store = loader.store;
                // Drops the cached payload only when it belongs to this record.
                if (store.cachedIndex == index) {
                    store.cachedIndex = 0;
                    store.cachedResult = null;
                }
                // Removes the record's stored payload from overflow storage.
                loader.overflow.removeItem(index, loader.dispatchOffset);
            }
            // Writes the target state last, which replaces the interim 3 on the release path.
            int finalLayout = page.layout;
            long base = page.address + offset;
            int mask = (1 << (finalLayout >>> 16)) - 1;
            int shift = finalLayout & 7;
            long address = base + (finalLayout >> 3 & 0x1fff);
            Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~(mask << shift) | (state & mask) << shift));
        }
    }

    /**
     * With the feature flags off, this check and the two below it do nothing.
     */
    public final void checkLocked() {
        if(DelayedEventFeatureFlags.enabled && !this.buffer.lock.isLocked()) {
            throw AudioDeviceUtils.newIllegalState("!locked");
        }
    }

    /**
     * Page state 2 means loaded.
     */
    public final void checkLoaded() {
        if(DelayedEventFeatureFlags.enabled && this.buffer.state != 2) {
            throw AudioDeviceUtils.newIllegalState("!loaded. Did you check active?");
        }
    }

    /**
     * Passes records in state 1 or 2 and throws for 0 or 3, but only when the flags are on; the
     * byte is read either way.
     */
    public final void checkAllowed(int index) {
        this.checkLoaded();
        TierPage page = this.buffer;
        int layout = page.layout;
        long address = page.address + index;
        int width = layout >>> 16;
        int stored = Memory.peekByte(address + (layout >> 3 & 0x1fff)) & 0xff;
        if (DelayedEventFeatureFlags.enabled) {
            int state = (1 << width) - 1 & stored >>> (layout & 7);
            if (state != 0) {
                if (state != 3) {
                    return;
                }
                state = 3;
            }
            throw AudioDeviceUtils.newIllegalState(String.format(Locale.US, "state(%d) != allowed", Integer.valueOf(state)));
        }
    }

    /**
     * Reads the record's flag field described by FLAGS_OFFSET, after the same state check that
     * loadData applies.
     */
    final boolean hasState(int index) {
        this.checkAllowed(index);
        int flagInfo = EventStateStore.FLAGS_OFFSET;
        return ((1 << (flagInfo >>> 16)) - 1 & (Memory.peekByte(this.buffer.address + index + (flagInfo >> 3 & 0x1fff)) & 0xff) >>> (flagInfo & 7)) != 0;
    }
}
