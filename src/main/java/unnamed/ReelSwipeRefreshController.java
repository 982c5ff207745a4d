/*
 * Handles the pull-to-refresh gesture on the reel feed. onClick logs the click, starts a warm
 * video event and resets the fragment to position 0. When a continuation token exists, it starts a
 * refresh request and registers a ReelRefreshCallback to finish the work. The refreshing flag
 * blocks overlapping refreshes until endRefresh clears it. Under debug, a random key ties a page
 * context to the refresh until clearPendingRequest closes it or the callback uses it. At
 * construction the layout is disabled by a session setting or an experiment flag.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Optional;

import java.util.UUID;
import dagger.Lazy;

public final class ReelSwipeRefreshController implements SwipeStateListener {
    public final AbstractEventLogger clearcutLogger;
    public final AutoOfflineController flags;
    private final Clock5 clock;
    public final ReelPlaybackTracker loggingHelper;
    public final LayersInteractionLoggerProvider interactionLogger;
    public final Lazy playerProvider;
    public final ReelFragmentState reelFragment;
    public final ReelEntityProvider entityProvider;
    public final SessionController feedSink;
    private final AdOverlayCondition adGate;
    public final SwipeRefreshLayout swipeLayout;
    public final ByteArrayRequest visualElement;
    public boolean refreshing;
    /**
     * Key of the page context that onClick opened under debug; null when none is open.
     */
    public String pendingKey;

    public ReelSwipeRefreshController(SwipeRefreshLayout swipeRefreshLayout, ReelFragmentState reelFragmentState, LayersInteractionLoggerProvider layersInteractionLoggerProvider, AdOverlayCondition adOverlayCondition, ReelPlaybackTracker reelPlaybackTracker, AbstractEventLogger clearcutLogger, AutoOfflineController autoOfflineController, Clock5 clock5, ReelEntityProvider reelEntityProvider, SessionController sessionController, Lazy provider) {
        swipeRefreshLayout.getClass();
        reelFragmentState.getClass();
        layersInteractionLoggerProvider.getClass();
        reelPlaybackTracker.getClass();
        clearcutLogger.getClass();
        autoOfflineController.getClass();
        clock5.getClass();
        reelEntityProvider.getClass();
        sessionController.getClass();
        provider.getClass();
        this.swipeLayout = swipeRefreshLayout;
        this.reelFragment = reelFragmentState;
        this.interactionLogger = layersInteractionLoggerProvider;
        this.adGate = adOverlayCondition;
        this.loggingHelper = reelPlaybackTracker;
        this.clearcutLogger = clearcutLogger;
        this.flags = autoOfflineController;
        this.clock = clock5;
        this.entityProvider = reelEntityProvider;
        this.feedSink = sessionController;
        this.playerProvider = provider;
        this.visualElement = new ByteArrayRequest(StringResources.createVeType(244443));
        Object sessionState = autoOfflineController.sessionState;
        Optional optional = (Optional) sessionState;
        // The session state's enabled flag is used when present; a missing state counts as false.
        Object state = true == optional.isPresent() ? Optional.ofNullable(Boolean.valueOf(((SessionState2) optional.get()).enabled)) : sessionState;
        if (((Boolean) ((Optional) state).orElse(Boolean.FALSE)).booleanValue() || ((ExperimentFlags) autoOfflineController.appContext).getBooleanFlagSafe(123, 45867642L, false)) {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public final void onClick() {
        // A tap during a refresh only logs event 9 and starts nothing.
        if (this.refreshing) {
            this.reelFragment.sequenceController.logRefreshEvent(9);
            return;
        }
        this.refreshing = true;
        this.interactionLogger.getLayersInteractionLogger().onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, this.visualElement, null);
        Clock5 clock5 = this.clock;
        long jEpochMilli = clock5.getInstant().toEpochMilli();
        Lazy provider2 = this.playerProvider;
        InteractionLogger4 logger = null;
        if (((PageContextManager) provider2.get()).isDebugEnabled()) {
            // A random UUID keys the page context so that clearPendingRequest or the callback can
            // close it later.
            String string = UUID.randomUUID().toString();
            string.getClass();
            this.pendingKey = string;
            logger = ((PageContextManager) provider2.get()).createPageContextForId(string, jEpochMilli).toLogger();
        }
        this.loggingHelper.startVideoEvent(0, 5, null, logger, clock5.getInstant().toEpochMilli(), "warm", this.entityProvider.getEntity());
        ReelFragmentState reelFragmentState = this.reelFragment;
        ReelItemList reelItemList = reelFragmentState.reelDataList;
        // An empty or missing list gives -1, which logs event 3 and ends the refresh without
        // touching the feed.
        int lastIndex = reelItemList == null ? -1 : reelItemList.getLastIndex();
        if (lastIndex != -1) {
            reelFragmentState.notifyPageStateChanged(ReelFeedChangeType.FEED_MUTATING);
            reelFragmentState.adapterPosition = 0;
            ReelSequenceController reelSequenceController = reelFragmentState.sequenceController;
            ReclaimPriority reclaimPriority = ReclaimPriority.CRITICAL;
            String continuationToken;
            synchronized (reelSequenceController.lock) {
                // The token is read under the controller's lock, then passed to startRequest with
                // the CRITICAL reclaim priority.
                continuationToken = reelSequenceController.refreshRequest.token;
            }
            // Without a continuation token the refresh ends at once; under the swipe flag the
            // method then returns, and otherwise a callback is still registered.
            if (BaseUtils.isNullOrEmpty(continuationToken)) {
                reelSequenceController.logRefreshEvent(3);
                endRefresh();
                clearPendingRequest();
                if (this.flags.isSwipeEnabled()) {
                    return;
                }
            } else {
                reelSequenceController.startRequest(reelSequenceController.refreshRequest, null, null, continuationToken, reelSequenceController.continuationToken, reclaimPriority, false, false);
            }
            ReelRefreshCallback reelRefreshCallback = new ReelRefreshCallback(this, lastIndex);
            // The refresh is ended when the session gate is locked with no page loaded, in which
            // case addListener is never called, or when addListener refuses the callback.
            if (reelFragmentState.sessionGate.isLocked() && !reelFragmentState.isPageLoaded() || !reelFragmentState.sequenceController.addListener(reelRefreshCallback)) {
                endRefresh();
                clearPendingRequest();
            }
        } else {
            reelFragmentState.sequenceController.logRefreshEvent(3);
            endRefresh();
            clearPendingRequest();
        }
    }

    /**
     * Stops the spinner and clears the flag so that the next tap can start a refresh.
     */
    public final void endRefresh() {
        this.swipeLayout.setRefreshing(false);
        this.refreshing = false;
    }

    /**
     * Reports the pending page context ready and forgets its key; it does nothing when debug is
     * off or no key is pending.
     */
    public final void clearPendingRequest() {
        String str;
        Lazy provider2 = this.playerProvider;
        if (((PageContextManager) provider2.get()).isDebugEnabled() && (str = this.pendingKey) != null) {
            ((PageContextManager) provider2.get()).onPageReady(str);
            this.pendingKey = null;
        }
    }

    /**
     * True only when the experiment flag is off, a refresh request is pending, the ad gate allows
     * an overlay and shedding is not enabled.
     */
    public final boolean isRefreshAllowed() {
        boolean allowed = false;
        if (!((ExperimentFlags) this.flags.experimentFlags).getBooleanFlagSafe(227, 45798230L, false)) {
            ReelSequenceController reelSequenceController = this.reelFragment.sequenceController;
            boolean isPending;
            synchronized (reelSequenceController.lock) {
                isPending = reelSequenceController.refreshRequest.isPending();
            }
            if (isPending && this.adGate.canShowOverlay() && !this.reelFragment.isSheddingEnabled()) {
                allowed = true;
            }
        }
        return allowed;
    }
}
