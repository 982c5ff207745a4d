/*
 * Manages one scheduled refresh task for a cue range. b schedules refreshTask through a scheduler
 * wrapper, c cancels it and resets the bookkeeping, and a also drops the pending result and clears
 * the throttle disposables before cancelling. isScheduled stops repeated b calls from rescheduling
 * unless forced, and lastRefreshTime records when the latest schedule was made. The remaining
 * fields hold the collaborators and streams passed in at construction.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

public final class CueRangePoller {
    public final Clock5 clock;
    public final CachedEntityStore listener;
    public final FieldDescriptorBuilder refreshScheduler;
    public final CueRangeManager cueRangeManager;
    public final int cueRangeId;
    public final PlaybackStartDescriptor cueRangeState;
    public final Analytics cueRangeConfig;
    public final Flowable primaryBounds;
    public final Flowable secondaryBounds;
    public final Flowable tertiaryBounds;
    public final Flowable quaternaryBounds;
    public final Flowable quinaryBounds;
    public final PlayerConfig playerTimer;
    public final boolean hasTimer;

    public final Runnable refreshTask;
    public final CompositeDisposable throttle = new CompositeDisposable();

    public long nextRefreshTime = Long.MAX_VALUE;
    public boolean isDisposed = false;
    public boolean isScheduled = false;
    public boolean isCancelled = false;
    /**
     * Reset to zero by c.
     */
    public int failureCount = 0;

    public Holder pendingResult;
    public Boolean pendingRefreshFlag;
    public long lastRefreshTime;
    public Boolean pendingTrackingFlag;

    public CueRangePoller(final Clock5 clock, final CachedEntityStore listener,
                          final TaskScheduler subscriptionSource, final CueRangeManager cueRangeManager, final int cueRangeId,
                          final PlaybackStartDescriptor cueRangeState, final Analytics cueRangeConfig, final Flowable primaryBounds,
                          final Flowable secondaryBounds, final Flowable tertiaryBounds, final Flowable quaternaryBounds,
                          final Flowable quinaryBounds, final PlayerConfig playerTimer) {
        this.clock = clock;
        this.listener = listener;
        this.refreshScheduler = new FieldDescriptorBuilder(subscriptionSource);
        this.cueRangeManager = cueRangeManager;
        this.cueRangeId = cueRangeId;
        this.cueRangeState = cueRangeState;
        this.cueRangeConfig = cueRangeConfig;
        this.primaryBounds = primaryBounds;
        this.secondaryBounds = secondaryBounds;
        this.tertiaryBounds = tertiaryBounds;
        this.quaternaryBounds = quaternaryBounds;
        this.quinaryBounds = quinaryBounds;
        this.playerTimer = playerTimer;
        // Evaluated once; the field does not follow later changes to the config.
        this.hasTimer = playerTimer.isPollingEnabled();
        this.refreshTask = new TaskRunnable2(this, 12);
    }

    /**
     * The pending result and throttle are cleared before c resets the schedule flags.
     */
    public final void a() {
        pendingResult = null;
        throttle.clear();
        c();
    }

    /**
     * isCancelled is cleared even when the call returns early.
     */
    public final void b(boolean force) {
        isCancelled = false;
        // Already scheduled refreshes are only replaced when forced.
        if (!force && isScheduled) {
            return;
        }

        isScheduled = true;
        lastRefreshTime = clock.getMillis();
        FieldDescriptorBuilder scheduler = refreshScheduler;
        Runnable task = refreshTask;

        // The current subscription is cancelled and disposed before the new schedule overwrites
        // the reference.
        scheduler.cancel();
        if (scheduler.subscription != null) {
            ((Disposable) scheduler.subscription).dispose();
        }

        scheduler.subscription = ((TaskScheduler) scheduler.source).schedule(task);
    }

    /**
     * Leaves the subscription reference in place, and the next b call disposes it before
     * scheduling again.
     */
    public final void c() {
        isCancelled = true;
        isScheduled = false;
        failureCount = 0;
        refreshScheduler.cancel();
    }
}
