/*
 * Publishes a stream of player state events through a BehaviorSubject. The stream is only fed when
 * a feature flag is on at construction. In that case the constructor picks statsState or sabrState
 * from the holder and maps it through a function built on this watcher. It subscribes upstream on
 * the scheduler and scans from a seed of ("", false, 0) paired with 0. Pairs are checked with
 * CaseFunction case 1, and errors are mapped with case 0. Consecutive equal values are dropped,
 * and the rest are pushed into the subject.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.time.Duration;
import io.reactivex.Observable;

public final class PlaybackWatcher implements EventStreamSource {
    /**
     * Five seconds; CaseFunction reads it in cases 0 and 1.
     */
    public static final Duration DEFAULT_TIMEOUT;
    public final PlaybackStateHolder playerSource;
    private final FeatureFlags settings;
    private final TaskScheduler scheduler;
    public final Clock5 videoRepository;
    private final CompositeDisposable disposables;
    /**
     * Handed out by getEventStream; being a BehaviorSubject, it replays its latest value to each
     * new subscriber.
     */
    private final BehaviorSubject stateSubject;
    /**
     * Chooses the source in the constructor: statsState when true, sabrState when false.
     */
    public final boolean autoPlayEnabled;

    static {
        Duration ofSeconds = Duration.ofSeconds(5L);
        ofSeconds.getClass();
        DEFAULT_TIMEOUT = ofSeconds;
    }

    public PlaybackWatcher(PlaybackStateHolder playbackStateHolder, FeatureFlags featureFlags, TaskScheduler scheduler, Clock5 videoRepository) {
        // These calls are null checks: any null argument throws NullPointerException before a
        // field is set.
        playbackStateHolder.getClass();
        featureFlags.getClass();
        scheduler.getClass();
        videoRepository.getClass();
        this.playerSource = playbackStateHolder;
        this.settings = featureFlags;
        this.scheduler = scheduler;
        this.videoRepository = videoRepository;
        this.disposables = new CompositeDisposable();
        this.stateSubject = BehaviorSubject.create();
        boolean autoPlayEnabled = PlaybackWatcher.this.settings.isPlaybackRateEnabled();
        this.autoPlayEnabled = autoPlayEnabled;
        // The state stream is only built when the feature flag is on.
        if (PlaybackWatcher.this.settings.mainFlags.isEnabled(251, 45717424L, false)) {
            Object stateSource;
            if (autoPlayEnabled) {
                stateSource = playbackStateHolder.statsState;
                stateSource.getClass();
            } else {
                stateSource = playbackStateHolder.sabrState;
                stateSource.getClass();
            }
            DispatchFunction8 dispatchFunction8 = new DispatchFunction8(PlaybackWatcher.this, 12);
            SwitchFunction switchFunction = new SwitchFunction(dispatchFunction8, 16);
            // subscribeOn makes the upstream subscription happen on the given scheduler rather
            // than the constructing thread.
            Observable switchMapWhen = ((Observable) stateSource).map(switchFunction).subscribeOn(scheduler);
            // The seed carries an empty cpn and 0, which CaseFunction case 1 rejects.
            ValuePair initialState = new ValuePair(new VideoPlayerStateInfo("", false, 0L), 0L);
            Seed seedHolder = new Seed(7);
            // distinctUntilChanged compares values with equals, so VideoPlayerStateInfo's
            // field-wise equals decides what counts as a repeat.
            Observable compose = switchMapWhen.scan(initialState, new FunctionDispatcher3(seedHolder, 5)).flatMap(new ItemMatcher(new CaseFunction(1), 13)).onErrorReturn(new SwitchFunction(new CaseFunction(0), 17)).distinctUntilChanged();
            FunctionReferenceAdapter stateFlow = new FunctionReferenceAdapter((Object) stateSubject, 20, (short[][]) null);
            SwitchingConsumer bindTo = new SwitchingConsumer(stateFlow, 18);
            RethrowErrorsFunction rethrowErrorsFunction = RethrowErrorsFunction.INSTANCE;
            // Values go into the subject; errors reaching the subscriber are handed to
            // RethrowErrorsFunction. The Disposable is kept in disposables.
            disposables.add(compose.subscribe(bindTo, new SwitchingConsumer(rethrowErrorsFunction, 19)));
        }
    }

    @Override
	public final Observable getEventStream() {
        // Returns the subject itself; when the flag was off at construction, it never emits.
        return this.stateSubject;
    }
}
