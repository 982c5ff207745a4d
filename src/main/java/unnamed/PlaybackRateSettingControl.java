/*
 * Keeps the requested playback rate and mirrors the rate the player reports as active. The
 * constructor subscribes player events so that each ActiveSettingChangedEvent mapping to a new
 * ActivePlaybackRateSettingModel lands in modelState, which getActiveModel reads. When the rate
 * reset flag is on, it also subscribes four filtered settings pipelines; the last one routes
 * playback state events to SettingEventConsumer case 0, which sets ready, calls reset when a limit
 * applies and the rate is above 1.0, and stamps lastTimestamp through updateTimestamp. Requested
 * changes go through setRequestedModel, which merges the scalar and posts a
 * ServiceSettingChangedEvent under the lock.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class PlaybackRateSettingControl
        implements SettingControl {
    public static final String TAG = Logger5.makeTag("PlaybackRateSettingControl");
    private final PlaybackFlags flags;
    private final CompositeDisposable disposables;
    /**
     * Set by SettingEventConsumer case 0 from whether the current player response limits the
     * playback rate.
     */
    public boolean ready;
    public final CachedEntityStore playerState;
    public final Clock5 clock;
    private final EventBus eventBus;
    private final Flowable playerEvents;
    private final Observable settingsEvents;
    public PlaybackRateSettingModel requestedModel;
    /**
     * Holds a value from construction on, so getActiveModel normally reads the latest mapped model
     * rather than its fallback.
     */
    private final BehaviorProcessor modelState;
    /**
     * -1 means no timestamp is recorded; reset writes -1 and updateTimestamp writes the clock's
     * current millis.
     */
    public long lastTimestamp;
    /**
     * Guards the read-merge-write in setRequestedModel so that concurrent callers cannot lose an
     * update or post out of order.
     */
    private final Object lock;

    public PlaybackRateSettingControl(EventBus eventBus, Flowable playerEvents, Observable settingsEvents, Clock5 clock, CachedEntityStore playerState, ConfigSource4 config, PlaybackFlags flags) {
        eventBus.getClass();
        playerEvents.getClass();
        settingsEvents.getClass();
        clock.getClass();
        playerState.getClass();
        config.getClass();
        flags.getClass();
        this.eventBus = eventBus;
        this.playerEvents = playerEvents;
        this.settingsEvents = settingsEvents;
        this.clock = clock;
        this.playerState = playerState;
        this.flags = flags;
        this.lock = new Object();
        this.disposables = new CompositeDisposable();
        ActivePlaybackRateSettingModel defaultModel = ActivePlaybackRateSettingModel.DEFAULT;
        // createDefault gives the processor a value before any event arrives.
        this.modelState = BehaviorProcessor.createDefault(defaultModel);
        this.lastTimestamp = -1;

        Flowable activeSettingEvents = playerEvents.ofType(ActiveSettingChangedEvent.class);
        SettingFunctions settingFunctions = new SettingFunctions(4);
        // ofType drops mapped results that are not ActivePlaybackRateSettingModel, and
        // distinctUntilChanged skips a model equal to the one just emitted, so modelState only
        // sees actual changes.
        Flowable activeModels = activeSettingEvents.map(new FunctionAdapter(settingFunctions, 11)).ofType(ActivePlaybackRateSettingModel.class).distinctUntilChanged();

        ValueRelay relay = new ValueRelay((Object) this.modelState, 7, (float[]) null);
        ConsumerAdapter modelConsumer = new ConsumerAdapter(relay, 8);
        SettingFunctions errorFunctions = new SettingFunctions(5);
        // All subscriptions are collected in disposables so that they can be released together.
        this.disposables.add(activeModels.subscribe(modelConsumer, new ConsumerAdapter(errorFunctions, 9)));

        // Without this flag none of the settings pipelines below exist, so no settings event
        // reaches their consumers.
        if (flags.isRateResetEnabled()) {
            EventFilters filter = new EventFilters(12);
            // distinct() drops any event equal to one already seen on this subscription, then
            // filterWith passes events through the adapted EventFilters before the consumer runs.
            Observable pipeline = settingsEvents.distinct().filterWith(new FunctionAdapter(filter, 9));
            ControlCallback callback = new ControlCallback(this, 18);
            SettingEventConsumer consumer = new SettingEventConsumer(callback, 3);
            ErrorLogger errorLogger = new ErrorLogger(6);
            this.disposables.add(pipeline.subscribe(consumer, new SettingEventConsumer(errorLogger, 4)));

            EventFilters filter2 = new EventFilters(13);
            Observable pipeline2 = settingsEvents.distinct().filterWith(new FunctionAdapter(filter2, 9));
            ControlCallback callback2 = new ControlCallback(this, 19);
            SettingEventConsumer consumer2 = new SettingEventConsumer(callback2, 5);
            ErrorLogger errorLogger2 = new ErrorLogger(7);
            this.disposables.add(pipeline2.subscribe(consumer2, new SettingEventConsumer(errorLogger2, 6)));

            EventFilters filter3 = new EventFilters(14);
            Observable pipeline3 = settingsEvents.distinct().filterWith(new FunctionAdapter(filter3, 9));
            ControlCallback callback3 = new ControlCallback(this, 20);
            SettingEventConsumer consumer3 = new SettingEventConsumer(callback3, 7);
            ErrorLogger errorLogger3 = new ErrorLogger(8);
            this.disposables.add(pipeline3.subscribe(consumer3, new SettingEventConsumer(errorLogger3, 1)));

            EventFilters filter4 = new EventFilters(11);
            Observable pipeline4 = settingsEvents.distinct().filterWith(new FunctionAdapter(filter4, 9));
            // Case 0 of SettingEventConsumer casts its target to PlaybackRateSettingControl, so
            // this control itself is passed as the target.
            SettingEventConsumer consumer4 = new SettingEventConsumer(this, 0);
            TaggedConsumer taggedConsumer = new TaggedConsumer(consumer4, "PRSC", 0);
            ErrorLogger errorLogger4 = new ErrorLogger(5);
            this.disposables.add(pipeline4.subscribe(taggedConsumer, new SettingEventConsumer(errorLogger4, 2)));
        }
        // The requested model starts at DEFAULT, rate 1.0 with scalar 1.0.
        this.requestedModel = PlaybackRateSettingModel.DEFAULT;
    }

    @Override
    public final ActiveModel getActiveModel() {
        // BehaviorProcessor.getValue returns null once the processor has terminated, so DEFAULT is
        // returned in place of null.
        ActivePlaybackRateSettingModel activeModel = (ActivePlaybackRateSettingModel) this.modelState.getValue();
        if (activeModel == null) {
            activeModel = ActivePlaybackRateSettingModel.DEFAULT;
        }
        return activeModel;
    }

    @Override
    public final void applyModel(SettingModel model) {
        // Any other SettingModel type fails this cast with ClassCastException.
        PlaybackRateSettingModel rateModel = (PlaybackRateSettingModel) model;
        this.setRequestedModel(rateModel);
    }

    @Override
    public final SettingModel getRequestedModel() {
        return this.requestedModel;
    }

    /**
     * The timestamp is cleared first; the DEFAULT request then posts an event only if the current
     * model differs from it.
     */
    public final void reset() {
        this.lastTimestamp = -1;
        this.setRequestedModel(PlaybackRateSettingModel.DEFAULT);
    }

    public final void updateTimestamp() {
        this.lastTimestamp = this.clock.getMillis();
    }

    /**
     * Merges the given model into the current one and posts only when the result differs.
     */
    public final void setRequestedModel(PlaybackRateSettingModel model) {
        model.getClass();
        Object object = this.lock;
        synchronized (object) {
            PlaybackRateSettingModel current = this.requestedModel;
            current.getClass();
            float f = model.rate;
            Float f2 = model.scalar;
            // a missing scalar keeps the current one
            f2 = f2 == null ? current.scalar : f2;
            PlaybackRateSettingModel updated = new PlaybackRateSettingModel(f, f2);

            // Equal rate and scalar mean nothing changed, so no event is posted.
            boolean bl = Intrinsics.areEqual(updated, this.requestedModel);
            if (!bl) {
                updated.toString();
                this.requestedModel = updated;
                updated = this.requestedModel;
                EventBus eventBus = this.eventBus;
                ServiceSettingChangedEvent event = new ServiceSettingChangedEvent(updated);
                // The post stays inside the synchronized block, so events are handed to the bus in
                // the same order as the updates.
                eventBus.post(event);
            }
        }
    }
}
