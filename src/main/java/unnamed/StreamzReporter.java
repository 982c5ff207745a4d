/*
 * Forwards each metric entry from a StreamzClient snapshot to the event logger as a
 * StreamzIncrementedEvent carrying the entry's serialized bytes. onReport is the
 * ClientLoggerListener callback. For each entry, the logger's legacyEnabled flag chooses between
 * the legacy PendingAction path and a ClientErrorEvent path. Membership of the entry key in the
 * LookupSet from sessionSetProvider then chooses between two variants of each path.
 */
package unnamed;
import com.google.common.base.Supplier;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class StreamzReporter implements ClientLoggerListener {
    private final AbstractEventLogger xdgLogger;
    private final Supplier sessionSetProvider;

    public StreamzReporter(AbstractEventLogger abstractEventLogger, Provider provider) {
        this.xdgLogger = abstractEventLogger;
        // The set is looked up again through get() for every entry that onReport handles.
        this.sessionSetProvider = Preconditions.memoize(new MetricSupplierC(provider, 12));
    }

    @Override
    public final void onReport(StreamzClient streamzClient) {
        MetricBatch batch = streamzClient.snapshot();
        // A snapshot with no entries sends nothing.
        if (batch.entries.size() != 0) {
            List entries = batch.entries;
            if (!entries.isEmpty()) {
                for (MetricEntry entry : (List<MetricEntry>) entries) {
                    GeneratedMessageLite.Builder createBuilder = StreamzIncrementedEvent.DEFAULT_INSTANCE.newBuilderForType();
                    ByteString toByteString = entry.toByteString();
                    BuilderAccess.copyOnWrite(createBuilder);
                    StreamzIncrementedEvent incrementedEvent = (StreamzIncrementedEvent) BuilderAccess.instance(createBuilder);
                    // A fresh builder is made per entry; bit 1 marks metricBytes as set.
                    incrementedEvent.bitField0 |= 1;
                    incrementedEvent.metricBytes = toByteString;
                    // Keys in the set change only the delivery. Legacy events get an empty tag,
                    // and non-legacy ones go through logEventWithDetails with empty details, -1L
                    // and null instead of logEventNow.
                    if (((LookupSet) this.sessionSetProvider.get()).contains(entry.key)) {
                        AbstractEventLogger abstractEventLogger = this.xdgLogger;
                        if (abstractEventLogger.legacyEnabled) {
                            // The legacy paths hand the unbuilt builder to createEvent, while the
                            // ClientErrorEvent paths build it first.
                            PendingAction createEvent = abstractEventLogger.createEvent(createBuilder, EventKind.STREAMZ_INCREMENTED);
                            createEvent.tag = "";
                            DelayedEventHandle dispatcher = createEvent.policy.dispatcher;
                            createEvent.startTime = dispatcher.getCreatedTime();
                            dispatcher.addListener(createEvent);
                        } else {
                            ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(builder);
                            ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(builder);
                            StreamzIncrementedEvent incrementedEvent2 = (StreamzIncrementedEvent) createBuilder.build();
                            incrementedEvent2.getClass();
                            clientErrorEvent.d = incrementedEvent2;
                            clientErrorEvent.b = 126;
                            ClientErrorEvent clientErrorEvent2 = (ClientErrorEvent) builder.build();
                            abstractEventLogger.logEventWithDetails(clientErrorEvent2, ErrorEventDetails.EMPTY, -1L, null);
                        }
                    } else {
                        AbstractEventLogger abstractEventLogger2 = this.xdgLogger;
                        if (abstractEventLogger2.legacyEnabled) {
                            // A legacy event without a tag; its start time is the dispatcher's
                            // creation time, and it waits as a dispatcher listener.
                            PendingAction createEvent2 = abstractEventLogger2.createEvent(createBuilder, EventKind.STREAMZ_INCREMENTED);
                            DelayedEventHandle dispatcher2 = createEvent2.policy.dispatcher;
                            createEvent2.startTime = dispatcher2.getCreatedTime();
                            dispatcher2.addListener(createEvent2);
                        } else {
                            ClientErrorEventBuilder builder2 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(builder2);
                            ClientErrorEvent clientErrorEvent3 = (ClientErrorEvent) BuilderAccess.instance(builder2);
                            StreamzIncrementedEvent incrementedEvent3 = (StreamzIncrementedEvent) createBuilder.build();
                            incrementedEvent3.getClass();
                            clientErrorEvent3.d = incrementedEvent3;
                            clientErrorEvent3.b = 126;
                            abstractEventLogger2.logEventNow((ClientErrorEvent) builder2.build());
                        }
                    }
                }
            }
        }
    }
}
