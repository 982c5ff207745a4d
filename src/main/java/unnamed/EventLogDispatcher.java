/*
 * Sends batches of client error events and keeps per-category tier settings up to date from server
 * responses. The constructor registers the dispatcher with the interaction tracker, which feeds
 * positive elapsed times into onElapsed; onElapsed stores them in a 256-slot ring that
 * computeDelay reads back. dispatchEvents resolves an identity, parses each stored event, keeps
 * events whose category tier is enabled, attaches an optional source label and a request summary,
 * then sends the session asynchronously. onRequestFailed applies an EventResponse's config data
 * and tier specs to the shared TierRegistry, which later dispatchEvents calls consult, and it
 * increments counters in the shared metrics builder.
 */
package unnamed;

import android.util.SparseArray;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.base.Preconditions;

public final class EventLogDispatcher extends DelayPolicy implements ElapsedListener {
    /**
     * Capacity of the sample ring; computeDelay and onElapsed hard-code 256 and 255 to match it,
     * so changing this alone breaks the wrap-around.
     */
    private static final int SAMPLE_SIZE = 256;
    private final ResultSource3 registry;
    private final Provider clientProvider;
    private final Provider configProvider;
    private final TierRegistry handlerStore;
    private final int loggingMode;
    /**
     * A zero entry marks a slot that was never written, because onElapsed stores only positive
     * values.
     */
    private final long[] sampleTimes;
    /**
     * Slot of the newest sample; it starts at 0 and onElapsed advances it before writing, so the
     * first sample lands in slot 1.
     */
    private volatile int sampleIndex;

    public EventLogDispatcher(
            ResultSource3 registry,
            Provider clientProvider,
            Provider configProvider,
            Provider interactionTrackerProvider,
            TierRegistry handlerStore,
            FlagBufferStore experimentFlags) {
        super();
        this.registry = registry;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.handlerStore = handlerStore;
        int flagBase = FeatureFlags6.baseValue;
        // Read once here; values 1 and 2 turn on batching and select the filtering rule in
        // onSessionEvent, and any other value does neither.
        this.loggingMode =
                experimentFlags.getInt(1073894468);
        this.sampleTimes = new long[SAMPLE_SIZE];
        // From this point the tracker can call onElapsed, so the sample array must exist before
        // this registration.
        InteractionTracker interactionTracker = (InteractionTracker) interactionTrackerProvider.get();
        interactionTracker.addListener(this);
    }

    /**
     * Walks the sample ring buffer backwards to the latest sample not after {@code currentTime}.
     * Returns -1 if that slot was never filled and -2 if every sample is later.
     */
    @Override
    public final long computeDelay(long currentTime) {
        long minDelay = -2L;
        // The walk starts at the newest sample and steps back at most 256 times, visiting each
        // slot once. Example: sampleIndex 3 holds 900 and slot 2 holds 500; with currentTime 700,
        // slot 3 is later, slot 2 qualifies, so the result is 200.
        int index = this.sampleIndex;
        int i = 0;
        while (i < 256) {
            long time = this.sampleTimes[index];
            if (time <= currentTime) {
                minDelay = -1L;
                if (time > 0L) {
                    minDelay = currentTime - time;
                }
                break;
            }
            // Stepping back from slot 0 wraps to slot 255.
            index = index <= 0 ? 255 : index - 1;
            i++;
        }
        return minDelay;
    }

    @Override
    public final String describe() {
        return "must_log_events";
    }

    @Override
    public final boolean supportsBatching() {
        int i = this.loggingMode;
        return i == 2 || i == 1;
    }

    /**
     * Builds a batch from the request's events and sends it.
     *
     * @param request Request containing the batch of events.
     * @return The outcome of the dispatch.
     */
    @Override
    public final DeleteResult dispatchEvents(RequestParameters request) {
        // A client is fetched from the provider on each dispatch; it opens the session here and
        // sends it at the end.
        RequestParams2 requestParams2 = (RequestParams2) this.clientProvider.get();
        ResultSource3 accountSource = this.registry;
        MetricsCounters metricsCounters = this.counters;
        // An unknown key fails an enabled request at once with codes 9 and 4; a disabled request
        // continues under the empty identity and the missing-identity counter rises by one.
        Identity identity = accountSource.lookup(request.key);
        if (identity == null) {
            if (request.isEnabled) {
                String tag = DelayedEventHandle.cipher;
                return new DeleteResult(DispatchOutcome.FAILURE_DONE_WITH_DISPATCH, new EventBatchHandlers(new DispatchRunnable24(metricsCounters, 9), new ExceptionTask(metricsCounters, 4)));
            }
            GeneratedMessageLite.Builder metricsBuilder = metricsCounters.builder;
            identity = EmptyResultHolder.EMPTY;
            // The count is read first, then copyOnWrite gives the builder a private instance
            // before the field and its presence bit are written; the same read, copy and set
            // pattern recurs for every proto field below.
            long missingIdentities = ((MetricsRecord) BuilderAccess.instance(metricsBuilder)).missingIdentities + 1L;
            BuilderAccess.copyOnWrite(metricsBuilder);
            MetricsRecord metricsRecord = (MetricsRecord) BuilderAccess.instance(metricsBuilder);
            metricsRecord.bitField0 |= 0x800000;
            metricsRecord.missingIdentities = missingIdentities;
        }
        boolean enabled = request.isEnabled;
        // An enabled request also fails, with codes 10 and 5, when the identity is not valid; a
        // disabled request skips this check.
        if (enabled && !identity.isValid()) {
            String tag = DelayedEventHandle.cipher;
            return new DeleteResult(DispatchOutcome.FAILURE_DONE_WITH_DISPATCH, new EventBatchHandlers(new DispatchRunnable24(metricsCounters, 10), new ExceptionTask(metricsCounters, 5)));
        }
        RequestSession session = requestParams2.newSession(identity, request.value, enabled);
        ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
        int dispatchedCount = 0;
        int totalBytes = 0;
        // totalBytes counts every payload's size before parsing, so events that later fail to
        // parse or are filtered out still add to it.
        for (Event2 event2 : request.collectEvents()) {
            ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            try {
                ByteString data = event2.data;
                totalBytes += data.size();
                builder.mergeFrom(data, generatedRegistry);
                TierRegistry tierRegistry = this.handlerStore;
                int category = ClientErrorCategory.forNumber(((ClientErrorEvent) BuilderAccess.instance(builder)).category).number;
                // Categories without a registered tier fall back to the default entry.
                Timeout entry;
                // usedMask has one bit per category number modulo 64, and a clear bit skips the
                // map lookup. Example: category 70 tests bit 6, which it shares with category 6,
                // so a set bit still needs the map check and may still fall back.
                if ((tierRegistry.usedMask & 1L << (category & 0x3f)) == 0L) {
                    entry = tierRegistry.defaultEntry;
                } else {
                    entry = (Timeout) tierRegistry.tierMap.get(category);
                    if (entry == null) {
                        entry = tierRegistry.defaultEntry;
                    }
                }
                // Events whose tier is disabled are counted as filtered and not added; any
                // exception while parsing or looking up an event is counted as invalid and skips
                // only that event.
                if (entry.config.enabled) {
                    // A zero timestamp field is filled from the event's internal epoch time and
                    // its presence bit is set; a nonzero value is left as parsed.
                    if (((ClientErrorEvent) BuilderAccess.instance(builder)).e == 0L) {
                        long internalTimeStampEpoch = event2.internalTimeStampEpoch;
                        BuilderAccess.copyOnWrite(builder);
                        ClientErrorEvent errorEvent = (ClientErrorEvent) BuilderAccess.instance(builder);
                        errorEvent.b |= 1;
                        errorEvent.e = internalTimeStampEpoch;
                    }
                    session.addEvent((ClientErrorEvent) builder.build());
                    dispatchedCount++;
                } else {
                    metricsCounters.recordFiltered();
                }
            } catch (Throwable e) {
                metricsCounters.recordInvalid();
            }
        }
        // eventCount receives the byte total and dispatchSize the number of events kept.
        request.eventCount = totalBytes;
        request.dispatchSize = dispatchedCount;
        // When no event survived, nothing is sent and the dispatch fails with codes 11 and 6.
        if (session.isEmpty()) {
            return new DeleteResult(DispatchOutcome.FAILURE_DONE_WITH_DISPATCH, new EventBatchHandlers(new DispatchRunnable24(metricsCounters, 11), new ExceptionTask(metricsCounters, 6)));
        }
        ShardStore shardStore = request.store;
        // The entry at the dispatch index may hold a ProtoTimed payload; an absent or unparsable
        // one just leaves the session without a source label.
        ByteString storedPayload = shardStore.entryAt(request.dispatchIndex).payload;
        GeneratedMessageLite.Builder builder2 = null;
        if (storedPayload != null) {
            try {
                builder2 = ProtoTimed.DEFAULT_INSTANCE.newBuilderForType();
                builder2.mergeFrom(storedPayload, ExtensionAccess.generatedRegistry());
            } catch (InvalidProtocolBufferException ignored) {
                builder2 = null;
            }
        }
        if (builder2 != null) {
            ProtoTimed protoTimed = (ProtoTimed) BuilderAccess.instance(builder2);
            session.setSource(protoTimed.label, protoTimed.createdAt);
        }
        session.requestProto = request.buildProto();
        metricsCounters.recordDispatched(dispatchedCount);
        GeneratedMessageLite.Builder builder3 = RequestSummary.DEFAULT_INSTANCE.newBuilderForType();
        // Count, timeout and retry fields are written only when requestCount is positive;
        // retryCount is generation minus one and is omitted for generation 1, so generation 3
        // gives 2.
        int requestCount = request.requestCount;
        if (requestCount > 0) {
            BuilderAccess.copyOnWrite(builder3);
            RequestSummary summary = (RequestSummary) BuilderAccess.instance(builder3);
            summary.bitField0 |= 0x200;
            summary.flags = requestCount;
            int timeout = request.timeout;
            BuilderAccess.copyOnWrite(builder3);
            RequestSummary summary2 = (RequestSummary) BuilderAccess.instance(builder3);
            summary2.bitField0 |= 0x400;
            summary2.durationMs = timeout;
            int generation = request.generation;
            if (generation != 1) {
                BuilderAccess.copyOnWrite(builder3);
                RequestSummary summary3 = (RequestSummary) BuilderAccess.instance(builder3);
                summary3.retryCount = generation - 1;
                summary3.bitField0 |= 0x1000;
            }
        }
        BuilderAccess.copyOnWrite(builder3);
        RequestSummary summary4 = (RequestSummary) BuilderAccess.instance(builder3);
        summary4.bitField0 |= 0x800;
        summary4.bytesSent = totalBytes;
        // Cursor bits 0x4000, 0x2000 and 0x8000 map to bits 1, 2 and 4 of errorCount; cursor
        // 0x6000 gives 3, and the field stays unset when none of these bits is set.
        int cursor = request.cursor;
        int errorFlags = (cursor & 0x4000) != 0 ? 1 : 0;
        if ((cursor & 0x2000) != 0) {
            errorFlags |= 2;
        }
        if ((cursor & 0x8000) != 0) {
            errorFlags |= 4;
        }
        if (errorFlags != 0) {
            BuilderAccess.copyOnWrite(builder3);
            RequestSummary summary5 = (RequestSummary) BuilderAccess.instance(builder3);
            summary5.bitField0 |= 0x2000;
            summary5.errorCount = errorFlags;
        }
        // bytesSent and bytesReceived are set on every path that reaches the send, unlike the
        // conditional fields above.
        int lastResult = request.lastResult;
        BuilderAccess.copyOnWrite(builder3);
        RequestSummary summary6 = (RequestSummary) BuilderAccess.instance(builder3);
        summary6.bitField0 |= 0x4000;
        summary6.bytesReceived = lastResult;
        session.summary = (RequestSummary) builder3.build();
        // The callbacks run on whichever thread completes the send future because of the direct
        // executor; this method returns immediately with SUCCESS_AWAIT_RESPONSE and no handlers.
        FutureCallbacks.addCallback(requestParams2.send(session), MoreExecutors.directExecutor(), new DispatchSuccessCallback(request, 3), new DispatchFailureCallback(request, 18), null);
        return new DeleteResult(DispatchOutcome.SUCCESS_AWAIT_RESPONSE, null);
    }

    /** Mode 1 drops bindings in state 2; mode 2 keeps only those. */
    @Override // unnamed.DelayPolicy
    protected final void onSessionEvent(NodeIterator iterator) {
        // Jobs that are not bindings, and all bindings when the mode is neither 1 nor 2, are left
        // in place; removal goes through the iterator so the walk continues past the removed node.
        while (iterator.current != null) {
            Job3 actionEvent = iterator.next();
            if (actionEvent instanceof DelayedEventBinding) {
                DelayedEventBinding flushEvent = (DelayedEventBinding) actionEvent;
                int loggingMode = this.loggingMode;
                // In mode 1, states other than 1 and 2 are also kept.
                if (loggingMode == 1) {
                    int state = flushEvent.state;
                    if (state != 1) {
                        if (state == 2) {
                            iterator.remove();
                        }
                        continue;
                    }
                    EventTarget target = flushEvent.target;
                    if (target instanceof AbstractEventLogger) {
                        AbstractEventLogger logger = (AbstractEventLogger) target;
                    }
                } else if (loggingMode == 2) {
                    int state = flushEvent.state;
                    if (state == 2) {
                        continue;
                    }
                    if (state == 1) {
                        EventTarget target = flushEvent.target;
                        if (target instanceof AbstractEventLogger) {
                            AbstractEventLogger logger = (AbstractEventLogger) target;
                        }
                    }
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public final void onElapsed(long elapsedTime) {
        // Zero and negative values are ignored, keeping zero free to mark unfilled slots; the
        // index wraps from 255 back to 0 before the write.
        if (elapsedTime > 0) {
            long[] times = this.sampleTimes;
            int i = this.sampleIndex;
            i = (i >= 255 ? 0 : i + 1);
            times[i] = elapsedTime;
            this.sampleIndex = i;
        }
    }

    @Override
    public final int getTier() {
        return 2;
    }

    @Override // unnamed.DelayPolicy
    protected final ByteString buildPayload(IdentityIdWrapper identityIdWrapper) {
        // With no options stored for the identity there is no payload and null is returned;
        // otherwise the options' label and flags become the label and createdAt fields.
        FetchOptions2 fetchOptions2 = ((ConfigStore) this.configProvider.get()).lookupOptions(identityIdWrapper.identityId);
        if (fetchOptions2 == null) {
            return null;
        }
        GeneratedMessageLite.Builder builder = ProtoTimed.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ProtoTimed protoTimed = (ProtoTimed) BuilderAccess.instance(builder);
        Object obj = fetchOptions2.label;
        if (obj != null) {
            protoTimed.bitField0 |= 1;
            protoTimed.label = (String) obj;
            BuilderAccess.copyOnWrite(builder);
            ProtoTimed protoTimed2 = (ProtoTimed) BuilderAccess.instance(builder);
            protoTimed2.bitField0 |= 2;
            protoTimed2.createdAt = fetchOptions2.flags;
            return ((ProtoTimed) builder.build()).toByteString();
        }
        throw null;
    }

    @Override // unnamed.DelayPolicy
    protected final void onRequestFailed(BatchTask2 batchTask2, long elapsedMs) {
        // A Throwable response is treated as no response, so only an EventResponse changes config,
        // tiers or counters.
        Object obj = batchTask2.response;
        if (obj instanceof Throwable) {
            obj = null;
        }
        if (obj instanceof EventResponse) {
            EventResponse eventResponse = (EventResponse) obj;
            RequestParameters trackedRequest = batchTask2.request;
            ConfigStore configStore = (ConfigStore) this.configProvider.get();
            // Config data is stored under the request's key before the tier specs are applied.
            configStore.update(eventResponse.configData, trackedRequest.key);
            TierRegistry tierRegistry = this.handlerStore;
            List list = eventResponse.tierSpecs;
            int changeFlags = 0;
            // An empty spec list resets the registry to the empty map, no entries and the default
            // mask; if the empty map is already in use nothing changes and changeFlags stays 0.
            if (list.isEmpty()) {
                if (tierRegistry.tierMap != tierRegistry.emptyMap) {
                    tierRegistry.entries = new Timeout[0];
                    SparseArray sparseArray = tierRegistry.emptyMap;
                    tierRegistry.tierMap = sparseArray;
                    tierRegistry.usedMask = tierRegistry.defaultMask;
                    changeFlags = 0 | 2;
                }
            } else {
                // Bit 1 marks a nonempty spec list, bit 2 a reset or rebuild and bit 4 a list of
                // 32 or more specs; each set bit increments one metrics counter below. Example: 40
                // specs that force a rebuild give 4 | 3 = 7.
                int sizeFlag = list.size() >= 32 ? 4 : 0;
                changeFlags = sizeFlag | 1;
                // Existing entries are kept only while every tier still matches; otherwise they are rebuilt.
                boolean unchanged = tierRegistry.entries.length == list.size();
                if (unchanged) {
                    for (int i = 0; i < list.size(); i++) {
                        Timeout current = tierRegistry.entries[i];
                        TierSpec spec = (TierSpec) list.get(i);
                        if (spec.value != current.value) {
                            unchanged = false;
                            break;
                        }
                        ClientErrorKind kind = spec.kind;
                        if (kind == null) {
                            kind = ClientErrorKind.DEFAULT_INSTANCE;
                        }
                        if (!kind.equals(current.kind)) {
                            unchanged = false;
                            break;
                        }
                        // Matching entries are rescheduled with the new elapsed time as the loop
                        // goes, so if a later spec mismatches, earlier entries were already
                        // rescheduled before the rebuild replaces them.
                        tierRegistry.entries[i].schedule(tierRegistry.delayTable, elapsedMs);
                    }
                }
                if (!unchanged) {
                    tierRegistry.entries = new Timeout[list.size()];
                    List rebuilt = new ArrayList<>();
                    TimingTable tiersConfig = (TimingTable) tierRegistry.tiersProvider.get();
                    for (int i = 0; i < list.size(); i++) {
                        TierSpec spec = (TierSpec) list.get(i);
                        ClientErrorKind kind = spec.kind;
                        if (kind == null) {
                            kind = ClientErrorKind.DEFAULT_INSTANCE;
                        }
                        int kindNumber = kind.number;
                        Timeout baseEntry;
                        // The base entry is found with the same mask-then-map lookup as in
                        // dispatchEvents, keyed by the spec's kind number.
                        if ((tierRegistry.usedMask & 1L << (kindNumber & 0x3f)) == 0L) {
                            baseEntry = tierRegistry.defaultEntry;
                        } else {
                            baseEntry = (Timeout) tierRegistry.tierMap.get(kindNumber);
                            if (baseEntry == null) {
                                baseEntry = tierRegistry.defaultEntry;
                            }
                        }
                        Timeout[] targetEntries = tierRegistry.entries;
                        int none = Timeout.NONE;
                        TimeoutBuilder timeoutBuilder = new TimeoutBuilder(null);
                        Timeout parent = baseEntry.parent;
                        ClientErrorKind builderKind = spec.kind;
                        if (builderKind == null) {
                            builderKind = ClientErrorKind.DEFAULT_INSTANCE;
                        }
                        timeoutBuilder.kind = builderKind;
                        timeoutBuilder.value = spec.value;
                        int parentKindNumber = parent.kind.number;
                        // The new entry inherits the base entry's parent; checkArgument throws
                        // IllegalArgumentException unless the parent's kind number is -1 or equals
                        // the spec's kind number.
                        Preconditions.checkArgument(parentKindNumber == -1 || ((ClientErrorKind) timeoutBuilder.kind).number == parentKindNumber);
                        timeoutBuilder.parent = parent;
                        timeoutBuilder.withTiers(tiersConfig);
                        targetEntries[i] = timeoutBuilder.build().schedule(tierRegistry.delayTable, elapsedMs);
                        rebuilt.add(tierRegistry.entries[i]);
                    }
                    // updateEntries receives the same scheduled entries that were just stored in
                    // the entries array, in spec order.
                    tierRegistry.updateEntries(rebuilt);
                    changeFlags = sizeFlag | 3;
                }
            }
            MetricsCounters metricsCounters = this.counters;
            // Bits 1, 2 and 4 increment droppedBatches, failedBatches and retriedBatches, each
            // with its presence bit in bitField1.
            if ((changeFlags & 1) != 0) {
                GeneratedMessageLite.Builder metricsBuilder = metricsCounters.builder;
                long droppedBatches = ((MetricsRecord) BuilderAccess.instance(metricsBuilder)).droppedBatches + 1;
                BuilderAccess.copyOnWrite(metricsBuilder);
                MetricsRecord metricsRecord = (MetricsRecord) BuilderAccess.instance(metricsBuilder);
                metricsRecord.bitField1 |= 0x40000;
                metricsRecord.droppedBatches = droppedBatches;
            }
            if ((changeFlags & 2) != 0) {
                GeneratedMessageLite.Builder metricsBuilder2 = metricsCounters.builder;
                long failedBatches = ((MetricsRecord) BuilderAccess.instance(metricsBuilder2)).failedBatches + 1;
                BuilderAccess.copyOnWrite(metricsBuilder2);
                MetricsRecord metricsRecord1 = (MetricsRecord) BuilderAccess.instance(metricsBuilder2);
                metricsRecord1.bitField1 |= 0x80000;
                metricsRecord1.failedBatches = failedBatches;
            }
            if ((changeFlags & 4) != 0) {
                GeneratedMessageLite.Builder metricsBuilder3 = metricsCounters.builder;
                long retriedBatches = ((MetricsRecord) BuilderAccess.instance(metricsBuilder3)).retriedBatches + 1;
                BuilderAccess.copyOnWrite(metricsBuilder3);
                MetricsRecord metricsRecord2 = (MetricsRecord) BuilderAccess.instance(metricsBuilder3);
                metricsRecord2.bitField1 |= 0x100000;
                metricsRecord2.retriedBatches = retriedBatches;
            }
        }
    }
}
