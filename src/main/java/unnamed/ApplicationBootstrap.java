/*
 * Builds and launches an Android application's startup work: many small tasks, each labelled with
 * a short string id and turned on or off by flags read from a FlagBufferStore. The tasks are
 * grouped into chains with priority 1 or 0. start2 is the only entry point that uses the builders.
 * It first sizes the app-critical pool and submits three small chains to it. It then does one-time
 * wiring: watchdog, error logging, health capture, event bus subscriptions, activity lifecycle
 * callbacks and the main-looper idle handler. Last, it passes the chains from
 * createFirstTaskGroup, createThirdTaskGroup and createSecondTaskGroup to the scheduler with the
 * two gate Disposables. Dependencies arrive as dagger Lazy handles, so each object is created only
 * when a builder or start2 first calls get().
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.flogger.MetadataKey;

import android.app.Application;
import android.os.Looper;
import android.os.MessageQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import dagger.Lazy;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;

/**
 * Application bootstrap: builds the startup task chains, hands them to the
 * scheduler and performs the remaining one-time startup wiring.
 */
public final class ApplicationBootstrap {
    /**
     * Handed to scheduleTasks in start2 as its foreground gate argument; it is public, so code
     * outside this class can reach the same instance the scheduler received.
     */
    public final Disposable foregroundGate = new Disposable();
    /**
     * Handed to scheduleTasks right after foregroundGate as the background gate argument; it is
     * created once per bootstrap instance, like foregroundGate.
     */
    public final Disposable backgroundGate = new Disposable();
    /**
     * Guards the one-time block in start2 and is set to true before that block's work begins, so a
     * repeated start2 call skips the block. Everything else in start2 runs again on each call.
     */
    private boolean started = false;
    private final Application application;
    /**
     * Used in start2 both for its appCriticalPool and to schedule the three later task groups; the
     * second group's "lsc" task also receives it directly.
     */
    private final PriorityExecutors taskScheduler;
    public final Lazy busProvider;
    private final Lazy dispatchProvider;
    private final Lazy idleHandlerProvider;
    public final Lazy taskExecutorProvider;
    /**
     * start2 sets its foregroundDetected to true on every call, after the one-time block.
     */
    private final ForegroundActivityTracker startupState;
    private final Lazy loggingProvider;
    private final Lazy componentProvider;
    private final Lazy lifecycleProvider;
    public final Lazy shuffleControllerProvider;
    private final Lazy clockProvider;
    private final Lazy downloadStatusProvider;
    private final Lazy callbacksProvider;
    private final Lazy requestHelperProvider;
    private final Lazy offlineSyncProvider;
    private final Lazy accountSyncGateProvider;
    private final Lazy componentHolderProvider;
    private final Lazy accountHelperProvider;
    private final Lazy stateHolderProvider;
    private final Lazy healthProvider;
    public final Lazy executorProvider;
    private final Lazy serviceHolderProvider;
    private final Lazy mbrProvider;
    private final Lazy rlpProvider;
    private final Lazy blkProvider;
    private final Lazy sasProvider;
    /**
     * Read both at construction and on every builder call, so flags other than the two cached
     * below take their value at the moment a chain is built.
     */
    private final FlagBufferStore flags;
    private final ActionLoggerInstance metricsLogger;
    private final Lazy priorityManagerProvider;
    private final Lazy pingFlushProvider;
    private final Lazy prewarmProvider;
    /**
     * Forwarded to scheduleTasks only when flag 1073830344's sibling 1073830353 is set; otherwise
     * start2 passes null in its place.
     */
    private final Observable pluginHost;
    /**
     * Cached once in the constructor. When true, "lpc" joins the first group's priority-0 chain
     * and "lnc" joins the second group's priority-0 chain. When false, "lgm" joins the second
     * group's priority-1 chain instead. So each build gets either lpc and lnc, or lgm alone.
     */
    private final boolean lpcEnabled;
    /**
     * Cached once in the constructor and passed as the last argument to both scheduleTasks calls
     * in start2.
     */
    private final boolean debugEnabled;
    public final Lazy extraProvider;
    public final Provider lazyHolder;

    /**
     * Only stores references and reads two flags; no Lazy is resolved here, so construction
     * creates none of the dependencies. flags must be non-null because it is dereferenced below.
     */
    public ApplicationBootstrap(
            Application application,
            PriorityExecutors taskScheduler,
            Lazy busProvider,
            Lazy dispatchProvider,
            Lazy idleHandlerProvider,
            Lazy taskExecutorProvider,
            ForegroundActivityTracker startupState,
            Lazy loggingProvider,
            Lazy componentProvider,
            Lazy lifecycleProvider,
            Lazy shuffleControllerProvider,
            Lazy clockProvider,
            Lazy downloadStatusProvider,
            Lazy callbacksProvider,
            Lazy requestHelperProvider,
            Lazy offlineSyncProvider,
            Lazy accountSyncGateProvider,
            Lazy componentHolderProvider,
            Lazy accountHelperProvider,
            Lazy stateHolderProvider,
            Lazy healthProvider,
            Lazy executorProvider,
            Lazy serviceHolderProvider,
            Lazy mbrProvider,
            Lazy rlpProvider,
            Lazy blkProvider,
            Lazy sasProvider,
            Lazy priorityManagerProvider,
            ActionLoggerInstance metricsLogger,
            Lazy pingFlushProvider,
            Lazy prewarmProvider,
            Observable pluginHost,
            FlagBufferStore flags,
            Lazy extraProvider,
            Provider lazyHolder
    ) {
        this.application = application;
        this.taskScheduler = taskScheduler;
        this.busProvider = busProvider;
        this.dispatchProvider = dispatchProvider;
        this.idleHandlerProvider = idleHandlerProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.startupState = startupState;
        this.loggingProvider = loggingProvider;
        this.componentProvider = componentProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.shuffleControllerProvider = shuffleControllerProvider;
        this.clockProvider = clockProvider;
        this.downloadStatusProvider = downloadStatusProvider;
        this.callbacksProvider = callbacksProvider;
        this.requestHelperProvider = requestHelperProvider;
        this.offlineSyncProvider = offlineSyncProvider;
        this.accountSyncGateProvider = accountSyncGateProvider;
        this.componentHolderProvider = componentHolderProvider;
        this.accountHelperProvider = accountHelperProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.healthProvider = healthProvider;
        this.executorProvider = executorProvider;
        this.serviceHolderProvider = serviceHolderProvider;
        this.mbrProvider = mbrProvider;
        this.rlpProvider = rlpProvider;
        this.blkProvider = blkProvider;
        this.sasProvider = sasProvider;
        this.flags = flags;
        this.metricsLogger = metricsLogger;
        this.priorityManagerProvider = priorityManagerProvider;
        this.pingFlushProvider = pingFlushProvider;
        this.prewarmProvider = prewarmProvider;
        this.pluginHost = pluginHost;

        // Experiment flags evaluated once at construction time
        int baseValue = FeatureFlags6.baseValue;
        // Both values are fixed for this instance's lifetime, unlike the flags the builders and
        // start2 read on each call.
        this.lpcEnabled = flags.getBoolean(1073807739);
        this.debugEnabled = flags.getBoolean(1073807742);

        this.extraProvider = extraProvider;
        this.lazyHolder = lazyHolder;
    }

    /**
     * Builds the first pair of task chains: [0] with priority 1, [1] with priority 0.
     */
    private TaskChain[] createFirstTaskGroup() {
        // Each block pairs a TaskStringId carrying the NOT_AVAILABLE label with a task object.
        // append always adds the pair; appendIf adds it only when the condition is true. The task
        // and its provider.get() call run even when the condition is false, so a dependency is
        // created whether or not its task joins a chain.
        TaskChain[] chains = new TaskChain[2];

        // The priority-1 chain; the javadoc above fixes index 0 as priority 1.
        TaskChain primary = new TaskChain(1, null);
        {
            var sid = new TaskStringId("hrq", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ShuffleModeController) shuffleControllerProvider.get(), 4);
            // Appended without a condition, so "hrq" is in every build of this group.
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("bgt", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ShuffleModeController) shuffleControllerProvider.get(), 5);
            int baseValue = FeatureFlags6.baseValue;
            // "bgt" goes here only when flag 1073830344 is false; createSecondTaskGroup adds "bgt"
            // when it is true. If the flag reads the same in both builds, exactly one of the two
            // groups carries it. "ptl" and "mdx" follow the same split.
            primary.appendIf(sid, t, !flags.getBoolean(1073830344));
        }
        {
            var sid = new TaskStringId("ads", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ShuffleModeController) shuffleControllerProvider.get(), 6);
            // "ads" is spread over three places by two flags. It goes here when 1073807723 is
            // false and 1073807717 is true, and to the priority-0 chain below when both are false.
            // start2's own first chain takes it when 1073807723 is true. For example, 723 false
            // and 717 true places it only in this chain.
            primary.appendIf(sid, t, !flags.getBoolean(1073807723) && flags.getBoolean(1073807717));
        }
        chains[0] = primary;

        // Priority-0 chain of the first group; its tasks draw on the lifecycle, shuffle
        // controller, dispatch, clock and prewarm dependencies.
        TaskChain fallback = new TaskChain(0, null);
        {
            var sid = new TaskStringId("ecl", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((Lifecycle4) lifecycleProvider.get(), 7);
            fallback.append(sid, t);
        }
        {
            var sid = new TaskStringId("lhb", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((Lifecycle4) lifecycleProvider.get(), 8);
            fallback.append(sid, t);
        }
        {
            var sid = new TaskStringId("ads", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ShuffleModeController) shuffleControllerProvider.get(), 6);
            // The complement of the "ads" case in the priority-1 chain above: same first flag, but
            // 1073807717 must be false.
            fallback.appendIf(sid, t, !flags.getBoolean(1073807723) && !flags.getBoolean(1073807717));
        }
        {
            var sid = new TaskStringId("bdc", (LabelString) TaskStringId.NOT_AVAILABLE);
            // This task receives the bootstrap itself rather than a resolved dependency; the code
            // 10 selects its behaviour inside TaskRunnable7.
            var t = new TaskRunnable7(this, 10);
            fallback.appendIf(sid, t, !flags.getBoolean(1073830339));
        }
        {
            var sid = new TaskStringId("shp", (LabelString) TaskStringId.NOT_AVAILABLE);
            // The Lazy itself is passed, not dispatchProvider.get(), so resolving the dispatch
            // dependency is left to the task when it runs.
            var t = new TaskRunnable7(dispatchProvider, 11);
            fallback.append(sid, t);
        }
        {
            var sid = new TaskStringId("ptl", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((Lifecycle4) lifecycleProvider.get(), 12);
            // Paired with the "ptl" block in createSecondTaskGroup, which uses the same lifecycle
            // code 12 under the opposite flag value.
            fallback.appendIf(sid, t, !flags.getBoolean(1073830344));
        }
        {
            var sid = new TaskStringId("lpc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((Lifecycle4) lifecycleProvider.get(), 13);
            // Uses the constructor-cached lpcEnabled, so flips of that flag after construction do
            // not change this chain.
            fallback.appendIf(sid, t, lpcEnabled);
        }
        {
            var sid = new TaskStringId("mdx", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((Clock3) clockProvider.get(), 15, null);
            // Uses clock code 15, as the "mdx" in createThirdTaskGroup's priority-0 chain does
            // under the opposite flag; the third group's priority-1 chain also has an
            // unconditional "mdx" with code 17.
            fallback.appendIf(sid, t, !flags.getBoolean(1073830344));
        }
        {
            var sid = new TaskStringId("rnx", (LabelString) TaskStringId.NOT_AVAILABLE);
            // The prewarm dependency is resolved and cast to RequestHelper even when flag
            // 1073807736 is false and the task is dropped.
            var t = new PrewarmTask((RequestHelper) prewarmProvider.get());
            fallback.appendIf(sid, t, flags.getBoolean(1073807736));
        }
        chains[1] = fallback;

        return chains;
    }

    /**
     * Builds the second pair of task chains: [0] with priority 1, [1] with priority 0.
     */
    private TaskChain[] createSecondTaskGroup() {
        // Same shape as createFirstTaskGroup: index 0 is the priority-1 chain and index 1 the
        // priority-0 chain. This group has the most tasks, most of them appended without a
        // condition.
        TaskChain[] chains = new TaskChain[2];

        TaskChain group0 = new TaskChain(1, null);
        {
            var sid = new TaskStringId("blk", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((AccountHelper) blkProvider.get(), 15);
            group0.append(sid, t);
        }
        {
            var sid = new TaskStringId("lkc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((DownloadStatusHolder) healthProvider.get(), 6);
            group0.append(sid, t);
        }
        {
            var sid = new TaskStringId("lgm", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((Lifecycle4) lifecycleProvider.get(), 18);
            // Runs only when lpcEnabled is false, the opposite of "lpc" and "lnc".
            group0.appendIf(sid, t, !lpcEnabled);
        }
        {
            var sid = new TaskStringId("sfl", (LabelString) TaskStringId.NOT_AVAILABLE);
            // UiTaskRunnable is used for the "sfl" and "spe" tasks here, while the earlier blocks
            // use TaskRunnable7 or TaskRunnable8; which runnable class is picked decides how the
            // same dependency is invoked.
            var t = new UiTaskRunnable((Lifecycle4) lifecycleProvider.get(), 0);
            group0.append(sid, t);
        }
        {
            var sid = new TaskStringId("spe", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new UiTaskRunnable((AccountHelper) accountHelperProvider.get(), 2);
            group0.append(sid, t);
        }
        chains[0] = group0;

        TaskChain group0Elif = new TaskChain(0, null);
        {
            var sid = new TaskStringId("cal", (LabelString) TaskStringId.NOT_AVAILABLE);
            // The logging Lazy is resolved here, but its result is not passed on: StartupTask(0)
            // gets no reference to it, so the only effect is that the instance is created before
            // this chain is built.
            loggingProvider.get();
            var t = new StartupTask(0);
            int baseValue = FeatureFlags6.baseValue;
            group0Elif.appendIf(sid, t, flags.getBoolean(1073830342));
        }
        {
            var sid = new TaskStringId("fba", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new UiTaskRunnable((Lifecycle4) lifecycleProvider.get(), 3);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("sdc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new UiTaskRunnable((DownloadStatusHolder) downloadStatusProvider.get(), 4);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("nor", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new UiTaskRunnable((RequestHelper) requestHelperProvider.get(), 5);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("noc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new UiTaskRunnable((RequestHelper) requestHelperProvider.get(), 6);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("lsc", (LabelString) TaskStringId.NOT_AVAILABLE);
            // The task wraps the scheduler that will later receive this very chain, with code 16.
            var t = new TaskRunnable7(taskScheduler, 16);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("bka", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((DownloadStatusHolder) downloadStatusProvider.get(), 17);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("abt", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((DownloadStatusHolder) downloadStatusProvider.get(), 19);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("gfb", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((Lifecycle4) lifecycleProvider.get(), 20);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("lis", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((StateHolder4) stateHolderProvider.get(), 1);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("mdp", (LabelString) TaskStringId.NOT_AVAILABLE);
            // The bootstrap itself is the target, with code 0; "riv" and "mpm" below also target
            // this instance with other codes.
            var t = new TaskRunnable8(this, 0);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("wdg", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((ServiceHolder) serviceHolderProvider.get(), 2);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("aur", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((AccountSyncGate) accountSyncGateProvider.get(), 3);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("mbr", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((StateHolder4) mbrProvider.get(), 4);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("ssa", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((ComponentHolder3) componentHolderProvider.get(), 5);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("lsa", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((ComponentHolder3) componentHolderProvider.get(), 7);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("ssc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((ComponentHolder3) componentHolderProvider.get(), 9);
            // Only added when flag 1073807727 is set; the other ComponentHolder3 tasks in this
            // chain ("ssa", "lsa", "qre", "mcra") are unconditional except "ppc".
            group0Elif.appendIf(sid, t, flags.getBoolean(1073807727));
        }
        {
            var sid = new TaskStringId("rlp", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((AccountHelper) rlpProvider.get(), 10);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("btl", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((DownloadStatusHolder) healthProvider.get(), 11);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("lnc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((Lifecycle4) lifecycleProvider.get(), 12);
            // The priority-0 partner of "lpc" in the first group, gated the same way by the cached
            // lpcEnabled.
            group0Elif.appendIf(sid, t, lpcEnabled);
        }
        {
            var sid = new TaskStringId("sas", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((AccountHelper) sasProvider.get(), 13);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("qre", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((ComponentHolder3) componentHolderProvider.get(), 14);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("pfp", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((PingFlushStartup) pingFlushProvider.get(), 15);
            group0Elif.appendIf(sid, t, flags.getBoolean(1073807733));
        }
        {
            var sid = new TaskStringId("ppc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((ComponentHolder3) componentHolderProvider.get(), 16);
            group0Elif.appendIf(sid, t, flags.getBoolean(1073807734));
        }
        {
            var sid = new TaskStringId("mcra", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((ComponentHolder3) componentHolderProvider.get(), 17);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("riv", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8(this, 20);
            group0Elif.append(sid, t);
        }
        {
            var sid = new TaskStringId("mpm", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new UiTaskRunnable(this, 1);
            // Runs through UiTaskRunnable on this instance with code 1, only when flag 1073830259
            // reads true.
            group0Elif.appendIf(sid, t, flags != null && flags.getBoolean(1073830259));
        }
        {
            var sid = new TaskStringId("bgt", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ShuffleModeController) shuffleControllerProvider.get(), 5);
            // Added only when flag 1073830344 is true, mirroring the "bgt" block that
            // createFirstTaskGroup adds when it is false.
            group0Elif.appendIf(sid, t, flags.getBoolean(1073830344));
        }
        {
            var sid = new TaskStringId("ptl", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((Lifecycle4) lifecycleProvider.get(), 12);
            // Mirrors createFirstTaskGroup's "ptl" under the opposite value of flag 1073830344.
            group0Elif.appendIf(sid, t, flags.getBoolean(1073830344));
        }
        chains[1] = group0Elif;

        return chains;
    }

    /**
     * Builds the third pair of task chains: [0] with priority 1, [1] with priority 0.
     */
    private TaskChain[] createThirdTaskGroup() {
        // Index 0 is the priority-1 chain and index 1 the priority-0 chain. Most tasks here come
        // from componentHolderProvider, which is resolved once and then returned again for each
        // later get().
        TaskChain[] chains = new TaskChain[2];

        TaskChain primary = new TaskChain(1, null);
        {
            var sid = new TaskStringId("pli", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((ComponentHolder3) componentHolderProvider.get(), 9, null);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("pls", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((ComponentHolder3) componentHolderProvider.get(), 10, null);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("plr", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((ComponentHolder3) componentHolderProvider.get(), 16, null);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("mdx", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((Clock3) clockProvider.get(), 17, null);
            // Unconditional, with clock code 17, so every third-group build carries this "mdx"
            // whatever flag 1073830344 says.
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("mss", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((ComponentHolder3) componentHolderProvider.get(), 18, null);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("cmc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((ComponentHolder3) componentHolderProvider.get(), 19, null);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("pmc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ComponentHolder3) componentHolderProvider.get(), 1);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("wfo", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ComponentHolder3) componentHolderProvider.get(), 0);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("bqc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ComponentHolder3) componentHolderProvider.get(), 2);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("pcu", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ComponentHolder3) componentHolderProvider.get(), 3);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("msq", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((ComponentHolder3) componentHolderProvider.get(), 20, null);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("pqc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ComponentHolder3) componentHolderProvider.get(), 9);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("wdg", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ComponentHolder3) componentHolderProvider.get(), 18);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("off", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((OfflineSyncCoordinator) offlineSyncProvider.get(), 8);
            int baseValue = FeatureFlags6.baseValue;
            // The offline-sync "off" task goes to this priority-1 chain when flag 1073815146 is
            // false, and to the priority-0 chain below when it is true, so a build has it in
            // exactly one of the two.
            primary.appendIf(sid, t, !flags.getBoolean(1073815146));
        }
        {
            var sid = new TaskStringId("qcp", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((ComponentHolder3) componentHolderProvider.get(), 19);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("rsm", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new UiTaskRunnable((ComponentHolder3) componentHolderProvider.get(), 7);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("wnf", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new UiTaskRunnable((ComponentHolder3) componentHolderProvider.get(), 8);
            primary.append(sid, t);
        }
        {
            var sid = new TaskStringId("mpnc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new UiTaskRunnable((ComponentHolder3) componentHolderProvider.get(), 9);
            primary.append(sid, t);
        }
        chains[0] = primary;

        // Priority-0 chain of the third group; besides the complementary "off" and "mdx" entries
        // it holds the flag-gated "mmf" and "wilc" tasks.
        TaskChain fallback = new TaskChain(0, null);
        {
            var sid = new TaskStringId("mdi", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new UiTaskRunnable((ComponentHolder3) componentHolderProvider.get(), 10);
            fallback.append(sid, t);
        }
        {
            var sid = new TaskStringId("off", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable8((OfflineSyncCoordinator) offlineSyncProvider.get(), 8);
            // Complement of the "off" block in the priority-1 chain, with the same task code 8.
            fallback.appendIf(sid, t, flags.getBoolean(1073815146));
        }
        {
            var sid = new TaskStringId("oasm", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((OfflineSyncCoordinator) offlineSyncProvider.get(), 11, null);
            fallback.append(sid, t);
        }
        {
            var sid = new TaskStringId("pcm", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((ComponentHolder3) componentHolderProvider.get(), 12, null);
            fallback.append(sid, t);
        }
        {
            var sid = new TaskStringId("mmf", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((ComponentHolder3) componentHolderProvider.get(), 13, null);
            fallback.appendIf(sid, t, flags.getBoolean(1073807737));
        }
        {
            var sid = new TaskStringId("wilc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((ComponentHolder3) componentHolderProvider.get(), 14, null);
            fallback.appendIf(sid, t, flags.getBoolean(1073830336));
        }
        {
            var sid = new TaskStringId("mdx", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new Task4((Clock3) clockProvider.get(), 15, null);
            // Joins only when flag 1073830344 is true; the first group's matching "mdx" joins when
            // it is false.
            fallback.appendIf(sid, t, flags.getBoolean(1073830344));
        }
        chains[1] = fallback;

        return chains;
    }

    /**
     * Entry point for application startup.
     * Configures the scheduler pools, submits the initial task chains, performs
     * one-time wiring and schedules the remaining task groups.
     */
    public void start2() {
        // Steps run in a fixed order: build and submit three chains, run the controller wiring, do
        // the one-time block, register events and callbacks, schedule the three larger groups,
        // then re-add the idle handler and post the final events.
        MetadataKey startupTag = LogTags.TAG;

        int baseValue = FeatureFlags6.baseValue;
        // Only the lowest bit of the int flag is kept, so remoteSyncMode is 0 or 1; a stored 3
        // gives 1 and a stored 2 gives 0.
        int remoteSyncMode = flags.getInt(1074007586) & 1;
        int probeValue = flags.getInt(1073879929);
        // Both parts must hold: for example, probe value 500 with mode 1 enables the probe, while
        // 500 with mode 0, or 0 with mode 1, does not.
        boolean probeEnabled = probeValue != 0 && remoteSyncMode != 0;

        // Disposed right away when the mode bit is not set
        Disposable remoteSyncDisposal = new Disposable();
        // When the mode bit is clear, the Disposable is already disposed before group2 is built
        // with it.
        if (remoteSyncMode == 0) {
            remoteSyncDisposal.dispose();
        }

        // Since remoteSyncMode is only 0 or 1, this equals remoteSyncMode != 0.
        boolean remoteSyncOn = (1 == remoteSyncMode);

        PriorityExecutors executor = taskScheduler;

        // Index 0 holds the priority-1 chain, and indexes 1 and 2 hold priority-0 chains; only
        // index 2 is built with a Disposable.
        TaskChain[] chains = new TaskChain[3];

        TaskChain group0 = new TaskChain(1, null);
        {
            var sid = new TaskStringId("ads", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ShuffleModeController) shuffleControllerProvider.get(), 6);
            // The "ads" case taken when flag 1073807723 is true; both task-group builders then
            // leave "ads" out.
            group0.appendIf(sid, t, flags.getBoolean(1073807723));
        }
        {
            var sid = new TaskStringId("cro", (LabelString) TaskStringId.NOT_AVAILABLE);
            // The "cro" task gets this bootstrap and the same Disposable that group2 is built
            // with, so both refer to one object.
            var t = new Task5((Object) this, (Object) remoteSyncDisposal, 19, (byte[]) null);
            group0.appendIf(sid, t, remoteSyncOn);
        }
        chains[0] = group0;

        TaskChain group1 = new TaskChain(0, null);
        {
            var sid = new TaskStringId("epd", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new TaskRunnable7((ShuffleModeController) shuffleControllerProvider.get(), 14);
            // Added only when flag 1073814455 is set; when it is not, group1 is empty but is still
            // submitted.
            group1.appendIf(sid, t, flags.getBoolean(1073814455));
        }
        chains[1] = group1;

        // This chain is bound to the disposal created above
        TaskChain group2 = new TaskChain(0, remoteSyncDisposal);
        {
            var sid = new TaskStringId("epc", (LabelString) TaskStringId.NOT_AVAILABLE);
            var t = new ProbeTask(this, probeValue, 0);
            // The probe task receives the raw int flag value, not only the derived boolean.
            group2.appendIf(sid, t, probeEnabled);
        }
        chains[2] = group2;

        // --- Pool configuration ---
        int numCpu = Runtime.getRuntime().availableProcessors();
        // More than four processors gives 4, otherwise 3: an 8-core device gets 4, a 4-core device
        // gets 3.
        int appCriticalSize = numCpu > 4 ? 4 : 3;

        ImpressionCoordinator impressionCoordinator = executor.appCriticalPool;
        // release is called with 1 and then 0 as its first argument, the two priority values the
        // chains use. On 8 cores the calls are (1, 4) and (0, 5); on 4 or fewer they are (1, 3)
        // and (0, 3).
        impressionCoordinator.release(1, appCriticalSize);
        impressionCoordinator.release(0, numCpu > 4 ? 5 : 3);

        // --- Submit tasks ---
        impressionCoordinator.applyUpdates(chains);
        impressionCoordinator.finishAll();

        // Global.helpers and Global.accountListener are static fields, assigned again on every
        // start2 call.
        ShuffleModeController shuffleController = (ShuffleModeController) componentProvider.get();
        Global.helpers = new UiHelpers3(0);
        Global.accountListener = new AccountSelectionListener(shuffleController);
        ((ParallelStartupTask) ((Lazy) shuffleController.shuffleModeState).get()).start();
        SessionConfig3 sessionConfig = (SessionConfig3) ((Lazy) shuffleController.repository).get();
        // shuffleEnabledState is a Lazy that resolves to an Executor; it is resolved here and
        // again inside the branch below.
        Object shuffleEnabledState = shuffleController.shuffleEnabledState;
        ((Executor) ((Lazy) shuffleEnabledState).get()).execute(
                RunnableWrapper.wrap(new Task3(sessionConfig, 7)));
        ((StartupInitializer) ((Lazy) shuffleController.player).get()).start();
        // Reads the same flag id as lpcEnabled, but from the controller's own handlerProvider
        // store and at call time, not from the value cached in the constructor.
        if (((FlagBufferStore) shuffleController.handlerProvider).getBoolean(1073807739)) {
            Executor startupExecutor = (Executor) ((Lazy) shuffleEnabledState).get();
            Lifecycle4 trackFactory = (Lifecycle4) ((Lazy) shuffleController.trackList).get();
            startupExecutor.execute(RunnableWrapper.wrap(RunnableWrapper.wrap(new FactoryTask(trackFactory, 17))));
        } else {
            ((DelayedEventLifecycle) ((Lazy) shuffleController.playbackListener).get()).start();
        }

        // --- One-time startup work ---
        long startupDurationMs = 0L;
        // Everything inside runs at most once per instance, because started is set before the work
        // and never cleared.
        if (!started) {
            started = true;

            DownloadStatusHolder downloadStatusHolder = (DownloadStatusHolder) healthProvider.get();
            OfflineSyncCoordinator offlineSyncCoordinator = (OfflineSyncCoordinator) ((Lazy) downloadStatusHolder.rootView).get();
            // rateA picks one watchdog variant: 1 starts a thread, 2 posts a task and schedules a
            // check, 3 posts a task and starts a watchdog. Any other value starts none.
            ConfigValues m = (ConfigValues) ((ConfigValuesHolder) offlineSyncCoordinator.workerProvider).timeout;

            // Start the watchdog variant selected by the configured mode
            if (m.rateA == 1) {
                AnrWatchdogState state = (AnrWatchdogState) ((Provider) offlineSyncCoordinator.settingsStore).get();
                // A zero or negative interval leaves the watchdog thread unstarted.
                if (state.intervalMs > 0L) {
                    ((Thread) state.watchdog).start();
                }
            } else if (m.rateA == 2) {
                Worker2 worker2 = (Worker2) ((Provider) offlineSyncCoordinator.preferences).get();
                int watchdogFlags = AnrWatchdogFlags.value;
                worker2.mainHandler.post(new TaskRunnable5(worker2, 17));
                // The check runs 50 ms after the configured delay, so a delayMs of 5000 schedules
                // it at 5050 ms; the main-handler post comes first.
                worker2.scheduler.schedule(new AnrCheckTask(worker2), worker2.delayMs + 50L, TimeUnit.MILLISECONDS);
            } else if (m.rateA == 3) {
                Worker3 worker3 = (Worker3) ((Provider) offlineSyncCoordinator.downloadStore).get();
                int watchdogFlags = AnrWatchdogFlags.value;
                worker3.mainHandler.post(new TaskRunnable5(worker3, 18));
                worker3.watchdog.start();
            }

            if (m.enabled) {
                // Logger.getLogger returns the shared logger for this name, so a second handler
                // would pile up if this ran twice; the started guard prevents that.
                Logger logger = Logger.getLogger("ErrorLoggingExecutor");
                logger.addHandler(new ErrorLogHandler(offlineSyncCoordinator));
            }

            OfflineSyncCoordinator perErrorLogger = (OfflineSyncCoordinator) ((Provider) offlineSyncCoordinator.pendingRequests).get();
            // The pool is not touched at all when downloads are disabled.
            if (perErrorLogger.isDownloadEnabled()) {
                Pool pool = (Pool) ((Provider) perErrorLogger.pendingRequests).get();
                Object settingsStore = perErrorLogger.settingsStore;
                // The pool starts and the flusher flushes when flag 1073808363 is set with rateB
                // 0, or when flag 1073808373 is set. The stop check below is separate, so with all
                // three flags true the pool is started, flushed and then stopped.
                if ((((FlagBufferStore) settingsStore).getBoolean(1073808363) && m.rateB == 0)
                        || ((FlagBufferStore) settingsStore).getBoolean(1073808373)) {
                    pool.pool.start();
                    ((Flusher) ((Provider) perErrorLogger.executor).get()).flush();
                }
                if (((FlagBufferStore) settingsStore).getBoolean(1073808364)) {
                    pool.pool.stop();
                }
            }

            // Register health capture entries
            CrashJournalTask crashJournalTask = (CrashJournalTask) ((Lazy) downloadStatusHolder.imageLoader).get();
            Object imageView = downloadStatusHolder.imageView;
            // Both entries are put into the journal's maps before start() is called on it.
            crashJournalTask.pendingExceptionEntries.put("system_health_capturer_battery", imageView);
            SuppliedValueProvider timeRangeProvider = new SuppliedValueProvider(downloadStatusHolder, 0);
            crashJournalTask.pendingCrashEntries.put("system_health_tx_gel", timeRangeProvider);
            crashJournalTask.start();
        }

        // Any positive flag value triggers the boost, and the argument passed is always 1, not the
        // flag value.
        if (flags.getInt(1074141851) > 0) {
            ((ThreadPriorityManager) priorityManagerProvider.get()).boostPriorities(1);
        }

        // Set on every call, after the chain submission and the one-time block.
        startupState.foregroundDetected = true;

        Lazy lifecycleProv = lifecycleProvider;
        Lifecycle4 componentFactory = (Lifecycle4) lifecycleProv.get();
        DeferringExecutor deferringExecutor = (DeferringExecutor) ((Provider) componentFactory.provider).get();
        OfflineSyncCoordinator forwarder = (OfflineSyncCoordinator) ((Lazy) componentFactory.fileSystem).get();
        // The registrar runs on the deferring executor taken from the lifecycle component's
        // provider, not on the calling thread.
        deferringExecutor.execute(RunnableWrapper.wrap(new ComponentRegistrar(forwarder)));

        // --- Logging ---
        Application app = application;
        // Only an AppState application supplies coldStartMillis; otherwise startupDurationMs stays
        // 0, and 0 is what gets logged and posted below.
        boolean isAppState = app instanceof AppState;
        if (isAppState) {
            startupDurationMs = ((AppState) app).coldStartMillis;
        }

        // Flag 1073807732 gates both metrics steps: this cold-start log and the APPLICATION_LOADED
        // event near the end.
        if (flags.getBoolean(1073807732)) {
            ActionLoggerInstance logger = metricsLogger;
            logger.setColdStartMillis(startupDurationMs);
            ClientConfigBuilder config = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite is called before the builder's instance is changed in place, and build()
            // is called only after the fields are set.
            BuilderAccess.copyOnWrite(config);
            ClientConfig2 configProto = (ClientConfig2) BuilderAccess.instance(config);
            configProto.presenceBits |= 0x80;
            configProto.launchMode = "cold";
            logger.log((ClientConfig2) config.build());
        }

        // Flag 1073807731 being false enables both bus posts: this sticky cold-start event and the
        // plain BackPressEvent at the end.
        if (!flags.getBoolean(1073807731)) {
            ColdStartEvent coldStartEvent = new ColdStartEvent(startupDurationMs);
            ((EventBus) this.busProvider.get()).postSticky(coldStartEvent);
        }

        // --- Event registration ---
        EventBus eventBus = (EventBus) busProvider.get();
        if (isAppState) {
            // The application is registered only when it is an AppState, the same test used for
            // the cold-start time.
            eventBus.register(app, AppState.class);
        }
        // Both subscriptions go to this instance through EventConsumer2; codes 1 and 0 select the
        // handling for config and load-end events.
        eventBus.subscribe(this, ConfigHolder2.class,
                new EventConsumer2(this, 1));
        eventBus.subscribe(this, LoadEndEvent.class,
                new EventConsumer2(this, 0));

        StateHolder4 registrationControl = (StateHolder4) this.callbacksProvider.get();
        Object callbackApplication = registrationControl.secondary;
        // The callbacks object is resolved from the holder's primary Lazy and registered on the
        // Application stored in its secondary field.
        Application.ActivityLifecycleCallbacks listener = (Application.ActivityLifecycleCallbacks) ((Lazy) registrationControl.primary).get();
        ((Application) callbackApplication).registerActivityLifecycleCallbacks(listener);

        // Idle handler remover registration
        Lifecycle4 downloadComponentFactory = (Lifecycle4) this.lifecycleProvider.get();
        OfflineSyncCoordinator offlineSyncCoordinator = (OfflineSyncCoordinator) ((Lazy) downloadComponentFactory.fileSystem).get();
        Object app2 = downloadComponentFactory.context;
        IdleHandler2 idleHandler = (IdleHandler2) ((Lazy) downloadComponentFactory.listener).get();
        // IdleHandlerRemover wraps the lifecycle component's idle handler and is registered as
        // activity lifecycle callbacks on the component's context.
        Application.ActivityLifecycleCallbacks idlePoster = new IdleHandlerRemover(idleHandler);
        ((Application) app2).registerActivityLifecycleCallbacks(idlePoster);

        CrashJournalTask journal = (CrashJournalTask) ((Lazy) ((DownloadStatusHolder) healthProvider.get()).imageLoader).get();
        FlagBufferStore journalFlags = journal.flags;
        // The journal's reporter Lazy is resolved only when flag 1073830161 is set.
        if (journalFlags.getBoolean(1073830161)) {
            journal.reporter.get();
        }
        journalFlags.getBoolean(1073831240);

        // Schedule the remaining task groups
        if (flags.getBoolean(1073830353)) {
            executor.scheduleTasks(createFirstTaskGroup(), createThirdTaskGroup(), createSecondTaskGroup(), foregroundGate, backgroundGate, pluginHost, debugEnabled);
        } else {
            executor.scheduleTasks(createFirstTaskGroup(), createThirdTaskGroup(), createSecondTaskGroup(), foregroundGate, backgroundGate, null, debugEnabled);
        }

        // --- Idle handler registration ---
        IdleHandler2 idleCallback = (IdleHandler2) idleHandlerProvider.get();
        // removeIdleHandler followed by addIdleHandler leaves at most one registration of this
        // handler on the main looper's queue, even if it was already added.
        if (!idleCallback.removed) {
            MessageQueue queue = Looper.getMainLooper().getQueue();
            Object arg = idleCallback.idleHandler;
            queue.removeIdleHandler((MessageQueue.IdleHandler) arg);
            queue.addIdleHandler((MessageQueue.IdleHandler) arg);
            idleCallback.removed = false;
        }

        if (flags.getBoolean(1073807732)) {
            // Logged after all task groups have been handed to the scheduler.
            metricsLogger.onEvent(PerformanceEvent.APPLICATION_LOADED);
        }

        // A plain post, unlike the sticky cold-start event above, and the last step of start2.
        if (!flags.getBoolean(1073807731)) {
            ((EventBus) busProvider.get()).post(new BackPressEvent(0));
        }
    }

    /**
     * Notifies the registration handler of a user change (unless disabled by flag)
     * and schedules the follow-up on the main controller.
     */
    public void refreshUserState() {
        // Both branches end with scheduleChime(3). The flag decides only whether the registration
        // handler first receives USER_CHANGED: when the flag is true the handler is skipped, and
        // when it is false it is notified before the chime is scheduled.
        RequestHelper requestHelper = (RequestHelper) requestHelperProvider.get();
        Object requestFlags = requestHelper.mapA;
        int baseValue = FeatureFlags6.baseValue;
        if (((FlagBufferStore) requestFlags).getBoolean(1073807743)) {
            ((MainController) ((Lazy) requestHelper.mapD).get()).scheduleChime(3);
        } else {
            ((RegistrationHandler) ((Lazy) requestHelper.mapB).get()).handleEvent(NotificationEvent.USER_CHANGED);
            ((MainController) ((Lazy) requestHelper.mapD).get()).scheduleChime(3);
        }
    }
}
