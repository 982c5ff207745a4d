/*
 * Packs three values and a case number into one ObjectFunction so two callbacks share a class.
 * Case 0 receives a prefetch future and attaches an EntryRemovalCallback that clears the manager's
 * in-flight record if the prefetch fails. Any other case receives an OuterEntryMap and returns a
 * copy with one StoredEntry written at [outerKey][innerKey]. The constructor used decides what
 * value holds, so the case number must match it: 0 goes with the PrefetchManager2 constructor, any
 * other number with the StoredEntry constructor.
 */
package unnamed;

import kotlin.Unit;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ConcurrentHashMap;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;

public final class CacheWriteCallback implements ObjectFunction {
    // Selects which branch invoke() runs.
    private final int caseIndex;

    /**
     * Case 0 gets the video id and the request time in millis from prefetchPages; other cases get
     * the outer and inner map keys.
     */
    public final long outerKey, innerKey;
    public final Object value;

    public CacheWriteCallback(PrefetchManager2 manager, long playbackId, long timestamp, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = manager;
        this.outerKey = playbackId;
        this.innerKey = timestamp;
    }

    public CacheWriteCallback(long sequenceId, long expectedTime, StoredEntry contentType, int caseIndex) {
        this.caseIndex = caseIndex;
        this.outerKey = sequenceId;
        this.innerKey = expectedTime;
        this.value = contentType;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0:
                ListenableFuture prefetchFuture = (ListenableFuture) input;
                prefetchFuture.getClass();
                ConcurrentHashMap inFlight = ((PrefetchManager2) value).inFlight;
                long keyVal = innerKey;
                long idVal = outerKey;
                // Argument order matters: the removal callback deletes inFlight[outerKey] only
                // while it still maps to innerKey, so a newer request's record is kept.
                Futures.addCallback(prefetchFuture, new EntryRemovalCallback(inFlight, idVal, keyVal), MoreExecutors.directExecutor());
                return Unit.INSTANCE;

            default:
                ProtoMessage player = (OuterEntryMap) input;
                player.getClass();
                GeneratedMessageLite.Builder builder = player.toBuilder();
                builder.getClass();
                EntryMapDsl.readOnlyMapOuter(builder);
                MapFieldLite readOnlyMap = EntryMapDsl.readOnlyMapOuter(builder);
                Long segment = Long.valueOf(outerKey);
                GeneratedMessageLite.Builder inner = InnerEntryMap.DEFAULT_INSTANCE.newBuilderForType();
                inner.getClass();
                // A missing segment starts as an empty inner map; for example, outerKey 7 and
                // innerKey 1000 give a result holding outer[7][1000] = value, with all other
                // entries kept.
                InnerEntryMap existing = ((InnerEntryMap) readOnlyMap.getOrDefault(segment, EntryMapDsl.buildInner(inner)));
                GeneratedMessageLite.Builder tracker = existing.toBuilder();
                tracker.getClass();
                EntryMapDsl.readOnlyMapInner(tracker);
                // Copy-on-write comes before the mutation so the put lands in the builder's own
                // copy rather than in the message it was made from.
                BuilderAccess.copyOnWrite(tracker);
                ((InnerEntryMap) BuilderAccess.instance(tracker)).getMutableCurve().put(Long.valueOf(innerKey), (StoredEntry) value);
                InnerEntryMap updated = EntryMapDsl.buildInner(tracker);
                BuilderAccess.copyOnWrite(builder);
                ((OuterEntryMap) BuilderAccess.instance(builder)).getMutableEasing().put(segment, updated);
                Object result = EntryMapDsl.buildOuter(builder);
                return result;
        }
    }
}
