/*
 * Lifecycle observer for a root fragment. On each event it may log a trace instant, checks that it
 * runs on the main thread, and manages RxJava subscription lists and Initializable sets in pairs.
 * onCreate fills resumeSubscriptions, which onDestroy disposes while tearing down pauseTasks.
 * onStart fills createSubscriptions, released in onStop together with destroyTasks. onResume fills
 * stopSubscriptions, released in onPause with stopTasks. Each subscribing callback first passes
 * its own list to UiHelpers2.disposeAll before adding, and onPause and onResume act only when the
 * integer mode flag is 5 or 6.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import dagger.Lazy;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class RootLifecycleCallbacks implements DefaultLifecycleObserver {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/shell/root/impl/RootFragmentLifecycleListenerImpl");
    private static final TaskStringId NON_CRITICAL_INIT_KEY = new TaskStringId("cdnci", new LabelString("onCreateDestroyNonCriticalInitializables"));
    private final List createSubscriptions;
    /**
     * LinkedHashSet, so teardown in onStop follows insertion order; the same holds for pauseTasks
     * and stopTasks.
     */
    public final Set destroyTasks;
    public final Scheduler mainScheduler;
    public final Set pauseTasks;
    public final Lazy pauseProvider;
    public final Lazy peerProvider;
    private final List resumeSubscriptions;
    public final Lazy resumeProvider;
    private final List stopSubscriptions;
    public final Set stopTasks;
    public final Lazy stopProvider;
    public final Lazy startProvider;
    public final Lazy createProvider;
    private final FlagBufferStore flags;
    private final Scheduler ioScheduler;
    private final MediaKeys shellCoordinator;
    private final StartupMonitor traceSink;
    private final Lazy eventLoggerProvider;

    public RootLifecycleCallbacks(MediaKeys shellCoordinator, StartupMonitor traceSink, Scheduler mainScheduler, Scheduler ioScheduler, FlagBufferStore flags, Lazy peerProvider, Lazy startProvider, Lazy createProvider, Lazy stopProvider, Lazy resumeProvider, Lazy pauseProvider, Lazy eventLoggerProvider) {
        // Every dependency except shellCoordinator is null-checked, so a missing one fails
        // construction with NullPointerException.
        traceSink.getClass();
        mainScheduler.getClass();
        ioScheduler.getClass();
        flags.getClass();
        peerProvider.getClass();
        startProvider.getClass();
        createProvider.getClass();
        stopProvider.getClass();
        resumeProvider.getClass();
        pauseProvider.getClass();
        eventLoggerProvider.getClass();
        this.shellCoordinator = shellCoordinator;
        this.traceSink = traceSink;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.flags = flags;
        this.peerProvider = peerProvider;
        this.startProvider = startProvider;
        this.createProvider = createProvider;
        this.stopProvider = stopProvider;
        this.resumeProvider = resumeProvider;
        this.pauseProvider = pauseProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.destroyTasks = new LinkedHashSet();
        this.createSubscriptions = new ArrayList();
        this.pauseTasks = new LinkedHashSet();
        this.resumeSubscriptions = new ArrayList();
        this.stopTasks = new LinkedHashSet();
        this.stopSubscriptions = new ArrayList();
    }

    private final void verifyStartupFlag() {
        int b = FeatureFlags6.baseValue;
        // The main-thread check is skipped when this boolean flag is on.
        if (!this.flags.getBoolean(1073829218)) {
            AndroidUtils.checkOnMainThread();
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        MetadataKey featureRegistry = LogTags.TAG;
        postTrace(14);
        verifyStartupFlag();
        UiHelpers2.disposeAll(this.resumeSubscriptions);
        Set<Initializable> set = this.pauseTasks;
        // Teardown runs in insertion order; if one call throws, clear is not reached and the set
        // keeps every entry, including those already torn down.
        for (Initializable initializable : set) {
            initializable.teardown();
        }
        set.clear();
    }

    private final void postTrace(int instant) {
        int b = FeatureFlags6.baseValue;
        // Instants used: 9 create, 10 start, 11 resume, 12 pause, 13 stop, 14 destroy; the logger
        // is fetched from its Lazy only when the flag is on.
        if (this.flags.getBoolean(1073829972)) {
            ((AbstractEventLogger) this.eventLoggerProvider.get()).scheduleLazyEvent(new IndexedTraceEvent(instant, 6));
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        int b = FeatureFlags6.baseValue;
        FlagBufferStore experimentFlags = this.flags;
        // Example: a value of 5 or 6 falls through, while 4 or 7 returns before any trace, check
        // or teardown, leaving stopTasks and stopSubscriptions as they are.
        if (experimentFlags.getInt(1073951412) != 5) {
            if (experimentFlags.getInt(1073951412) != 6) {
                return;
            }
        }
        MetadataKey featureRegistry = LogTags.TAG;
        postTrace(12);
        verifyStartupFlag();
        UiHelpers2.disposeAll(this.stopSubscriptions);
        Set<Initializable> set = this.stopTasks;
        for (Initializable initializable : set) {
            initializable.teardown();
        }
        set.clear();
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        MetadataKey featureRegistry = LogTags.TAG;
        postTrace(10);
        verifyStartupFlag();
        List list = this.createSubscriptions;
        UiHelpers2.disposeAll(list);
        MediaKeys mediaKeys = this.shellCoordinator;
        Completable updates = mediaKeys.updates();
        Scheduler scheduler = this.mainScheduler;
        Completable observed = updates.observeOn(scheduler);
        ErrorRethrowerC errorRethrowerC = ErrorRethrowerC.INSTANCE;
        // Errors from updates() go through EventConsumer to ErrorRethrowerC; completion runs
        // TaskDispatcher4 case 7 on the main scheduler.
        list.add(observed.subscribe(new TaskDispatcher4(this, 7), new EventConsumer(errorRethrowerC, 8)));
        Object obj = mediaKeys.coordinator().combined;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // timeout plus onErrorComplete turn a late or failing completion into a normal one, so
        // TaskDispatcher4 case 8 runs on the main scheduler when combined completes or after 30
        // seconds, whichever comes first.
        list.add(((Completable) obj).timeout(30L, timeUnit, this.ioScheduler).onErrorComplete().observeOn(scheduler).subscribe(new TaskDispatcher4(this, 8)));
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        MetadataKey featureRegistry = LogTags.TAG;
        postTrace(13);
        verifyStartupFlag();
        UiHelpers2.disposeAll(this.createSubscriptions);
        Set<Initializable> set = this.destroyTasks;
        for (Initializable initializable : set) {
            initializable.teardown();
        }
        set.clear();
    }

    /** Initializes the provided instance unless the set already holds it, inside a trace section. */
    public final void runProvidedOnce(Lazy provider, Set set, int i) {
        StartupMonitor startupMonitor = this.traceSink;
        startupMonitor.tracer.begin(i);
        try {
            // A null instance fails at getClass before the set is touched.
            Object instance = provider.get();
            instance.getClass();
            Initializable initializable = (Initializable) instance;
            if (!set.contains(initializable)) {
                MetadataKey featureRegistry = LogTags.TAG;
                // If initialize throws, the instance is not added, so a later call tries again;
                // the tracer end in finally still runs.
                initializable.initialize();
                set.add(initializable);
            }
        } finally {
            startupMonitor.tracer.end(i);
        }
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        MetadataKey featureRegistry = LogTags.TAG;
        postTrace(9);
        verifyStartupFlag();
        List list = this.resumeSubscriptions;
        UiHelpers2.disposeAll(list);
        MediaKeys mediaKeys = this.shellCoordinator;
        Completable observed = mediaKeys.updates().observeOn(this.mainScheduler);
        list.add(observed.subscribe(new TaskDispatcher4(this, 9), new EventConsumer(ErrorRethrowerA.INSTANCE, 7)));
        int b = FeatureFlags6.baseValue;
        // The extra non-critical task chain is queued only when this flag check passes.
        if (this.flags.isSet(1074025443, 8)) {
            // The disposables collected by the queued task are released together with the other subscriptions.
            CompositeDisposable disposables = new CompositeDisposable();
            ImpressionCoordinator coordinator = mediaKeys.coordinator();
            TaskChain[] taskChains = new TaskChain[1];
            TaskChain taskChain = new TaskChain(0, null);
            // The one-element array holds a single chain with one task under
            // NON_CRITICAL_INIT_KEY, and SwitchRunnable2 case 14 receives the composite.
            taskChain.append(NON_CRITICAL_INIT_KEY, new SwitchRunnable2(this, disposables, 14));
            taskChains[0] = taskChain;
            coordinator.applyUpdates(taskChains);
            list.add(disposables);
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        int b = FeatureFlags6.baseValue;
        FlagBufferStore experimentFlags = this.flags;
        if (experimentFlags.getInt(1073951412) != 5) {
            if (experimentFlags.getInt(1073951412) != 6) {
                return;
            }
        }
        MetadataKey featureRegistry = LogTags.TAG;
        postTrace(11);
        verifyStartupFlag();
        List list = this.stopSubscriptions;
        UiHelpers2.disposeAll(list);
        // Mode 5 subscribes to updates() with an error handler; mode 6 waits on combined with the
        // same 30-second timeout and error swallowing as onStart, so its action runs after at most
        // 30 seconds.
        if (experimentFlags.getInt(1073951412) == 5) {
            Completable observed = this.shellCoordinator.updates().observeOn(this.mainScheduler);
            list.add(observed.subscribe(new RootLifecycleAction(this, 4), new ErrorForwarder(ErrorRethrowerB.INSTANCE, 9)));
        }
        if (experimentFlags.getInt(1073951412) == 6) {
            Object obj = this.shellCoordinator.coordinator().combined;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            list.add(((Completable) obj).timeout(30L, timeUnit, this.ioScheduler).onErrorComplete().observeOn(this.mainScheduler).subscribe(new RootLifecycleAction(this, 5)));
        }
    }
}
