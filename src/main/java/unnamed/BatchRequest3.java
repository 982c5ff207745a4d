/*
 * Wraps one dispatch entry of an EventStateStore, read through a TierPage, as a batch of delayed
 * events to send. The constructor decodes the entry's packed bits (retry count, priority bit,
 * expiry, stored retry baseline, group slot) and resolves that slot's key, value, enabled bit and
 * handler. collectEvents then reads each event's payload from inline bytes or overflow storage,
 * and tallies dropped events in the handler's DelayedEventStats. After construction, changes reach
 * the store only while canDispatch returns true, which needs the page lock held and state 1.
 * complete sets state 2, after which complete and reset do nothing and the setters only update
 * in-memory fields.
 */
package unnamed;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import libcore.io.Memory;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class BatchRequest3 {
   public final EventStateStore store;
   public final int dispatchIndex;
   private final Host owner;
   /**
    * Entry checksum captured at construction; canDispatch and complete pass it to getStateChecked,
    * and a 0 result there makes canDispatch drop the entry.
    */
   private final long baseline;
   private final Environment3 context;
   public final DelayedEventRequestHandler handler;
   public final long expiry;
   public final int type;
   public final String key;
   public final String value;
   public final boolean isEnabled;
   private final int slot;
   /**
    * Set to 1 by the constructor, 2 by complete, and 4 or 5 by canDispatch; only 1 lets
    * canDispatch return true, and nothing in this class sets it back to 1.
    */
   public int state;
   /**
    * Retry count, kept in the low 6 bits of entry byte 12; reset increments it and writes it back.
    */
   public int requestCount;
   public int lastResult;
   public int cursor;
   boolean inFlight;
   public int generation;
   public boolean highPriority;
   /**
    * Time from which backoff is measured; deadline adds backoffSeconds * 1000 to it, and 0 means
    * no baseline is stored.
    */
   public long retryBaseline;
   public long lastSeen;
   private int backoffSeconds;
   /**
    * When set, the next reset clears this flag instead of incrementing requestCount.
    */
   public boolean skipNext;
   /**
    * Sum of payload byte sizes from the last collectEvents, not a count of events.
    */
   public int eventCount;
   /**
    * Number of events returned by the last collectEvents; -1 means not yet known, so complete
    * reads the count from the store instead.
    */
   public int dispatchSize;
   public int timeout;
   public final TierPage dataSource;

   public BatchRequest3(Host owner, TierPage dataSource, int dispatchIndex) {
      int pageState = dataSource.state;
      int pageVersion = dataSource.version;
      long pageAddress = dataSource.address;
      this.owner = owner;
      this.dataSource = dataSource;
      this.dispatchIndex = dispatchIndex;
      this.context = dataSource.context;
      dataSource.checkLoaded();
      dataSource.checkLocked();
      this.store = dataSource.dispatchTable;
      this.state = 1;
      this.baseline = this.store.readChecksum(dispatchIndex);
      this.type = this.store.checkedTierIndex(dispatchIndex);
      this.store.checkAllowed(dispatchIndex);
      MemoryMappedBuffer buffer = this.store.buffer;
      // dispatchIndex is a byte offset (peekByte adds it to the buffer address directly), while
      // readBits takes bit offsets, hence the shift by 3.
      int entryOffset = dispatchIndex << 3;
      // Expiry is an 18-bit field starting at bit 78 of the entry, turned into a time by
      // computeOffset with a factor of 60000.
      this.expiry = this.store.computeOffset(dispatchIndex, buffer.readBits(entryOffset + 78, 18), 60000);
      this.store.checkAllowed(dispatchIndex);
      long address = this.store.buffer.address;
      long index = dispatchIndex;
      this.requestCount = Memory.peekByte(address + index + 12L) & 0x3f;
      this.store.checkAllowed(dispatchIndex);
      // The top bit of the same byte 12 that holds requestCount in its low 6 bits.
      this.highPriority = 1 == (Memory.peekByte(this.store.buffer.address + index + 12L) & 0xff) >>> 7;
      this.inFlight = this.store.hasState(dispatchIndex);
      this.generation = 1;
      this.lastResult = -1;
      this.eventCount = 0;
      this.dispatchSize = -1;
      this.store.checkAllowed(dispatchIndex);
      MemoryMappedBuffer stateBuffer = this.store.buffer;
      int baselineField = EventStateStore.MAGIC_HEADER;
      long storedBaseline = stateBuffer.readPackedValue(dispatchIndex, baselineField);
      long baselineTime;
      // A stored 0 means no baseline; any other value is one higher than the offset, matching the
      // 1 + computeRemaining written by setRetryBaseline.
      if (storedBaseline == 0L) {
         baselineTime = 0L;
      } else {
         baselineTime = this.store.computeOffset(dispatchIndex, storedBaseline + -1L, 1000);
      }

      Config2 timeSource = this.context.timeSource;
      long now = timeSource.getMaxItems();
      // Stored baselines older than 45 days or lying in the future are discarded.
      if (baselineTime != 0L && (baselineTime <= now + -3888000000L || baselineTime > now)) {
         // The out-of-range baseline is also zeroed in the store, so later loads of this entry see
         // no baseline.
         this.store.checkAllowed(dispatchIndex);
         this.store.checkLocked();
         this.store.buffer.writeBit(dispatchIndex, baselineField, 0L);
         baselineTime = 0L;
      }

      this.retryBaseline = baselineTime != 0L ? timeSource.getBackoff(baselineTime) : 0L;
      // Backoff from the persisted retry count, so a reloaded entry keeps its delay; reset
      // recomputes it after each increment.
      this.backoffSeconds = computeBackoff(this.context.backoffPolicy, this.type, this.requestCount);
      TierPage tierBuffer = this.store.buffer;
      // Field descriptors hold the bit offset in the low 16 bits and the bit width in the high 16 bits.
      int rootField = EventStateStore.ROOT_POINTER_OFFSET;
      // The low 16 bits of the descriptor, taken through the char cast, give the bit offset, and
      // the high 16 bits give the width.
      int group = (int) tierBuffer.readBits(entryOffset + (char) rootField, rootField >>> 16);
      tierBuffer.checkPageGroup(group);
      // Group 0 maps to slot 0; any other group is shifted by groupOffset - 1, e.g. group 3 with
      // groupOffset 10 gives slot 12.
      this.slot = group == 0 ? 0 : group + tierBuffer.groupOffset - 1;
      dataSource.checkGroupExists(this.slot);
      dataSource.checkGroupBounds(this.slot);
      // The cached keyName and tagName are used only when names are cached and this slot is the
      // active group; otherwise strings 0 and 1 are read from row groupStride + slot.
      this.key = dataSource.namesCached && this.slot == dataSource.activeGroup
            ? dataSource.keyName
            : dataSource.readString(dataSource.groupStride + this.slot, 0, StandardCharsets.UTF_8);
      dataSource.checkGroupBounds(this.slot);
      this.value = dataSource.namesCached && this.slot == dataSource.activeGroup
            ? dataSource.tagName
            : dataSource.readString(dataSource.groupStride + this.slot, 1, StandardCharsets.UTF_8);
      dataSource.checkGroupBounds(this.slot);
      // Addition binds tighter than <<, so (flagBase + slot) is shifted as a whole and bit 14 of
      // that row is the enabled flag.
      this.isEnabled = (int) dataSource.readBits((dataSource.flagBase + this.slot << 3) + 14, 1) == 1;
      TypeList typeList = this.context.typeList;
      dataSource.checkGroupBounds(this.slot);
      // An 8-bit handler index at bit 39 of the slot's row; checkDispatcherIndex runs before
      // getType, which indexes an array directly.
      int typeIndex = (int) dataSource.readBits((this.slot << 3) + 39, 8);
      dataSource.checkDispatcherIndex(this.slot, typeIndex);
      this.handler = typeList.getType(typeIndex);
   }

   /**
    * Returns base * growth^(requestCount - 1), truncated and capped, with values looked up per
    * type; a count of 0 or less gives 0. E.g. base 30, growth 2, count 3 gives 120, and a cap of
    * 100 returns 100.
    */
   static int computeBackoff(BackoffPolicy policy, int type, int requestCount) {
      int backoff;
      if (requestCount <= 0) {
         backoff = 0;
      } else {
         double delay = policy.base.valueFor(type) * Math.pow(policy.growth.valueFor(type), requestCount - 1);
         backoff = policy.cap.valueFor(type);
         if (!(delay > backoff)) {
            backoff = (int) delay;
         }
      }

      return backoff;
   }

   /**
    * backoffSeconds * 1000L multiplies in long, so large backoffs do not overflow int.
    */
   final long deadline() {
      return this.retryBaseline + this.backoffSeconds * 1000L;
   }

   /**
    * Returns the entry's readable events in stored order with their timestamps, and sets
    * eventCount and dispatchSize for complete.
    */
   public final ImmutableList collectEvents() {
      this.trace("getEvents");
      EventStateStore store = this.store;
      int dispatchIndex = this.dispatchIndex;
      int[] events = store.loadData(dispatchIndex).events;
      MetricsCounters metrics = this.handler.buffer;
      // With no events array the whole entry counts as missing: one tick on one counter, plus the
      // entry's stored event count added to another, then an empty list is returned.
      if (events == null) {
         GeneratedMessageLite.Builder counters = metrics.builder;
         // Each counter update reads the old value, calls copyOnWrite on the builder, then sets
         // both the presence bit in d and the new value on the fresh instance.
         long missing = ((DelayedEventStats) BuilderAccess.instance(counters)).ag + 1L;
         BuilderAccess.copyOnWrite(counters);
         DelayedEventStats stats = (DelayedEventStats) BuilderAccess.instance(counters);
         stats.d |= 0x80000;
         stats.ag = missing;
         store.checkLoaded();
         store.checkAllowed(dispatchIndex);
         MemoryMappedBuffer buffer = store.buffer;
         int eventsField = EventStateStore.TIER_OFFSET;
         int expectedEvents = (int) buffer.readBits((dispatchIndex << 3) + (char) eventsField, eventsField >>> 16);
         long lost = ((DelayedEventStats) BuilderAccess.instance(counters)).ah + expectedEvents;
         BuilderAccess.copyOnWrite(counters);
         DelayedEventStats lostStats = (DelayedEventStats) BuilderAccess.instance(counters);
         lostStats.d |= 0x100000;
         lostStats.ah = lost;
         this.eventCount = 0;
         this.dispatchSize = -1;
         return ImmutableList.of();
      }

      Environment3 context = this.context;
      int length = events.length;
      ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(length);
      int requestCount = this.requestCount;
      // Events stamped before now minus epochOffset are treated as expired, unless the page is
      // current.
      long cutoff = context.timeSource.getMaxItems() - context.backoffPolicy.epochOffset;
      int totalSize = 0;

      for (int n = 0; n < length; n++) {
         int item = events[n];
         TierPage page = this.dataSource;
         int itemOffset = item << 3;
         long epochBase = page.epochBase;
         int timeField = page.timeField;
         // Timestamps are stored relative to the page's epochBase.
         long timestamp = epochBase + page.readBits(itemOffset + (char) timeField, timeField >>> 16);
         if (!page.isCurrent && timestamp < cutoff) {
            GeneratedMessageLite.Builder counters = metrics.builder;
            long expired = ((DelayedEventStats) BuilderAccess.instance(counters)).al + 1L;
            BuilderAccess.copyOnWrite(counters);
            DelayedEventStats stats = (DelayedEventStats) BuilderAccess.instance(counters);
            stats.d |= 0x1000000;
            stats.al = expired;
         } else {
            // On a retry (requestCount > 0), only items with bit 6 of byte 9 set are resent; the
            // rest are counted as skipped.
            if (requestCount > 0 && ((Memory.peekByte(page.address + item + 9L) & 0xff) >>> 6 & 1) != 1) {
               GeneratedMessageLite.Builder counters = metrics.builder;
               long skipped = ((DelayedEventStats) BuilderAccess.instance(counters)).an + 1L;
               BuilderAccess.copyOnWrite(counters);
               DelayedEventStats stats = (DelayedEventStats) BuilderAccess.instance(counters);
               stats.d |= 0x4000000;
               stats.an = skipped;
               continue;
            }

            ItemWriter overflow = page.eventSink;
            int headerSize = page.itemHeaderSize;
            ItemPage storage = overflow.page;
            overflow.checkItem(item, headerSize);
            int sizeField = storage.sizeField;
            ByteString data;
            // break readItem keeps data, while leaving the failed block (by break failed or by
            // falling through) sets data to null, so every error path ends as one unreadable
            // count.
            readItem: {
               failed: {
                  // A size field equal to the header size means the payload lives in overflow
                  // storage, either as a file under overflowDir or in the in-memory overflowItems
                  // map.
                  if ((int) storage.readBits(itemOffset + (char) sizeField, sizeField >>> 16) == headerSize) {
                     if (storage.overflowDir != null) {
                        try {
                           loaded: {
                              // try-with-resources closes the stream on every path, and any
                              // exception, such as a missing file, is reported as a deserialize
                              // failure.
                              try (FileInputStream stream = new FileInputStream(overflow.overflowFile(item))) {
                                 data = ByteString.readFrom(stream);
                                 if (!storage.hasChecksums()) {
                                    break loaded;
                                 }

                                 // Overflow files end with an 8-byte big-endian checksum.
                                 int size = data.size();
                                 long expected = 0L;
                                 // Bytes are read from the last one backwards, so the file's final
                                 // byte ends up as the most significant byte of expected.
                                 for (int shift = 1; shift <= 8; shift++) {
                                    expected = expected << 8 | data.byteAt(size - shift) & 0xff;
                                 }

                                 // The 8-byte trailer is removed before the checksum is computed
                                 // and before the data is used.
                                 data = data.substring(0, size - 8);
                                 if (ItemPage.checksum(data) == expected) {
                                    break loaded;
                                 }

                                 storage.reportError(StorageError.CORRUPT_OVERFLOW_CHECKSUM);
                              }

                              // Reached only after the checksum mismatch report, because a
                              // successful path leaves the block with break loaded.
                              break failed;
                           }
                        } catch (Exception e) {
                           overflow.page.reportError(StorageError.COULD_NOT_DESERIALIZE_OVERFLOW);
                           e.getMessage();
                           break failed;
                        }
                     } else {
                        data = (ByteString) overflow.overflowItems().get(item);
                        if (data == null) {
                           overflow.page.reportError(StorageError.LOST_OVERFLOW);
                           break failed;
                        }
                     }
                  } else {
                     int currentSizeField = storage.sizeField;
                     // Inline payloads follow the header, e.g. a size of 40 with a 12-byte header
                     // copies 28 bytes starting at item + 12.
                     int inlineSize = (int) storage.readBits(itemOffset + (char) currentSizeField, currentSizeField >>> 16) - headerSize;
                     if (inlineSize <= 0) {
                        storage.reportError(StorageError.CORRUPT_ITEM_SIZE_TOO_SMALL);
                        break failed;
                     }

                     byte[] bytes = new byte[inlineSize];
                     storage.readBytes(headerSize + item, bytes, inlineSize);
                     data = ByteString.copyFrom(bytes);
                  }

                  long itemAddress = item;
                  ItemPage flagPage = overflow.page;
                  int compressedField = overflow.compressedField;
                  // Reads the compressed flag from the item through a field descriptor: bit shift
                  // from the low 3 bits, byte offset from bits 3 to 15, width from the high 16
                  // bits.
                  if (((1 << (compressedField >>> 16)) - 1
                        & (Memory.peekByte(flagPage.address + itemAddress + (compressedField >> 3 & 0x1fff)) & 0xff) >>> (compressedField & 7)) == 0) {
                     break readItem;
                  }

                  // A null result from decompress is a failure and falls through to data = null.
                  data = MemoryMappedBuffer.decompress(data);
                  if (data != null) {
                     break readItem;
                  }

                  flagPage.reportError(StorageError.FAILED_DECOMPRESS);
               }

               data = null;
            }

            if (data == null) {
               GeneratedMessageLite.Builder counters = metrics.builder;
               long unreadable = ((DelayedEventStats) BuilderAccess.instance(counters)).ao + 1L;
               BuilderAccess.copyOnWrite(counters);
               DelayedEventStats stats = (DelayedEventStats) BuilderAccess.instance(counters);
               stats.d |= 0x8000000;
               stats.ao = unreadable;
            } else {
               // totalSize counts payload bytes after decompression.
               totalSize += data.size();
               builder.add(new Event2(data, timestamp));
            }
         }
      }

      ImmutableList result = builder.build();
      // eventCount and dispatchSize reflect only the events returned, not those dropped.
      this.eventCount = totalSize;
      this.dispatchSize = ((ImmutableList) result).size();
      return result;
   }

   public final DelayTier buildProto() {
      return TimingTable.fromIndex(this.type);
   }

   public void trace(String label) {
      if (DelayedEventFeatureFlags.enabled) {
         TierPage page = this.dataSource;
         int pageState = page.state;
         int pageVersion = page.version;
         long pageAddress = page.address;
         this.store.readChecksum(this.dispatchIndex);
      }
   }

   /**
    * The field always changes, but the store's flag bit is written only while canDispatch holds.
    */
   final void setInFlight(boolean inFlight) {
      this.trace("inFlight");
      this.inFlight = inFlight;
      if (this.canDispatch()) {
         EventStateStore store = this.store;
         int dispatchIndex = this.dispatchIndex;
         int flagsField = EventStateStore.FLAGS_OFFSET;
         long entryAddress = store.buffer.address + dispatchIndex;
         // Example: a width-1 descriptor with offset 101 gives byte offset 12, shift 5 and mask 1.
         int shift = flagsField & 7;
         int mask = (1 << (flagsField >>> 16)) - 1;
         long byteAddress = entryAddress + (flagsField >> 3 & 0x1fff);
         // Read-modify-write clears just the field's bits and sets the new value, leaving
         // neighbouring bits in that byte untouched.
         Memory.pokeByte(byteAddress, (byte) (Memory.peekByte(byteAddress) & ~(mask << shift) | ((inFlight ? 1 : 0) & mask) << shift));
      }
   }

   /**
    * Queues a BatchTask2 for this request at the owner's priority, timestamped with the dispatcher
    * clock's current millis.
    */
   public final void post(Object payload) {
      Host owner = this.owner;
      BatchTask2 task = new BatchTask2(this, payload, owner.priority);
      DelayedDispatcher dispatcher = owner.dispatcher;
      dispatcher.push(task, dispatcher.clock.getMillis());
   }

   final void setRetryBaseline(long retryBaseline) {
      this.trace("retryBaseline");
      this.retryBaseline = retryBaseline;
      if (this.canDispatch()) {
         EventStateStore store = this.store;
         int dispatchIndex = this.dispatchIndex;
         long window;
         if (retryBaseline == 0L) {
            window = 0L;
         } else {
            window = this.context.timeSource.getWindowFor(retryBaseline);
         }

         store.checkAllowed(dispatchIndex);
         store.checkLocked();
         // Persists 0 for no baseline, else 1 + the remaining value, which the constructor decodes
         // by subtracting 1.
         long stored = window != 0L ? 1L + store.computeRemaining(dispatchIndex, window, 1000) : 0L;
         store.buffer.writeBit(dispatchIndex, EventStateStore.MAGIC_HEADER, stored);
      }
   }

   /**
    * Requires the page lock; the first time the page or entry is found unusable it moves state
    * away from 1 and counts that once, so later calls return false without counting again.
    */
   final boolean canDispatch() {
      TierPage page = this.dataSource;
      page.lock.assertHeld();
      int state = this.state;
      boolean dispatchable = false;
      if (state == 1) {
         // A page state other than 2 closes this request with state 5.
         if (page.state == 2) {
            // A 0 from getStateChecked with the constructor's baseline releases the entry with
            // state 4.
            if (this.store.getStateChecked(this.dispatchIndex, this.baseline) == 0) {
               this.state = 4;
               GeneratedMessageLite.Builder counters = this.handler.buffer.builder;
               long released = ((DelayedEventStats) BuilderAccess.instance(counters)).aq + 1L;
               BuilderAccess.copyOnWrite(counters);
               DelayedEventStats stats = (DelayedEventStats) BuilderAccess.instance(counters);
               stats.d |= 0x20000000;
               stats.aq = released;
            } else {
               dispatchable = true;
            }
         } else {
            this.state = 5;
            GeneratedMessageLite.Builder counters = this.handler.buffer.builder;
            long closed = ((DelayedEventStats) BuilderAccess.instance(counters)).ap + 1L;
            BuilderAccess.copyOnWrite(counters);
            DelayedEventStats stats = (DelayedEventStats) BuilderAccess.instance(counters);
            stats.d |= 0x10000000;
            stats.ap = closed;
         }
      }

      return dispatchable;
   }

   /**
    * Reports the batch to the handlers if given, clears the in-flight flag, resets the entry's
    * stored state to 0, and then marks this request done.
    */
   final void complete(EventBatchHandlers handlers) {
      if (this.canDispatch()) {
         if (handlers != null) {
            handlers.batchIncrementer.run();
            int dispatchSize = this.dispatchSize;
            // If collectEvents has not set a size, the stored event count for the entry is used
            // instead.
            if (dispatchSize == -1) {
               EventStateStore store = this.store;
               int dispatchIndex = this.dispatchIndex;
               store.checkLoaded();
               store.checkAllowed(dispatchIndex);
               int eventsField = EventStateStore.TIER_OFFSET;
               dispatchSize = (int) store.buffer.readBits((dispatchIndex << 3) + (char) eventsField, eventsField >>> 16);
            }

            handlers.eventAdder.accept(dispatchSize);
         }

         // Must run before state becomes 2, since setInFlight persists only while canDispatch
         // still returns true.
         this.setInFlight(false);
         EventStateStore store = this.store;
         int dispatchIndex = this.dispatchIndex;
         long baseline = this.baseline;
         store.checkLoaded();
         int storedState = store.getStateChecked(dispatchIndex, baseline);
         if (storedState != 0) {
            // A stored state of 3 here throws IllegalStateException.
            Preconditions.checkState(storedState != 3);
            int[] events = store.loadData(dispatchIndex).events;
            // Rewrites the entry with state 0, keeping its events and their count (0 when the
            // array is null).
            store.setState(dispatchIndex, events, events != null ? events.length : 0, 0);
         }

         // From now on canDispatch returns false, so complete and reset do nothing.
         this.state = 2;
      }
   }

   /**
    * Prepares the entry for another attempt: stores the new baseline, clears the in-flight flag,
    * bumps the retry count unless skipNext is set, recomputes backoff and restores the
    * constructor's cursor, generation and lastResult.
    */
   final void reset(long retryBaseline) {
      if (this.canDispatch()) {
         this.setRetryBaseline(retryBaseline);
         this.lastSeen = 0L;
         this.setInFlight(false);
         if (this.skipNext) {
            this.skipNext = false;
         } else {
            int requestCount = this.requestCount + 1;
            this.trace("setRequestCount");
            this.requestCount = requestCount;
            if (this.canDispatch()) {
               EventStateStore store = this.store;
               int dispatchIndex = this.dispatchIndex;
               store.checkAllowed(dispatchIndex);
               store.checkLocked();
               long countAddress = store.buffer.address + dispatchIndex + 12L;
               // Only the low 6 bits are stored, so a count of 64 is stored as 0 while the field
               // keeps 64.
               Memory.pokeByte(countAddress, (byte) (Memory.peekByte(countAddress) & ~0x3f | requestCount & 0x3f));
            }
         }

         // Uses the updated requestCount, so each retry grows the delay until the cap is reached.
         this.backoffSeconds = computeBackoff(this.context.backoffPolicy, this.type, this.requestCount);
         this.cursor = 0;
         this.generation = 1;
         this.lastResult = -1;
      }
   }
}
