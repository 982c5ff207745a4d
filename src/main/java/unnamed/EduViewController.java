/*
 * Decides when an edu view laid over a RecyclerView is shown or hidden. Touches arrive through
 * EduTouchListener and call onViewClicked, which hides a visible view and may log a click.
 * scheduleUpdate loads the persisted edu state from EduStateStore, maps it, and passes the result
 * with an index to a follow-up function on this controller's executor. canShow combines the
 * experiment flag with an ongoing interaction or an open panel.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import dagger.Lazy;

public final class EduViewController {
    private final SchedulingExecutor scheduler;
    public AccessibilityManager accessibilityManager;
    public final EduStateStore dataStore;
    public ListenableFuture pendingFuture;
    public View view;
    public VeType loggingParams;
    public final LayersInteractionLoggerProvider loggingProvider;
    public RecyclerView recyclerView;
    public final PlaybackItemTracker interactionLogger;
    public final AutoOfflineController experiments;
    public EduTouchListener touchListener;
    public int scheduleState;
    public int interactionType;
    public boolean isActive;
    public boolean isPaused;
    public boolean isInteracting;
    public final Executor executor;
    public boolean isScrolling;
    public boolean hasLoggedImpression;
    public final Lazy userProvider;
    public int lastPosition;
    public long delayMillis;

    public EduViewController(LayersInteractionLoggerProvider loggingProvider, EduStateStore dataStore, AutoOfflineController experiments, Executor executor, SchedulingExecutor scheduler, PlaybackItemTracker interactionLogger, Lazy userProvider) {
        this.lastPosition = -1;
        this.delayMillis = 0L;
        this.scheduleState = 1;
        // Starts as a completed future so cancelPendingCheck always has a non-null future to
        // cancel, even before anything was scheduled.
        this.pendingFuture = Futures.immediateVoidFuture();
        this.loggingProvider = loggingProvider;
        this.dataStore = dataStore;
        this.experiments = experiments;
        this.executor = executor;
        this.scheduler = scheduler;
        this.interactionLogger = interactionLogger;
        this.userProvider = userProvider;
    }

    /**
     * Runs a ScheduledCheck after delayMillis; with the initial delay of 0 it runs as soon as the
     * scheduler allows.
     */
    public final ListenableFuture scheduleCheck() {
        final ScheduledCheck check = new ScheduledCheck(this, 7);
        return scheduler.schedule(check, delayMillis, TimeUnit.MILLISECONDS);
    }

    public final void cancelPendingCheck() {
        // The flag is cleared first, and cancel(false) does not interrupt a check that is already
        // running.
        this.isActive = false;
        this.pendingFuture.cancel(false);
    }

    public final void hideView() {
        View view = this.view;
        if (view != null) {
            CommonUtils.setVisibleOrGone(view, false);
        }
    }

    public final void onViewClicked() {
        // Nothing happens unless the view exists and is currently VISIBLE.
        if (this.view != null && this.isViewVisible()) {
            this.hideView();
            // A click is logged only for interaction type 3 with logging params present.
            if (this.loggingParams != null && this.interactionType == 3) {
                this.loggingProvider.getLayersInteractionLogger().logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(Objects.requireNonNull(this.loggingParams)), null);
                // Clearing the params means only the first hiding click after they are set gets
                // logged.
                this.loggingParams = null;
            }
        }
    }

    public final boolean canShow() {
        // isEduEnabled is required; then either isInteracting or a current panel suffices. The
        // lazy user provider is only resolved when isInteracting is false.
        return this.experiments.isEduEnabled() && (this.isInteracting || ((EngagementPanelController) this.userProvider.get()).hasCurrentPanel());
    }

    public final boolean isViewVisible() {
        View view = this.view;
        // 0 is View.VISIBLE, so INVISIBLE and GONE both count as not visible.
        return view != null && view.getVisibility() == 0;
    }

    public final void scheduleUpdate(final int index) {
        EduStateStore store = this.dataStore;
        // The inner mapping runs on the store's executor, the outer step that receives index runs
        // on this controller's executor.
        FutureChains.transform(FutureChains.transform(store.loadEduState(), RunnableWrapper.wrap(new StateMappingFunction(5)), store.executor), RunnableWrapper.wrap(new OfflineActionFunction(this, index, 4)), this.executor);
    }
}
