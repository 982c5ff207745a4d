/*
 * Reference-counted coordinator that, while started, runs one Rx pipeline combining cast-session
 * activity, a stored awareness state and the router's latest mode or session state. It can also
 * run a second pipeline that feeds the awareness flag exposed as stateStream. start() builds the
 * subscriptions and registers for router session callbacks only when refCount goes from 0 to 1.
 * stop() undoes all of it only when refCount returns from 1 to 0, so calls must be balanced.
 * Experiment flags read at start time decide which inputs are live streams and which are single
 * constant values.
 */
package unnamed;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.processors.BehaviorProcessor;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;
import io.reactivex.Flowable;

public final class CastIconAwarenessManager
        implements SessionListener2
{
    public final CastRouter castRouter;
    private final ClickListener mdxRouter;
    private final AccountWriter experimentsHelper;
    private final ResultSource3 deviceInfo;
    public final ExperimentFlags experiments;
    public final EventLogger timer;
    public final Clock5 eventLogger;
    private final Provider castSessionProvider;
    public final BehaviorProcessor stateSubject;
    /**
     * Holds the router's mode or the latest session state. It has no default value, so the main
     * combineLatest pipeline emits nothing until start() seeds it.
     */
    private final BehaviorProcessor countSubject;
    /**
     * Each SerialDisposable holds at most one live subscription. Setting a new one disposes the
     * previous one, and set(null) in stop() disposes it without a replacement.
     */
    private final SerialDisposable disposables;
    private final SerialDisposable secondaryDisposables;
    /**
     * Starts at FALSE, and stateStream adds distinctUntilChanged. A new subscriber therefore gets
     * false at once, and emissions false, true, true, false reach it as false, true, false.
     */
    private final BehaviorProcessor awarenessSubject;
    public final Flowable stateStream;
    /**
     * Number of unmatched start() calls, guarded by this object's monitor in both start() and
     * stop().
     */
    private int refCount;
    /**
     * Volatile so that threads reading it without the lock see the latest state. stateRelay starts
     * from this same initial value.
     */
    public volatile CastIconState currentState;
    public final BehaviorProcessor stateRelay;
    public ConnectionState2 connectionState;
    public final AtomicReference optionalDevice;
    /**
     * Assigned only on the flag (210, 45758238L) path of start(); stop() stops it and clears it.
     */
    private NetworkMonitor networkMonitor;
    public static final Duration TIMEOUT;
    static final String entityKey;

    public CastIconAwarenessManager(
        CastRouter castRouter,
        ClickListener mdxRouter,
        AccountWriter experimentsHelper,
        ResultSource3 deviceInfo,
        ExperimentFlags experiments,
        EventLogger timer,
        Clock5 eventLogger,
        Provider sessionProvider
    )
    {
        this.stateSubject = BehaviorProcessor.create();
        this.countSubject = BehaviorProcessor.create();
        this.disposables = new SerialDisposable();
        this.secondaryDisposables = new SerialDisposable();
        this.awarenessSubject = BehaviorProcessor.createDefault(Boolean.FALSE);
        this.stateStream = this.awarenessSubject.distinctUntilChanged();
        this.refCount = 0;
        this.currentState = new CastIconState(CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_UNSPECIFIED, 2, false);
        this.stateRelay = BehaviorProcessor.createDefault(this.currentState);
        this.connectionState = ConnectionState2.UNKNOWN;
        this.optionalDevice = new AtomicReference(Optional.empty());
        this.castRouter = castRouter;
        this.mdxRouter = mdxRouter;
        this.experimentsHelper = experimentsHelper;
        this.deviceInfo = deviceInfo;
        this.experiments = experiments;
        this.timer = timer;
        this.eventLogger = eventLogger;
        this.castSessionProvider = sessionProvider;
    }

    static
    {
        entityKey = EntityProtos.encodeStringWithTimestamp(568, "cast_icon_awareness_entity");
        TIMEOUT = Duration.ofSeconds(1L);
    }

    public final synchronized void start() {
        // Only the outermost start() does the setup; nested calls only increase refCount.
        if (this.refCount == 0) {
            this.mdxRouter.addListener(this);
            final SerialDisposable disposables = this.disposables;
            Flowable castActiveStream;
            // With the flag off, a single false is used for cast activity, which still lets
            // combineLatest produce values.
            if (this.experiments.getBooleanFlagSafe(164, 45673420L, false)) {
                castActiveStream = this.castRouter.sessionStream.map(new MultiTaskFunction(this, 12)).distinctUntilChanged();
            }
            else {
                castActiveStream = Flowable.just(Boolean.FALSE);
            }
            Flowable awarenessStateStream;
            if (this.experiments.getBooleanFlagSafe(164, 45673420L, false)) {
                // Reads the stored entity for entityKey, keeping only the latest value under
                // backpressure. switchMap drops the inner stream of an older stored value as soon
                // as a newer one arrives.
                awarenessStateStream = this.experimentsHelper.get(this.deviceInfo.getEmpty()).forEntity(entityKey).toFlowable(BackpressureMode.LATEST)
                        .switchMap(new MultiTaskFunction(this, 11));
            }
            else {
                awarenessStateStream = Flowable.just(CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_UNSPECIFIED);
            }
            // combineLatest waits for a value from all three inputs. Pipeline errors go to the
            // second, error-handling consumer.
            disposables.set(Flowable.combineLatest(castActiveStream, awarenessStateStream, this.countSubject, new Combiner(1)).subscribe(new LiveChatDispatcher(this, 20), new SwitchConsumer12(17)));
            // Seeds countSubject with the router's current mode. Without it the pipeline above
            // stays silent until the first session callback arrives.
            this.countSubject.onNext(this.mdxRouter.mode);
            // The flag (211, 45759129L) path takes precedence, and the network-monitor path runs
            // only when that flag is off.
            if (this.experiments.getBooleanFlagSafe(211, 45759129L, false)) {
                final SerialDisposable secondaryDisposables = this.secondaryDisposables;
                final Flowable combined = Flowable.combineLatest(this.stateRelay.map(new CsiValueExtractor(5)), this.experiments.getBooleanFlagSafe(211, 45759129L, false) ? this.castRouter.sessionStream.map(new CsiValueExtractor(4)).distinctUntilChanged() : Flowable.just(Boolean.FALSE), new PairCombinerFactory(14)).distinctUntilChanged();
                final BehaviorProcessor awarenessSubject = this.awarenessSubject;
                secondaryDisposables.set(combined.subscribe(new LiveChatDispatcher(awarenessSubject, 19), new SwitchConsumer12(17)));
            }
            else if (this.experiments.getBooleanFlagSafe(210, 45758238L, false)) {
                (this.networkMonitor = (NetworkMonitor) this.castSessionProvider.get()).start();
                final SerialDisposable secondaryDisposables2 = this.secondaryDisposables;
                // Pairs the relay-derived value with the state stream of the NetworkMonitor that
                // was taken from the injected provider and started just above.
                final Flowable combined2 = Flowable.combineLatest(this.stateRelay.map(new CsiValueExtractor(6)), this.networkMonitor.stateStream.map(new CsiValueExtractor(7)), new PairCombinerFactory(15)).distinctUntilChanged();
                final BehaviorProcessor awarenessSubject2 = this.awarenessSubject;
                secondaryDisposables2.set(combined2.subscribe(new LiveChatDispatcher(awarenessSubject2, 19), new SwitchConsumer12(17)));
            }
        }
        // Incremented on every call, including the one that did the setup. For example, start,
        // start, stop leaves 1 and keeps everything running.
        ++this.refCount;
    }

    public final void stop() {
        synchronized (this) {
            // An unmatched stop() is ignored, so refCount never goes below zero.
            if (this.refCount == 0) {
                return;
            }
            --this.refCount;
            // Teardown mirrors start(): both subscriptions, then the network monitor if one was
            // created, then the router listener.
            if (this.refCount == 0) {
                this.disposables.set(null);
                this.secondaryDisposables.set(null);
                if (this.networkMonitor != null) {
                    this.networkMonitor.stop();
                    this.networkMonitor = null;
                }
                this.mdxRouter.removeListener(this);
            }
        }
    }

    @Override
    public final void onSessionStarted(final MdxSession mdxSession) {
        // Each of the three session callbacks pushes getState() into countSubject. While the main
        // pipeline is subscribed, every push makes combineLatest emit a fresh combination.
        final Integer state = mdxSession.getState();
        this.countSubject.onNext(state);
    }

    @Override
    public final void onSessionStopped(final MdxSession mdxSession) {
        final Integer state = mdxSession.getState();
        this.countSubject.onNext(state);
    }

    @Override
    public final void onSessionUpdated(final MdxSession mdxSession) {
        final Integer state = mdxSession.getState();
        this.countSubject.onNext(state);
    }
}
