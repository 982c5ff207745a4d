/*
 * Controls playlist downloads for offline music on top of DefaultPlaylistDownloadController,
 * passing the orchestrator, account component, config reader and event bus to the parent. Each
 * sync method first drops matching queued actions from the orchestrator when the config reader is
 * enabled. It then fetches the downloads library entity and hands the result to a callback that
 * runs on the executor. cancelPending runs one library callback and then the video, download state
 * and entry sync passes in that order. The two state builders produce OfflineActionMetadata protos
 * whose action code depends on the account index and which carry the music playlist extension.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicPlaylistDownloadController extends DefaultPlaylistDownloadController {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/orchestration/MusicPlaylistDownloadController");
    public final QueueHolder orchestrator2;
    private final EntityProvider offlineStore;
    public final MusicTrackDownloadController trackDownloadController;
    public final DownloadCoordinator playlistContext;
    /**
     * Passed to MusicVideoUtils.getDownloadErrorCode to derive action codes, and to syncPlaylist
     * when a playlist is enqueued.
     */
    public final Integer accountIndex;
    /**
     * Every library fetch callback in this class runs on this executor.
     */
    private final Executor executor;
    /**
     * The same reader given to the parent class; here it decides whether queued actions are pruned
     * before each sync.
     */
    public final ConfigReader downloadPolicy;

    public MusicPlaylistDownloadController(
            QueueHolder orchestrator,
            AccountComponent accountComponent,
            EntityProvider offlineStore,
            MusicTrackDownloadController trackDownloadController,
            DownloadCoordinator playlistContext,
            ConfigReader downloadPolicy,
            Integer accountIndex,
            Executor executor,
            EventBus eventBus
    ) {
        super(orchestrator, accountComponent, downloadPolicy, eventBus);
        this.orchestrator2 = orchestrator;
        this.offlineStore = offlineStore;
        this.trackDownloadController = trackDownloadController;
        this.playlistContext = playlistContext;
        this.accountIndex = accountIndex;
        this.executor = executor;
        this.downloadPolicy = downloadPolicy;
    }

    /**
     * Fetches the downloads library entity and, on completion, passes the function and tag to a
     * PlaylistDownloadFailureCallback. Each sync method passes its own FunctionDispatch and a
     * distinct tag.
     */
    private void runOnLibrary(Function function, String tag) {
        FluentFuture.from(offlineStore.fetch(ApiHelpers.getDownloadsLibraryKey()))
                .addCallback(new PlaylistDownloadFailureCallback(this, function, tag), executor);
    }

    @Override
    public int getSyncVersion() {
        return 28;
    }

    /**
     * Storage usage is read at call time, and the account index is passed along to syncPlaylist
     * with the flag set to true.
     */
    public void enqueuePlaylist(String playlistId) {
        syncPlaylist(
                playlistId,
                playlistContext.getStorageUsage(),
                true,
                accountIndex
        );
    }

    @Override
    public void cancelPending() {
        // The library callback is registered before the three sync passes start, but all of them
        // complete asynchronously, so their callbacks may run in any order.
        FluentFuture.from(offlineStore.fetch(ApiHelpers.getDownloadsLibraryKey()))
                .addCallback(new ResultCallback8(this, 6), executor);

        syncVideos();
        syncDownloadState();
        syncEntries();
    }

    public void syncEntries() {
        // Pruning is skipped when the reader is disabled, but the library fetch below always runs.
        if (downloadPolicy.isEnabled()) {
            orchestrator2.removeWhere(new PredicateDispatch(2));
        }

        runOnLibrary(new FunctionDispatch(3), "PPSE");
    }

    public void syncVideos() {
        if (downloadPolicy.isEnabled()) {
            orchestrator2.removeWhere(new PredicateDispatch(3));
        }

        runOnLibrary(new FunctionDispatch(4), "PPSV");
    }

    public void refreshStatus() {
        if (downloadPolicy.isEnabled()) {
            orchestrator2.removeWhere(new FilterPredicate5(2));
        }

        // Unlike the other sync methods, this one bypasses runOnLibrary and hands the fetch result
        // to ResultCallback8 with id 7, so no tag is attached.
        FluentFuture.from(offlineStore.fetch(ApiHelpers.getDownloadsLibraryKey()))
                .addCallback(new ResultCallback8(this, 7), executor);
    }

    public void syncDownloadState() {
        if (downloadPolicy.isEnabled()) {
            orchestrator2.removeWhere(new FilterPredicate5(0));
        }

        runOnLibrary(new FunctionDispatch(2), "PPSDST");
    }

    @Override
    protected OfflineActionMetadata createPlaylistState(boolean downloaded) {
        GeneratedMessageLite.ExtendableBuilder offlineState = (GeneratedMessageLite.ExtendableBuilder) OfflineActionMetadata.DEFAULT_INSTANCE.newBuilderForType();
        // Uses code 4 with a manual offline request source regardless of the caller.
        int downloadGroup = MusicVideoUtils.getDownloadErrorCode(4, accountIndex, OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE);
        // Each direct field write goes through copyOnWrite followed by instance, so it lands on
        // the builder's own message.
        BuilderAccess.copyOnWrite(offlineState);

        OfflineActionMetadata instance = (OfflineActionMetadata) BuilderAccess.instance(offlineState);
        instance.bitField0 |= 1;
        instance.actionCode = downloadGroup;
        GeneratedMessageLite.GeneratedExtension musicPlaylistExtension = MusicOfflineExtension.musicPlaylistExtension;

        GeneratedMessageLite.Builder musicPlaylistExtensionBuilder = MusicOfflineExtension.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(musicPlaylistExtensionBuilder);
        MusicOfflineExtension extension = (MusicOfflineExtension) BuilderAccess.instance(musicPlaylistExtensionBuilder);
        // autoDownload is always false here; only the downloaded flag varies with the argument,
        // and each field sets its own bit in bitField0.
        extension.bitField0 |= 0x40;
        extension.autoDownload = false;
        BuilderAccess.copyOnWrite(musicPlaylistExtensionBuilder);

        MusicOfflineExtension playlistExt = (MusicOfflineExtension) BuilderAccess.instance(musicPlaylistExtensionBuilder);
        playlistExt.bitField0 |= 0x80;
        playlistExt.downloaded = downloaded;
        offlineState.setExtension(musicPlaylistExtension, (MusicOfflineExtension) musicPlaylistExtensionBuilder.build());
        return (OfflineActionMetadata) offlineState.build();
    }

    @Override
    public OfflineActionMetadata createPlaylistStateFor(OfflineRequestSource source, int state) {
        GeneratedMessageLite.ExtendableBuilder offlineState = (GeneratedMessageLite.ExtendableBuilder) OfflineActionMetadata.DEFAULT_INSTANCE.newBuilderForType();
        // Unlike createPlaylistState, this uses code 3 and the caller's request source.
        int downloadGroup = MusicVideoUtils.getDownloadErrorCode(3, accountIndex, source);
        BuilderAccess.copyOnWrite(offlineState);

        OfflineActionMetadata instance = (OfflineActionMetadata) BuilderAccess.instance(offlineState);
        instance.bitField0 |= 1;
        instance.actionCode = downloadGroup;
        GeneratedMessageLite.GeneratedExtension musicPlaylistExtension = MusicOfflineExtension.musicPlaylistExtension;

        GeneratedMessageLite.Builder musicPlaylistExtensionBuilder = MusicOfflineExtension.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(musicPlaylistExtensionBuilder);
        MusicOfflineExtension extension = (MusicOfflineExtension) BuilderAccess.instance(musicPlaylistExtensionBuilder);
        extension.requestSource = source.number;
        extension.bitField0 |= 0x10;
        offlineState.setExtension(musicPlaylistExtension, (MusicOfflineExtension) musicPlaylistExtensionBuilder.build());

        GeneratedMessageLite.Builder downloadSettings = OfflineSettings.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(downloadSettings);

        OfflineSettings instance2 = (OfflineSettings) BuilderAccess.instance(downloadSettings);
        // The stored state is one less than the argument, so passing 2 stores 1.
        instance2.state = state - 1;
        instance2.bitField0 |= 1;

        GeneratedMessageLite.Builder quality = DownloadQuality.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(quality);
        DownloadQuality downloadQuality = (DownloadQuality) BuilderAccess.instance(quality);
        // Download quality level is fixed at 5 for every request.
        downloadQuality.level = 5;
        downloadQuality.bitField0 |= 1;

        BuilderAccess.copyOnWrite(downloadSettings);
        OfflineSettings instance3 = (OfflineSettings) BuilderAccess.instance(downloadSettings);
        DownloadQuality builtQuality = (DownloadQuality) quality.build();
        // getClass throws NullPointerException if the built message is null, before it is stored.
        builtQuality.getClass();
        instance3.quality = builtQuality;
        instance3.bitField0 |= 8;

        OfflineSettings offlineSettings = (OfflineSettings) downloadSettings.build();
        // The metadata message is fetched again through copyOnWrite and instance rather than
        // reusing the earlier reference, before offlineSettings is attached.
        BuilderAccess.copyOnWrite(offlineState);

        OfflineActionMetadata metadata = (OfflineActionMetadata) BuilderAccess.instance(offlineState);
        offlineSettings.getClass();
        metadata.offlineSettings = offlineSettings;
        metadata.bitField0 |= 2;
        return (OfflineActionMetadata) offlineState.build();
    }
}
