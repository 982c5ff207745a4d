/*
 * Turns event names and optional EventData into protobuf-lite messages and hands them to an
 * EventLoggerRegistry. logEvent calls beginEvent and then builds a ClientEvent; logEventAt builds
 * a ProgressInfo, optionally nesting a RequestDetails with its RequestTag list and RequestStatus,
 * and passes it to logProgress with a caller-given event number. logEventWithData and
 * logEventReturningId take that number from the registry's current event count. Every field write
 * goes through copyOnWrite and sets that field's presence bit in hasBits, so fields left unset
 * stay absent from the message.
 */
package unnamed;

import javax.inject.Provider;
import io.grpc.Status;

import java.time.Duration;

import java.util.Collection;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class EventLoggerAdapter implements EventLogger {
    // Start times below this bound are treated as relative and shifted by timeOffset.
    private static final Duration MAX_DURATION = Duration.ofDays(7300);

    private final EventLoggerRegistry logger;
    private final Provider flagsSupplier;
    /**
     * Microsecond offset added to small start times in logEventAt; computed once at construction
     * and never updated.
     */
    private final long timeOffset;

    public EventLoggerAdapter(EventLoggerRegistry logger, Provider flagsSupplier, Clock5 clock) {
        this.logger = logger;
        this.flagsSupplier = flagsSupplier;
        // The value ahiz.b returns for the clock's instant, minus the clock's nanos divided by
        // 1000, which converts nanoseconds to microseconds.
        this.timeOffset = ahiz.b(clock.getInstant()) - (clock.getNanos() / 1000);
    }

    @Override
    public final int getEventCount() {
        return logger.getEventCount();
    }

    @Override
    public final String getSessionId() {
        return logger.getSessionId();
    }

    /**
     * Identical to logEvent.
     */
    @Override
    public final void logEventSimple(String event) {
        logEvent(event);
    }

    /**
     * beginEvent runs before the message is built, so a null event name reaches beginEvent before
     * getClass() throws NullPointerException.
     */
    @Override
    public final void logEvent(String event) {
        EventLoggerRegistry logger = this.logger;
        logger.beginEvent(event);
        // A result of 0 from ahuh.ah(70) falls back to 71; the stored eventType is one less, so
        // the fallback gives 70.
        int eventKind = ahuh.ah(70);
        if (eventKind == 0) {
            eventKind = 71;
        }
        // copyOnWrite before each instance() access keeps writes off any message already built
        // from this builder, per the protobuf-lite builder contract.
        GeneratedMessageLite.Builder builder = ClientEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ClientEvent clientEvent = (ClientEvent) BuilderAccess.instance(builder);
        clientEvent.eventType = eventKind - 1;
        clientEvent.hasBits |= 4;
        BuilderAccess.copyOnWrite(builder);
        ClientEvent clientEvent2 = (ClientEvent) BuilderAccess.instance(builder);
        event.getClass();
        clientEvent2.hasBits |= 8;
        clientEvent2.eventName = event;
        ClientEvent clientEventMessage = (ClientEvent) builder.build();
        // The finished ClientEvent goes to the same registry that received beginEvent.
        logger.logClientEvent(clientEventMessage);
    }

    /**
     * Uses the registry's current event count as the event number.
     */
    @Override
    public final void logEventWithData(String eventName, EventData progressData) {
        int eventNumber = getEventCount();
        logEventAt(eventName, eventNumber, progressData);
    }

    /**
     * Builds a ProgressInfo from progressData and logs it; with null progressData an empty
     * ProgressInfo is logged. Unlike logEvent, eventKind reaches logProgress without subtracting
     * one, and beginEvent is not called.
     */
    @Override
    public final void logEventAt(String eventName, int eventNumber, EventData progressData) {
        int eventKind = ahuh.ah(70);
        if (eventKind == 0) {
            eventKind = 71;
        }
        GeneratedMessageLite.Builder builder = ProgressInfo.DEFAULT_INSTANCE.newBuilderForType();
        if (progressData != null) {
            BuilderAccess.copyOnWrite(builder);
            ProgressInfo progressInfo = (ProgressInfo) BuilderAccess.instance(builder);
            String str = progressData.name;
            // getClass() throws NullPointerException when progressData.name is null, before
            // anything is logged.
            str.getClass();
            progressInfo.hasBits |= 1;
            progressInfo.name = str;
            Long startMicros = progressData.startTimeMicros;
            Long endMicros;
            // Start and end together set startTimeMicros and durationMicros; the duration uses the
            // raw start, so the offset never changes it. Example: start 1000 and end 4500 give a
            // duration of 3500.
            if (startMicros != null && (endMicros = progressData.endTimeMicros) != null) {
                long epochMicros = startMicros;
                // With the flag on, a start below MAX_DURATION in microseconds (7300 days,
                // 630,720,000,000,000) is shifted by timeOffset. A start of 1,000 becomes 1,000
                // plus timeOffset, while a current epoch time in microseconds is above the bound
                // and passes unchanged.
                if (((ExperimentFlags) flagsSupplier.get()).getBooleanFlagSafe(88, 45628047, false) && epochMicros < MAX_DURATION.toMillis() * 1000) {
                    epochMicros += timeOffset;
                }
                BuilderAccess.copyOnWrite(builder);
                ProgressInfo progressInfo2 = (ProgressInfo) BuilderAccess.instance(builder);
                progressInfo2.hasBits |= 16;
                progressInfo2.startTimeMicros = epochMicros;
                long durationMicros = endMicros - startMicros;
                BuilderAccess.copyOnWrite(builder);
                ProgressInfo progressInfo3 = (ProgressInfo) BuilderAccess.instance(builder);
                progressInfo3.hasBits |= 8;
                progressInfo3.durationMicros = durationMicros;
            } else {
                // With only one of start or end present, both are ignored and durationMicros is
                // used when set.
                Long duration = progressData.durationMicros;
                if (duration != null) {
                    long duration2 = duration;
                    BuilderAccess.copyOnWrite(builder);
                    ProgressInfo progressInfo4 = (ProgressInfo) BuilderAccess.instance(builder);
                    progressInfo4.hasBits |= 8;
                    progressInfo4.durationMicros = duration2;
                }
            }
            Integer eventValue = progressData.eventValue;
            if (eventValue != null) {
                int eventValue2 = eventValue;
                BuilderAccess.copyOnWrite(builder);
                ProgressInfo progressInfo5 = (ProgressInfo) BuilderAccess.instance(builder);
                progressInfo5.hasBits |= 128;
                progressInfo5.eventValue = eventValue2;
            }
            // RequestInfo is copied into a nested RequestDetails, built in builder2 and attached
            // to the ProgressInfo at the end; requestType is always copied, the other fields only
            // when non-null.
            RequestInfo requestInfo = progressData.requestInfo;
            if (requestInfo != null) {
                GeneratedMessageLite.Builder builder2 = RequestDetails.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder2);
                RequestDetails requestDetails = (RequestDetails) BuilderAccess.instance(builder2);
                requestDetails.hasBits |= 64;
                requestDetails.requestType = requestInfo.requestType;

                Integer uptime = requestInfo.uptime;
                if (uptime != null) {
                    int uptime2 = uptime;
                    BuilderAccess.copyOnWrite(builder2);
                    RequestDetails requestDetails2 = (RequestDetails) BuilderAccess.instance(builder2);
                    requestDetails2.hasBits |= 65536;
                    requestDetails2.uptime = uptime2;
                }

                ValueRange range = requestInfo.range;
                if (range != null) {
                    BuilderAccess.copyOnWrite(builder2);
                    RequestDetails requestDetails3 = (RequestDetails) BuilderAccess.instance(builder2);
                    requestDetails3.hasBits |= 8;
                    requestDetails3.rangeStart = range.start;

                    BuilderAccess.copyOnWrite(builder2);
                    RequestDetails requestDetails4 = (RequestDetails) BuilderAccess.instance(builder2);
                    requestDetails4.hasBits |= 16;
                    requestDetails4.rangeEnd = range.end;
                }

                Collection tags = requestInfo.tags;
                // Each tag string becomes its own RequestTag; a null or empty collection adds
                // none, and a null tag throws NullPointerException at getClass().
                if (tags != null && !tags.isEmpty()) {
                    for (String str2 : (Collection<String>) tags) {
                        GeneratedMessageLite.Builder builder3 = RequestTag.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(builder3);
                        RequestTag requestTag = (RequestTag) BuilderAccess.instance(builder3);
                        str2.getClass();
                        requestTag.hasBits |= 1;
                        requestTag.value = str2;
                        BuilderAccess.copyOnWrite(builder2);
                        RequestDetails requestDetails5 = (RequestDetails) BuilderAccess.instance(builder2);
                        RequestTag requestTag2 = (RequestTag) builder3.build();
                        requestTag2.getClass();
                        Internal.ProtobufList tagList = requestDetails5.tags;
                        // A list that is not modifiable is replaced by a mutable copy first,
                        // because adding to it would throw UnsupportedOperationException.
                        if (!tagList.isModifiable()) requestDetails5.tags = MessageAccess.mutableCopy(tagList);
                        requestDetails5.tags.add(requestTag2);
                    }
                }
                Boolean enabled = requestInfo.enabled;
                if (enabled != null) {
                    boolean enabledValue = enabled;
                    BuilderAccess.copyOnWrite(builder2);
                    RequestDetails requestDetails6 = (RequestDetails) BuilderAccess.instance(builder2);
                    requestDetails6.hasBits |= 524288;
                    requestDetails6.enabled = enabledValue;
                }

                String label = requestInfo.label;
                if (label != null) {
                    BuilderAccess.copyOnWrite(builder2);
                    RequestDetails requestDetails7 = (RequestDetails) BuilderAccess.instance(builder2);
                    requestDetails7.hasBits |= 32;
                    requestDetails7.label = label;
                }

                Integer offset = requestInfo.offset;
                // Negative offsets are dropped: -1 leaves the field unset while 0 is written.
                if (offset != null && offset.intValue() >= 0) {
                    int offset2 = offset;
                    BuilderAccess.copyOnWrite(builder2);
                    RequestDetails requestDetails8 = (RequestDetails) BuilderAccess.instance(builder2);
                    requestDetails8.hasBits |= 262144;
                    requestDetails8.offset = offset2;
                }

                Boolean visible = requestInfo.visible;
                if (visible != null) {
                    boolean visibleValue = visible.booleanValue();
                    BuilderAccess.copyOnWrite(builder2);
                    RequestDetails requestDetails9 = (RequestDetails) BuilderAccess.instance(builder2);
                    requestDetails9.hasBits |= 8388608;
                    requestDetails9.visible = visibleValue;
                }

                Integer resultCount = requestInfo.resultCount;
                if (resultCount != null) {
                    int resultCount2 = resultCount;
                    BuilderAccess.copyOnWrite(builder2);
                    RequestDetails requestDetails10 = (RequestDetails) BuilderAccess.instance(builder2);
                    requestDetails10.hasBits |= 128;
                    requestDetails10.resultCount = resultCount2;
                }

                Status status = requestInfo.status;
                // The gRPC status code's integer value is always written; description, detail,
                // retry and attempts follow only when non-null, and the built RequestStatus is
                // attached to the details.
                if (status != null) {
                    GeneratedMessageLite.Builder builder4 = RequestStatus.DEFAULT_INSTANCE.newBuilderForType();
                    int value = status.getCode().value();
                    BuilderAccess.copyOnWrite(builder4);
                    RequestStatus requestStatus = (RequestStatus) BuilderAccess.instance(builder4);
                    requestStatus.hasBits |= 2;
                    requestStatus.code = value;

                    String description = requestInfo.statusDescription;
                    if (description != null) {
                        BuilderAccess.copyOnWrite(builder4);
                        RequestStatus requestStatus2 = (RequestStatus) BuilderAccess.instance(builder4);
                        requestStatus2.hasBits |= 4;
                        requestStatus2.description = description;
                    }

                    String detail = requestInfo.statusDetail;
                    if (detail != null) {
                        BuilderAccess.copyOnWrite(builder4);
                        RequestStatus requestStatus3 = (RequestStatus) BuilderAccess.instance(builder4);
                        requestStatus3.hasBits |= 8;
                        requestStatus3.detail = detail;
                    }

                    Boolean retry = requestInfo.retry;
                    if (retry != null) {
                        boolean retryValue = retry;
                        BuilderAccess.copyOnWrite(builder4);
                        RequestStatus requestStatus4 = (RequestStatus) BuilderAccess.instance(builder4);
                        requestStatus4.hasBits |= 16;
                        requestStatus4.retry = retryValue;
                    }

                    Integer attempts = requestInfo.attempts;
                    if (attempts != null) {
                        int attemptCount = attempts;
                        BuilderAccess.copyOnWrite(builder4);
                        RequestStatus requestStatus5 = (RequestStatus) BuilderAccess.instance(builder4);
                        requestStatus5.hasBits |= 32;
                        requestStatus5.attempts = attemptCount;
                    }

                    RequestStatus statusProto = (RequestStatus) builder4.build();
                    BuilderAccess.copyOnWrite(builder2);
                    RequestDetails requestDetails11 = (RequestDetails) BuilderAccess.instance(builder2);
                    statusProto.getClass();
                    requestDetails11.status = statusProto;
                    requestDetails11.hasBits |= 512;
                }

                // Rate and reasons must be present together, and an empty reasons list counts as
                // absent. checkArgument throws IllegalArgumentException otherwise, for example
                // rate 5 with an empty list, or no rate with a one-element list.
                Integer rate = requestInfo.collectionRate;
                ImmutableList reasons = requestInfo.collectionReasons;
                boolean hasRate = rate != null;
                boolean hasReasons = reasons != null && !reasons.isEmpty();
                Preconditions.checkArgument(hasRate == hasReasons, "Collection rate and collection reason should be both null or not null.");
                // After the check both are present here; the rate is written and each reason
                // number is converted with CollectionReason.forNumber.
                if (rate != null && reasons != null) {
                    int rateInt = rate;
                    BuilderAccess.copyOnWrite(builder2);
                    RequestDetails requestDetails12 = (RequestDetails) BuilderAccess.instance(builder2);
                    requestDetails12.hasBits |= 1048576;
                    requestDetails12.collectionRate = rateInt;
                    int size = reasons.size();
                    for (int index = 0; index < size; index++) {
                        CollectionReason reason = CollectionReason.forNumber((Integer) reasons.get(index));
                        // Numbers that forNumber does not recognize are skipped without error.
                        if (reason != null) {
                            BuilderAccess.copyOnWrite(builder2);
                            RequestDetails requestDetails13 = (RequestDetails) BuilderAccess.instance(builder2);
                            Internal.IntList list = requestDetails13.collectionReasons;
                            if (!list.isModifiable()) requestDetails13.collectionReasons = MessageAccess.mutableCopy(list);
                            requestDetails13.collectionReasons.h(reason.number);
                        }
                    }
                }
                // The finished RequestDetails is attached only when requestInfo was non-null.
                BuilderAccess.copyOnWrite(builder);
                ProgressInfo progressInfo6 = (ProgressInfo) BuilderAccess.instance(builder);
                RequestDetails details = (RequestDetails) builder2.build();
                details.getClass();
                progressInfo6.details = details;
                progressInfo6.hasBits |= 32;
            }
        }
        EventLoggerRegistry loggerController = logger;
        // The ProgressInfo is logged even when progressData was null.
        loggerController.logProgress(eventKind, eventNumber, eventName, (ProgressInfo) builder.build());
    }

    /**
     * Returns the event number read before logging, the same number logEventAt passed to
     * logProgress.
     */
    @Override
    public final int logEventReturningId(String eventName, EventData progressData) {
        int eventNumber = getEventCount();
        logEventAt(eventName, eventNumber, progressData);
        return eventNumber;
    }
}
