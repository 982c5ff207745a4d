/*
 * Captures the full argument list of AdsClientEventLogger.dispatchEvent so that the dispatch can
 * run later as a Runnable. caseId 0 and every other value make the same call with the same fields,
 * so caseId does not change what run does.
 */
package unnamed;

import java.util.List;

public final class ResponseRunnable implements Runnable {

    /**
     * Selects the branch in run; both branches end in the same dispatchEvent call.
     */
    private final int caseId;
    public final AdsClientEventLogger factory;
    public final AdsClientEventType request;
    public final AdSlot context;
    public final AdOpportunity stream;
    public final CueKey config;
    public final CueOrder listener;
    public final AdEventHeader header;
    /**
     * Stored by reference, so changes the caller makes to the list before run are seen by the
     * dispatch.
     */
    public final List items;
    public final PingDispatchLoggingData source;
    public final ReportInfo session;
    public final ErrorDetails option;
    public final RenderingEvent timing;
    public final boolean enabled;
    public final long timeoutMillis;
    public final int count;

    /**
     * Stores every argument unchanged with no validation, so null values reach dispatchEvent
     * exactly as given.
     */
    public ResponseRunnable(
        AdsClientEventLogger factory,
        AdsClientEventType request,
        AdSlot context,
        AdOpportunity stream,
        CueKey config,
        CueOrder listener,
        AdEventHeader header,
        List items,
        PingDispatchLoggingData source,
        ReportInfo session,
        ErrorDetails option,
        RenderingEvent timing,
        boolean enabled,
        long timeoutMillis,
        int count,
        int caseId) {
        this.caseId = caseId;
        this.factory = factory;
        this.request = request;
        this.context = context;
        this.stream = stream;
        this.config = config;
        this.listener = listener;
        this.header = header;
        this.items = items;
        this.source = source;
        this.session = session;
        this.option = option;
        this.timing = timing;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.count = count;
    }

    @Override
    public void run() {
        switch(caseId) {
            case 0:
                    factory.dispatchEvent(request,
                        context,
                        stream,
                        config,
                        listener,
                        header,
                        items,
                        source,
                        session,
                        option,
                        timing,
                        enabled,
                        timeoutMillis,
                        count);
                break;
            default:
                    factory.dispatchEvent(request,
                        context,
                        stream,
                        config,
                        listener,
                        header,
                        items,
                        source,
                        session,
                        option,
                        timing,
                        enabled,
                        timeoutMillis,
                        count);
        }
    }
}
