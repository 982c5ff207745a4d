/*
 * Turns one input into callbacks, depending on whether the case id is 0 or not. With case id 0, it
 * walks a list of stream events and builds an InlinedResponse for each cache-policy event, passing
 * it to a progress callback. Completion flags in that list pass their key to a completion
 * callback. Any other case id wraps the incoming event's source in a QueueEventTask and hands it,
 * with the stored Function2, to StatsReporter.reportCpuStats. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Optional;

import java.util.List;
import java.util.Map;

public final class ProtoRequestHandler implements Function1 {
    private final int caseId;
    /**
     * These fields are typed as Object because each constructor stores different types in them;
     * invoke casts them back according to whether caseId is 0.
     */
    public final Object contextHolder;
    public final Object listHolder;
    public final Object dataHolder;
    public final Object callback;

    public ProtoRequestHandler(AdMetrics contextHolder,
                               ExecutionOptions dataHolder, List listHolder, JobHolder callback, int caseId) {
        this.caseId = caseId;
        this.contextHolder = contextHolder;
        this.dataHolder = dataHolder;
        this.listHolder = listHolder;
        this.callback = callback;
    }

    public ProtoRequestHandler(PlayerResponse contextHolder,
                               QueueListener listHolder, RestoredQueueLoggerHolder dataHolder,
                               Function2 callback, int caseId) {
        this.caseId = caseId;
        this.contextHolder = contextHolder;
        this.listHolder = listHolder;
        this.dataHolder = dataHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        if (this.caseId != 0) {
            SourceEvent inputEvent = (SourceEvent) obj;
            EventSource source = inputEvent.source;

            HistoryStore historyStoreRef = ((RestoredQueueLoggerHolder) dataHolder).historyStore;

            PlayerResponse contextRef = (PlayerResponse) contextHolder;
            QueueListener listRef = (QueueListener) listHolder;
            QueueEventTask processor = new QueueEventTask(source, contextRef, 4, listRef, historyStoreRef);
            StatsReporter.reportCpuStats((Function2) callback, processor);
            result = Unit.INSTANCE;
        } else {
            EventList eventList = (EventList) obj;
            // getClass() serves only as a null check, so a null list fails before any callback is
            // built.
            eventList.getClass();
            Function1 progressCallback = new SwitchAdapter(listHolder, 5);
            Function1 completionCallback = new SwitchAdapter(callback, 6);
            for (StreamEvent event : (Iterable<StreamEvent>) eventList.events) {
                int caseNum;
                int eventFlags = event.flags;
                // Events whose lowest flag bit is clear are skipped without reading their payload.
                if ((eventFlags & 1) == 0) {
                    continue;
                }
                // Payload cases are remapped: 2 to 1, 4 to 2, 5 to 3, 0 to 4 and anything else to
                // 0. The next switch uses caseNum - 1, so case 2 reaches branch 0, case 5 reaches
                // branch 2, and cases 4 and 0 do nothing.
                int eventCase = event.payloadCase;
                switch (eventCase) {
                    case 0:
                        caseNum = 4;
                        break;
                    case 2:
                        caseNum = 1;
                        break;
                    case 4:
                        caseNum = 2;
                        break;
                    case 5:
                        caseNum = 3;
                        break;
                    default:
                        caseNum = 0;
                        break;
                }
                if (caseNum == 0) {
                    throw null;
                }
                switch (caseNum - 1) {
                    case 0:
                        // Without flag bit 2 set, the event yields nothing even though its payload
                        // case is 2.
                        if ((eventFlags & 2) != 0) {
                            CacheDirective responsePayload = event.cachePolicy;
                            if (responsePayload == null) {
                                responsePayload = CacheDirective.defaultInstance;
                            }
                            ExecutionOptions contextRef = (ExecutionOptions) dataHolder;
                            AdMetrics reliabilityProber = (AdMetrics) contextHolder;

                            // The expiry is the current instant plus ttlSeconds, in epoch
                            // milliseconds. For example, a clock at 1,000,000 ms with ttlSeconds
                            // 60 gives 1,060,000, which is used for both soft and hard TTL.
                            long flag = ((Clock5) reliabilityProber.clock).getInstant()
                                    .plusSeconds(responsePayload.ttlSeconds).toEpochMilli();

                            CacheMetadataBuilder metadataBuilder = CacheMetadata.builder();
                            metadataBuilder.setSoftTtl(flag);
                            metadataBuilder.setTtl(flag);

                            long serialDate = 0L;
                            metadataBuilder.setServerDate(serialDate);

                            Map mutableHeaders = contextRef.headers;
                            // Null headers fall back to a shared empty map, so the builder always
                            // receives a map.
                            if (mutableHeaders == null) mutableHeaders = MapConstants.emptyMetadata;
                            metadataBuilder.setResponseHeaders(mutableHeaders);

                            boolean local = responsePayload.isLocal;
                            metadataBuilder.scope = local ? 2 : 1;
                            // The monitoring key is set only when bit 4 of the policy flags is on.
                            if ((responsePayload.flags & 4) != 0) {
                                String mKey = responsePayload.monitoringKey;
                                metadataBuilder.monitoringKey = Optional.of(mKey);
                            }
                            CacheMetadata metadata = metadataBuilder.build();
                            // Defaults at both levels mean a missing payload yields the default
                            // footer's bytes rather than a cast failure.
                            ObjectHolder2 embeddedProto = event.payloadCase == 2 ? (ObjectHolder2) event.payload : ObjectHolder2.DEFAULT_INSTANCE;
                            Footer streamPayload = embeddedProto.payload;
                            if (streamPayload == null) streamPayload = Footer.DEFAULT_INSTANCE;
                            byte[] processedByteArray = streamPayload.data.toByteArray();
                            String key = event.key;
                            key.getClass();

                            InlinedResponse responseDataWrapper = new InlinedResponse(
                                    processedByteArray, metadata, key);

                            progressCallback.invoke(responseDataWrapper);
                        }
                        continue;
                    case 1:
                        continue;
                    case 2:
                        // Completion is signalled only when payload case 5 carries a true Boolean.
                        boolean shouldComplete = eventCase == 5 ? (Boolean) event.payload : false;
                        if (shouldComplete) {
                            String completedKey = event.key;
                            completedKey.getClass();
                            completionCallback.invoke(completedKey);
                        }
                        continue;
                    case 3:
                        continue;
                    default:
                        throw new UnmatchedCaseException();
                }
            }
            result = Unit.INSTANCE;
        }
        return result;
    }
}
