/*
 * Times one CPID request and logs it once as a CpidRequestEvent protobuf. The constructor records
 * the start time and two integers parsed from the given operator string. recordSuccess or
 * recordFailure then fills in the outcome and calls logEvent. logEvent adds the elapsed
 * milliseconds and sends the event either through a legacy lazy-item path or wrapped in a
 * ClientErrorEvent.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class DataPlanEventRecorder
{
    final InnerTubeManager clientContext;
    private final GeneratedMessageLite.Builder eventBuilder;
    private final long startTimeMillis;
    private boolean finished;
    
    public DataPlanEventRecorder(final InnerTubeManager clientContext, final String s) {
        this.clientContext = clientContext;
        this.finished = false;
        // logEvent reads the same clock, so the logged duration is the gap between constructing
        // the recorder and recording its outcome.
        this.startTimeMillis = ((Clock5)clientContext.store).getMillis();
        final GeneratedMessageLite.Builder eventBuilder = CpidRequestEvent.DEFAULT_INSTANCE.newBuilderForType();
        final int leadingInt = InnerTubeManager.parseLeadingInt(s);
        BuilderAccess.copyOnWrite(eventBuilder);
        final CpidRequestEvent event = (CpidRequestEvent)BuilderAccess.instance(eventBuilder);
        // Each field write sets its own bit in b: 0x80 with f and 0x100 with g here, then 0x20
        // with d, 0x8 with c and 0x40 with e later.
        event.b |= 0x80;
        event.f = leadingInt;
        final int trailingInt = InnerTubeManager.parseTrailingInt(s);
        BuilderAccess.copyOnWrite(eventBuilder);
        final CpidRequestEvent event2 = (CpidRequestEvent)BuilderAccess.instance(eventBuilder);
        event2.b |= 0x100;
        event2.g = trailingInt;
        this.eventBuilder = eventBuilder;
    }
    
    private final void logEvent() {
        // A second call on the same instance fails this check with IllegalStateException. By then
        // the calling record method has already overwritten c and e in the builder.
        Preconditions.checkState(this.finished ^ true);
        final InnerTubeManager clientContext = this.clientContext;
        final long n = ((Clock5)clientContext.store).getMillis();
        final long startTimeMillis = this.startTimeMillis;
        final GeneratedMessageLite.Builder eventBuilder = this.eventBuilder;
        BuilderAccess.copyOnWrite(eventBuilder);
        final CpidRequestEvent event = (CpidRequestEvent)BuilderAccess.instance(eventBuilder);
        event.b |= 0x20;
        // Elapsed time is narrowed to int. For example, a start of 1000 and a current time of 1250
        // give d = 250.
        event.d = (int)(n - startTimeMillis);
        final AbstractEventLogger logger = (AbstractEventLogger)clientContext.delegate;
        // The legacy path passes the builder itself to createEvent, tagged
        // DATA_PLAN_CPID_REQUESTED, and registers the item as a listener on its dispatcher. The
        // other path builds the payload now and embeds it as field d of a ClientErrorEvent with c
        // = 51.
        if (logger.legacyEnabled) {
            final AbstractLazyItem lazyItem = logger.createEvent(eventBuilder, EventKind.DATA_PLAN_CPID_REQUESTED);
            final DelayedEventHandle e = lazyItem.policy.dispatcher;
            lazyItem.startTime = e.getCreatedTime();
            e.addListener(lazyItem);
        }
        else {
            final ClientErrorEventBuilder builder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            final ClientErrorEvent clientErrorEvent = (ClientErrorEvent)BuilderAccess.instance(builder);
            final CpidRequestEvent payload = (CpidRequestEvent)eventBuilder.build();
            payload.getClass();
            clientErrorEvent.d = payload;
            clientErrorEvent.c = 51;
            logger.logEvent((ClientErrorEvent)builder.build());
        }
        // Set only after logging returns, so an exception from the logger leaves finished false.
        this.finished = true;
    }
    
    public final void recordFailure() {
        final GeneratedMessageLite.Builder eventBuilder = this.eventBuilder;
        BuilderAccess.copyOnWrite(eventBuilder);
        final CpidRequestEvent event = (CpidRequestEvent)BuilderAccess.instance(eventBuilder);
        // Failure is recorded as c = 2 with e = -1. Success is recorded as c = 1 with e set to the
        // given value.
        event.c = 2;
        event.b |= 0x8;
        BuilderAccess.copyOnWrite(eventBuilder);
        final CpidRequestEvent event2 = (CpidRequestEvent)BuilderAccess.instance(eventBuilder);
        event2.b |= 0x40;
        event2.e = -1;
        this.logEvent();
    }
    
    public final void recordSuccess(final long n) {
        final GeneratedMessageLite.Builder eventBuilder = this.eventBuilder;
        BuilderAccess.copyOnWrite(eventBuilder);
        final CpidRequestEvent event = (CpidRequestEvent)BuilderAccess.instance(eventBuilder);
        event.c = 1;
        event.b |= 0x8;
        BuilderAccess.copyOnWrite(eventBuilder);
        final CpidRequestEvent event2 = (CpidRequestEvent)BuilderAccess.instance(eventBuilder);
        event2.b |= 0x40;
        // Narrowing keeps only the low 32 bits of n.
        event2.e = (int)n;
        this.logEvent();
    }
}
