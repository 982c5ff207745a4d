/*
 * Receives handoff results and logs one handoff interaction when a new screen appears. setResult
 * pushes each result into a BehaviorSubject, which keeps the latest value for later subscribers.
 * The new-screen event handler consumes two one-shot flags. It sends the interaction log if one is
 * pending and unregisters itself from screenRouter if registration is pending, clearing each flag
 * so that each action happens once.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;

public final class HandoffResponseController {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/handoff/HandoffResponseController");
    public final CommandRouter dispatcher;
    public final InteractionLogger2 eventBus;
    public final EventBus screenRouter;
    public final Lazy navigationHost;
    public final ExperimentFlags flags;
    /**
     * Within this file these flags are only read and cleared by the screen event handler.
     */
    public boolean pendingRegistration;
    public boolean pendingScreenEvent;
    private final BehaviorSubject pendingResponse;

    public HandoffResponseController(CommandRouter dispatcher, InteractionLogger2 eventBus, EventBus screenRouter,
                                      Lazy navigationHost, ExperimentFlags flags) {
        this.pendingResponse = BehaviorSubject.create();
        this.pendingRegistration = false;
        this.pendingScreenEvent = false;
        this.dispatcher = dispatcher;
        this.eventBus = eventBus;
        this.screenRouter = screenRouter;
        this.navigationHost = navigationHost;
        this.flags = flags;
    }

    /**
     * Builds one logged element with a fixed element type, enabled set, and client data naming the
     * LR autoconnect feature, then hands it to the given logger.
     */
    public static final void sendInteractionLog(InteractionLogger2 interactionLogger) {
        GeneratedMessageLite.Builder createBuilder = LoggedElement.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        LoggedElement element = (LoggedElement) BuilderAccess.instance(createBuilder);
        // Each direct field write is paired with its presence bit, and copyOnWrite runs first so
        // the builder owns the instance it changes.
        element.bitField0_ |= 2;
        element.elementType_ = 173664;
        BuilderAccess.copyOnWrite(createBuilder);
        LoggedElement element1 = (LoggedElement) BuilderAccess.instance(createBuilder);
        element1.bitField0_ |= 32;
        element1.enabled_ = true;

        GeneratedMessageLite.Builder clickTrackingParams = ClientData.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder featureBuilder = HandoffClientData.DEFAULT_INSTANCE.newBuilderForType();
        HandoffFeatureType eventId = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_AUTOCONNECT;
        BuilderAccess.copyOnWrite(featureBuilder);
        HandoffClientData featureThumbnail = (HandoffClientData) BuilderAccess.instance(featureBuilder);
        featureThumbnail.featureType_ = eventId.value;
        featureThumbnail.bitField0_ |= 2;
        HandoffClientData interactionEvents = (HandoffClientData) featureBuilder.build();

        BuilderAccess.copyOnWrite(clickTrackingParams);
        ClientData clientData = (ClientData) BuilderAccess.instance(clickTrackingParams);
        interactionEvents.getClass();
        clientData.handoffData_ = interactionEvents;
        // Bit 8192 marks handoffData as present in ClientData.
        clientData.bitField0_ |= 8192;
        ClientData clickTrackingProto = (ClientData) clickTrackingParams.build();

        BuilderAccess.copyOnWrite(createBuilder);
        LoggedElement element2 = (LoggedElement) BuilderAccess.instance(createBuilder);
        clickTrackingProto.getClass();
        element2.clientData_ = clickTrackingProto;
        element2.bitField0_ |= 64;

        LoggedElement log = (LoggedElement) createBuilder.build();
        interactionLogger.addVisualElementContainer(new ByteArrayRequest(log, null));
    }

    @EventSubscriber
    public void handleInteractionLoggingNewScreenEvent(InteractionLoggingNewScreenEvent event) {
        // Both checks run on every event; once both flags have been cleared, later events do
        // nothing until a flag is set again.
        if (this.pendingScreenEvent) {
            sendInteractionLog(event.interactionLogger);
            this.pendingScreenEvent = false;
        }

        if (this.pendingRegistration) {
            this.screenRouter.unregister(this);
            this.pendingRegistration = false;
        }
    }

    public final void setResult(boolean result) {
        // Each call emits a new value; the calls in HandoffLifecycleManager pass false.
        this.pendingResponse.onNext(result);
    }
}
