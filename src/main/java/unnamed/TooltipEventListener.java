/*
 * Popup event listener whose behaviour depends on variant. With variant 0, events are tooltips: on
 * show it logs visibility of the renderer's tracking params and dispatches impression commands,
 * and on dismiss it routes accept, dismiss or close commands through the CommandRouter2 held in
 * the LoggingContext owner. Any other variant treats events as snackbars and drives an
 * ActionDispatcher2 owner, publishing visibility on its subscriptions and logging interactions.
 */
package unnamed;

import java.util.Map;

public final class TooltipEventListener implements PopupEventListener {
    /**
     * Holds a TooltipRendererProto or a SnackbarRendererProto to match variant, and owner is
     * likewise a LoggingContext or an ActionDispatcher2; a mismatch makes the casts throw
     * ClassCastException.
     */
    final LiteProtoMessage request;
    final Object owner;
    private final int variant;

    public TooltipEventListener(Object owner, LiteProtoMessage request, int variant) {
        this.variant = variant;
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void onDismissed(Object event, int mode) {
        if (variant != 0) {
            SnackbarData snackbar = (SnackbarData) event;
            ActionDispatcher2 dispatcher = (ActionDispatcher2) owner;
            dispatcher.subscriptions.onNext(false);
        } else {
            TooltipData tooltip = (TooltipData) event;
            LiteProtoMessage request = this.request;
            CommandProto cmd = null;
            // Mode 1 selects the accept command; any other mode selects the dismiss command and
            // also routes the close command right away if bit 65536 is set.
            if (mode == 1) {
                TooltipRendererProto proto = (TooltipRendererProto) request;
                TooltipActionsProto actions = proto.actions == null ? TooltipActionsProto.DEFAULT_INSTANCE : proto.actions;
                if ((actions.presenceBits & 4) != 0) {
                    cmd = actions.acceptCommand != null ? actions.acceptCommand : CommandProto.DEFAULT_INSTANCE;
                }
            } else {
                TooltipRendererProto proto = (TooltipRendererProto) request;
                TooltipActionsProto actions = proto.actions == null ? TooltipActionsProto.DEFAULT_INSTANCE : proto.actions;
                if ((actions.presenceBits & 8) != 0) {
                    cmd = actions.dismissCommand != null ? actions.dismissCommand : CommandProto.DEFAULT_INSTANCE;
                }
                if ((proto.presenceBits & 65536) != 0) {
                    CommandProto mainCmd = proto.closeCommand != null ? proto.closeCommand : CommandProto.DEFAULT_INSTANCE;
                    Map bindings = InteractionMaps.forRenderer(request, false);
                    LoggingContext loggingCtx = (LoggingContext) owner;
                    ((CommandRouter2) loggingCtx.context).route(mainCmd, bindings);
                }
            }
            // Mode 2 suppresses only the accept or dismiss command, not the close command routed
            // above. For example, reason 3 from a skipped display routes the dismiss command when
            // bit 8 is set.
            if (cmd != null && mode != 2) {
                Map bindings = InteractionMaps.forRenderer(this.request, true);
                LoggingContext loggingCtx = (LoggingContext) owner;
                ((CommandRouter2) loggingCtx.context).route(cmd, bindings);
            }
        }
    }

    @Override
    public final void onShown(Object event) {
        if (variant != 0) {
            SnackbarData snackbar = (SnackbarData) event;
            ActionDispatcher2 dispatcher = (ActionDispatcher2) owner;
            dispatcher.subscriptions.onNext(true);
            SnackbarRendererProto eventData = (SnackbarRendererProto) request;
            dispatcher.setActiveRenderer(eventData);
            dispatcher.updateVisibility(eventData, true);
            dispatcher.logInteraction(3, eventData);
            dispatcher.logInteraction(23, eventData);
        } else {
            TooltipData tooltip = (TooltipData) event;
            LoggingContext loggingCtx = (LoggingContext) owner;
            LayersInteractionLoggerProvider loggerProvider = (LayersInteractionLoggerProvider) loggingCtx.loggerProvider;
            LiteProtoMessage request = this.request;
            TooltipRendererProto proto = (TooltipRendererProto) request;
            LayersInteractionLogger logger = loggerProvider.getInteractionLogger();
            VisualElementWrapper wrapper = new VisualElementWrapper(proto.trackingParams, null);
            logger.logVisibility(wrapper, null);
            // Impression commands are dispatched only when the actions message is present (bit
            // 256); visibility is logged either way.
            if ((proto.presenceBits & 256) != 0) {
                CommandRouter2 router = (CommandRouter2) loggingCtx.context;
                Map bindings = InteractionMaps.forRenderer(request, false);
                SpanUtils.dispatchAll(router, (proto.actions == null ? TooltipActionsProto.DEFAULT_INSTANCE : proto.actions).impressionCommands, bindings);
            }
        }
    }
}
