/*
 * Finishes adding a playlist once its entities are prepared. apply reduces the incoming Set to
 * video ids and writes the playlist's videos with syncPlaylist. On failure it removes the
 * playlist, stores an OfflinePlaylistInfo with status 10, clears the playlist state and returns
 * FAILURE code 6. On success it notifies the sync helper, updates stored videos and account state,
 * and returns a status 2 result. That result's follow-up actions are the app search request
 * followed by the requests built for the videos. The result is returned directly, because
 * Futures.transform in AddPlaylistAction wraps it into the future.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import java.util.stream.Collectors;

import java.util.List;
import java.util.Set;
import com.google.common.base.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public final class AddVideosCallback implements Function {
    public final OfflineActionHandler playlistEntity;
    public final OfflineRequestSource playlistKey;
    /**
     * Holds the video list taken from the transfer record (the constructor's enabled argument).
     */
    public final List requestSource;
    /**
     * May be null; apply checks it before notifying.
     */
    public final SyncHelper syncHelper;
    public final byte[] videoCacheRequest;
    public final TransferCondition playlistId;
    /**
     * Holds the playlist id string, used in logs, state calls and the OfflinePlaylistInfo.
     */
    public final String playlistEntityKey;
    public final CacheRequest addRequest;
    public final FormatType playlistVersion;
    public final DefaultOfflinePlaylistsStore fileFormatVersionFuture;
    public final OfflineAudioQuality trigger;
    public final OfflineAccount transferRecord;
    public final PlaylistOfflineConfig transferCondition;

    public AddVideosCallback(OfflineActionHandler playlistEntity, DefaultOfflinePlaylistsStore fileFormatVersionFuture, CacheRequest addRequest, List enabled, FormatType playlistVersion, OfflineAudioQuality trigger, TransferCondition playlistId, byte[] videoCacheRequest, String playlistEntityKey, SyncHelper requestSource, OfflineAccount transferRecord, OfflineRequestSource playlistKey, PlaylistOfflineConfig transferCondition) {
        this.playlistEntity = playlistEntity;
        this.fileFormatVersionFuture = fileFormatVersionFuture;
        this.addRequest = addRequest;
        this.requestSource = enabled;
        this.playlistVersion = playlistVersion;
        this.trigger = trigger;
        this.playlistId = playlistId;
        this.videoCacheRequest = videoCacheRequest;
        this.playlistEntityKey = playlistEntityKey;
        this.syncHelper = requestSource;
        this.transferRecord = transferRecord;
        this.playlistKey = playlistKey;
        this.transferCondition = transferCondition;
    }

    @Override
    public final Object apply(Object obj) {
        // Maps the input set to video ids with StatelessSwitchFunction(8). Because the result is a Set,
        // duplicate ids collapse into one.
        Set requestedVideoIds = (Set) ((Set) obj).stream().map(new StatelessSwitchFunction(8)).collect(Collectors.toSet());
        // syncPlaylist receives the saved request, the full video list, the requested id set and
        // the hash, with -1 and false passed as constant arguments.
        if (!this.fileFormatVersionFuture.syncPlaylist(this.addRequest, this.requestSource, this.playlistVersion, this.trigger, requestedVideoIds, this.playlistId, -1, this.videoCacheRequest, false)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) OfflineActionHandler.logger.atSevere().with(LogTags.TAG, "LegacyAddMusicPlaylistE")).withInjectedLogSite("com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/LegacyAddMusicPlaylistEntityActionHandler", "add", 322, "LegacyAddMusicPlaylistEntityActionHandler.java")).log("[Offline] Failed updating videos in playlist %s to database", this.playlistEntityKey);
            // The failure path runs in a fixed order: it removes the playlist for this id, records
            // status 10 for it, then clears its state.
            this.playlistEntity.playlistManager.removePlaylist(this.playlistEntityKey);
            GeneratedMessageLite.Builder builder = OfflinePlaylistInfo.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite runs before each write to BuilderAccess.instance(builder), and every field set is
            // paired with its presence bit: 2 for playlistId, 4 for status.
            BuilderAccess.copyOnWrite(builder);
            OfflinePlaylistInfo playlistInfoProto = (OfflinePlaylistInfo) BuilderAccess.instance(builder);
            playlistInfoProto.bitField0 |= 2;
            playlistInfoProto.playlistId = this.playlistEntityKey;
            BuilderAccess.copyOnWrite(builder);
            OfflinePlaylistInfo playlistInfoProto2 = (OfflinePlaylistInfo) BuilderAccess.instance(builder);
            playlistInfoProto2.status = 10;
            playlistInfoProto2.bitField0 |= 4;
            // The stored message has only playlistId and status set, and it is keyed by that same
            // id.
            this.fileFormatVersionFuture.putPlaylistInfo(this.playlistEntityKey, (OfflinePlaylistInfo) builder.build());
            this.playlistEntity.playlistManager.clearPlaylistState(this.playlistEntityKey);
            ActionResultBuilder actionResultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
            actionResultBuilder.code = 6;
            return actionResultBuilder.build();
        }
        MetadataKey logTag = LogTags.TAG;
        if (this.syncHelper != null) {
            this.syncHelper.notifyPlaylist(this.playlistEntityKey);
        }
        PlaylistOfflineConfig settings = this.transferCondition;
        OfflineAccount offlineAccount = this.transferRecord;
        DownloadEnvironment downloadEnvironment = this.playlistEntity.playlistManager;
        // Stored videos and account state are updated before the follow-up list is built, using
        // the same requestedVideoIds that syncPlaylist received.
        DownloadEnvironment.updatePlaylistVideos(this.fileFormatVersionFuture, this.requestSource);
        DownloadEnvironment.updateAccountState(offlineAccount, this.addRequest, requestedVideoIds);
        // Expected size 4 is only an initial capacity, and the builder grows if more requests are
        // added. The app search request is always added first.
        ImmutableList.Builder messageList = ImmutableList.builderWithExpectedSize(4);
        messageList.addAll(AppSearchUtil.buildRequest(this.addRequest.metadata.toKey()));
        ActionResultBuilder codeBuilder = ActionResult.builder();
        codeBuilder.status = 2;
        OfflineSettings offlineSettings = settings.offlineSettings;
        // Settings without offlineSettings fall back to the default instance, so
        // buildRequestsForVideos is never handed null here.
        if (offlineSettings == null) {
            offlineSettings = OfflineSettings.DEFAULT_INSTANCE;
        }
        List list = this.requestSource;
        CacheRequest cacheRequest = this.addRequest;
        FormatType formatType = this.playlistVersion;
        OfflineRequestSource offlineRequestSource = this.playlistKey;
        byte[] videoCacheRequest = this.videoCacheRequest;
        messageList.addAll(downloadEnvironment.buildRequestsForVideos(cacheRequest, list, formatType, requestedVideoIds, this.playlistId, offlineRequestSource, videoCacheRequest, offlineSettings));
        codeBuilder.setFollowUpActions(messageList.build());
        return codeBuilder.build();
    }
}
