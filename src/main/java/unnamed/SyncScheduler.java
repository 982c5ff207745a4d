/*
 * Schedules playlist sync checks for an account. scheduleIfDue reads an interval flag and, when
 * the value is positive, calls scheduleSync, which acts only while the network is connected and
 * the account component is enabled. scheduleSync chains fetchPlaylist and a staleness check
 * through fetchIfStale. It then hands the boolean outcome to GuardedCallback2 case 0, which
 * refreshes and fetches again when the outcome is false.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class SyncScheduler {
    /**
     * 30 days in seconds is 2,592,000; DAY_SECONDS is 86,400.
     */
    public static final long MONTH_SECONDS = TimeUnit.DAYS.toSeconds(30);
    public static final long DAY_SECONDS = TimeUnit.DAYS.toSeconds(1);
    private final NetworkStateMonitor database;
    public final Clock5 preferences;
    public final Provider accountState;
    public final Provider sessionState;
    public final Context appContext;
    private final BackgroundTaskScheduler playlistService;
    public final ResultSource3 playlistKey;
    public final Executor backgroundExecutor;
    public final ExperimentFlags flagReader;

    public SyncScheduler(NetworkStateMonitor playlistDatabase, Clock5 offlineStore, Provider accountComponent, Provider sessionState, ResultSource3 accountKey, Context appContext, BackgroundTaskScheduler playlistService, Executor backgroundExecutor, ExperimentFlags flags) {
        this.database = playlistDatabase;
        this.preferences = offlineStore;
        this.accountState = accountComponent;
        this.sessionState = sessionState;
        this.appContext = appContext;
        this.playlistService = playlistService;
        this.playlistKey = accountKey;
        this.backgroundExecutor = backgroundExecutor;
        this.flagReader = flags;
    }

    public final ListenableFuture fetchPlaylist(Identity account) {
        // The account fetch is transformed by CompositeFunction(this, 2) on the background
        // executor.
        return FluentFuture.from(this.playlistService.fetchAccountAsync(account)).transform(new CompositeFunction(this, 2), this.backgroundExecutor);
    }

    public final ListenableFuture fetchIfStale(Identity account, long since) {
        // The fetched result is mapped asynchronously, then StalenessCheck evaluates it with since
        // on the direct executor.
        return FluentFuture.from(fetchPlaylist(account)).transformAsync(new ResultFutureMapper(2), this.backgroundExecutor).transform(new StalenessCheck(this, since), MoreExecutors.directExecutor());
    }

    public final void scheduleIfDue() {
        // A flag value of 0, which is the default, or any negative value disables scheduling; a
        // positive value is passed on as the since argument for the empty identity.
        long interval = this.flagReader.getLongFlag(5, 45388252L, 0L);
        if (interval > 0L) {
            scheduleSync(this.playlistKey.getEmpty(), interval);
        }
    }

    public final void scheduleSync(Identity account, long since) {
        if (this.database.isConnected() && ((AccountComponent) this.accountState.get()).isEnabled()) {
            ListenableFuture fetch = fetchIfStale(account, since);
            Executor executor = this.backgroundExecutor;
            ErrorDispatcher errorDispatcher = new ErrorDispatcher(2);
            GuardedCallback2 guardedCallback2 = new GuardedCallback2(this, account, 0);
            Executor directExecutor = FutureCallbacks.defaultExecutor;
            TaskCallback taskCallback = new TaskCallback(guardedCallback2, null, errorDispatcher);
            TraceSlots slots = TraceHolder.SLOTS;
            TraceHolder slotA = slots.slotA;
            TraceHolder slotC = slots.slotC;
            long traceTime = RunnableWrapper.DELAY;
            // Runs the callback under the trace that is current when it is registered.
            Clock2 span = ClockFactory.create(false);
            ListenerAdapter2 tracedCallback = new ListenerAdapter2(span, taskCallback, 0);
            // The traced callback runs on the background executor once the fetch completes, with
            // ErrorDispatcher(2) given to the TaskCallback alongside it.
            fetch.addListener(new CallbackDispatcher(fetch, tracedCallback), executor);
        }
    }
}
