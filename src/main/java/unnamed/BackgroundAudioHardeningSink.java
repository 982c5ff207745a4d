/*
 * Turns hardening start and finish snapshots into BackgroundAudioHardeningEvent objects and logs
 * each one. When a cpn is known, it also reports a compact ';'-joined string under the key "bah",
 * and it republishes every event on a subject. The constructor subscribes to one of two player
 * state streams, chosen by a config flag. That stream is mapped, de-duplicated and debounced for
 * one second on the scheduler before values come back to this object. startHardening records cpn,
 * level and start time, and finishHardening uses and then clears them, so a start is expected
 * before its matching finish.
 */
package unnamed;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;

public final class BackgroundAudioHardeningSink implements HardeningListener {
    public final AudioControlMonitor stateController;
    private final PlaybackStateHolder playerSource;
    private final PlayerConfig config;
    private final TaskScheduler scheduler;
    public final Clock5 clock;
    private final SinkLogger logger;
    /**
     * Fixed at construction from config.isPlaybackRateEnabled(); when true, statsState is used as
     * the input stream instead of sabrState.
     */
    private final boolean useLegacySignal;
    private final PublishSubject eventSubject;
    private final CompositeDisposable disposables;
    public String cpn;
    public HardeningLevel level;
    /**
     * Start time of the current hardening, or null when none is in progress. cpn follows the same
     * lifecycle, and level resets to NONE.
     */
    public Long startedAtMs;

    public BackgroundAudioHardeningSink(AudioControlMonitor stateController, PlaybackStateHolder playerSource,
                                        PlayerConfig config, TaskScheduler scheduler, Clock5 clock, SinkLogger logger) {
        stateController.getClass();
        playerSource.getClass();
        config.getClass();
        scheduler.getClass();
        clock.getClass();
        logger.getClass();
        this.stateController = stateController;
        this.playerSource = playerSource;
        this.config = config;
        this.scheduler = scheduler;
        this.clock = clock;
        this.logger = logger;
        boolean legacy = useLegacySignal = config.isPlaybackRateEnabled();
        eventSubject = PublishSubject.create();
        disposables = new CompositeDisposable();
        level = HardeningLevel.NONE;
        Object stream;
        if (legacy) {
            stream = playerSource.statsState;
            stream.getClass();
        } else {
            stream = playerSource.sabrState;
            stream.getClass();
        }
        DispatchFunction8 dispatcher = new DispatchFunction8(this, 2);
        SwitchFunction switchFn = new SwitchFunction(dispatcher, 7);
        // Values are mapped through the dispatcher, moved to the scheduler, de-duplicated and
        // debounced by 1000 ms. Only a state that holds steady for one second reaches the
        // subscriber.
        Observable chain = ((Observable) stream).map(switchFn).observeOn(scheduler);
        IndexedFontLoadJob fallback = new IndexedFontLoadJob(6);
        Observable timed = chain.distinctUntilChanged(new InvokingBiPredicate(fallback))
                .debounce(1000L, TimeUnit.MILLISECONDS, scheduler);
        FunctionReferenceAdapter adapter = new FunctionReferenceAdapter((Object) this, 17, (boolean[][][]) null);
        IndexedConsumer onNext = new IndexedConsumer(adapter, 5);
        RethrowErrorsReference onError = RethrowErrorsReference.INSTANCE;
        // The subscription is kept in disposables, and errors go to the rethrowing consumer rather
        // than being dropped.
        disposables.add(timed.subscribe(onNext, new IndexedConsumer(onError, 6)));
    }

    public final void startHardening(HardeningSnapshot snapshot) {
        long atMs = snapshot.atMs;
        startedAtMs = atMs;
        String cpn = this.cpn = snapshot.cpn;
        HardeningLevel levelWhilePlaying = this.level = snapshot.levelWhilePlaying;
        int state = snapshot.state;
        reportEvent(new BackgroundAudioHardeningEvent(cpn, true, state, atMs, null, levelWhilePlaying));
    }

    public final void finishHardening(HardeningSnapshot snapshot, long now) {
        int state = snapshot.state;
        long atMs = snapshot.atMs;
        String cpn = this.cpn;
        // Duration is snapshot.atMs minus the now argument, for example atMs 5000 and now 2000
        // give 3000; startedAtMs is not read.
        Long hardenedDurationMs = atMs - now;
        HardeningLevel currentLevel = this.level;
        BackgroundAudioHardeningEvent event = new BackgroundAudioHardeningEvent(cpn, false, state, atMs, hardenedDurationMs, currentLevel);
        // State is cleared before reporting, so subscribers reacting synchronously to the event
        // see no hardening in progress.
        startedAtMs = null;
        this.cpn = null;
        this.level = HardeningLevel.NONE;
        reportEvent(event);
    }

    private final void reportEvent(BackgroundAudioHardeningEvent event) {
        SinkLogger logger = this.logger;
        // Lag between the event's own timestamp and the clock reached through the logger at report
        // time.
        long reportLagMs = ((Clock5) logger.subtitleView).getMillis() - event.elapsedRealtimeMs;
        String message = "Background audio hardening event: " + event + ", reportLagMs=" + reportLagMs;
        String none = null;
        LogUtil2.logWithLevel("BgAudioHardeningSink", 4, message, null);
        String cpn = event.cpn;
        // Events without a cpn are only logged and published, not reported.
        if (cpn != null) {
            Object titleView = logger.titleView;
            String hardenedPart = "s." + (event.hardened ? 1 : 0);
            Number hardenedDurationMs = event.hardenedDurationMs;
            String durationPart = hardenedDurationMs != null ? "d." + hardenedDurationMs.longValue() : null;
            int ordinal = event.level.ordinal();
            String levelPart;
            // Ordinals 1 and 2 map to the short codes p and f, ordinals 0 and 3 add no level part,
            // and any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    levelPart = "p";
                } else if (ordinal == 2) {
                    levelPart = "f";
                } else {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    levelPart = null;
                }
            } else {
                levelPart = null;
            }
            // Parts are joined with ';' into a single report value.
            String joined = CollectionsKt.joinToString(ArrayHelpers.toList(new String[]{
                    hardenedPart,
                    durationPart,
                    levelPart != null ? "lv.".concat(levelPart) : none,
                    SharedHelpers.concatLongAfter(reportLagMs, "l."),
                    "ps." + event.playerState
            }), ";", "", "", -1, "...", null);
            ((EventReporter) titleView).report("bah", joined, true, cpn);
        }
        // Published for every event, whether or not a cpn allowed it to be reported.
        eventSubject.onNext(event);
    }
}
