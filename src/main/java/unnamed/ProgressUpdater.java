/*
 * Implements two update functions selected by caseId and applied to store state by the futures in
 * EntitiesBasedStreamStore. Case 0 receives an Optional stream group, advances the transfer
 * position of progress entries matching the stream type, and saves the group only when something
 * changed. Any other case receives a StreamCounters and returns a rebuilt copy with four per-key
 * map entries updated for one key. Each constructor fills target, streamType and position; the
 * second takes position before streamType, so arguments must be given in that order.
 */
package unnamed;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;

public final class ProgressUpdater implements Function {
    // 0: rewrites the stored stream progress entries, otherwise updates the per-key counters
    private final int caseId;
    /**
     * An EntitiesBasedStreamStore for case 0, and a String map key for the counter case.
     */
    public final Object target;
    public final int streamType;
    public final long position;

    public ProgressUpdater(EntitiesBasedStreamStore target, int streamType, long position, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.streamType = streamType;
        this.position = position;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.caseId;
        int n2 = 0;
        if (n != 0) {
            // Each counter map has its own missing-key default: 0 for the sums, an empty entry
            // before the count is incremented.
            StreamCounters streamCounters = (StreamCounters)object;
            StitchedSegmentsBuilder stitchedSegmentsBuilder = (StitchedSegmentsBuilder)streamCounters.toBuilder();
            Map map = streamCounters.fourth;
            Object key = this.target;
            Long l = (Long)map.get(key);
            long l3 = l != null ? l.longValue() : 0L;
            long l2 = this.position;
            String string = (String)key;
            // Adds position to the running total, for example a stored 10 plus position 5 gives
            // 15; a missing key starts from 0.
            stitchedSegmentsBuilder.putLongEntry(string, l3 + l2);
            Integer n3 = (Integer)streamCounters.fifth.get(key);
            // Counts one more call for this key, so a missing key becomes 1.
            stitchedSegmentsBuilder.putIntMapEntry(string, (n3 != null ? n3.intValue() : 0) + 1);
            Integer n4 = (Integer)streamCounters.seventh.get(key);
            // Adds streamType to the stored value, so that value grows by streamType on every
            // call.
            stitchedSegmentsBuilder.putIntIndexEntry(string, (n4 != null ? n4.intValue() : n2) + this.streamType);
            stitchedSegmentsBuilder.putBoolMapEntry(string, true);
            return (StreamCounters)stitchedSegmentsBuilder.build();
        }
        Optional optional = (Optional)object;
        Object target = this.target;
        // An empty Optional (no stream group stored) skips all work.
        if (optional.isPresent()) {
            StreamGroup streamGroup = (StreamGroup)optional.get();
            List arrayList = new ArrayList<>();
            boolean bl2 = false;
            Iterator iterator = streamGroup.getStreamsProgress().iterator();
            while (iterator.hasNext()) {
                int n5 = this.streamType;
                StreamProgress streamProgress = (StreamProgress)iterator.next();
                // Only entries of the requested stream type whose stored position is behind the
                // new one are rebuilt; all others are copied unchanged in their original order.
                if (streamProgress.streamType == n5) {
                    long l = this.position;
                    if (l > streamProgress.bytesTransferred) {
                        GeneratedMessageLite.Builder streamProgressBuilder = streamProgress.toBuilder();
                        BuilderAccess.copyOnWrite(streamProgressBuilder);
                        StreamProgress streamProgress3 = (StreamProgress)BuilderAccess.instance(streamProgressBuilder);
                        // Sets the presence bit for bytesTransferred alongside the new value, and
                        // likewise bit 8 for status below.
                        streamProgress3.bitField |= 1;
                        streamProgress3.bytesTransferred = l;
                        // Reaching or passing the total marks the entry with status 2; for example
                        // a total of 500 and position 500 sets it, while position 499 only moves
                        // the counter.
                        if (l >= streamProgress.totalBytes) {
                            BuilderAccess.copyOnWrite(streamProgressBuilder);
                            StreamProgress streamProgress4 = (StreamProgress)BuilderAccess.instance(streamProgressBuilder);
                            streamProgress4.status = 2;
                            streamProgress4.bitField |= 8;
                        }
                        arrayList.add((StreamProgress)streamProgressBuilder.build());
                        bl2 = true;
                        continue;
                    }
                }
                arrayList.add(streamProgress);
            }
            // Nothing is written when no entry moved forward, for example a position equal to or
            // below the stored one.
            if (bl2) {
                try {
                    EntityEditor clientStream = ((EntitiesBasedStreamStore)target).entityStore.edit();
                    // The group's items are replaced with the rebuilt list and handed to the
                    // editor, and the save blocks until it is done.
                    EntityListMutation entityListMutationBuilder = streamGroup.toBuilder();
                    entityListMutationBuilder.clearItems();
                    entityListMutationBuilder.addAll(arrayList);
                    clientStream.remove(entityListMutationBuilder.build());
                    clientStream.saveAll().blockingGet();
                }
                catch (RuntimeException runtimeException) {
                    SharedHelpers.logDebugWithCause(EntitiesBasedStreamStore.logger.atWarning(), "Issue with updateStream in entityStore",
                            "com/google/android/libraries/youtube/offline/client/EntitiesBasedStreamStore",
                            "updateStreamProgressFunction", '\u00c5', "EntitiesBasedStreamStore.java", runtimeException);
                    return Boolean.FALSE;
                }
            }
        }
        // Case 0 yields Boolean.FALSE on every path, and that is the value updateStreamProgress
        // receives.
        return Boolean.FALSE;
    }

    public ProgressUpdater(String target, long position, int streamType, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.position = position;
        this.streamType = streamType;
    }
}
