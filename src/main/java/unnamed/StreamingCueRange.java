/*
 * A cue range spanning the proto's start and end milliseconds that reports events to a native
 * stream. Each callback builds a CueRangeEvent holding the range proto and an event type, and
 * offers it to the ResultObserver. Event types outside a non-empty allowed set are dropped.
 * Runtime failures while building or writing are logged instead of propagating to the cue-range
 * caller.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class StreamingCueRange extends CueRange {
    private final CueRangeProto cueRange;
    private final ResultObserver writer;
    private final Set eventTypes;
    /**
     * Returned as is by isAsync.
     */
    private final boolean enabled;

    public StreamingCueRange(CueRangeProto cueDetails, Set supportedEvents, ResultObserver streamWriter, boolean activeState) {
        // The range bounds come from the proto; the remaining arguments are passed to CueRange as
        // fixed values.
        super(cueDetails.startMs, cueDetails.endMs, 1, 1, null);

        cueRange = cueDetails;
        writer = streamWriter;
        eventTypes = supportedEvents;
        enabled = activeState;
    }

    /** An empty set of event types allows every event. */
    private boolean isEventAllowed(CueRangeEventType eventCode) {
        return eventTypes.isEmpty() || eventTypes.contains(eventCode);
    }

    @Override
    public final void onEnter(boolean isVisible, boolean forceEnter, boolean isAfterSeek) {
        CueRangeEventType eventCode = CueRangeEventType.CUE_RANGE_EVENT_TYPE_ENTER;
        // The message carries the range with bit 2 and the enter type's number with bit 1.
        if (isEventAllowed(eventCode)) {
            try {
                ResultObserver observer = writer;
                GeneratedMessageLite.Builder builder = CueRangeEvent.DEFAULT_INSTANCE.newBuilderForType();
                CueRangeProto cueRangeData = cueRange;
                BuilderAccess.copyOnWrite(builder);
                CueRangeEvent event = (CueRangeEvent) BuilderAccess.instance(builder);
                Objects.requireNonNull(cueRangeData);
                event.range = cueRangeData;
                event.flags |= 2;

                BuilderAccess.copyOnWrite(builder);
                CueRangeEvent typedEvent = (CueRangeEvent) BuilderAccess.instance(builder);
                typedEvent.type = eventCode.number;
                typedEvent.flags |= 1;
                observer.offer((CueRangeEvent) builder.build());
            } catch (RuntimeException e) {
                Class errorClass = e.getClass();
                String logMessage = "Exception in writing to streamwriter - ".concat(String.valueOf(errorClass.getName()));
                ErrorReportConfig.log(Severity.ERROR, LogCategory2.player, logMessage, e);
            }
        }
    }

    @Override
    public final boolean isAsync() {
        return enabled;
    }

    @Override
    public final void onProgress(long position) {
        // This callback reports an exit event, with the same message layout and filtering as
        // onEnter.
        CueRangeEventType eventCode = CueRangeEventType.CUE_RANGE_EVENT_TYPE_EXIT;
        if (isEventAllowed(eventCode)) {
            try {
                ResultObserver observer = writer;
                GeneratedMessageLite.Builder builder = CueRangeEvent.DEFAULT_INSTANCE.newBuilderForType();
                CueRangeProto cueRangeData = cueRange;
                BuilderAccess.copyOnWrite(builder);
                CueRangeEvent event = (CueRangeEvent) BuilderAccess.instance(builder);
                Objects.requireNonNull(cueRangeData);
                event.range = cueRangeData;
                event.flags |= 2;

                BuilderAccess.copyOnWrite(builder);
                CueRangeEvent typedEvent = (CueRangeEvent) BuilderAccess.instance(builder);
                typedEvent.type = eventCode.number;
                typedEvent.flags |= 1;

                observer.offer((CueRangeEvent) builder.build());
            } catch (RuntimeException e) {
                Class errorClass = e.getClass();
                String logMessage = "Exception in writing to Streamwriter - ".concat(String.valueOf(errorClass.getName()));
                ErrorReportConfig.log(Severity.ERROR, LogCategory2.player, logMessage, e);
            }
        }
    }
}
