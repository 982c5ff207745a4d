/*
 * Coordinates adding playlists and videos to offline storage. It checks connectivity first, then
 * attaches callbacks that run on the UI executor to futures returned by the data loader. It also
 * reacts to event bus events for playlists that were added, failed to add or were already added.
 * User-facing messages go through the shared OfflineRemovalDialogs instance, and the constructor
 * registers the controller on the bus.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.MetadataKey;

import java.util.concurrent.Executor;

public final class PlaylistAddController {
    public final EventBus sessionStore;
    public final FragmentActivity activity;
    public final EntityProvider playlistId;
    public final PlaylistDataLoader playlistRepository;
    public final OfflineSettings2 offlineSettings;
    public final MusicPlaylistDownloadController playlistValidator;
    public final NetworkStateMonitor networkMonitor;
    public final Lifecycle3 networkErrorHandler;
    /**
     * Read by DispatchTask2 case 4 for the current storage usage passed to syncPlaylist.
     */
    public final DownloadCoordinator clock;
    public final ValueHolder7 navigator;
    public final ActionDialogHandler dialogManager;
    public final ContentSizerFactory scheduler;
    public final ServiceHelper navigationHandler;
    public final CommandRouter commandRouter;
    public final Executor backgroundExecutor;
    /**
     * Every future callback in this class runs on this executor.
     */
    public final Executor uiExecutor;
    /**
     * Passed as the limit argument to syncPlaylist.
     */
    public final Integer playlistLimit;
    public final OfflineRemovalDialogs feedback;

    public PlaylistAddController(FragmentActivity hostActivity,
                                 EntityProvider entityProvider,
                                 NetworkStateMonitor networkMonitor,
                                 OfflineSettings2 offlineSettings,
                                 ContentSizerFactory contentSizerFactory,
                                 ServiceHelper serviceHelper,
                                 CommandRouter commandRouter,
                                 ActionDialogHandler actionDialogHandler,
                                 Lifecycle3 lifecycle3,
                                 PlaylistDataLoader playlistDataLoader,
                                 DownloadCoordinator downloadCoordinator,
                                 EventBus eventBus,
                                 Executor executor,
                                 Executor executor2,
                                 Integer num,
                                 MusicPlaylistDownloadController playlistValidator,
                                 ValueHolder7 valueHolder6,
                                 OfflineRemovalDialogs offlineRemovalDialogs) {
        this.sessionStore = eventBus;
        this.activity = hostActivity;
        this.playlistId = entityProvider;
        this.playlistRepository = playlistDataLoader;
        this.offlineSettings = offlineSettings;
        this.playlistValidator = playlistValidator;
        this.networkMonitor = networkMonitor;
        this.networkErrorHandler = lifecycle3;
        this.clock = downloadCoordinator;
        this.navigator = valueHolder6;
        this.dialogManager = actionDialogHandler;
        this.scheduler = contentSizerFactory;
        this.navigationHandler = serviceHelper;
        this.commandRouter = commandRouter;
        this.playlistLimit = num;
        this.feedback = offlineRemovalDialogs;
        this.backgroundExecutor = executor;
        this.uiExecutor = executor2;
        // Registration comes after every field has been assigned, so the subscriber methods below
        // can use any of them.
        eventBus.register(this);
    }

    /**
     * Runs the action at once unless the config asks for a dialog. In that case it is wrapped in
     * DispatchTask2 case 1, which just calls run, and passed to runAfterConfirmation.
     */
    public final void runWhenOnline(OfflineActionDialogConfig offlineActionDialogOptions,
                                    Runnable runnable) {
        if (offlineActionDialogOptions.shouldShow) {
            scheduler.runAfterConfirmation(new DispatchTask2(runnable, 1), offlineActionDialogOptions);
        } else {
            runnable.run();
        }
    }

    /**
     * Shows a fixed error string as a snackbar through the feedback presenter; the result matches
     * feedback.showMessage with the same resource.
     */
    public final void showErrorDialog() {
        OfflineRemovalDialogs offlineRemovalDialogs = this.feedback;
        FragmentActivity context = offlineRemovalDialogs.context;
        SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
        CharSequence text = context.getText(2132018837);
        ((SnackbarBuilderImpl) builder).setText(text);
        SnackbarModalContainer2 snackbarModel = builder.build5();
        offlineRemovalDialogs.dialogQueue.show(snackbarModel);
    }

    public final void addVideosToOfflinePlaylist(String str, Region2 region5,
                                                 TaskHolder2 task3,
                                                 LayersInteractionLogger layersInteractionLogger,
                                                 VideoDimensions videoDimensions) {
        // When offline, the user is notified, an int pair action is posted and no load starts.
        if (!this.networkMonitor.isConnected()) {
            this.networkErrorHandler.notifyOffline();
            this.navigator.postIntPairAction(3, 3);
            MetadataKey logTag2 = LogTags.TAG;
            return;
        }
        // The id is checked for blankness before loading, and the load result goes to
        // PlaylistDownloadCallback with all arguments on the UI executor.
        TextUtils2.checkNotBlank(str);
        FutureCallbacks.addCallback(
                this.playlistRepository.loadTrackAndStatus(
                        this.playlistId, str),
                this.uiExecutor,
                new PlaylistDownloadCallback(this, str, region5, layersInteractionLogger,
                        task3, videoDimensions));
    }

    @EventSubscriber
    void handleOfflinePlaylistAddEvent(PlaylistAddedEvent event) {
        // Looks up the added playlist by its key and handles the result with SwitchingCallback
        // case 14 on the UI executor.
        FutureCallbacks.addCallback(
                this.playlistRepository.fetchSecondByKey(
                        this.playlistId, event.playlistId),
                this.uiExecutor, new SwitchingCallback(this, event, 14));
    }

    @EventSubscriber
    void handleOfflinePlaylistAddFailedEvent(PriorityTagged event) {
        // Reasons 0 and 1 each have their own message; any other reason value falls through to a
        // generic message.
        switch (event.reason) {
            case 0:
                this.feedback.showMessage(2132018855);
                return;
            case 1:
                this.feedback.showMessage(2132018857);
                return;
            default:
                this.feedback.showMessage(2132018853);
                return;
        }
    }

    @EventSubscriber
    void handleOfflinePlaylistAlreadyAddedEvent(PlaylistAddedEvent2 event) {
        // A playlist that is already added leads into the removal confirmation flow for that id.
        this.feedback.confirmRemoval(event.playlistId);
    }
}
