/*
 * Maintains a page-resident journal of event groups in a singly linked list. Each group has a
 * header (size, event type, dispatcher index, checksum) and a fixed number of tier records.
 * needsRebuild must run after loading: it derives the layout offsets from the stored tier count
 * and creates the item writer and dispatch table that every group walk relies on. flushItems
 * validates the groups, drops those with unknown event types, rebuilds dispatcherCounts from the
 * roots getRoots produced, and then reconciles each dispatch record with its group. condense and
 * removeGroup unlink groups, and load, release and unload wrap the base buffer's lifecycle with
 * statistics counters.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Journal page holding a linked list of event groups, each with a fixed set of tiers.
 */
public final class TierPage extends CircularItemBuffer {
    /**
     * Offset of the group currently in use. When that group is removed or the page unloads, it is
     * reset to 0 together with tagName, keyName and lastIndex.
     */
    public int activeGroup;
    /**
     * Changes how load handles a failure and makes release throw. setUserLoad lets it be turned on
     * only while the page is unloaded (state 1).
     */
    public boolean userLoad;
    /**
     * Byte offset of the head record. It holds the packed first-group link and, in its tailBits
     * field, the packed last-group link.
     */
    public int headOffset;
    /**
     * Start of the header tier roots. needsRebuild sets it 32 bytes past headOffset, and getRoots
     * places one root per tier from here, 8 bytes apart.
     */
    public int dataOffset;
    /**
     * Lowest byte offset a group may occupy; packed link 1 maps to this offset. It stays 0 when
     * the base buffer reports no initialized items, and getRoots rejects that.
     */
    public int groupOffset;
    /**
     * Byte distance from a group's start to its first tier record. Tier t of a group lies at group
     * + tierBase + tierStride * t.
     */
    public int tierBase;
    public int tierCount;
    public int tierStride;
    /**
     * Byte distance from a group's start to its 14-bit size field, which the event type follows.
     * It equals tierCount * 10 + 12, just past the last tier record.
     */
    public int hasSizeBits;
    /**
     * Smallest group footprint, tierCount * 10 + 18. Payload verification in flushItems starts
     * this far into the group, and getRoots requires it to fit before the page limit.
     */
    public int groupStride;
    /**
     * Used as the size of every group tier root and passed to eventSink.removeItem.
     */
    public int dispatchLimit;
    public ItemWriter eventSink;
    public EventStateStore dispatchTable;
    /**
     * Cached result of getRoots. It is set to null whenever the group list or the layout changes,
     * so the next call rebuilds it.
     */
    public IndexPair[] dispatches;
    /**
     * Start of the page header holding the stored tier count; needsRebuild sets it from
     * totalSlots.
     */
    private int headerOffset;
    /**
     * checkLocked treats a true isEnabled result from this object as the lock being held.
     */
    public final Config2 lock;
    public final Environment3 context;
    public final long pageId;
    /**
     * When true, load and release attach no backing file.
     */
    private final boolean deferLoad;
    public final boolean lazyDispatch;
    public double backoffFactor;
    public int backoffBase;
    public String tagName;
    public String keyName;
    public int lastIndex;
    /**
     * One item counter per entry of the context's type list, indexed by an event type's
     * dispatcherIndex. flushItems rebuilds it, removeGroup decrements it per removed event, and it
     * is cleared when the backing file goes away.
     */
    public final int[] dispatcherCounts;

    /**
     * Sizes dispatcherCounts to the number of known event types, so every dispatcherIndex stored
     * by flushItems has a slot. Backoff settings are copied from the context once and are not
     * refreshed later.
     */
    public TierPage(Environment3 context, long pageId, boolean deferLoad) {
        super(19, 4096, DelayedEventFeatureFlags.enabled, context.getFlags().isEnabled(8388608L));
        lock = context.config;
        lock.isEnabled();
        ErrorReporter reporter = context.config.getErrorReporter();
        // The base constructor must leave the buffer unloaded (state 1); otherwise construction
        // fails before the error reporter and stats listener are set.
        if (state != 1) {
            throw new IllegalStateException();
        }
        errorListener = reporter;
        setStats(new ForwardingListener3(context, 0));
        this.context = context;
        this.pageId = pageId;
        this.deferLoad = deferLoad;
        lazyDispatch = context.getFlags().isEnabled(2097152L);
        BackoffPolicy policy = context.backoffPolicy;
        backoffFactor = policy.factor;
        backoffBase = policy.base;
        tagName = "?";
        keyName = "?";
        lastIndex = -1;
        dispatcherCounts = new int[context.typeList.types.length];
    }

    /**
     * Rebuilds per-dispatcher item counts after a flush and checks the page. It walks the group
     * list in order and stops on a cyclic list or a bad checksum. Groups with unknown event types
     * are removed, and toFlush.undeletedItemCounts is summed over each kept group's tiers. It then
     * resets the last-group link and checks each dispatch record. It returns CORRUPT_USER_CHECKSUM
     * when a record points at no listed group or has used up its attempts.
     */
    @Override
    public final LoadResult flushItems(RootSet toFlush) {
        Preconditions4.checkNotNull(this.dispatchTable, "!dispatches");
        Preconditions4.checkState(this.tierCount != 0, "!tierCount");
        // Upper bound on how many groups fit after groupOffset. For example, limit 4096,
        // groupOffset 1000 and groupStride 58 give 53, so a walk that reaches a 55th group must be
        // looping.
        int groupLimit = (limit() - groupOffset) / groupStride;
        int[] counts = dispatcherCounts;
        // Counts are recomputed from scratch, so previous totals are discarded even if the flush
        // later fails.
        Arrays.fill(counts, 0);
        checkLoaded();
        int headPacked = (int) readPackedValue(headOffset, headBits);
        checkPageGroup(headPacked);
        int group;
        // A packed link of 0 means the list is empty; otherwise packed 1 maps to groupOffset. For
        // example, groupOffset 1000 and packed 3 give group 1002.
        if (headPacked == 0) {
            group = 0;
        } else {
            group = headPacked + groupOffset - 1;
        }
        // Trails the walk as the previous retained group. removeGroup uses it to relink around a
        // dropped group, and setLastGroup records it as the new tail.
        int lastKept = 0;
        int attempts = 0;
        // Position in toFlush.roots. It advances by tierCount per group whether the group is kept
        // or removed.
        int rootIndex = 0;
        while (group != 0) {
            // Each group begins with its packed next link, read with the same descriptor at every
            // list step in this class.
            int nextPacked = (int) readPackedValue(group, 2555904);
            checkPageGroup(nextPacked);
            int next;
            if (nextPacked == 0) {
                next = 0;
            } else {
                next = nextPacked + groupOffset - 1;
            }
            int nextAttempts = attempts + 1;
            // guards against a cyclic group list
            if (attempts > groupLimit) {
                return LoadResult.CORRUPT_LIST_INFINITE_LOOP;
            }
            // Debug-only bounds checks: the 14-bit size field and the whole group, as sized by
            // that field, must lie within limit().
            if (DelayedEventFeatureFlags.enabled) {
                int size = limit();
                if (group + 14 > limit()) {
                    throw Not.state(String.format(Locale.US, "!group keypos %d+%d > %d", Integer.valueOf(group),
                            Integer.valueOf(14), Integer.valueOf(size)));
                }
                checkGroupBounds(group);
                int groupSize = (int) readBits((hasSizeBits + group) << 3, 14);
                if (group + groupSize > size) {
                    throw Not.state(String.format(Locale.US, "!group size %d+%d > %d", Integer.valueOf(group),
                            Integer.valueOf(groupSize), Integer.valueOf(size)));
                }
            }
            Environment3 env = context;
            // 1: kept, 2: corrupt checksum, 3: unknown event type
            int outcome;
            groupCheck: {
                // A group is kept only if its stored checksum matches and verifyRange returns 1
                // for the payload. The payload runs from groupStride bytes into the group up to
                // group + size.
                if (isValidChecksum(group)) {
                    int payloadStart = groupStride + group;
                    checkGroupBounds(group);
                    if (verifyRange(payloadStart, (int) readBits((hasSizeBits + group) << 3, 14) + group) == 1) {
                        int dispatcherPos = (group << 3) + 39;
                        TypeList typeList = env.typeList;
                        checkGroupBounds(group);
                        // The 31-bit event type starts at bit 15 after the size field, one bit
                        // past its 14 bits.
                        int eventType = (int) readBits(((hasSizeBits + group) << 3) + 15, 31);
                        EventType[] types = typeList.types;
                        // Searches the type list from its end, so with duplicate ids the last
                        // entry wins. A stored type equals the type's id minus one; for example,
                        // id 5 is stored as 4.
                        int index = types.length - 1;
                        EventType type;
                        while (true) {
                            if (index < 0) {
                                type = null;
                                break;
                            }
                            type = types[index];
                            if (type.id - 1 == eventType) {
                                break;
                            }
                            index--;
                        }
                        // Unknown types get dispatcher index 255, which checkDispatcherIndex
                        // accepts, and the group is removed further down.
                        if (type == null) {
                            env.ensureReady();
                            env.metrics.counters.recordUnknownType();
                            writeBits(dispatcherPos, 8, 255L);
                            outcome = 3;
                            break groupCheck;
                        }
                        int dispatcherIndex = type.dispatcherIndex;
                        long stored = readBits(dispatcherPos, 8);
                        long wanted = dispatcherIndex;
                        // Rewrites the stored dispatcher index only when the type list now maps
                        // this type to a different index.
                        if (stored != wanted) {
                            writeBits(dispatcherPos, 8, wanted);
                        }
                        checkLoaded();
                        int tiers = this.tierCount;
                        // Clears each tier's cached tail node (19 bits at bit 58 of the tier
                        // record), so findTail searches again from the tier's first node.
                        for (int tier = 0; tier < tiers; tier++) {
                            checkGroupBounds(group);
                            checkTierIndex(tier);
                            int tierOffset = tierBase + group + tierStride * tier;
                            checkTier(tierOffset);
                            checkTier(tierOffset);
                            writeBits((tierOffset << 3) + 58, 19, 0L);
                        }
                        outcome = 1;
                        break groupCheck;
                    }
                }
                // Reached when either the checksum or the payload range check fails. The failure
                // counter is incremented, and the flush then returns CORRUPT_USER_CHECKSUM.
                env.ensureReady();
                GeneratedMessageLite.Builder stats = env.metrics.counters.stats;
                // Reads the current count, makes the builder's message writable with copyOnWrite,
                // then stores the new count and sets its presence bit. Every statistic in this
                // class is updated with this same pattern.
                long failures = ((PageStatsProto) BuilderAccess.instance(stats)).groupChecksumFailures + 1L;
                BuilderAccess.copyOnWrite(stats);
                PageStatsProto proto = (PageStatsProto) BuilderAccess.instance(stats);
                proto.bitField0_ |= 0x10000000;
                proto.groupChecksumFailures = failures;
                outcome = 2;
            }
            if (outcome == 2) {
                return LoadResult.CORRUPT_USER_CHECKSUM;
            }
            // Outcome 1 adds the group's undeleted items to its dispatcher's count. Outcome 3
            // removes the group and clears its events and dispatches first.
            if (outcome != 3) {
                int tier = 0;
                int total = 0;
                int headerPos;
                while (true) {
                    headerPos = group << 3;
                    if (tier >= this.tierCount) {
                        break;
                    }
                    IndexPair[] roots = toFlush.roots;
                    checkGroupBounds(group);
                    checkTierIndex(tier);
                    int tierOffset = tierBase + group + tierStride * tier;
                    checkTier(tierOffset);
                    // getRoots emits tierCount roots per group in list order. toFlush must follow
                    // the same order or this check throws. rootIndex also skips the roots of
                    // removed groups.
                    Preconditions4.checkState(roots[rootIndex].list == tierOffset, "!expected order");
                    // undeletedItemCounts runs parallel to roots, so the same rootIndex selects
                    // the tier's count.
                    total += toFlush.undeletedItemCounts[rootIndex];
                    tier++;
                    rootIndex++;
                }
                // headerPos now addresses the 8-bit dispatcher index at bit 39 of the group.
                headerPos += 39;
                checkGroupBounds(group);
                int dispatcherIndex = (int) readBits(headerPos, 8);
                checkDispatcherIndex(group, dispatcherIndex);
                // For example, four tiers with 3, 0, 2 and 1 undeleted items add 6 to this
                // dispatcher's count.
                counts[dispatcherIndex] += total;
                lastKept = group;
            } else {
                // lastKept is left unchanged, so the next group's predecessor is the last group
                // that survived.
                removeGroup(group, lastKept, next, true);
                rootIndex += this.tierCount;
            }
            group = next;
            attempts = nextAttempts;
        }
        // Records the last surviving group as the list tail, or 0 if every group was removed.
        setLastGroup(lastKept);
        checkLoaded();
        checkLocked();
        EventStateStore table = this.dispatchTable;
        table.checkLoaded();
        // Drops the table's one-entry cache before the dispatch records are walked and possibly
        // changed.
        table.cacheHit = 0;
        table.cacheValue = null;
        TierPage owner = table.page;
        owner.checkLocked();
        // Each dispatch record is checked against the group list in turn. A return inside this
        // loop leaves the later records unchecked.
        DispatchIterator iterator = new DispatchIterator(owner, -2);
        while (iterator.hasNext()) {
            int node = iterator.nextInt();
            int stateField = owner.stateBits;
            long base = owner.address;
            long nodeOffset = node;
            // Extracts a bit field from its packed descriptor. The high 16 bits give the width and
            // the low 16 bits a bit position. That position's byte part (>> 3) is added to the
            // node address, and its low 3 bits give the shift within that byte.
            int dispatchState = (1 << (stateField >>> 16)) - 1
                    & (Memory.peekByte(base + nodeOffset + (stateField >> 3 & 0x1fff)) & 0xff) >>> (stateField & 7);
            // State 0 is never valid for a listed dispatch record.
            if (dispatchState == 0) {
                throw new IllegalStateException();
            }
            Environment3 env = owner.context;
            env.ensureReady();
            int groupField = EventStateStore.GROUP_FIELD;
            // The group field uses the same packed link encoding as the group list.
            int packedGroup = (int) owner.readBits((node << 3) + (char) groupField, groupField >>> 16);
            owner.checkPageGroup(packedGroup);
            int dispatchGroup = packedGroup == 0 ? 0 : packedGroup + owner.groupOffset - 1;
            owner.checkLoaded();
            int firstPacked = (int) owner.readPackedValue(owner.headOffset, owner.headBits);
            owner.checkPageGroup(firstPacked);
            int current;
            if (firstPacked == 0) {
                current = 0;
            } else {
                current = firstPacked + owner.groupOffset - 1;
            }
            // walks the group list until the dispatch's group is found
            while (true) {
                EventCounters2 counters = env.metrics.counters;
                // Running off the end of the list (current 0) means the record's group no longer
                // exists; this is counted as an orphaned dispatch.
                if (current != 0) {
                    if (current != dispatchGroup) {
                        int followingPacked = (int) owner.readPackedValue(current, 2555904);
                        owner.checkPageGroup(followingPacked);
                        if (followingPacked == 0) {
                            current = 0;
                            continue;
                        }
                        current = followingPacked + owner.groupOffset - 1;
                        continue;
                    }
                    // Records with fewer than 4 attempts are handled by state. State 1 is
                    // re-dispatched as state 2 with its payload. State 2 has its pending flag
                    // cleared and may be refreshed. State 3 is reset to state 0 with no payload.
                    if (table.getAttempts(node) < 4) {
                        int[] payload;
                        // A state-1 record whose payload is missing is demoted to state 3 and
                        // reset below. The dropped counter counts only records that were already
                        // in state 3.
                        if (dispatchState == 1) {
                            payload = table.getPayload(node).values;
                            if (payload == null) {
                                counters.recordMissingPayload();
                                dispatchState = 3;
                            }
                        } else {
                            if (dispatchState == 3) {
                                GeneratedMessageLite.Builder stats = counters.stats;
                                int dropped = ((PageStatsProto) BuilderAccess.instance(stats)).droppedDispatches + 1;
                                BuilderAccess.copyOnWrite(stats);
                                PageStatsProto proto = (PageStatsProto) BuilderAccess.instance(stats);
                                proto.bitField1_ |= 4;
                                proto.droppedDispatches = dropped;
                                dispatchState = 3;
                            }
                            payload = null;
                        }
                        if (dispatchState == 1) {
                            GeneratedMessageLite.Builder stats = counters.stats;
                            int redispatches = ((PageStatsProto) BuilderAccess.instance(stats)).redispatches + 1;
                            BuilderAccess.copyOnWrite(stats);
                            PageStatsProto proto = (PageStatsProto) BuilderAccess.instance(stats);
                            proto.bitField1_ |= 2;
                            proto.redispatches = redispatches;
                            table.setState(node, payload, payload.length, 2);
                            break;
                        }
                        if (dispatchState == 2) {
                            if (table.hasPendingDispatch(node)) {
                                GeneratedMessageLite.Builder stats = counters.stats;
                                int cleared = ((PageStatsProto) BuilderAccess.instance(stats)).clearedPendingDispatches + 1;
                                BuilderAccess.copyOnWrite(stats);
                                PageStatsProto proto = (PageStatsProto) BuilderAccess.instance(stats);
                                proto.bitField1_ |= 8;
                                proto.clearedPendingDispatches = cleared;
                                // Clears every bit of the record's flag field and leaves the rest
                                // of that byte intact.
                                int flagField = EventStateStore.FLAG_FIELD;
                                long flagAddress = owner.address + nodeOffset + (flagField >> 3 & 0x1fff);
                                Memory.pokeByte(flagAddress,
                                        (byte) (Memory.peekByte(flagAddress) & ~((1 << (flagField >>> 16)) - 1 << (flagField & 7))));
                            }
                            // For non-user loads, the record is refreshed and committed once. Bit
                            // 7 of byte 12 of the record marks that this was done, so a later
                            // flush skips this step.
                            if (!owner.userLoad) {
                                table.refresh(node);
                                if ((Memory.peekByte(owner.address + nodeOffset + 12L) & 0xff) >>> 7 != 1) {
                                    table.hasPendingDispatch(node);
                                    table.refresh(node);
                                    table.commit();
                                    long markAddress = owner.address + nodeOffset + 12L;
                                    Memory.pokeByte(markAddress, (byte) (Memory.peekByte(markAddress) & ~0x80 | 0x80));
                                }
                            }
                            break;
                        }
                        if (dispatchState == 3) {
                            table.setState(node, null, 0, 0);
                        }
                        break;
                    }
                    // Four or more attempts are counted as exhausted, and the flush fails.
                    GeneratedMessageLite.Builder stats = counters.stats;
                    int exhausted = ((PageStatsProto) BuilderAccess.instance(stats)).exhaustedDispatches + 1;
                    BuilderAccess.copyOnWrite(stats);
                    PageStatsProto proto = (PageStatsProto) BuilderAccess.instance(stats);
                    proto.bitField1_ |= 0x40;
                    proto.exhaustedDispatches = exhausted;
                } else {
                    GeneratedMessageLite.Builder stats = counters.stats;
                    int orphaned = ((PageStatsProto) BuilderAccess.instance(stats)).orphanedDispatches + 1;
                    BuilderAccess.copyOnWrite(stats);
                    PageStatsProto proto = (PageStatsProto) BuilderAccess.instance(stats);
                    proto.bitField1_ |= 0x20;
                    proto.orphanedDispatches = orphaned;
                }
                // Both the exhausted case and the orphaned case end the flush with
                // CORRUPT_USER_CHECKSUM.
                return LoadResult.CORRUPT_USER_CHECKSUM;
            }
        }
        return LoadResult.SUCCESS;
    }

    /**
     * Builds this buffer's header configuration. Its timestamp is the lock's clock minus
     * 21,600,000 ms.
     */
    @Override
    public final FileConfig createHeader() {
        FileConfigBuilder builder = new FileConfigBuilder();
        builder.setLevel(0);
        builder.setTimestamp(lock.currentTimeMillis() + -21600000L);
        builder.setSingle();
        builder.setNonRoot();
        builder.setLevel(8);
        builder.setAutoNull();
        builder.setMask(192);
        builder.setBreakable();
        return builder.build();
    }

    /**
     * Compacts the page: clears stale tier tails and unlinks groups that hold no items.
     */
    @Override
    public final boolean condense() {
        // Requires a loaded page and the lock. The base condense runs first, and its result is
        // what this method returns, whether or not any group is removed here.
        checkLoaded();
        checkLocked();
        String tag = Logging.TAG;
        boolean condensed = super.condense();
        checkLoaded();
        int tiers = this.tierCount;
        checkLoaded();
        int head = headOffset;
        int bits = this.headBits;
        int headPacked = (int) readPackedValue(head, bits);
        checkPageGroup(headPacked);
        int group;
        if (headPacked == 0) {
            group = 0;
        } else {
            group = headPacked + groupOffset - 1;
        }
        // Tracks the last retained group, so an empty group can be unlinked in place.
        int previous = 0;
        int next;
        for (; group != 0; group = next) {
            int nextPacked = (int) readPackedValue(group, 2555904);
            checkPageGroup(nextPacked);
            if (nextPacked == 0) {
                next = 0;
            } else {
                next = nextPacked + groupOffset - 1;
            }
            int hasItems = 0;
            for (int tier = 0; tier < tiers; tier++) {
                checkGroupBounds(group);
                checkTierIndex(tier);
                int tierOffset = tierBase + group + tierStride * tier;
                checkTier(tierOffset);
                // Becomes 1 as soon as any tier has a nonzero first node.
                hasItems |= ((int) readPackedValue(tierOffset, bits) == 0 ? 1 : 0) ^ 1;
                checkTier(tierOffset);
                checkTier(tierOffset);
                int tailPos = (tierOffset << 3) + 58;
                int tail = (int) readBits(tailPos, 19);
                // A cached tail is kept only if it is not behind the tier's first node. Otherwise,
                // or if the tier has no first node, it is cleared so findTail searches again.
                if (tail != 0) {
                    checkTier(tierOffset);
                    int first = (int) readPackedValue(tierOffset, bits);
                    keepTail: {
                        if (first != 0) {
                            int tierField = this.tierBits;
                            int tailTier = (int) readBits((tail << 3) + (char) tierField, tierField >>> 16);
                            int firstTierField = this.tierBits;
                            int firstTier = (int) readBits((first << 3) + (char) firstTierField, firstTierField >>> 16);
                            // Nodes compare by their tierBits field, and by offset when that field
                            // matches. Values 3 and 0 wrap: tail 3 with first 0 counts as behind
                            // and is cleared, while tail 0 with first 3 counts as ahead and is
                            // kept. For example, fields 2 and 1 keep the tail; equal fields with
                            // tail 500 and first 600 give -100 and clear it.
                            int diff = tailTier - firstTier;
                            if (diff == 0) {
                                diff = tail - first;
                            } else if (tailTier == 3) {
                                if (firstTier == 0) {
                                    break keepTail;
                                }
                            } else if (tailTier == 0 && firstTier == 3) {
                                continue;
                            }
                            if (diff >= 0) {
                                continue;
                            }
                        }
                    }
                    checkTier(tierOffset);
                    writeBits(tailPos, 19, 0L);
                }
            }
            // Groups with no items in any tier are unlinked without clearing events. removeGroup
            // then throws if any dispatch or event still refers to the group.
            if (hasItems != 0) {
                previous = group;
            } else {
                removeGroup(group, previous, next, false);
            }
        }
        return condensed;
    }

    /**
     * Derives the page layout from the stored tier count and creates a fresh item writer and
     * dispatch table, so it must run after loading and before any group method. It returns true
     * when force is set or no tier count was stored; in that case the count is rewritten as 4.
     */
    @Override
    public final boolean needsRebuild(boolean force) {
        boolean strict = this.strict;
        if (strict && state != 2) {
            throw new IllegalStateException("mmcb !loaded");
        }
        int start = this.headerOffset = totalSlots;
        long flagsAddress = address + start + 7L;
        // The tier count is stored in the upper six bits of byte 7 of the page header.
        int storedTiers = (Memory.peekByte(flagsAddress) & 0xff) >>> 2;
        int checkAgain = 1;
        boolean rebuild = force | storedTiers == 0;
        if (rebuild) {
            // resets the stored tier count to four
            Memory.pokeByte(flagsAddress, (byte) (Memory.peekByte(flagsAddress) & ~0xfc | 0x10));
        }
        int offset = this.headerOffset;
        int tiers = tierCount = (Memory.peekByte(address + offset + 7L) & 0xff) >>> 2;
        if (strict) {
            if (state != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
        } else {
            checkAgain = 0;
        }
        // Layout for tiers = 4: tier records at group + 12, 22, 32 and 42, the size field at group
        // + 52, and groupStride 58.
        if (headerBits > 0) {
            headOffset = offset;
            offset += 32;
            dataOffset = offset;
            if (checkAgain != 0 && state != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
            // Groups start at usableEnd only when the base buffer has initialized items. Otherwise
            // groupOffset stays 0, and getRoots fails its precondition.
            groupOffset = initCount != 0 ? usableEnd : 0;
            dispatchLimit = 10;
            tierStride = 10;
            tierBase = 12;
            int tierBytes = tiers * 10;
            hasSizeBits = tierBytes + 12;
            groupStride = tierBytes + 18;
        }
        int base = backoffBase;
        eventSink = new ItemWriter(this, base, 65615);
        dispatchTable = new EventStateStore(this);
        // The cached roots are dropped because they depend on the layout just computed.
        dispatches = null;
        return rebuild;
    }

    /**
     * Returns the flush roots: tierCount roots per group in list order, then tierCount header
     * roots. The array is cached in dispatches until the group list or the layout changes. An
     * empty array, produced when validation finds a group out of bounds, is cached too and
     * returned as null.
     */
    @Override
    public final IndexPair[] getRoots() {
        IndexPair[] roots = this.dispatches;
        build: {
            if (roots == null) {
                checkLocked();
                int head = headOffset;
                int headerTier = 0;
                Preconditions4.checkState(head != 0, "!groups");
                Preconditions4.checkState(groupOffset != 0, "!groupOffset");
                // At validation level 0, every group must lie inside the page, both by groupStride
                // and by its size field, before any root is built. The first failure is counted as
                // a corrupt page.
                if (validationLevel == 0) {
                    int size = limit();
                    int stride = this.groupStride;
                    checkLoaded();
                    int firstPacked = (int) readPackedValue(headOffset, this.headBits);
                    checkPageGroup(firstPacked);
                    int group;
                    if (firstPacked == 0) {
                        group = 0;
                    } else {
                        group = firstPacked + groupOffset - 1;
                    }
                    while (group != 0) {
                        if (group + stride < size) {
                            checkGroupBounds(group);
                            if ((int) readBits((hasSizeBits + group) << 3, 14) + group <= size) {
                                int nextPacked = (int) readPackedValue(group, 2555904);
                                checkPageGroup(nextPacked);
                                if (nextPacked == 0) {
                                    group = 0;
                                    continue;
                                }
                                group = nextPacked + groupOffset - 1;
                                continue;
                            }
                        }
                        Environment3 env = context;
                        env.ensureReady();
                        env.metrics.counters.recordCorruptPage();
                        roots = new IndexPair[0];
                        break build;
                    }
                }
                checkLoaded();
                int headPos = headOffset;
                int bits = this.headBits;
                int countPacked = (int) readPackedValue(headPos, bits);
                checkPageGroup(countPacked);
                int counted;
                if (countPacked == 0) {
                    counted = 0;
                } else {
                    counted = countPacked + groupOffset - 1;
                }
                // one slot more than groups, for the header roots
                int groupCount = 0;
                while (true) {
                    groupCount++;
                    if (counted == 0) {
                        break;
                    }
                    int nextPacked = (int) readPackedValue(counted, 2555904);
                    checkPageGroup(nextPacked);
                    if (nextPacked == 0) {
                        counted = 0;
                        continue;
                    }
                    counted = nextPacked + groupOffset - 1;
                }
                checkLoaded();
                int tiers = this.tierCount;
                // For example, 2 groups and 4 tiers give groupCount 3 and 12 slots: 0-7 for the
                // group tiers and 8-11 for the header roots.
                roots = new IndexPair[groupCount * tiers];
                checkLoaded();
                int firstPacked = (int) readPackedValue(headOffset, bits);
                checkPageGroup(firstPacked);
                int group;
                if (firstPacked == 0) {
                    group = 0;
                } else {
                    group = firstPacked + groupOffset - 1;
                }
                int slot = 0;
                while (group != 0) {
                    int tier = 0;
                    while (tier < tiers) {
                        checkGroupBounds(group);
                        checkTierIndex(tier);
                        int tierOffset = tierBase + group + tierStride * tier;
                        checkTier(tierOffset);
                        int limit = this.dispatchLimit;
                        roots[slot] = new IndexPair(tierOffset, limit);
                        tier++;
                        slot++;
                    }
                    int nextPacked = (int) readPackedValue(group, 2555904);
                    checkPageGroup(nextPacked);
                    if (nextPacked == 0) {
                        group = 0;
                        continue;
                    }
                    group = nextPacked + groupOffset - 1;
                }
                while (headerTier < tiers) {
                    checkLoaded();
                    checkTierIndex(headerTier);
                    // Header roots sit 8 bytes apart from dataOffset; for example, 4 tiers give
                    // dataOffset + 0, 8, 16 and 24.
                    int rootOffset = dataOffset + (headerTier << 3);
                    int rootSize = EventStateStore.ROOT_SIZE;
                    roots[slot] = new IndexPair(rootOffset, rootSize);
                    headerTier++;
                    slot++;
                }
            }
        }
        this.dispatches = roots;
        if (roots.length == 0) {
            return null;
        }
        return roots;
    }

    /**
     * Starts from the tier's cached tail, or else from its first node. It returns the first node
     * whose state field equals 1, or 0 if the chain ends first. The result is written back to the
     * cache so later calls start there; flushItems and condense clear that cache when it may be
     * stale.
     */
    final int findTail(int tierOffset) {
        checkLocked();
        checkTier(tierOffset);
        checkTier(tierOffset);
        int tailPos = (tierOffset << 3) + 58;
        int node = (int) readBits(tailPos, 19);
        int cached;
        if (node == 0) {
            checkTier(tierOffset);
            node = (int) readPackedValue(tierOffset, headBits);
            cached = 0;
        } else {
            cached = node;
        }
        // follows the links until a node in the tail state is reached
        while (true) {
            if (node == 0) {
                break;
            }
            int stateField = this.stateBits;
            long base = this.address;
            if ((1 << ((1 << (stateField >>> 16)) - 1
                    & (Memory.peekByte(node + base + (stateField >> 3 & 0x1fff)) & 0xff) >>> (stateField & 7)) & 2)
                    != 0) {
                break;
            }
            int linkField = this.linkBits;
            int bitPos = (node << 3) + (char) linkField;
            long value;
            // The link field's first bit says whether a link exists. When it is set, the following
            // width-1 bits hold the next node.
            if (((Memory.peekByte(base + (bitPos >> 3)) & 0xff) >>> (bitPos & 7) & 1) == 0) {
                value = 0L;
            } else {
                bitPos++;
                value = readBits(bitPos, (linkField >>> 16) - 1);
            }
            node = (int) value;
        }
        // Writes only on change. This also clears a cached tail when no state-1 node is found.
        if (node != cached) {
            checkTier(tierOffset);
            writeBits(tailPos, 19, node);
        }
        return node;
    }

    /**
     * Computes the group's checksum rather than an address, returned as an unsigned 32-bit value.
     * The range runs from the size field rounded up to 8 bytes, to 8 bytes before the group's end
     * rounded down. For example, group 1000, hasSizeBits 52 and size 200 pass 1056 and 1192 to
     * checksum. A size of 0 fails the precondition.
     */
    final long getGroupAddress(int group) {
        Preconditions4.checkState(group >= groupOffset, "group < groupOffset");
        checkGroupBounds(group);
        Preconditions4.checkState((int) readBits((hasSizeBits + group) << 3, 14) > 0, "!size");
        int start = hasSizeBits + group;
        checkGroupBounds(group);
        return checksum(start + 7 & ~7, group + (int) readBits((hasSizeBits + group) << 3, 14) - 8 & ~7) & 0xffffffffL;
    }

    /**
     * Debug-only: throws unless group is reachable from the head of the list. isValidChecksum runs
     * before the throw, so its own preconditions can fail first with their own message.
     */
    final void checkGroupExists(int group) {
        if (DelayedEventFeatureFlags.enabled) {
            checkLoaded();
            int packed = (int) readPackedValue(headOffset, headBits);
            checkPageGroup(packed);
            int current;
            if (packed == 0) {
                current = 0;
            } else {
                current = packed + groupOffset - 1;
            }
            while (current != 0) {
                if (current == group) {
                    return;
                }
                int nextPacked = (int) readPackedValue(current, 2555904);
                checkPageGroup(nextPacked);
                if (nextPacked == 0) {
                    current = 0;
                    continue;
                }
                current = nextPacked + groupOffset - 1;
            }
            isValidChecksum(group);
            throw Not.state(String.format(Locale.US, "group(%d) !in groups", Integer.valueOf(group)));
        }
    }

    /**
     * Debug-only check that a packed link value lies in [0, groupOffset).
     */
    public final void checkPageGroup(int group) {
        if (DelayedEventFeatureFlags.enabled && (group < 0 || group >= groupOffset)) {
            throw Not.state(String.format(Locale.US, "page bad group2page %d, %d", Integer.valueOf(group),
                    Integer.valueOf(groupOffset)));
        }
    }

    /**
     * Debug-only check that an unpacked group offset is not below groupOffset.
     */
    public final void checkGroupNotBelowOffset(int group) {
        if (DelayedEventFeatureFlags.enabled && group < groupOffset) {
            throw Not.state(String.format(Locale.US, "group(%d) < groupOffset(%d)", Integer.valueOf(group),
                    Integer.valueOf(groupOffset)));
        }
    }

    /**
     * Every check method here does nothing unless DelayedEventFeatureFlags.enabled is set. This
     * one requires state 2 (loaded).
     */
    public final void checkLoaded() {
        if (DelayedEventFeatureFlags.enabled && state != 2) {
            throw Not.state("!loaded");
        }
    }

    /**
     * Debug-only: requires lock.isEnabled() to report the lock as held.
     */
    public final void checkLocked() {
        if (DelayedEventFeatureFlags.enabled && !lock.isEnabled()) {
            throw Not.state("!locked");
        }
    }

    /**
     * Debug-only check before packing a group: groupOffset must be positive, and the group must be
     * 0 or not below groupOffset.
     */
    public final void checkPageToGroup(int page) {
        if (DelayedEventFeatureFlags.enabled && (page != 0 && page < groupOffset || groupOffset <= 0)) {
            throw Not.state(String.format(Locale.US, "page bad page2group %d, %d", Integer.valueOf(page),
                    Integer.valueOf(groupOffset)));
        }
    }

    /**
     * Debug-only check on a tier record offset; it rejects any value not greater than tierCount.
     */
    public final void checkTier(int page) {
        if (DelayedEventFeatureFlags.enabled && page <= tierCount) {
            throw Not.state(String.format(Locale.US, "page bad tier %d, %d", Integer.valueOf(page),
                    Integer.valueOf(tierCount)));
        }
    }

    /**
     * Debug-only: the tier index must lie in [0, tierCount).
     */
    public final void checkTierIndex(int tierIndex) {
        if (DelayedEventFeatureFlags.enabled && (tierIndex < 0 || tierIndex >= tierCount)) {
            throw Not.state(String.format(Locale.US, "page bad tierIndex %d, %d", Integer.valueOf(tierIndex),
                    Integer.valueOf(tierCount)));
        }
    }

    /**
     * Debug-only: an unpacked group offset must lie in [groupOffset, limit()).
     */
    public final void checkGroupBounds(int group) {
        if (DelayedEventFeatureFlags.enabled) {
            if (group < groupOffset) {
                throw Not.state("expected group relative to 'page', not 'groupOffset'");
            }
            if (group >= limit()) {
                throw Not.state("group past end of page");
            }
        }
    }

    /**
     * Debug-only: requires the base buffer's verified flag.
     */
    public final void checkVerified() {
        if (DelayedEventFeatureFlags.enabled && !verified) {
            throw Not.state("!verified");
        }
    }

    /**
     * Debug-only: accepts indices in [0, dispatcherCounts.length) and the sentinel 255 for unknown
     * types. For the error message, a positive group's event type is read after confirming the
     * group is listed; group 0 reports -1.
     */
    final void checkDispatcherIndex(int group, int dispatcherIndex) {
        if (DelayedEventFeatureFlags.enabled && (dispatcherIndex < 0 || dispatcherIndex >= dispatcherCounts.length)
                && dispatcherIndex != 255) {
            int eventType;
            if (group > 0) {
                checkGroupBounds(group);
                checkGroupExists(group);
                checkGroupBounds(group);
                eventType = (int) readBits(((hasSizeBits + group) << 3) + 15, 31);
            } else {
                eventType = -1;
            }
            throw Not.state(String.format(Locale.US, "group(%d) eventType(%d) dispatcherIndex(%d) out of bounds [0, %d)",
                    Integer.valueOf(group), Integer.valueOf(eventType), Integer.valueOf(dispatcherIndex),
                    Integer.valueOf(dispatcherCounts.length)));
        }
    }

    /**
     * Unlinks group, given its predecessor (0 when it is the head) and its successor. With
     * clearEvents, each dispatch pointing at the group is reset to state 0, and each event in it
     * is cleared, removed from eventSink and subtracted from its dispatcher count. Without it, the
     * method throws if any dispatch or event still refers to the group. The stored links are
     * checked against previous and next before anything is relinked.
     */
    final void removeGroup(int group, int previous, int next, boolean clearEvents) {
        if (clearEvents) {
            checkLoaded();
            checkLocked();
            EventStateStore table = this.dispatchTable;
            table.checkLoaded();
            TierPage owner = table.page;
            owner.checkLocked();
            DispatchIterator iterator = new DispatchIterator(owner, -2);
            // resets every dispatch that points into this group
            while (iterator.hasNext()) {
                int node = iterator.nextInt();
                int groupField = EventStateStore.GROUP_FIELD;
                int packed = (int) owner.readBits((node << 3) + (char) groupField, groupField >>> 16);
                owner.checkPageGroup(packed);
                if ((packed == 0 ? 0 : packed + owner.groupOffset - 1) == group) {
                    int stateField = owner.stateBits;
                    int[] payload;
                    // A state-3 record is reset without a payload; other records keep theirs.
                    if (((1 << (stateField >>> 16)) - 1
                            & (Memory.peekByte(owner.address + node + (stateField >> 3 & 0x1fff)) & 0xff) >>> (stateField & 7)) != 3) {
                        payload = table.getPayload(node).values;
                    } else {
                        payload = null;
                    }
                    table.setState(node, payload, payload != null ? payload.length : 0, 0);
                }
            }
            checkGroupBounds(group);
            int dispatcherIndex = (int) readBits((group << 3) + 39, 8);
            checkDispatcherIndex(group, dispatcherIndex);
            checkLocked();
            checkGroupNotBelowOffset(group);
            EventStateIterator events = new EventStateIterator(this, group, -2);
            while (events.nextValue != 0) {
                int event = events.nextInt();
                int stateField = this.stateBits;
                long stateAddress = address + event + (stateField >> 3 & 0x1fff);
                // Zeroes the event's state field before its item is removed.
                Memory.pokeByte(stateAddress,
                        (byte) (Memory.peekByte(stateAddress) & ~((1 << (stateField >>> 16)) - 1 << (stateField & 7))));
                eventSink.removeItem(event, dispatchLimit);
                checkDispatcherIndex(0, dispatcherIndex);
                // Events of a group with the unknown-type index 255 have no counter to decrement.
                if (dispatcherIndex != 255) {
                    dispatcherCounts[dispatcherIndex]--;
                }
            }
        }
        int nextPacked = (int) readPackedValue(group, 2555904);
        checkPageGroup(nextPacked);
        Preconditions4.checkState(next == (nextPacked == 0 ? 0 : nextPacked + groupOffset - 1), "next != group.next");
        if (previous == 0) {
            checkLoaded();
            int headPacked = (int) readPackedValue(headOffset, headBits);
            checkPageGroup(headPacked);
            Preconditions4.checkState((headPacked == 0 ? 0 : headPacked + groupOffset - 1) == group, "head != group");
            previous = 0;
        } else {
            int previousNext = (int) readPackedValue(previous, 2555904);
            checkPageGroup(previousNext);
            Preconditions4.checkState((previousNext == 0 ? 0 : previousNext + groupOffset - 1) == group,
                    "prev.next != group");
        }
        checkLoaded();
        checkLocked();
        EventStateStore table = this.dispatchTable;
        table.checkLoaded();
        TierPage owner = table.page;
        owner.checkLocked();
        DispatchIterator iterator = new DispatchIterator(owner, -2);
        boolean hasDispatches;
        while (true) {
            if (!iterator.hasNext()) {
                hasDispatches = false;
                break;
            }
            int nodePos = iterator.nextInt() << 3;
            int groupField = EventStateStore.GROUP_FIELD;
            int packed = (int) owner.readBits(nodePos + (char) groupField, groupField >>> 16);
            owner.checkPageGroup(packed);
            if ((packed == 0 ? 0 : packed + owner.groupOffset - 1) == group) {
                hasDispatches = true;
                break;
            }
        }
        Preconditions4.checkState(!hasDispatches, "hasDispatches");
        Preconditions4.checkState(!(new EventStateIterator(this, group, -2).nextValue != 0), "hasEvents");
        // Relinks around the group. If it was the last one, previous becomes the recorded tail.
        if (previous == 0) {
            setHeadGroup(next);
        } else {
            setNextGroup(previous, next);
        }
        if (next == 0) {
            setLastGroup(previous);
        }
        if (group == activeGroup) {
            activeGroup = 0;
            tagName = "?";
            keyName = "?";
            lastIndex = -1;
        }
        // The cached roots no longer match the group list.
        dispatches = null;
    }

    /**
     * Applies only an actual change. Enabling requires the page to be unloaded (state 1);
     * disabling is allowed in any state.
     */
    public final void setUserLoad(boolean userLoad) {
        if (userLoad != this.userLoad) {
            if (userLoad && state != 1) {
                throw new IllegalStateException();
            }
            this.userLoad = userLoad;
        }
    }

    /**
     * Packs a group offset as group - groupOffset + 1 and keeps 0 for none. For example,
     * groupOffset 1000 and group 1002 store 3.
     */
    final void setHeadGroup(int group) {
        int head = headOffset;
        checkPageToGroup(group);
        int packed = group == 0 ? 0 : group - groupOffset + 1;
        writePackedValue(head, headBits, packed);
    }

    /**
     * Stores the packed last-group link in the head record's tailBits field.
     */
    public final void setLastGroup(int group) {
        int head = headOffset;
        checkPageToGroup(group);
        int packed = group == 0 ? 0 : group - groupOffset + 1;
        int tailField = this.tailBits;
        writeBits((head << 3) + (char) tailField, tailField >>> 16, packed);
    }

    /**
     * Stores next, packed, as the link of group; group itself is an unpacked offset.
     */
    public final void setNextGroup(int group, int next) {
        checkPageToGroup(next);
        writePackedValue(group, 2555904, next == 0 ? 0 : next - groupOffset + 1);
    }

    /**
     * Compares the computed checksum with the 32-bit value stored 8 bytes into the group.
     */
    final boolean isValidChecksum(int group) {
        long computed = getGroupAddress(group);
        Preconditions4.checkState(group >= groupOffset, "group < groupOffset");
        return computed == readBits((group << 3) + 64, 32);
    }

    /**
     * Returns false only when the page is verified, unmodified, and some dispatch record still has
     * a pending dispatch; otherwise it returns true.
     */
    final boolean allGroupsReady() {
        if (verified && !modified) {
            checkLoaded();
            checkLocked();
            EventStateStore table = this.dispatchTable;
            table.checkLoaded();
            TierPage owner = table.page;
            owner.checkLocked();
            DispatchIterator iterator = new DispatchIterator(owner, -2);
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            } while (!table.hasPendingDispatch(iterator.nextInt()));
            return false;
        }
        return true;
    }

    /**
     * For example, epochBase 0 and maxEpoch 100,000,000 accept times from 10,800,000 to 89,200,000
     * inclusive.
     */
    final boolean isInTimeWindow(long time) {
        checkLoaded();
        boolean strict = this.strict;
        if (strict && state != 2) {
            throw new IllegalStateException("mmcb !loaded");
        }
        long epoch = epochBase;
        // three hours of margin on both ends
        long min = 10800000L + epoch;
        if (strict && state != 2) {
            throw new IllegalStateException("mmcb !loaded");
        }
        long end = epoch + maxEpoch;
        return time >= min && time <= end + -10800000L;
    }

    /**
     * Loads the page unless it is already loaded (state 2), and counts every attempt. A failed
     * user load retries after deleting the backing file, then once more with no file. A failed
     * non-user load releases the page and returns the failure.
     */
    @Override
    public final LoadResult load() {
        checkLocked();
        LoadResult result;
        if (this.state != 2) {
            String tag = Logging.TAG;
            Locale locale = Locale.US;
            int state = this.state;
            String.format(locale, "@# page(%s,%s) %s",
                    state != 1 ? state != 2 ? state != 3 ? "null" : "DISPOSED" : "LOADED" : "UNLOADED",
                    userLoad ? "current" : String.valueOf(pageId), "load");
            Environment3 env = context;
            env.ensureReady();
            EventCounters2 counters = env.metrics.counters;
            GeneratedMessageLite.Builder stats = counters.stats;
            long loads = ((PageStatsProto) BuilderAccess.instance(stats)).loads + 1L;
            BuilderAccess.copyOnWrite(stats);
            PageStatsProto proto = (PageStatsProto) BuilderAccess.instance(stats);
            proto.bitField0_ |= 0x10;
            proto.loads = loads;
            enableLockOnLoad();
            // With deferLoad, the buffer loads without a backing file.
            setFile(deferLoad ? null : env.getPageFile(pageId));
            LoadResult loaded = super.load();
            result = LoadResult.SUCCESS;
            if (loaded != result) {
                // With no file to discard, the failure is recorded and returned.
                if (userLoad) {
                    if (file == null) {
                        counters.recordLoadFailure();
                    } else {
                        deleteBackingFile();
                        // A success here is counted as a reload without file, because the backing
                        // file was just deleted.
                        if (super.load() == result) {
                            long reloads = ((PageStatsProto) BuilderAccess.instance(stats)).reloadsWithoutFile + 1L;
                            BuilderAccess.copyOnWrite(stats);
                            PageStatsProto reloadProto = (PageStatsProto) BuilderAccess.instance(stats);
                            reloadProto.bitField0_ |= 0x20;
                            reloadProto.reloadsWithoutFile = reloads;
                            return result;
                        }
                        setFile(null);
                        loaded = super.load();
                        if (loaded == result) {
                            return result;
                        }
                        counters.recordLoadFailure();
                    }
                } else {
                    // release requires userLoad to be false, which holds on this branch.
                    release();
                    long failures = ((PageStatsProto) BuilderAccess.instance(stats)).loadFailures + 1L;
                    BuilderAccess.copyOnWrite(stats);
                    PageStatsProto failureProto = (PageStatsProto) BuilderAccess.instance(stats);
                    failureProto.bitField0_ |= 0x40;
                    failureProto.loadFailures = failures;
                }
                result = loaded;
            }
        } else {
            result = LoadResult.SUCCESS;
        }
        return result;
    }

    /**
     * Dispatcher counts describe the deleted file's contents, so they are cleared along with it.
     */
    @Override
    protected final void onBackingFileDeleted(File file) {
        super.onBackingFileDeleted(file);
        Arrays.fill(dispatcherCounts, 0);
    }

    /**
     * Throws while userLoad is set. For a loaded page, the release goes to the regular or the
     * checksum-less counter, and also to the matching without-file counter when there is no file.
     * A page that is not loaded first gets its backing file attached (none with deferLoad) and is
     * counted as an unloaded release. The base release decides the result.
     */
    @Override
    public final boolean release() {
        StateChecks.checkState(!userLoad);
        Environment3 env = context;
        env.ensureReady();
        int state = this.state;
        EventCounters2 counters = env.metrics.counters;
        if (state == 2) {
            if (strict && state != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
            if (checksumSize == 0) {
                GeneratedMessageLite.Builder stats = counters.stats;
                long releases = ((PageStatsProto) BuilderAccess.instance(stats)).releasesWithoutChecksum + 1L;
                BuilderAccess.copyOnWrite(stats);
                PageStatsProto proto = (PageStatsProto) BuilderAccess.instance(stats);
                proto.bitField0_ |= 0x800;
                proto.releasesWithoutChecksum = releases;
                if (file == null) {
                    long withoutFile = proto.releasesWithoutChecksumOrFile + 1L;
                    BuilderAccess.copyOnWrite(stats);
                    PageStatsProto fileProto = (PageStatsProto) BuilderAccess.instance(stats);
                    fileProto.bitField0_ |= 0x2000;
                    fileProto.releasesWithoutChecksumOrFile = withoutFile;
                }
            } else {
                GeneratedMessageLite.Builder stats = counters.stats;
                long releases = ((PageStatsProto) BuilderAccess.instance(stats)).releases + 1L;
                BuilderAccess.copyOnWrite(stats);
                PageStatsProto proto = (PageStatsProto) BuilderAccess.instance(stats);
                proto.bitField0_ |= 0x200;
                proto.releases = releases;
                if (file == null) {
                    long withoutFile = proto.releasesWithoutFile + 1L;
                    BuilderAccess.copyOnWrite(stats);
                    PageStatsProto fileProto = (PageStatsProto) BuilderAccess.instance(stats);
                    fileProto.bitField0_ |= 0x400;
                    fileProto.releasesWithoutFile = withoutFile;
                }
            }
        } else {
            setFile(deferLoad ? null : env.getPageFile(pageId));
            GeneratedMessageLite.Builder stats = counters.stats;
            long releases = ((PageStatsProto) BuilderAccess.instance(stats)).unloadedReleases + 1L;
            BuilderAccess.copyOnWrite(stats);
            PageStatsProto proto = (PageStatsProto) BuilderAccess.instance(stats);
            proto.bitField0_ |= 0x1000;
            proto.unloadedReleases = releases;
        }
        return super.release();
    }

    /**
     * Only a loaded page can unload. On success the layout fields, cached roots, item writer and
     * dispatch table are dropped, so needsRebuild must run again after the next load.
     */
    @Override
    public final boolean unload() {
        checkLocked();
        boolean unloaded;
        if (state == 2) {
            allGroupsReady();
            // The file is captured before the base unload. When there was none, dispatcher counts
            // are cleared as well.
            File file = this.file;
            unloaded = super.unload();
            if (unloaded) {
                Environment3 env = context;
                env.ensureReady();
                GeneratedMessageLite.Builder stats = env.metrics.counters.stats;
                long unloads = ((PageStatsProto) BuilderAccess.instance(stats)).unloads + 1L;
                BuilderAccess.copyOnWrite(stats);
                PageStatsProto proto = (PageStatsProto) BuilderAccess.instance(stats);
                proto.bitField0_ |= 0x80;
                proto.unloads = unloads;
                if (file == null) {
                    long withoutFile = proto.unloadsWithoutFile + 1L;
                    BuilderAccess.copyOnWrite(stats);
                    PageStatsProto fileProto = (PageStatsProto) BuilderAccess.instance(stats);
                    fileProto.bitField0_ |= 0x100;
                    fileProto.unloadsWithoutFile = withoutFile;
                    Arrays.fill(dispatcherCounts, 0);
                }
                lastIndex = -1;
                tagName = "?";
                keyName = "?";
                activeGroup = 0;
                tierCount = 0;
                tierStride = 0;
                dispatchLimit = 0;
                groupOffset = 0;
                headOffset = 0;
                groupStride = 0;
                tierBase = 0;
                this.headerOffset = 0;
                dispatches = null;
                eventSink = null;
                dispatchTable = null;
            }
        } else {
            unloaded = false;
        }
        return unloaded;
    }
}
