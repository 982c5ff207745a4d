/*
 * Holds a pending promo panel and action and applies a received action response. When the
 * frequency cap allows it, one of two commands is dispatched through the command router,
 * impressions are recorded and the pending state is cleared.
 */
package unnamed;

import dagger.Lazy;

public final class PendingActionHandler {
    public final int maxRetries;
    private final CommandRouter2 delegateRef;
    public PromoAction pendingAction;
    public final FrequencyCapController dedupFilter;
    public final ActionDialogHandler scheduler;
    public Panel pendingCommand;
    public final LayersInteractionLogger loggerRef;
    public final Lazy providerRef;
    public long lastTimestamp;
    public final NotificationHelper2 activityRef;
    public boolean hasPendingTap;
    public final StartPageController listener;
    public final RequestHelper routeStore;

    public PendingActionHandler(ActionDialogHandler actionDialogHandler, StartPageController startPageController, LayersInteractionLogger layersInteractionLogger, Lazy requestIdProvider, int defaultRetryTimeoutMs, NotificationHelper2 activity, RequestHelper routeStore, FrequencyCapController frequencyCapController, CommandRouter2 commandRouter) {
        // The getClass calls make a null argument fail here with a NullPointerException rather
        // than on later use; only these three arguments are checked.
        actionDialogHandler.getClass();
        this.scheduler = actionDialogHandler;
        startPageController.getClass();
        this.listener = startPageController;
        layersInteractionLogger.getClass();
        this.loggerRef = layersInteractionLogger;
        this.providerRef = requestIdProvider;
        this.maxRetries = defaultRetryTimeoutMs;
        this.activityRef = activity;
        this.routeStore = routeStore;
        this.dedupFilter = frequencyCapController;
        this.delegateRef = commandRouter;
    }

    public static final boolean hasPendingAction(Panel panel) {
        // A null panel gives false; otherwise the result is true when either of the two tested
        // flag bits is set.
        return panel != null && ((panel.b & 2) != 0 || (panel.b & 4) != 0);
    }

    public final void clearPending() {
        this.pendingCommand = null;
        this.pendingAction = null;
    }

    public final void handleResponse(PromoAction response) {
        // A response over the cap changes nothing and leaves the pending command and action in
        // place.
        if (this.dedupFilter.isUnderCap(response.items)) {
            // The first command wins when both bits are set, and a set bit with a null command
            // dispatches the default command instead.
            if ((response.bitField0 & 1) != 0) {
                this.delegateRef.dispatch(response.first == null ? CommandProto.DEFAULT_INSTANCE : response.first);
                this.hasPendingTap = true;
            } else if ((response.bitField0 & 2) != 0) {
                this.delegateRef.dispatch(response.second == null ? CommandProto.DEFAULT_INSTANCE : response.second);
                this.loggerRef.logVisible(new VisualElementWrapper(response.options, null), null);
            }
            // Impressions are recorded and pending state cleared even when neither bit is set and
            // nothing was dispatched.
            this.dedupFilter.recordImpressions(response.items);
            clearPending();
        }
    }
}
