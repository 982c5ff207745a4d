/*
 * Coordinates playback-mode handling. The constructor registers a mode-change listener on the
 * request helper and a state listener on the music queue. startObserving wires up the stage
 * events, the playback event stream and the IPC player state. The class also clears the
 * don't-play-video preference when audio-only is unavailable. It logs content-mode changes either
 * through the legacy event path or as a wrapped client event.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableMap;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import javax.inject.Provider;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class PlayerModeController {
    public final PlayerWarmupController settingsStore;
    public final StartPageController connectivityState;
    public final Provider playerApi;
    public final RequestHelper playbackStatus;
    public final MusicQueue playerEvents;
    public final IpcClient playbackModeManager;
    public final AccountPreferences preferences;
    public final PodcastsPrefsStoreHelper sessionState;
    public final ExperimentFlags appConfig;
    public boolean modeChangePending;
    public final ExperimentFlags featureFlags;
    public final Scheduler stageEventStream;
    private final ThemeAccountListener modeListener;
    private final AbstractEventLogger clientEventLogger;
    private final PlaybackStageHandler lifecycleHandler;
    /**
     * Collects the disposable from the player-state pipeline built in startObserving.
     */
    private final CompositeDisposable disposables;

    public PlayerModeController(MusicQueue musicQueue, Provider awrvVar, IpcClient ipcClient, AccountPreferences accountPreferences, RequestHelper requestHelper, AbstractEventLogger abstractEventLogger, StartPageController startPageController, ExperimentFlags featureFlags, PlayerWarmupController settingsStore, Scheduler stageEventStream, PodcastsPrefsStoreHelper sessionState, ExperimentFlags appConfig) {
        this.playerApi = awrvVar;
        this.playbackModeManager = ipcClient;
        this.preferences = accountPreferences;
        this.clientEventLogger = abstractEventLogger;
        this.playerEvents = musicQueue;
        this.connectivityState = startPageController;
        this.featureFlags = featureFlags;
        this.settingsStore = settingsStore;
        this.stageEventStream = stageEventStream;
        this.sessionState = sessionState;
        this.appConfig = appConfig;
        ModeChangeListener modeChangeListener = new ModeChangeListener(this);
        this.modeListener = modeChangeListener;
        this.playbackStatus = requestHelper;
        // Registration happens here rather than in startObserving, so it takes effect as soon as
        // the controller is constructed.
        requestHelper.addListener(modeChangeListener);
        musicQueue.addListener(new PlayerStateListener(this, 0));
        this.lifecycleHandler = new PlaybackStageHandler(this);
        this.disposables = new CompositeDisposable();
    }

    /**
     * The early return keeps the stored preference when audio-only is available; otherwise the
     * preference is forced to false.
     */
    public final void resetDontPlayVideoIfUnavailable() {
        if (this.playbackStatus.isAudioOnlyAvailable()) {
            return;
        }
        PrefixedEditor edit = this.preferences.edit();
        edit.putBoolean("pref_key_dont_play_video", false);
        edit.apply();
    }

    /**
     * Each call builds a new set of pipelines, so calling it twice wires everything twice.
     */
    public final void startObserving() {
        AppComponents appComponents = (AppComponents) this.playerApi.get();
        Flowable stageEvents = appComponents.stageEvents();
        PlaybackStageHandler playbackEventHandler = this.lifecycleHandler;
        Object owner = playbackEventHandler.owner;
        ApplyFunction applyFunction = new ApplyFunction(owner, 5);
        // Stage events are mapped through ApplyFunction case 5, bound to the handler's owner. The
        // next line casts that owner to PlayerModeController so it can observe on its
        // stageEventStream scheduler.
        Flowable mappedStageEvents = new FlowableMap(stageEvents, applyFunction);
        Function assemblyHook = RxJavaPlugins.getOnFlowableAssembly();
        mappedStageEvents.observeOn(((PlayerModeController) owner).stageEventStream).an(new OwnerConsumer(playbackEventHandler), new SwitchCallback(4));
        Object processor = appComponents.playbackEvents().stream;
        Transformer transformer = new Transformer(1);
        ((Flowable) processor).compose(transformer).an(new SwitcherEventHandler(playbackEventHandler, 14), new SwitchCallback(4));
        IpcClient ipcClient = this.playbackModeManager;
        Disposable[] disposableArray = {ipcClient.getPlayerState().j(new Transformer(1)).an(new SwitcherEventHandler(this, 13), new SwitchCallback(3))};
        this.disposables.addAll(disposableArray);
    }

    /**
     * Maps the preference to a content mode: ATV-preferred gives 2 and anything else gives 3. The
     * stored field is that value minus one, so it holds 1 or 2.
     */
    public final void logModeChange(RecordSource recordSource) {
        boolean isAtvPreferred = IpcClient.isAtvPreferred(recordSource);
        int contentMode;
        if (true != isAtvPreferred) {
            contentMode = 3;
        } else {
            contentMode = 2;
        }
        GeneratedMessageLite.Builder createBuilder2 = ModeChangeEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder2);
        ModeChangeEvent modeChangeEvent = (ModeChangeEvent) BuilderAccess.instance(createBuilder2);
        modeChangeEvent.contentMode = contentMode + (-1);
        modeChangeEvent.bitField0_ |= 1;
        RecordSource preference = this.playbackModeManager.getPreference();
        // Only the two USER_TRIGGERED preferences count as user triggered. The flag comes from the
        // manager's current preference, not from the recordSource argument.
        boolean userTriggered = preference == RecordSource.ATV_PREFERRED_USER_TRIGGERED || preference == RecordSource.OMV_PREFERRED_USER_TRIGGERED;
        BuilderAccess.copyOnWrite(createBuilder2);
        ModeChangeEvent modeChangeEvent2 = (ModeChangeEvent) BuilderAccess.instance(createBuilder2);
        modeChangeEvent2.bitField0_ |= 2;
        modeChangeEvent2.userTriggered = userTriggered;
        AbstractEventLogger abstractEventLogger = this.clientEventLogger;
        // The legacy path sends the builder itself as a pending action, timed from the
        // dispatcher's creation time. Otherwise, the built event is wrapped in a ClientErrorEvent
        // with field c set to 231 and logged.
        if (abstractEventLogger.legacyEnabled) {
            PendingAction createEvent = abstractEventLogger.createEvent(createBuilder2, EventKind.MUSIC_PLAYBACK_CONTENT_MODE_CHANGE_EVENT);
            DelayedEventHandle actionDispatcher = createEvent.policy.dispatcher;
            createEvent.startTime = actionDispatcher.getCreatedTime();
            actionDispatcher.addListener(createEvent);
            return;
        }
        ClientErrorEventBuilder createBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        ModeChangeEvent modeChangeEvent3 = (ModeChangeEvent) createBuilder2.build();
        BuilderAccess.copyOnWrite(createBuilder);
        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder);
        // getClass throws NullPointerException on a null event before it is stored.
        modeChangeEvent3.getClass();
        clientErrorEvent.d = modeChangeEvent3;
        clientErrorEvent.c = 231;
        abstractEventLogger.logEvent((ClientErrorEvent) createBuilder.build());
    }

    /**
     * Logs only when the argument differs from the manager's current preference; an equal value is
     * skipped.
     */
    public final void logModeChangeIfChanged(RecordSource recordSource) {
        if (this.playbackModeManager.getPreference() != recordSource) {
            logModeChange(recordSource);
        }
    }
}
