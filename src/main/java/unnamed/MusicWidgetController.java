/*
 * Drives the home-screen playback widget. It listens to the player, the queue, like state and
 * recently played thumbnails, and gathers title, byline, navigation, like and thumbnail data into
 * a Bundle. That Bundle is posted with a state type to a subject throttled to 500 ms windows. init
 * wires every listener once and must run first, because postUpdate drops anything while
 * appWidgetManager is null; stop and onPlaybackEnded call it lazily. The flags isRefreshPending
 * and isPlaybackComplete select the stop view (type 5) or the ended view (type 4) until
 * onFlagsChanged clears them.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class MusicWidgetController implements PlaybackStateListener, WidgetHost, WidgetLifecycle, StateListener, RecentlyPlayedListener {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/widget/controllers/MusicWidgetController");
    /**
     * Visual element types logged on each new screen, in this order.
     */
    private static final ImmutableList logEventIds = ImmutableList.of(VeTypeRegistry.createVeType(79498), VeTypeRegistry.createVeType(79497), VeTypeRegistry.createVeType(79495), VeTypeRegistry.createVeType(79494), VeTypeRegistry.createVeType(79500));
    public final Context context;
    public final Executor mainExecutor;
    public AppWidgetManager appWidgetManager;
    public final PlaybackStateSource playerStateProvider;
    public final Set widgetListeners;
    public final Map handlersByType;
    private final Observable playerStateObservable;
    private final Observable queueObservable;
    private final LikeStateManager likeStateManager;
    private final InteractionLoggerController eventBus;
    private final LayersInteractionLogger eventLogger;
    private final RecentlyPlayedController thumbnailController;
    private final PlayerControlsModelRestorer recentlyPlayedLoader;
    private final StreamScheduler backgroundScheduler;
    /**
     * Updates are pushed here and consumed only through the throttled subscription made in init.
     */
    private final PublishSubject updateSubject = PublishSubject.create();
    private boolean isStarted;
    /**
     * Set by stop. While true, refresh posts type 5 and onPlaybackEnded does nothing.
     */
    public boolean isRefreshPending;
    /**
     * Set by onPlaybackEnded; while true, refresh posts type 4.
     */
    public boolean isPlaybackComplete;
    /**
     * Set in onFlagsChanged when the state maps to type 3. It is copied into the isPlaybackEnded
     * bundle key and chooses the final visual element in onStateChanged.
     */
    private boolean isPlaybackEnded;
    private SharedPreferences sharedPreferences;

    public MusicWidgetController(Context context, PlaybackStateSource playerStateProvider, Observable playerStateObservable, Observable queueObservable, LikeStateManager likeStateManager, LayersInteractionLogger eventLogger, InteractionLoggerController eventBus, Set newEntryLoggers, Map eventHandlers, RecentlyPlayedController thumbnailController, PlayerControlsModelRestorer recentlyPlayedLoader, Executor mainExecutor, StreamScheduler timerScheduler) {
        context.getClass();
        this.context = context;
        playerStateProvider.getClass();
        this.playerStateProvider = playerStateProvider;
        this.playerStateObservable = playerStateObservable;
        this.queueObservable = queueObservable;
        this.likeStateManager = likeStateManager;
        this.eventBus = eventBus;
        this.eventLogger = eventLogger;
        this.widgetListeners = newEntryLoggers;
        this.handlersByType = eventHandlers;
        this.thumbnailController = thumbnailController;
        this.recentlyPlayedLoader = recentlyPlayedLoader;
        this.mainExecutor = mainExecutor;
        timerScheduler.getClass();
        this.backgroundScheduler = timerScheduler;
    }

    /**
     * Maps a raw player state to a widget state type. 2, 5 and 9 give 1; 3, 6 and 10 give 2; 7
     * gives 3; 8 gives 6; anything else gives 0, which onFlagsChanged and LikeStateManager skip.
     * Example: state 6 yields 2.
     */
    public static int getWidgetStateType(int playerState) {
        switch(playerState) {
            case 2:
            case 5:
            case 9:
                return 1;
            case 3:
            case 6:
            case 10:
                return 2;
            case 7:
                return 3;
            case 8:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Updates are dropped before init, because appWidgetManager is set only there.
     */
    private void postUpdate(int stateType, Bundle data) {
        if (this.appWidgetManager != null) {
            this.updateSubject.onNext(new MetricSpec(stateType, data));
        }
    }

    private void buildUpdateBundle(int stateType, Bundle extras) {
        // Type 5 skips the track fields, so its bundle carries only the thumbnail proto and the
        // saved recently played state.
        if (stateType != 5) {
            PlaybackStateSource provider = this.playerStateProvider;
            extras.putCharSequence("title", provider.getTitle());
            extras.putCharSequence("byline", provider.getSubtitle());
            extras.putBoolean("hasNext", provider.canSkipNext());
            extras.putBoolean("hasPrev", provider.canSkipPrevious());
            extras.putInt("likeState", this.likeStateManager.likeState.code);
            extras.putBoolean("isSeekFocusedVideo", provider.isSeekFocusedVideo());
        }

        PlaybackStateSource playerData = this.playerStateProvider;
        // The key matches the one ControllerWidgetViewFactory.getThumbnailFromBundle reads.
        SharedUtils.putProtoInBundle(extras, "thumbnails_proto", playerData.getExtras().getThumbnailDetails());
        this.thumbnailController.saveState(extras);
        MetadataKey tagKey = LogTags.TAG;
        this.hashCode();
        playerData.getTitle();
        this.postUpdate(stateType, extras);
    }

    @Override
    public void stop() {
        // stop may arrive before init; initialising first sets appWidgetManager so the post below
        // is not dropped.
        if (!this.isStarted) {
            this.init();
        }

        MetadataKey tagKey = LogTags.TAG;
        // Keeps the stop view in place: refresh posts type 5 and onPlaybackEnded is ignored until
        // onFlagsChanged clears this.
        this.isRefreshPending = true;
        Bundle bundle = new Bundle();
        this.thumbnailController.saveState(bundle);
        this.hashCode();
        // Posts directly rather than through buildUpdateBundle, so this bundle holds only the
        // recently played state and no thumbnail proto.
        this.postUpdate(5, bundle);
    }

    @Override
    public void init() {
        // Guarded by isStarted so repeated calls never register listeners or subscriptions twice.
        if (!this.isStarted) {
            MetadataKey tagKey = LogTags.TAG;
            isStarted = true;
            Context context = this.context;
            appWidgetManager = AppWidgetManager.getInstance(context);
            playerStateProvider.addListener(this);
            likeStateManager.widgetHost = this;
            RecentlyPlayedController thumbnailController = this.thumbnailController;
            thumbnailController.listener = this;
            playerStateObservable.compose(new StreamTransformer(1)).subscribe(new WatchCallbackDispatcher(this, 3), new SwitchCallback(20));
            queueObservable.compose(new StreamTransformer(1)).filter(new FilterPredicate3(20)).subscribe(new WatchCallbackDispatcher(this, 4), new SwitchCallback(20));

            sharedPreferences = context.getSharedPreferences("PlaybackWidgetPreferences", 0);
            eventBus.addStateListener(this);
            Observable updates = updateSubject;
            StreamScheduler scheduler = backgroundScheduler;
            // throttleLatest emits the first update at once, then only the latest update of each
            // 500 ms window on backgroundScheduler. Example: updates at 0, 100 and 300 ms deliver
            // 0 immediately and 300 at 500 ms, and 100 is dropped.
            updates.throttleLatest(500L, TimeUnit.MILLISECONDS, scheduler, false).subscribe(new WatchCallbackDispatcher(this, 5), new SwitchingErrorConsumer(1));
            thumbnailController.register();
            PlayerControlsModelRestorer loader = recentlyPlayedLoader;
            // Saved player controls are restored only when the settings store is disabled, no
            // earlier restoration is still running and the widget model is a TextLogTags. The
            // result goes to a CallbackAdapter on the loader's executor.
            if (!loader.settingsStore.isEnabled()) {
                ListenableFuture recentlyPlayedLoadFuture = loader.restoration;
                if ((recentlyPlayedLoadFuture == null || recentlyPlayedLoadFuture.isDone()) && loader.widgetModelProvider.get() instanceof TextLogTags) {
                    loader.restoration = ((ExpiryPolicy) loader.playerControlsProvider.get()).restore();
                    ListenableFuture restorationFuture = loader.restoration;
                    CallbackAdapter callback = new CallbackAdapter(loader, 0);
                    Executor executor = loader.executor;
                    long serialNumber = RunnableWrapper.DELAY;
                    Clock2 startTimestamp = ClockFactory.create(false);
                    ListenerAdapter2 listener = new ListenerAdapter2(startTimestamp, callback, 0);
                    restorationFuture.addListener(new CallbackDispatcher(restorationFuture, listener), executor);
                }
            }
        }
    }

    @Override
    public void onPlaybackEnded() {
        // Ignored while the stop view is pending.
        if (!this.isRefreshPending) {
            if (!this.isStarted) {
                this.init();
            }

            // From here on refresh posts type 4 with the isPlaybackEnded flag instead of the
            // player's own type.
            this.isPlaybackComplete = true;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isPlaybackEnded", this.isPlaybackEnded);
            this.thumbnailController.saveState(bundle);
            MetadataKey tagKey = LogTags.TAG;
            this.hashCode();
            this.refresh();
        }
    }

    @Override
    public void refresh() {
        // Nothing is posted before init has set appWidgetManager.
        if (this.appWidgetManager == null) {
            MetadataKey tagKey = LogTags.TAG;
        } else {
            PlaybackStateSource playbackState = this.playerStateProvider;
            int stateType = getWidgetStateType(playbackState.getPlaybackState());
            showPlaceholder:
            {
                // Example: type 2 with an empty title and subtitle falls through to the type 5
                // post. Type 1 skips the emptiness check, so it is posted even without text.
                if (!this.isRefreshPending) {
                    if (stateType != 1) {
                        boolean missingTitle = playbackState.getTitle() == null || playbackState.getTitle().length() == 0;
                        boolean missingDetails = playbackState.getSubtitle() == null || playbackState.getSubtitle().length() == 0;
                        if (missingTitle && missingDetails) {
                            break showPlaceholder;
                        }
                    }

                    if (this.isPlaybackComplete) {
                        MetadataKey tagKey = LogTags.TAG;
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isPlaybackEnded", this.isPlaybackEnded);
                        this.buildUpdateBundle(4, bundle);
                        return;
                    }

                    this.buildUpdateBundle(stateType, new Bundle());
                    return;
                }
            }

            // Reached when the stop view is pending or both title and subtitle are empty.
            MetadataKey tagKey = LogTags.TAG;
            this.buildUpdateBundle(5, new Bundle());
        }
    }

    @Override
    public void onStateChanged(ScreenLoggingEvent event) {
        SharedPreferences preferences = this.sharedPreferences;
        int i = 0;
        // Visual elements are logged only when the IsWidgetEnabled preference is set and a new
        // screen was logged; the last element depends on isPlaybackEnded.
        if (preferences.getBoolean("IsWidgetEnabled", false) && ScreenLoggingEvent.LOGGED_NEW_SCREEN.equals(event)) {
            if (this.sharedPreferences == null) {
                this.init();
            }

            List list = logEventIds;
            int size = ((ImmutableList) logEventIds).size();
            for (; i < size; i++) {
                VeType veType = (VeType) list.get(i);
                this.eventLogger.addVisualElementContainer(new VisualElementWrapper(veType));
            }

            VeType screenVeType = isPlaybackEnded ? VeTypeRegistry.createVeType(79499) : VeTypeRegistry.createVeType(79496);
            this.eventLogger.addVisualElementContainer(new VisualElementWrapper(screenVeType));
        }
    }

    @Override
    public void onFlagsChanged(int changedFlags) {
        // A changed bit inside the mask, with a player state that maps to a nonzero type, clears
        // the stop and ended markers and redraws. Example: a state mapping to type 3 sets
        // isPlaybackEnded true, and a later refresh with isPlaybackComplete set copies that into
        // the type 4 bundle.
        if ((changedFlags & 262499) != 0) {
            MetadataKey tagKey = LogTags.TAG;
            int newStateType = getWidgetStateType(this.playerStateProvider.getPlaybackState());
            if (newStateType != 0) {
                this.isPlaybackEnded = newStateType == 3;
                this.isRefreshPending = false;
                this.isPlaybackComplete = false;
                this.refresh();
            }

        }
    }
}
