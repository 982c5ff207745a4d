/*
 * Lifecycle-bound controller that works out the handoff configurations while the owner is started.
 * onStart registers for events and subscribes to an experiment flag, which feeds handoffEnabled.
 * It combines sign-in state with that flag into combinedState, and each combined value rebuilds
 * the autoconnect, comments and always-autoconnect enablements through MultiplexEventConsumer kind
 * 3. The same combined stream is joined with two cached entity streams to fill offlineState and
 * downloadState, and a shared mapped copy is connected. All five subscriptions live in one
 * CompositeDisposable that onStart clears first and onStop clears again. Construction reads a flag
 * that, when nonzero, makes both callbacks do nothing.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import com.google.common.flogger.MetadataKey;
import androidx.lifecycle.LifecycleOwner;

public final class HandoffController implements ResumeLifecycleEvent, LifecycleCallbacks {

    /**
     * Starts false; MultiplexEventConsumer kind 3 writes each combined value here before
     * rebuilding the three enablements.
     */
    public final ValueHolder accountFlag;
    private final ValueHolder offlineState;
    private final ValueHolder downloadState;
    /**
     * These three holders receive the output of buildAutoconnect, buildComments and
     * buildAlwaysAutoconnect each time combinedState emits.
     */
    public final ValueHolder autoconnectHandoff;
    public final ValueHolder commentsHandoff;
    public final ValueHolder alwaysAutoconnectHandoff;
    /**
     * Written by the kind 2 consumer from the experiment flag. It is the second input to
     * combineLatest, so combinedState emits only after both it and the sign-in stream have
     * emitted.
     */
    public final ValueHolder handoffEnabled;
    /**
     * Owns the subscriptions made in onStart. It is package-visible and is cleared on every start
     * and stop.
     */
    final CompositeDisposable compositeDisposable;
    /**
     * Starts true and is set true again by handleSignInEvent, which pushes a fresh value through
     * the combined stream.
     */
    private final ValueHolder signedIn;
    private final EventRegistry lifecycleBinder;
    private final TaskScheduler scheduler;
    public final ResultSource store;
    private final CachedEntityStore configClient;
    public final MdxModuleConfig bridge;
    private final ExperimentFlags settings;
    public final AccountSettingsStore settingsStore;
    private final ExperimentFlags experiments;
    public final CastConfigSource signals;
    /**
     * Fixed at construction. When true, onStart and onStop return without registering or
     * subscribing, so the holders keep their initial values.
     */
    private final boolean disabled;
    /**
     * Rebuilt on each onStart. It must be assigned before the offline, download and shared streams
     * are built from it.
     */
    private Observable combinedState;
    private ConnectableStream subscription;

    public HandoffController(EventRegistry eventBus, TaskScheduler scheduler, ResultSource store, CachedEntityStore configClient, MdxModuleConfig bridge, ExperimentFlags settings, AccountSettingsStore settingsStore, ExperimentFlags experiments, CastConfigSource signals, FlagBufferStore experimentFlags) {
        this.accountFlag = new ValueHolder(Boolean.FALSE);
        this.offlineState = new ValueHolder();
        this.downloadState = new ValueHolder();
        this.autoconnectHandoff = new ValueHolder();
        this.commentsHandoff = new ValueHolder();
        this.alwaysAutoconnectHandoff = new ValueHolder();
        this.handoffEnabled = new ValueHolder();
        this.compositeDisposable = new CompositeDisposable();
        this.signedIn = new ValueHolder(Boolean.TRUE);
        this.lifecycleBinder = eventBus;
        this.scheduler = scheduler;
        this.store = store;
        this.configClient = configClient;
        this.bridge = bridge;
        this.settings = settings;
        this.settingsStore = settingsStore;
        this.experiments = experiments;
        this.signals = signals;
        int baseValue = FlagDefaults.baseValue;
        // The flag is read only once, so a later change in experimentFlags does not affect this
        // instance.
        this.disabled = experimentFlags.getInt(1073951412) != 0;
    }

    @Override
    public final void initialize() {
        AccessibilityHelper.applyDefaultOption(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner executor) {
    }

    @Override
    public final void onPause(LifecycleOwner executor) {
    }

    @Override
    public final void onStart(LifecycleOwner backgroundExecutor) {
        if (!this.disabled) {
            this.lifecycleBinder.register(this);
            CompositeDisposable compositeDisposable = this.compositeDisposable;
            // Clearing first disposes any subscriptions left from an earlier start, so they are
            // not duplicated alongside the new ones.
            compositeDisposable.clear();
            ExperimentFlags settings = this.settings;
            StreamSubscription[] subscriptions = new StreamSubscription[5];
            // The flag stream is routed through consumer kind 2 into handoffEnabled.
            subscriptions[0] = settings.observeBooleanFlag(6, 45357214L).subscribe(new MultiplexEventConsumer(this, 2));
            // The sign-in holder is observed on the scheduler and combined with handoffEnabled.
            // Each result goes to consumer kind 3, which negates it to get consentNotGiven. The
            // assignment inside the expression stores combinedState before the lines below read
            // it.
            subscriptions[1] = (this.combinedState = Observable.combineLatest(this.signedIn.observeOn(this.scheduler).map(new DispatchFunction(this, 4)), this.handoffEnabled, new CombineFunction(this, 3))).subscribe(new MultiplexEventConsumer(this, 3));
            Observable combinedState = this.combinedState;
            CachedEntityStore configClient = this.configClient;
            // Consumer kind 0 casts each combined result to Boolean before storing it in
            // offlineState, so the combiner must yield Booleans.
            Observable offlineStream = Observable.combineLatest(combinedState, configClient.observeEntity(new EntitySelector(6)), new ResultCombiner(2));
            ValueHolder offlineState = this.offlineState;
            subscriptions[2] = offlineStream.subscribe(new MultiplexEventConsumer(offlineState, 0));
            Observable downloadStream = Observable.combineLatest(this.combinedState, configClient.observeEntity(new EntitySelector(7)), new CombineFunction(this, 4));
            ValueHolder downloadState = this.downloadState;
            subscriptions[3] = downloadStream.subscribe(new MultiplexEventConsumer(downloadState, 0));
            // The connection handed back through SubscriptionHolder becomes the fifth disposable,
            // so clearing the composite in onStop also ends the shared stream.
            ConnectableStream connectableStream = this.subscription = this.combinedState.map(new DispatchFunction(this, 5)).share();
            SubscriptionHolder subscriptionHolder = new SubscriptionHolder();
            connectableStream.connect(subscriptionHolder);
            subscriptions[4] = subscriptionHolder.connection;
            compositeDisposable.addAll(subscriptions);
        }
    }

    @Override
    public final LifecycleStage getEvent() {
        // Reports ON_START as the lifecycle stage this ResumeLifecycleEvent is tied to.
        return LifecycleStage.ON_START;
    }

    /**
     * Starts from the default builder tagged as always-autoconnect. The prompt is enabled only
     * when consent was given and the experiment flag is on. For example, consentNotGiven=true
     * yields a prompt-less configuration whatever the flag says.
     */
    public final AutoconnectEnablement buildAlwaysAutoconnect(boolean consentNotGiven) {
        AutoconnectEnablementBuilder builder2 = AutoconnectEnablement.defaultBuilder();
        builder2.featureType = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_ALWAYS_AUTOCONNECT;
        if (!consentNotGiven && this.experiments.getBooleanFlagSafe(38, 45376307L, false)) {
            builder2.setShouldDisplayPrompt(true);
            return builder2.build();
        }
        return builder2.build();
    }

    /**
     * Delivered only while this controller is registered, between onStart and onStop. Setting
     * signedIn to true re-emits the combined stream and so rebuilds all three enablements.
     */
    @EventSubscriber
    public void handleSignInEvent(PlaybackEvent playbackEvent) {
        MetadataKey logWrapper = LogTags.TAG;
        this.signedIn.set(Boolean.TRUE);
    }

    @Override
    public final void teardown() {
        AccessibilityHelper.removeDefaultOption(this);
    }

    /**
     * When consent is not given, the result is the default configuration. Otherwise a prompt is
     * enabled only if proximity connection, counterfactual logging or the experiment flag 45359197
     * is on.
     */
    public final AutoconnectEnablement buildAutoconnect(boolean consentNotGiven) {
        AutoconnectEnablementBuilder builder = AutoconnectEnablement.defaultBuilder();
        HandoffFeatureType handoffFeatureType = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_AUTOCONNECT;
        builder.featureType = handoffFeatureType;
        if (consentNotGiven) {
            return builder.build();
        } else {
            MdxModuleConfig bridge = this.bridge;
            // Proximity counts as enabled if either the bridge config or the experiment flag turns
            // it on.
            boolean proximityEnabled = bridge.isProximityConnectionEnabled() || this.experiments.getBooleanFlagSafe(6, 45359253L, false);
            // With all three sources off, the default configuration is returned without a prompt.
            if (!proximityEnabled && !bridge.isCounterfactualLoggingEnabled() && !this.experiments.getBooleanFlagSafe(3, 45359197L, false)) {
                MetadataKey logWrapper = LogTags.TAG;
                return builder.build();
            }
            // The same flag that turns logging on also suppresses the consent dialog on the next
            // line. Example: bridge proximity on and the flag off gives prompt=true,
            // logging=false, consent dialog=true and proximity=true.
            boolean loggingEnabled = bridge.isCounterfactualLoggingEnabled() || this.experiments.getBooleanFlagSafe(3, 45359197L, false);
            boolean consentRequired = !this.experiments.getBooleanFlagSafe(3, 45359197L, false);
            builder.setShouldDisplayPrompt(true);
            builder.setShouldLogCounterfactualVes(loggingEnabled);
            builder.setShouldShowConsentDialog(consentRequired);
            builder.setShouldUseProximityConnection(proximityEnabled);
            return builder.build();
        }
    }

    /**
     * The result is the default configuration unless consent was given and the experiment flag is
     * on. In that case the prompt and counterfactual logging are both enabled.
     */
    public final AutoconnectEnablement buildComments(boolean consentNotGiven) {
        AutoconnectEnablementBuilder builder = AutoconnectEnablement.defaultBuilder();
        HandoffFeatureType handoffFeatureType = HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_COMMENTS;
        builder.featureType = handoffFeatureType;
        if (consentNotGiven || this.experiments.getBooleanFlagSafe(27, 45369928L, false)  == false) {
            return builder.build();
        } else {
            builder.setShouldDisplayPrompt(true);
            builder.setShouldLogCounterfactualVes(true);
            return builder.build();
        }
    }

    @Override
    public final void onStop(LifecycleOwner executor) {
        // Mirrors onStart: it unregisters from the event registry and disposes all subscriptions.
        // The holders keep the last values they received.
        if (this.disabled == false) {
            this.lifecycleBinder.unregister(this);
            this.compositeDisposable.clear();
        }
    }

    @Override
    public final void onCreate(LifecycleOwner executor) {
    }

    @Override
    public final void onResume(LifecycleOwner executor) {
    }

}
