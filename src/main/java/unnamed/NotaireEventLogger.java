/*
 * Logs Notaire commands as events and, when the config enables it, also as flow records. The
 * constructor reads the flow switch once from ConfigSource4 and subscribes a DispatchingConsumer9
 * to the CachedEntityStore's latest entity. loggingEnabled is a public mutable field that
 * logCommand checks. logEventIfPresent takes the command out of a service endpoint and calls
 * logCommand, which builds a NotaireEventProto and sends it through either the legacy queue or a
 * LogEventProto.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class NotaireEventLogger {
    private final FlowLogger clientLogger;
    private final AbstractEventLogger eventLogger;
    private final boolean flowEnabled;
    public boolean loggingEnabled;

    public NotaireEventLogger(AbstractEventLogger eventLogger, FlowLogger clientLogger,
                              CachedEntityStore mdxEntityStore, ConfigSource4 configStore) {
        this.eventLogger = eventLogger;
        this.clientLogger = clientLogger;
        AppConfigProto settings = configStore.getSettings();
        // flowEnabled is fixed at construction, so later config changes are not seen. A null
        // settings object leaves it false, and a missing p or d falls back to the default
        // instance's d.
        boolean flow = false;
        if (settings != null) {
            NotaireConfig notaireConfig = configStore.getSettings().p;
            NotaireFlowConfig flowConfig = (notaireConfig == null ? NotaireConfig.DEFAULT_INSTANCE : notaireConfig).d;
            if ((flowConfig == null ? NotaireFlowConfig.DEFAULT_INSTANCE : flowConfig).d) {
                flow = true;
            }
        }
        this.flowEnabled = flow;
        mdxEntityStore.getLatestEntity()
                .subscribe(new DispatchingConsumer9(this, 14));
    }

    /**
     * A null command logs nothing. While loggingEnabled is false, only commands whose c is true
     * are logged.
     */
    public final void logCommand(int clickTrackingSource, NotaireCommand onClickCommand) {
        int trackingEventType = 2;

        if (onClickCommand == null) {
            return;
        } else if (!this.loggingEnabled) {
            if (!onClickCommand.c) {
                return;
            }
        }

        GeneratedMessageLite.Builder okibuilder = NotaireEventProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(okibuilder);
        var btokicmd = (NotaireEventProto) BuilderAccess.instance(okibuilder);
        btokicmd.c = onClickCommand;
        btokicmd.b |= 1;

        // Shifted down by one, so a source of 3 is stored as 2. The same value becomes the event's
        // d and the FlowEvent's first argument.
        int engagementSource = clickTrackingSource - 1;

        BuilderAccess.copyOnWrite(okibuilder);
        var btokicmd2 = (NotaireEventProto) BuilderAccess.instance(okibuilder);
        btokicmd2.d = engagementSource;
        btokicmd2.b |= 4;

        AbstractEventLogger eventLogger = this.eventLogger;

        // legacyEnabled picks the path. One path gives a PendingAction the dispatcher's creation
        // time and registers it as a listener; the other wraps the built event in a LogEventProto
        // with c set to 298 and logs it directly.
        if (eventLogger.legacyEnabled) {
            PendingAction loggedEvent = eventLogger.createEvent(okibuilder, EventKind.NOTAIRE_EVENT);
            DelayedEventHandle eventQueue = loggedEvent.policy.dispatcher;
            loggedEvent.startTime = eventQueue.getCreatedTime();
            eventQueue.addListener(loggedEvent);
        } else {
            LogEventBuilder evaboeklwkBuilder = (LogEventBuilder) LogEventProto.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(evaboeklwkBuilder);
            var btblwknewn = (LogEventProto) BuilderAccess.instance(evaboeklwkBuilder);
            NotaireEventProto finalokicmd = (NotaireEventProto) okibuilder.build();
            finalokicmd.getClass();
            btblwknewn.d = finalokicmd;
            btblwknewn.c = 298;

            eventLogger.logEvent((LogEventProto) evaboeklwkBuilder.build());
        }

        // The flow record wraps the command in NotaireFlowData inside FlowInfoProto, attaches it
        // to a FlowEvent with type 2, and passes the command's b to logFlow.
        if (this.flowEnabled) {
            FlowEvent workItem = new FlowEvent(engagementSource, trackingEventType);
            GeneratedMessageLite.Builder flowinfobuilder = FlowInfoProto.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder nototoflbuilder = NotaireFlowData.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(nototoflbuilder);
            var btnorwkcmd = (NotaireFlowData) BuilderAccess.instance(nototoflbuilder);
            btnorwkcmd.c = onClickCommand;
            btnorwkcmd.b |= 1;

            BuilderAccess.copyOnWrite(flowinfobuilder);
            var btfloinfo = (FlowInfoProto) BuilderAccess.instance(flowinfobuilder);
            NotaireFlowData finalnotoflcmd = (NotaireFlowData) nototoflbuilder.build();
            finalnotoflcmd.getClass();
            btfloinfo.d = finalnotoflcmd;
            btfloinfo.b |= 1;

            FlowInfoProto flowinfo = (FlowInfoProto) flowinfobuilder.build();

            workItem.flowInfo = flowinfo;
            clientLogger.logFlow(workItem, FlowType.FLOW_TYPE_NOTAIRE, onClickCommand.b);
        }
    }

    public final void logEventIfPresent(int clickTrackingSource,
                                        ServiceEndpoint serviceEndpoint) {
        if (serviceEndpoint == null) {
            return;
        }

        // Only endpoints with bit 0x00002000 of b are logged. An absent t becomes the default
        // command, whose c is false, so it is logged only while loggingEnabled is true.
        if ((serviceEndpoint.b & 0x00002000) != 0) {
            logCommand(clickTrackingSource,
                    serviceEndpoint.t == null ? NotaireCommand.DEFAULT_INSTANCE : serviceEndpoint.t);
        }
    }
}
