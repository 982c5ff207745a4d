/*
 * Function that takes a ClientErrorEventBuilder and builds an ads client event from its captured
 * arguments. It wraps that event in an AdsEventPayload with selector 11 and stores the payload as
 * the builder's ClientErrorEvent field d, with field c set to 197. It mutates and returns the same
 * builder instance, so callers see the change on the object they passed in. andThen and compose
 * only delegate to Function's defaults.
 */
package unnamed;


import java.util.List;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ServiceRequestFunction implements Function {
    public final AdsClientEventLogger factory;
    public final AdsClientEventType request;
    public final AdSlot context;
    public final AdOpportunity stream;
    public final CueKey config;
    public final CueOrder listener;
    public final AdEventHeader header;
    public final List items;
    public final PingDispatchLoggingData source;
    public final ReportInfo session;
    public final ErrorDetails option;
    public final RenderingEvent timing;
    public final boolean enabled;
    public final int count;

    /**
     * Stores the arguments unchanged. Every apply passes them to buildClientEvent in the same
     * order.
     */
    public ServiceRequestFunction(AdsClientEventLogger adsClientEventLogger, AdsClientEventType adsClientEventType, AdSlot layoutEnterContext, AdOpportunity adOpportunity, CueKey cueKey, CueOrder cueOrder, AdEventHeader adEventHeader, List list, PingDispatchLoggingData pingDispatchLoggingData, ReportInfo reportInfo, ErrorDetails compactOpportunity, RenderingEvent renderingEvent, boolean z, int i) {
        this.factory = adsClientEventLogger;
        this.request = adsClientEventType;
        this.context = layoutEnterContext;
        this.stream = adOpportunity;
        this.config = cueKey;
        this.listener = cueOrder;
        this.header = adEventHeader;
        this.items = list;
        this.source = pingDispatchLoggingData;
        this.session = reportInfo;
        this.option = compactOpportunity;
        this.timing = renderingEvent;
        this.enabled = z;
        this.count = i;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public Object apply(Object obj) {
        AdsClientEventLogger adsClientEventLogger = this.factory;
        AdsClientEventType adsClientEventType = this.request;
        AdSlot layoutEnterContext = this.context;
        AdOpportunity adOpportunity = this.stream;
        CueKey cueKey = this.config;
        CueOrder cueOrder = this.listener;
        AdEventHeader adEventHeader = this.header;
        List list = this.items;
        PingDispatchLoggingData pingDispatchLoggingData = this.source;
        ReportInfo reportInfo = this.session;
        ErrorDetails compactOpportunity = this.option;
        RenderingEvent renderingEvent = this.timing;
        boolean z = this.enabled;
        int i = this.count;
        ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) obj;
        AdsClientEvent buildClientEvent = adsClientEventLogger.buildClientEvent(adsClientEventType, layoutEnterContext, adOpportunity, cueKey, cueOrder, adEventHeader, list, pingDispatchLoggingData, reportInfo, compactOpportunity, renderingEvent, z, i);
        GeneratedMessageLite.Builder builder = AdsEventPayload.defaultInstance.newBuilderForType();
        // Gives the payload builder its own mutable message before its fields are assigned
        // directly.
        BuilderAccess.copyOnWrite(builder);
        AdsEventPayload payload = (AdsEventPayload) BuilderAccess.instance(builder);
        // getClass() works as a null check: a null event throws NullPointerException before it can
        // become the payload body.
        buildClientEvent.getClass();
        payload.body = buildClientEvent;
        payload.selector = 11;
        AdsEventPayload buildClientErrorEvent = (AdsEventPayload) builder.build();
        // Makes the caller's builder own a mutable ClientErrorEvent, so the writes below land in
        // that builder.
        BuilderAccess.copyOnWrite(eventBuilder);
        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
        ClientErrorEvent clientErrorEvent2 = ClientErrorEvent.DEFAULT_INSTANCE;
        // Same null check for the built payload before it is stored in field d.
        buildClientErrorEvent.getClass();
        clientErrorEvent.d = buildClientErrorEvent;
        clientErrorEvent.c = 197;
        return eventBuilder;
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
