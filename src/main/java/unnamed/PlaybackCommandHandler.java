/*
 * Sends an action request for a bound endpoint and finishes it when a panel result arrives.
 * sendRequest applies an optional frequency cap, builds the request from the binding's flags,
 * stores it as pending and dispatches it. onResponse feeds a response into sendRequest, while
 * onSuccess finishes the pending request only if run has not cancelled the handler. The handler
 * registers itself as the request's listener, and logVisualElement records the interaction, plus
 * optional element logs, on each send.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

import dagger.Lazy;

public final class PlaybackCommandHandler implements SimpleAction, CommandCallback2 {

    public final ActionBinding endpoint;
    public final CommandContext requestBuilderFactory;
    private final ActionDispatcher dispatcher;
    private final ElementWrapper serializer;
    public final Lazy playerService;
    private final LayersInteractionLoggerProvider visualElements;
    private final LayersInteractionLogger eventLogger;
    private final FrequencyCapController cacheKeyStore;
    private final ExperimentFlags experimentFlags;
    private ActionRequest pendingRequest = null;
    private boolean cancelled = false;

    public PlaybackCommandHandler(ActionBinding endpoint, CommandContext requestBuilderFactory,
            ActionDispatcher dispatcher, ElementWrapper serializer, Lazy playerService,
            LayersInteractionLoggerProvider visualElements, LayersInteractionLogger eventLogger,
            FrequencyCapController cacheKeyStore, ExperimentFlags experimentFlags) {
        this.endpoint = endpoint;
        this.requestBuilderFactory = requestBuilderFactory;
        this.dispatcher = dispatcher;
        this.serializer = serializer;
        this.playerService = playerService;
        this.visualElements = visualElements;
        this.eventLogger = eventLogger;
        this.cacheKeyStore = cacheKeyStore;
        this.experimentFlags = experimentFlags;
    }

    private boolean isExperimentEnabled() {
        return experimentFlags.getBooleanFlagFromProvider(0, 45545796L);
    }

    /**
     * Bit 8 of the binding flags adds a command carrying the binding's tracking params, with bit 1
     * set to mark them present; otherwise the interaction is created with a null command.
     * isInternal also finishes the logged element.
     */
    public static void logVisualElement(LayersInteractionLoggerProvider visualElements,
            LayersInteractionLogger eventLogger, ActionBinding binding, boolean isInternal) {
        int flags = binding.index;
        CommandProto proto = null;

        if ((flags & 8) != 0) {
            GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
            VisualElementId trackingData = binding.color;

            BuilderAccess.copyOnWrite(builder);
            CommandProto builtProto = (CommandProto) BuilderAccess.instance(builder);
            // getClass throws NullPointerException when the binding has no tracking data, before
            // the builder's instance is changed.
            trackingData.getClass();
            builtProto.trackingParams = trackingData;
            builtProto.bitField |= 1;

            proto = (CommandProto) builder.build();

            boolean isSticky = binding.sticky;
            // Sticky bindings pass the built command through the logger's decorator.
            if (isSticky) {
                proto = visualElements.getLayersInteractionLogger().decorate(proto);
            }
        }

        VisualElementConfig config = VeTypeRegistry.createDefaultVeType(16906);
        eventLogger.createInteraction(config, proto, null);

        CommandAction action = binding.binding;
        action = (action == null ? CommandAction.DEFAULT_INSTANCE : action);
        // Bit 4 of the action's priority field gates element logging, and both wrappers use the
        // same payload id.
        boolean hasAction = (action.priority & 4) != 0;

        if (hasAction) {
            action = binding.binding;
            action = (action == null ? CommandAction.DEFAULT_INSTANCE : action);
            VisualElementId elementId = action.payload;

            VisualElementWrapper wrapper = new VisualElementWrapper(elementId, null);
            eventLogger.logElement(wrapper);

            if (isInternal) {
                VisualElementWrapper wrapper2 = new VisualElementWrapper(elementId, null);
                eventLogger.logAndFinish(wrapper2, null);
            }
        }
    }

    @Override
    public final void onResponse(PanelValue response) {
        // Only a response of kind 153515154 carries a DetailContainer; any other kind sends the
        // default container.
        boolean isEpsr = response.b == 153515154;
        DetailContainer container = DetailContainer.DEFAULT_INSTANCE;
        if (isEpsr) {
            container = (DetailContainer) response.c;
        }

        byte[] responseData = serializer.wrap(container).bytes;
        // Each response starts a new request, which replaces pendingRequest.
        sendRequest(responseData);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess(PanelValue response, byte[] trackingData) {
        boolean isEpsr = response.b == 153515154;
        DetailContainer container = DetailContainer.DEFAULT_INSTANCE;
        if (isEpsr) {
            container = (DetailContainer) response.c;
        }

        byte[] serializedData = serializer.wrap(container).bytes;

        boolean validContainer = response.b == 153515154;
        // The result is dropped when the kind does not match, run has cancelled this handler, or
        // no request has been sent yet; the serialization above runs in every case.
        if (!validContainer || cancelled || pendingRequest == null) {
            return;
        }

        VisualElementWrapper wrapper = new VisualElementWrapper(trackingData);
        eventLogger.logElement(wrapper);

        ActionDispatcher dispatcher = this.dispatcher;
        ActionRequest request = pendingRequest;
        request.getClass();

        dispatcher.finish(serializedData, request);
    }

    @Override
    public final void run() {
        // Cancelled is never reset, so every later onSuccess is ignored.
        cancelled = true;
    }

    public void sendRequest(byte[] responseData) {
        boolean experimentOn = isExperimentEnabled();
        // With the experiment on, a non-empty item list that is over its cap aborts the send
        // before any request is built or anything is logged.
        if (experimentOn && endpoint.items.size() != 0) {
            if (!cacheKeyStore.isUnderCap(endpoint.items)) {
                return;
            }
        }

        ActionBinding binding = endpoint;

        ActionRequestBuilder builder = ActionRequest.builder();
        boolean isLocked = binding.locked;

        // Locked bindings use mode 2, and all others use mode 3.
        if (isLocked) {
            builder.mode = 2;
        } else {
            builder.mode = 3;
        }

        CommandContext ctxFactory = requestBuilderFactory;
        ContextBuilder contextBuilder = ctxFactory.create();
        ContextParams params = contextBuilder.contextParams;

        Boolean trueVal = Boolean.TRUE;
        params.put("221293762", trueVal);

        ActionContext contextData = contextBuilder.build();
        builder.context = contextData;

        boolean isDismissible = binding.dismissible;
        if (isDismissible) {
            builder.setFlags(1);
        }

        int flags = binding.index;

        // Bit 0x2000 checks the weight, and only weight type 2 sets skipCache.
        if ((flags & 0x2000) != 0) {
            int weightType = SharedHelpers.weightTypeForNumber(binding.weight);
            boolean validWeight = weightType != 0 && weightType == 2;

            if (validWeight) {
                builder.skipCache = trueVal;
            }
        }

        flags = binding.index;
        if ((flags & 0x400) != 0) {
            // Bit 0x400 attaches a back-press callback that converts and runs the endpoint's
            // action.
            CommandRunnable2 callback = new CommandRunnable2(this);
            builder.callback = callback;
        }

        flags = binding.index;
        if ((flags & 0x800) != 0) {
            // Visible is the inverse of bordered; for example, bordered true gives visible false.
            boolean bordered = !binding.bordered;
            builder.visible = bordered;
        }

        flags = binding.index;
        if ((flags & 0x40) != 0) {
            boolean hidden = binding.hidden;
            builder.hidden = hidden;
        }

        SimpleAction listener = this;
        LayersInteractionLogger logger = eventLogger;

        builder.listener = listener;
        builder.eventLogger = logger;

        ActionRequest request = builder.build();
        // Stored before dispatch, so a result that arrives during dispatch can already find and
        // finish it.
        pendingRequest = request;

        logVisualElement(visualElements, logger, binding, false);

        ActionDispatcher dispatcher = this.dispatcher;
        byte[] data = responseData;
        dispatcher.dispatch(data, request);

        // The flag is read again after dispatch, and impressions are recorded even when the item
        // list is empty.
        boolean countLogging = isExperimentEnabled();
        if (countLogging) {
            ItemList items = binding.items;
            cacheKeyStore.recordImpressions(items);
        }
    }
}
