/*
 * Controls the stream-over-wifi-only preference. It decides whether streaming is allowed from the
 * network type and the preference, and it reacts when that preference changes. start wires
 * everything up: it registers the controller as a preference listener when the network monitor is
 * available, subscribes handlers to the player processor's stream and player events, registers a
 * PlayerEventHandler on the event bus, and subscribes to one more observable. A change to the
 * wifi-only key leads to refreshOnMainThread, which runs the refresh directly on the main thread
 * or hands it to the executor.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import android.content.SharedPreferences;

import java.time.Duration;
import java.util.Objects;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class StreamWifiOnlyController implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/streamwifionly/StreamWifiOnlyController");
    public static final Duration RETRY_DELAY = Duration.ofSeconds(1);
    private static final String STREAM_OVER_WIFI_ONLY = "stream_over_wifi_only";
    /**
     * Holds the two player-event subscriptions made in start.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public final Executor executor;
    private final EventBus eventBus;
    public boolean initialized;
    public final SharedPreferences prefs;
    private final PlayerEventHandler prefsHandler;
    private final PlayerHostProvider playerProvider;
    private final Observable streamObservable;
    private final ResultSource3 networkMonitor;
    public final PlaybackService playbackController;
    public final ScheduledExecutorService scheduledExecutor;
    public final SettingsRepository settingsProvider;
    private final NetworkStateMonitor networkState;
    public final Set listeners;
    private final PlayerEventHandler wifiOnlyHandler;
    public final ExperimentFlags experiments;

    public StreamWifiOnlyController(SharedPreferences prefs, NetworkStateMonitor networkState, ResultSource3 networkMonitor, PlaybackService playbackService, PlayerHostProvider playerProvider, EventBus eventBus, Observable streamObservable, SettingsRepository settingsProvider, ExperimentFlags experiments, Executor executor, ScheduledExecutorService scheduledExecutor) {
        // Both handlers wrap this controller. wifiOnlyHandler feeds the processor subscriptions,
        // while prefsHandler goes on the event bus, where its subscribers add and remove this
        // object as a preference listener.
        this.wifiOnlyHandler = new PlayerEventHandler(this);
        this.prefsHandler = new PlayerEventHandler(this);
        // getClass forces a NullPointerException for a null argument, so prefs, networkMonitor,
        // playbackService and networkState are required; the other arguments are stored unchecked.
        prefs.getClass();
        this.prefs = prefs;
        networkMonitor.getClass();
        this.networkMonitor = networkMonitor;
        playbackService.getClass();
        this.playbackController = playbackService;
        networkState.getClass();
        this.networkState = networkState;
        this.listeners = new HashSet();
        this.playerProvider = playerProvider;
        this.eventBus = eventBus;
        this.streamObservable = streamObservable;
        this.settingsProvider = settingsProvider;
        this.experiments = experiments;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }

    public final void start() {
        // When the network monitor is not available, registration is left to the event-bus
        // subscriber.
        if (this.networkMonitor.isAvailable()) {
            this.prefs.registerOnSharedPreferenceChangeListener(this);
        }
        CompositeDisposable disposables = this.disposables;
        PlayerEventHandler wifiHandler = this.wifiOnlyHandler;
        PlayerHostProvider playerProvider = this.playerProvider;
        // Both subscriptions go into the composite together, and each error path uses
        // SwitchCallback id 17.
        Disposable[] subs = new Disposable[2];

        Object streamEvents = playerProvider.getProcessor().streamEvents;
        QueueEventConsumer streamConsumer = new QueueEventConsumer(wifiHandler, 20);
        SwitchCallback streamError = new SwitchCallback(17);
        subs[0] = ((Observable) streamEvents).subscribe(streamConsumer, streamError);
        Object playerEvents = playerProvider.getProcessor().playerEvents;
        WatchCallbackDispatcher playerConsumer = new WatchCallbackDispatcher(wifiHandler, 1);
        SwitchCallback playerError = new SwitchCallback(17);
        subs[1] = ((Observable) playerEvents).subscribe(playerConsumer, playerError);
        disposables.addAll(subs);

        EventBus eventBus = this.eventBus;
        PlayerEventHandler prefsHandler = this.prefsHandler;
        // prefsHandler's EventSubscriber methods register and unregister this controller with
        // prefs.
        eventBus.register(prefsHandler);

        // Consumer id 19 receives this controller itself, and error id 16 differs from the id used
        // by the processor subscriptions.
        this.streamObservable.subscribe(
                new QueueEventConsumer(this, 19),
                new SwitchCallback(16)
        );
    }

    public final void refreshOnMainThread() {
        Runnable refreshRunnable = new MultiTaskRunnable3(this, 1);
        // On the main thread the refresh runs synchronously and is done on return; elsewhere it is
        // queued on the executor and finishes later.
        if (SharedHelpers.isOnMainThread()) {
            refreshRunnable.run();
        } else {
            this.executor.execute(refreshRunnable);
        }
    }

    // Streaming is allowed on a connected network of type 1 or when the wifi-only preference is off.
    public final boolean isStreamingAllowed() {
        NetworkStateMonitor networkState = this.networkState;
        // Example: on a connected type-1 network the result is true whatever the preference says;
        // on any other network it is true only while the preference is false or absent.
        return (networkState.isNetworkType(1) && networkState.isConnectedOrConnecting()) || !this.prefs.getBoolean(STREAM_OVER_WIFI_ONLY, false);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // A null key or any other key is ignored, since Objects.equals tolerates null.
        if (Objects.equals(key, STREAM_OVER_WIFI_ONLY)) {
            refreshOnMainThread();
        }
    }
}
