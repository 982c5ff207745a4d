/*
 * Turns offline orchestration actions for music playlist entities into ActionResult futures.
 * handleAction reads the playlist id and the MusicPlaylistExtension from each action, then picks a
 * branch from the action kind: add, remove, sync or update. Add combines a fetched member list
 * with an expiry future. Remove and update work directly on the account's playlists store and
 * return an immediate future, often carrying follow-up actions for member videos. Sync actions,
 * alone or batched through handleActions, share buildSyncFuture, which chains expiry, refresh and
 * mapping stages on the background and callback executors. Failures come back as FAILURE results
 * with a numeric code.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.base.Strings;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import com.google.protobuf.ByteString;
import android.content.Context;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class LegacyCascadeMusicPlaylistEntityController implements EntityController {
    /**
     * Shared by the two static failure callbacks and by the empty-id warning in handleAction.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicPlaylistEntityController");
    public final BackgroundTaskScheduler featureFlags;
    public final Context appContext;
    /**
     * The constructor takes an OfflineActionHandler, and the add branch of handleAction casts this
     * field back to that type to reach its environment and executor.
     */
    private final ActionHandler addHandler;
    /**
     * The controller's own bus, used by postPlaylistEvent. It is not the environment bus that the
     * update branch posts source-change events to.
     */
    private final EventBus eventBus;
    public final PlaylistDataLoader playlistRepository;
    /**
     * Holds a PlaylistManagerHolder, and the remove branch casts it back to reach its environment.
     */
    private final ActionHandler removeHandler;
    /**
     * Holds an UpdatePlaylistActionHandler, and the update branch casts it back to reach its
     * environment and to pass it to UpdateActionMapper.
     */
    private final ActionHandler updateHandler;
    public final PlaylistEntityMapper playlistEntityMapper;
    public final PlaylistSyncListener syncPolicy;
    public final DefaultPlaylistSyncCheckController syncScheduler;
    public final MusicPlaylistSyncLogger playlistSyncState;
    public final Integer accountId;
    public final EntityProvider downloadSettings;
    /**
     * The constructor receives an AccountWriter here; commitChange uses it to get a per-identity
     * store through getStore.
     */
    public final EntityStoreProvider preferences;
    public final StateHolder4 downloadQuality;
    /**
     * Runs the last stage of the sync chain and the result mapping of single sync actions. It may
     * be the same executor as backgroundExecutor; see the constructor.
     */
    public final Executor callbackExecutor;
    /**
     * Runs the expiry and refresh stages of buildSyncFuture before the callback stage.
     */
    public final Executor backgroundExecutor;
    /**
     * Looked up by buildSyncFuture to find the account and playlists store for an identity.
     */
    public final DownloadEnvironment store;
    public final Clock5 clock;

    /**
     * Copies each collaborator into a field. experimentFlags is read once to choose the callback
     * executor and is not kept.
     */
    public LegacyCascadeMusicPlaylistEntityController(DownloadEnvironment store, OfflineActionHandler addHandler, PlaylistManagerHolder removeHandler, UpdatePlaylistActionHandler updateHandler, EventBus eventBus, DefaultPlaylistSyncCheckController syncScheduler, PlaylistSyncListener syncPolicy, MusicPlaylistSyncLogger playlistSyncState, Integer accountId, EntityProvider downloadSettings, AccountWriter preferences, StateHolder4 downloadQuality, Executor callbackExecutor, Executor backgroundExecutor, PlaylistDataLoader playlistRepository, PlaylistEntityMapper playlistEntityMapper, BackgroundTaskScheduler featureFlags, Context appContext, ExperimentFlags experimentFlags, Clock5 clock) {
        this.store = store;
        this.addHandler = addHandler;
        this.removeHandler = removeHandler;
        this.updateHandler = updateHandler;
        this.eventBus = eventBus;
        this.syncScheduler = syncScheduler;
        this.syncPolicy = syncPolicy;
        this.playlistSyncState = playlistSyncState;
        this.accountId = accountId;
        this.downloadSettings = downloadSettings;
        this.preferences = preferences;
        this.downloadQuality = downloadQuality;
        // When the flag is on, both executor fields hold the same executor, so the callback stages
        // of buildSyncFuture run where the background stages run; otherwise the injected callback
        // executor is kept.
        this.callbackExecutor = experimentFlags.getBooleanFlagFromProvider(21, 45659204L) ? backgroundExecutor : callbackExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.playlistRepository = playlistRepository;
        this.playlistEntityMapper = playlistEntityMapper;
        this.featureFlags = featureFlags;
        this.appContext = appContext;
        this.clock = clock;
    }

    /**
     * Logs the throwable at warning level with the controller's tag; nothing is rethrown or
     * returned, so the caller gets no signal back from it.
     */
    public static void onNextSyncFailed(Throwable throwable) {
        SharedHelpers.logDebugWithCause(logger.atWarning().with(LogTags.TAG, "LegacyCascadeMusicPlayl"), "Failed to retrieve prefs store for next playlist sync.", "com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicPlaylistEntityController", "maybeScheduleNextSyncNoLaterThan", '\u01b7', "LegacyCascadeMusicPlaylistEntityController.java", throwable);
    }

    /**
     * Same pattern as onNextSyncFailed: a warning-level log with the cause attached and no
     * rethrow.
     */
    public static void onPlaylistUpdateFailed(Throwable throwable) {
        SharedHelpers.logDebugWithCause(logger.atWarning().with(LogTags.TAG, "LegacyCascadeMusicPlayl"), "Failed to update out of date playlist", "com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicPlaylistEntityController", "updateContainerDownloadMetadataEntity", '\u046c', "LegacyCascadeMusicPlaylistEntityController.java", throwable);
    }

    /**
     * Maps every element of the list through DispatchFunction3 with the one shared result, giving
     * one entry per element. buildSyncFuture uses it to fail every requested playlist with the
     * same result.
     */
    private static ImmutableList toResultList(List<ActionItem> actions, ActionResult result) {
        return (ImmutableList) actions.stream().map(new DispatchFunction3(result, 8)).collect(ItemCollectors.TO_LIST);
    }

    @Override
    public final EntityHandler handlerFor(ActionItem action) {
        // The nested checks amount to "kind equals 4": kind 0 fails the outer test, and every kind
        // other than 4 fails the inner one.
        if (EnumNumberHelpers.mapInt9(action.actionType) != 0) {
            if (EnumNumberHelpers.mapInt9(action.actionType) == 4) {
                // Only kind 4, the kind that handleActions accepts and that handleAction sends to
                // the sync branch, gets a dedicated handler; every other kind falls through to
                // NONE.
                return new PlaylistSyncSpec(action);
            }
        }
        return EntityHandler.NONE;
    }

    /**
     * Every path returns a future except the guards inside the add, remove and update branches,
     * which throw UnsupportedOperationException. Store work in remove and update runs on the
     * calling thread before the already-completed future is returned.
     */
    @Override
    public final ListenableFuture handleAction(Identity identity, ActionItem action) {
        // An empty id skips the whole switch and goes to the else branch at the end, which logs a
        // warning and returns FAILURE code 27.
        String playlistId = LocalEntityKeys.parseEntityId(action.entityKey);
        if (!playlistId.isEmpty()) {
            ActionPayload containerA = action.payload;
            // A missing payload is replaced by the default instance, so the extension read below
            // works on an empty message instead of a null.
            if (containerA == null) {
                containerA = ActionPayload.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension = MusicPlaylistExtension.musicPlaylistExtension;
            // checkIsLite and verifyExtensionContainingType confirm the extension belongs to
            // ActionPayload before the raw field is read.
            GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(containerA, checkedExtension);
            Object value = ExtensionAccess.getField(containerA, checkedExtension);
            // An absent extension gives the extension's default value, so metadataExt is never
            // null; its presence bits are then all clear.
            MusicPlaylistExtension metadataExt = (MusicPlaylistExtension) (value == null ? checkedExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExtension, value));
            int actionType = action.actionType;
            // The kind is shifted down by one for the switch, with 0 first raised to 1. Kind 2
            // reaches case 1 (add), 3 reaches case 2 (remove), 4 reaches case 3 (sync) and 5
            // reaches case 4 (update). Kinds 0 and 1 both give switch value 0 and land in default,
            // as does any kind above 5.
            int actionKind = EnumNumberHelpers.mapInt9(actionType);
            if (actionKind == 0) {
                actionKind = 1;
            }
            switch (actionKind - 1) {
                case 1: {
                    ActionHandler actionHandler = this.addHandler;
                    int addType = EnumNumberHelpers.mapInt9(actionType);
                    // The guard recomputes the kind from the raw type. Its message reports the
                    // kind in the same shifted form the switch uses, with 0 first taken as 1.
                    if (addType == 0 || addType != 2) {
                        int unexpectedType = EnumNumberHelpers.mapInt9(actionType);
                        throw new UnsupportedOperationException("unexpected action: " + ((unexpectedType == 0 ? 1 : unexpectedType) - 1));
                    }
                    // The add path parses the id and extension again from the same action, with
                    // the same default fallbacks as above.
                    String playlistId2 = LocalEntityKeys.parseEntityId(action.entityKey);
                    ActionPayload containerA2 = action.payload;
                    if (containerA2 == null) {
                        containerA2 = ActionPayload.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(extension);
                    ExtensionAccess.verifyExtensionContainingType(containerA2, extension2);
                    Object value2 = ExtensionAccess.getField(containerA2, extension2);
                    MusicPlaylistExtension metadataExt2 = (MusicPlaylistExtension) (value2 == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value2));
                    ActionPayload payload = action.payload;
                    // The whole payload, defaulted when absent, goes to AddPlaylistCallable
                    // unchanged.
                    ActionPayload settingsPayload = payload == null ? ActionPayload.DEFAULT_INSTANCE : payload;
                    OfflineActionHandler offlineActionHandler = (OfflineActionHandler) actionHandler;
                    DownloadEnvironment environment = offlineActionHandler.environment;
                    // The environment's lazily provided EntityProvider fetches the playlist from a
                    // members URI built from the id. The first mapping runs on the environment's
                    // executor.
                    ListenableFuture playlistFuture = CommonUtils.transform(((EntityProvider) ((Lazy) environment.dataProvider).get()).fetchPlaylist(MusicVideoUtils.getPlaylistMembersUri(playlistId2)), new OfflineMappingFunction(10), (Executor) environment.executor);
                    OfflineMappingFunction mappingFunction = new OfflineMappingFunction(9);
                    Executor handlerExecutor = offlineActionHandler.executor;
                    // The second mapping runs on the add handler's own executor, which also runs
                    // the final callable.
                    ListenableFuture mappedFuture = CommonUtils.transform(playlistFuture, mappingFunction, handlerExecutor);
                    ListenableFuture expiryFuture = OfflineCacheConfig.createExpiryFuture();
                    // AddPlaylistCallable receives both input futures along with the identity, id,
                    // extension and payload, so it can read the mapped playlist and the expiry
                    // value once they are combined.
                    return CommonUtils.whenAllSucceed(mappedFuture, expiryFuture).call(new AddPlaylistCallable(offlineActionHandler, identity, playlistId2, metadataExt2, settingsPayload, mappedFuture, expiryFuture), handlerExecutor);
                }
                case 2: {
                    ActionHandler actionHandler = this.removeHandler;
                    int removeType = EnumNumberHelpers.mapInt9(actionType);
                    if (removeType == 0 || removeType != 3) {
                        int unexpectedType = EnumNumberHelpers.mapInt9(actionType);
                        throw new UnsupportedOperationException("unexpected action: " + ((unexpectedType == 0 ? 1 : unexpectedType) - 1));
                    }
                    String playlistId2 = LocalEntityKeys.parseEntityId(action.entityKey);
                    ActionPayload containerA2 = action.payload;
                    if (containerA2 == null) {
                        containerA2 = ActionPayload.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(extension);
                    ExtensionAccess.verifyExtensionContainingType(containerA2, extension2);
                    Object value2 = ExtensionAccess.getField(containerA2, extension2);
                    // An unknown enum number makes forNumber return null, which is replaced by
                    // OFFLINE_REQUEST_SOURCE_UNKNOWN so the remove mapper always gets a source.
                    OfflineRequestSource sourceValue = OfflineRequestSource.forNumber(((MusicPlaylistExtension) (value2 == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value2))).requestSource);
                    if (sourceValue == null) {
                        sourceValue = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_UNKNOWN;
                    }
                    DownloadEnvironment environment = ((PlaylistManagerHolder) actionHandler).environment;
                    OfflineAccount offlineAccount = environment.getAccount(identity);
                    ActionResult result;
                    // A missing account and a missing playlists store both give FAILURE code 15,
                    // the same code buildSyncFuture uses for the same cases.
                    if (offlineAccount == null) {
                        ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                        resultBuilder.code = 15;
                        result = resultBuilder.build();
                    } else {
                        DefaultOfflinePlaylistsStore playlistsStore = offlineAccount.getPlaylistsStore();
                        if (playlistsStore == null) {
                            ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                            resultBuilder.code = 15;
                            result = resultBuilder.build();
                        } else {
                            // startPlaylistRemoval is called before the playlist lookup, so it
                            // runs even when the playlist turns out to be absent.
                            // finishPlaylistRemoval is reached only once the video ids have been
                            // read.
                            environment.startPlaylistRemoval(playlistId2);
                            OfflinePlaylist playlist = playlistsStore.getPlaylist(playlistId2);
                            if (playlist == null) {
                                // A playlist that is not stored counts as already removed and
                                // succeeds with no follow-ups.
                                result = ActionResult.SUCCESS;
                            } else {
                                List videoIds = playlistsStore.getPlaylistVideoIds(playlistId2, false, null);
                                // A null id list, as opposed to an empty one, gives FAILURE code
                                // 6. An empty list still reaches the success path below, with only
                                // entity follow-ups.
                                if (videoIds == null) {
                                    ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                                    resultBuilder.code = 6;
                                    result = resultBuilder.build();
                                } else {
                                    environment.finishPlaylistRemoval(playlistId2);
                                    // Follow-ups list the video removals first, one per video id
                                    // built by RemoveVideoMapper with the resolved source, then
                                    // the playlist's own entity actions. A playlist with 2 videos
                                    // and 1 entity gives 3 follow-ups, the two video actions
                                    // first.
                                    ImmutableList.Builder actionsBuilder = ImmutableList.builderWithExpectedSize(4);
                                    actionsBuilder.addAll((Iterable) videoIds.stream().map(new RemoveVideoMapper(actionHandler, playlistId2, sourceValue, 3, null))
                                            .collect(Collectors.toCollection(new CollectionFactory(16))));
                                    actionsBuilder.addAll(EntityActions.forEntities(playlist.entities.asList()));
                                    ImmutableList followUpActions = actionsBuilder.build();
                                    ActionResultBuilder resultBuilder = ActionResult.builder();
                                    // Status 2 is set together with the follow-up list, the same
                                    // pairing used in every branch of this class that returns
                                    // follow-ups.
                                    resultBuilder.status = 2;
                                    resultBuilder.setFollowUpActions(followUpActions);
                                    result = resultBuilder.build();
                                }
                            }
                        }
                    }
                    // The remove result is computed synchronously and only wrapped here.
                    return FutureHelpers.immediateFuture(result);
                }
                case 3: {
                    // Bit 0x4 of bitField0 marks maxItemCount as set. With bitField0 = 5, 5 & 4 =
                    // 4 and the stored count is used; with bitField0 = 3 the limit is
                    // Integer.MAX_VALUE.
                    int maxItemCount = (metadataExt.bitField0 & 4) != 0 ? metadataExt.maxItemCount : Integer.MAX_VALUE;
                    // A single sync goes through the batch path with one-entry maps keyed by the
                    // playlist id. The list it produces is then mapped by
                    // OfflineMappingFunction(5) on callbackExecutor.
                    return CommonUtils.transform(buildSyncFuture(identity, ImmutableList.of(playlistId), ItemMultimap.of(playlistId, maxItemCount), ItemMultimap.of(playlistId, metadataExt)), new OfflineMappingFunction(5), this.callbackExecutor);
                }
                case 4: {
                    ActionHandler actionHandler = this.updateHandler;
                    int updateType = EnumNumberHelpers.mapInt9(actionType);
                    if (updateType == 0 || updateType != 5) {
                        int unexpectedType = EnumNumberHelpers.mapInt9(actionType);
                        throw new UnsupportedOperationException("unexpected action: " + ((unexpectedType == 0 ? 1 : unexpectedType) - 1));
                    }
                    ActionPayload containerA3 = action.payload;
                    if (containerA3 == null) {
                        containerA3 = ActionPayload.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension extension3 = ExtensionAccess.checkIsLite(extension);
                    ExtensionAccess.verifyExtensionContainingType(containerA3, extension3);
                    Object value3 = ExtensionAccess.getField(containerA3, extension3);
                    MusicPlaylistExtension updateExt = (MusicPlaylistExtension) (value3 == null ? extension3.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension3, value3));
                    String playlistId3 = LocalEntityKeys.parseEntityId(action.entityKey);
                    ActionPayload payload = action.payload;
                    // The settings are read here with a default fallback. They are used only by
                    // the "PPSDST" metadata branch further down.
                    ActionSettings settings = (payload == null ? ActionPayload.DEFAULT_INSTANCE : payload).settings;
                    if (settings == null) {
                        settings = ActionSettings.DEFAULT_INSTANCE;
                    }
                    UpdatePlaylistActionHandler updatePlaylistHandler = (UpdatePlaylistActionHandler) actionHandler;
                    DownloadEnvironment environment = updatePlaylistHandler.environment;
                    OfflineAccount offlineAccount = environment.getAccount(identity);
                    ActionResult result;
                    // As in the remove branch, a missing account or playlists store gives FAILURE
                    // code 15 before any id checks.
                    if (offlineAccount == null) {
                        ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                        resultBuilder.code = 15;
                        result = resultBuilder.build();
                    } else {
                        DefaultOfflinePlaylistsStore playlistsStore = offlineAccount.getPlaylistsStore();
                        if (playlistsStore == null) {
                            ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                            resultBuilder.code = 15;
                            result = resultBuilder.build();
                        } else if (!"PPSDST".equals(playlistId3) && (updateExt.bitField0 & 0x10) != 0) {
                            // Only the request source of the playlist changes
                            OfflineRequestSource sourceValue = OfflineRequestSource.forNumber(updateExt.requestSource);
                            if (sourceValue == null) {
                                sourceValue = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_UNKNOWN;
                            }
                            // When the store reports a change, a PlaylistSourceChangedEvent is
                            // posted on the environment bus before success is returned. A false
                            // return gives FAILURE code 6 and posts no event.
                            if (playlistsStore.updateRequestSource(playlistId3, sourceValue)) {
                                Object environmentEventBus = environment.eventBus;
                                PlaylistSourceChangedEvent event = new PlaylistSourceChangedEvent(playlistId3, sourceValue);
                                ((EventBus) environmentEventBus).post(event);
                                result = ActionResult.SUCCESS;
                            } else {
                                ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                                resultBuilder.code = 6;
                                result = resultBuilder.build();
                            }
                        } else if (!"PPSV".equals(playlistId3) && !"PPSE".equals(playlistId3) && !"PPSDST".equals(playlistId3)) {
                            // The "PPOM" path only acts when itemCase is 7. Any other case, or a
                            // failed sync, drops to FAILURE code 26 below.
                            boolean isOfflineMix = "PPOM".equals(playlistId3);
                            String videoId = "";
                            if (isOfflineMix) {
                                int itemCase = updateExt.itemCase;
                                if (itemCase == 7) {
                                    if (itemCase == 7) {
                                        videoId = (String) updateExt.item;
                                    }
                                    // A null pair means the stored playlist could not be loaded,
                                    // which returns FAILURE code 26 at once.
                                    Pair pair = playlistsStore.getPlaylistWithVideos("PPOM");
                                    if (pair == null) {
                                        ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                                        resultBuilder.code = 26;
                                        result = resultBuilder.build();
                                        return FutureHelpers.immediateFuture(result);
                                    }
                                    // Stored videos are filtered with a FilterPredicate built from
                                    // the requested video id. The set of their ids, made by
                                    // ItemMapper, becomes both the size of the new playlist and
                                    // the added-id set for the sync.
                                    List matchingVideos = (List) ((List) pair.second).stream()
                                            .filter(new FilterPredicate(videoId, 17)).collect(Collectors.toList());
                                    Set videoIdSet = (Set) matchingVideos.stream().map(new ItemMapper(11))
                                            .collect(Collectors.toCollection(new CollectionFactory(18)));
                                    // A copy of the stored playlist is made with its count set to
                                    // the size of the filtered id set. With 3 matching videos the
                                    // new playlist reports 3.
                                    OfflinePlaylist mixPlaylist = new OfflinePlaylist((OfflinePlaylist) pair.first, videoIdSet.size());
                                    // Video quality comes from the current offline settings at
                                    // call time, not from the stored playlist.
                                    VideoQuality videoQuality = ((OfflineSettings) ((ValueProvider) environment.settingsProvider).get()).getVideoQuality();
                                    String mixPlaylistId = mixPlaylist.id;
                                    // Tracking params and removed videos are both read before
                                    // syncPlaylist writes the playlist, so they reflect the stored
                                    // state from before this update.
                                    byte[] playlistParams = playlistsStore.getPlaylistTrackingParams(mixPlaylistId);
                                    Collection removedVideos = playlistsStore.getRemovedVideos(mixPlaylistId, matchingVideos);
                                    // The sync uses AUTO_OFFLINE, unknown audio quality and -1 as
                                    // the size limit. Only a true return produces follow-ups.
                                    if (playlistsStore.syncPlaylist(mixPlaylist, matchingVideos, videoQuality, OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_UNKNOWN, videoIdSet,
                                            TransferCondition.AUTO_OFFLINE, -1, playlistParams, false)) {
                                        ImmutableList.Builder actionsBuilder = ImmutableList.builderWithExpectedSize(4);
                                        // Removal follow-ups for videos that dropped out come
                                        // first, then one UpdateActionMapper action per remaining
                                        // video.
                                        actionsBuilder.addAll((Iterable) removedVideos.stream()
                                                .map(new RemoveActionMapper(actionHandler, updateExt, 4)).collect(Collectors.toList()));
                                        actionsBuilder.addAll((Iterable) matchingVideos.stream()
                                                .map(new UpdateActionMapper(updatePlaylistHandler, mixPlaylist, videoQuality, videoIdSet, playlistParams, 0))
                                                .collect(Collectors.toList()));
                                        ActionResultBuilder resultBuilder = ActionResult.builder();
                                        resultBuilder.status = 2;
                                        resultBuilder.setFollowUpActions(actionsBuilder.build());
                                        result = resultBuilder.build();
                                        return FutureHelpers.immediateFuture(result);
                                    }
                                }
                                // Reached when itemCase is not 7 or when syncPlaylist returns
                                // false.
                                ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                                resultBuilder.code = 26;
                                result = resultBuilder.build();
                            } else {
                                // For other ids, only a stored podcast show gets further work. A
                                // missing snapshot or a non-show playlist succeeds without changes
                                // at the outer else.
                                PlaylistSnapshot snapshot = playlistsStore.getPlaylistSnapshot(playlistId3);
                                if (snapshot != null && PlaylistUtils.isPodcastShow(snapshot.playlist)) {
                                    int itemCase = updateExt.itemCase;
                                    // A podcast show only accepts itemCase 6, a single-episode
                                    // add; any other case gives FAILURE code 27.
                                    if (itemCase == 6) {
                                        // itemCase is already known to be 6 here, so the ternary
                                        // always reads the item.
                                        OfflineVideo offlineVideo = playlistsStore.getVideo(itemCase == 6 ? (String) updateExt.item : videoId);
                                        // The episode must already be stored before it can be
                                        // attached to a show; otherwise the error is logged and
                                        // the result is FAILURE code 27.
                                        if (offlineVideo == null) {
                                            ((GoogleLogger.Api) ((GoogleLogger.Api) UpdatePlaylistActionHandler.logger.atSevere())
                                                    .withInjectedLogSite("com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/LegacyUpdateMusicPlaylistEntityActionHandler",
                                                    "handlePodcastShowPlaylistUpdateSingleVideoAdd", 360,
                                                    "LegacyUpdateMusicPlaylistEntityActionHandler.java"))
                                                    .log("Trying to add video to a podcast show, but the video has not been offlined yet.");
                                            ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                                            resultBuilder.code = 27;
                                            result = resultBuilder.build();
                                        } else {
                                            VideoInfo videoInfo = offlineVideo.video;
                                            String showId = PlaylistUtils.getPodcastShowId(videoInfo);
                                            // The episode's own show id must equal the playlist
                                            // being updated, so an episode cannot be attached to a
                                            // different show. A mismatch gives code 27.
                                            if (!playlistId3.equals(showId)) {
                                                ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                                                resultBuilder.code = 27;
                                                result = resultBuilder.build();
                                            } else {
                                                // The snapshot is read again under showId, which
                                                // equals playlistId3 at this point. A null snapshot
                                                // is treated as success.
                                                PlaylistSnapshot showSnapshot = playlistsStore.getPlaylistSnapshot(showId);
                                                if (showSnapshot == null) {
                                                    result = ActionResult.SUCCESS;
                                                } else {
                                                    String offlineVideoId = offlineVideo.getVideoId();
                                                    // An episode already in the show succeeds without a
                                                    // sync, so repeating the action changes nothing.
                                                    if (showSnapshot.videoIds.contains(offlineVideoId)) {
                                                        result = ActionResult.SUCCESS;
                                                    } else {
                                                        // The current episode list gets the new video
                                                        // appended, and the show is synced again with its
                                                        // stored quality, audio quality, size limit and
                                                        // tracking params. Only the new id goes in the added
                                                        // set. A show with 3 episodes is synced with 4, and
                                                        // the added set holds only the new id.
                                                        ArrayList videos = new ArrayList<>(playlistsStore.getPlaylistVideos(showId));
                                                        videos.add(videoInfo);
                                                        OfflinePlaylist showPlaylist = showSnapshot.playlist;
                                                        VideoQuality showQuality = showSnapshot.videoQuality;
                                                        OfflineAudioQuality audioQuality = playlistsStore.getPlaylistAudioQuality(showId);
                                                        String addedVideoId = offlineVideo.getVideoId();
                                                        SingletonSet2 addedVideoIds = new SingletonSet2(addedVideoId);
                                                        int maxSize = showSnapshot.maxSize;
                                                        // OFFLINE_IMMEDIATELY is used here, unlike the
                                                        // AUTO_OFFLINE used for the "PPOM" sync. A false
                                                        // return is logged and gives FAILURE code 27.
                                                        if (playlistsStore.syncPlaylist(showPlaylist, videos, showQuality, audioQuality, addedVideoIds,
                                                                TransferCondition.OFFLINE_IMMEDIATELY, maxSize, playlistsStore.getPlaylistTrackingParams(showId), false)) {
                                                            result = ActionResult.SUCCESS;
                                                        } else {
                                                            ((GoogleLogger.Api) ((GoogleLogger.Api) UpdatePlaylistActionHandler.logger.atSevere())
                                                                    .withInjectedLogSite("com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/LegacyUpdateMusicPlaylistEntityActionHandler",
                                                                    "handlePodcastShowPlaylistUpdateSingleVideoAdd",
                                                                    410,
                                                                    "LegacyUpdateMusicPlaylistEntityActionHandler.java"))
                                                                    .log("Failed to add video to podcast show");
                                                            ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                                                            resultBuilder.code = 27;
                                                            result = resultBuilder.build();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                                        resultBuilder.code = 27;
                                        result = resultBuilder.build();
                                    }
                                } else {
                                    // Ids that are not podcast shows, or have no snapshot, need no
                                    // change for this update and succeed.
                                    result = ActionResult.SUCCESS;
                                }
                            }
                        } else {
                            // For "PPSV", "PPSE" and "PPSDST", itemCase 6 adds one video and
                            // itemCase 7 removes one. Only "PPSDST" has a further metadata case.
                            int itemCase = updateExt.itemCase;
                            if (itemCase == 6) {
                                String videoId = (String) updateExt.item;
                                // The add path needs the video to be in the store already;
                                // otherwise it fails with code 6.
                                if (playlistsStore.hasVideo(videoId)) {
                                    ActionResultBuilder resultBuilder = ActionResult.builder();
                                    resultBuilder.status = 2;
                                    boolean hasLocalVideo = OfflineVideoHelpers.hasLocalVideo(playlistsStore, videoId);
                                    // The follow-up action's settings are built from scratch with
                                    // mode OFFLINE_NOW. Bit 4 marks the mode field as present.
                                    GeneratedMessageLite.Builder settingsBuilder = ActionSettings.DEFAULT_INSTANCE.newBuilderForType();
                                    OfflineModeType offlineNow = OfflineModeType.OFFLINE_NOW;
                                    // copyOnWrite runs before each direct write to the builder's
                                    // instance. It gives the builder its own copy, so the shared
                                    // default instance is never changed.
                                    BuilderAccess.copyOnWrite(settingsBuilder);
                                    ActionSettings settingsInstance = (ActionSettings) BuilderAccess.instance(settingsBuilder);
                                    settingsInstance.mode = offlineNow.value;
                                    settingsInstance.bitField0 |= 4;
                                    ActionSettings offlineNowSettings = (ActionSettings) settingsBuilder.build();
                                    GeneratedMessageLite.Builder actionBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                                    BuilderAccess.copyOnWrite(actionBuilder);
                                    ActionItem actionInstance = (ActionItem) BuilderAccess.instance(actionBuilder);
                                    // Action type 1 with presence bit 1 makes the follow-up a
                                    // video action rather than a playlist one.
                                    actionInstance.actionType = 1;
                                    actionInstance.bitField0 |= 1;
                                    String videoEntityKey = MusicVideoUtils.getVideoEntityKey(videoId);
                                    BuilderAccess.copyOnWrite(actionBuilder);
                                    ActionItem actionInstance2 = (ActionItem) BuilderAccess.instance(actionBuilder);
                                    // getClass() throws NullPointerException on a null key before
                                    // it can be stored, as generated lite setters do.
                                    videoEntityKey.getClass();
                                    actionInstance2.bitField0 |= 2;
                                    actionInstance2.entityKey = videoEntityKey;
                                    GeneratedMessageLite.ExtendableBuilder payloadBuilder = (GeneratedMessageLite.ExtendableBuilder) ActionPayload.DEFAULT_INSTANCE.newBuilderForType();
                                    ((Integer) environment.configValue).intValue();
                                    // The payload flags combine 2, 28 and the manual-offline
                                    // source into one int through ActionFlags.encode.
                                    int actionFlags = ActionFlags.encode(2, 28, OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE);
                                    BuilderAccess.copyOnWrite(payloadBuilder);
                                    ActionPayload payloadInstance = (ActionPayload) BuilderAccess.instance(payloadBuilder);
                                    payloadInstance.bitField0 |= 1;
                                    payloadInstance.flags = actionFlags;
                                    BuilderAccess.copyOnWrite(payloadBuilder);
                                    ActionPayload payloadInstance2 = (ActionPayload) BuilderAccess.instance(payloadBuilder);
                                    offlineNowSettings.getClass();
                                    payloadInstance2.settings = offlineNowSettings;
                                    payloadInstance2.bitField0 |= 2;
                                    GeneratedMessageLite.GeneratedExtension videoExtension = VideoActionExtension.videoActionExtension;
                                    GeneratedMessageLite.Builder videoBuilder = VideoActionExtension.DEFAULT_INSTANCE.newBuilderForType();
                                    BuilderAccess.copyOnWrite(videoBuilder);
                                    VideoActionExtension videoInstance = (VideoActionExtension) BuilderAccess.instance(videoBuilder);
                                    // Each field on the video extension sets its own presence bit:
                                    // 0x20 for playlistId, 0x40 for itemIndex, 1 for params and
                                    // 0x100 for hasLocalVideo. Without the bits the values would
                                    // read as unset.
                                    videoInstance.bitField0 |= 0x20;
                                    videoInstance.playlistId = playlistId3;
                                    int itemIndex = updateExt.itemIndex;
                                    BuilderAccess.copyOnWrite(videoBuilder);
                                    VideoActionExtension videoInstance2 = (VideoActionExtension) BuilderAccess.instance(videoBuilder);
                                    videoInstance2.bitField0 |= 0x40;
                                    videoInstance2.itemIndex = itemIndex;
                                    ByteString params = updateExt.params;
                                    BuilderAccess.copyOnWrite(videoBuilder);
                                    VideoActionExtension videoInstance3 = (VideoActionExtension) BuilderAccess.instance(videoBuilder);
                                    // As with the entity key, a null params value throws here
                                    // instead of being stored.
                                    params.getClass();
                                    videoInstance3.bitField0 |= 1;
                                    videoInstance3.params = params;
                                    BuilderAccess.copyOnWrite(videoBuilder);
                                    VideoActionExtension videoInstance4 = (VideoActionExtension) BuilderAccess.instance(videoBuilder);
                                    videoInstance4.bitField0 |= 0x100;
                                    videoInstance4.hasLocalVideo = hasLocalVideo;
                                    // The extension is attached before the payload is built, so
                                    // the built payload carries it.
                                    payloadBuilder.setExtension(videoExtension, (VideoActionExtension) videoBuilder.build());
                                    ActionPayload videoPayload = (ActionPayload) payloadBuilder.build();
                                    BuilderAccess.copyOnWrite(actionBuilder);
                                    ActionItem actionInstance3 = (ActionItem) BuilderAccess.instance(actionBuilder);
                                    videoPayload.getClass();
                                    actionInstance3.payload = videoPayload;
                                    actionInstance3.bitField0 |= 4;
                                    // The add path always yields exactly one follow-up action, the
                                    // video action built above.
                                    resultBuilder.setFollowUpActions(ImmutableList.of((ActionItem) actionBuilder.build()));
                                    result = resultBuilder.build();
                                } else {
                                    ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                                    resultBuilder.code = 6;
                                    result = resultBuilder.build();
                                }
                            } else if (itemCase == 7) {
                                String videoId = (String) updateExt.item;
                                OfflineVideo offlineVideo = playlistsStore.getVideo(videoId);
                                boolean removedFromShow;
                                // removedFromShow is true only when the video is stored, has a
                                // non-empty show id, its show has a snapshot, the video was in the
                                // show's list, and the resync succeeds.
                                if (offlineVideo == null) {
                                    ((GoogleLogger.Api) ((GoogleLogger.Api) UpdatePlaylistActionHandler.logger.atSevere())
                                            .withInjectedLogSite("com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/LegacyUpdateMusicPlaylistEntityActionHandler",
                                            "maybeRemoveSingleTrackVideoFromPodcastShow", 422,
                                            "LegacyUpdateMusicPlaylistEntityActionHandler.java"))
                                            .log("Trying to remove video from a podcast show, but the video is not downloaded.");
                                    removedFromShow = false;
                                } else {
                                    String showId = PlaylistUtils.getPodcastShowId(offlineVideo.video);
                                    if (!Strings.isNullOrEmpty(showId)) {
                                        PlaylistSnapshot snapshot = playlistsStore.getPlaylistSnapshot(showId);
                                        if (snapshot != null) {
                                            ArrayList videos = new ArrayList<>(playlistsStore.getPlaylistVideos(showId));
                                            // removeIf returns false when the video was not in the
                                            // show. In that case no sync happens and the flag
                                            // stays false.
                                            if (videos.removeIf(new FilterPredicate(videoId, 16))) {
                                                OfflineAudioQuality audioQuality = playlistsStore.getPlaylistAudioQuality(showId);
                                                // The added-id set is empty because this sync only
                                                // drops an episode.
                                                EmptySet2 addedVideoIds = EmptySet2.INSTANCE;
                                                TransferCondition offlineMode = TransferCondition.OFFLINE_IMMEDIATELY;
                                                byte[] playlistParams = playlistsStore.getPlaylistTrackingParams(showId);
                                                int maxSize = snapshot.maxSize;
                                                VideoQuality showQuality = snapshot.videoQuality;
                                                if (playlistsStore.syncPlaylist(snapshot.playlist, videos, showQuality, audioQuality, addedVideoIds, offlineMode, maxSize, playlistParams, false)) {
                                                    removedFromShow = true;
                                                } else {
                                                    ((GoogleLogger.Api) ((GoogleLogger.Api) UpdatePlaylistActionHandler.logger.atSevere())
                                                            .withInjectedLogSite("com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/LegacyUpdateMusicPlaylistEntityActionHandler",
                                                            "maybeRemoveSingleTrackVideoFromPodcastShow", 457,
                                                            "LegacyUpdateMusicPlaylistEntityActionHandler.java"))
                                                            .log("Failed to update the podcast show playlist with an episode removed.");
                                                    removedFromShow = false;
                                                }
                                            } else {
                                                removedFromShow = false;
                                            }
                                        } else {
                                            removedFromShow = false;
                                        }
                                    } else {
                                        removedFromShow = false;
                                    }
                                }
                                // The removal record carries the video id (presence bit 1) and
                                // reason 5 (presence bit 4). removeVideo runs whether or not the
                                // show update succeeded.
                                GeneratedMessageLite.Builder removalBuilder = VideoRemoval.DEFAULT_INSTANCE.newBuilderForType();
                                BuilderAccess.copyOnWrite(removalBuilder);
                                VideoRemoval removalInstance = (VideoRemoval) BuilderAccess.instance(removalBuilder);
                                videoId.getClass();
                                removalInstance.bitField0 |= 1;
                                removalInstance.videoId = videoId;
                                BuilderAccess.copyOnWrite(removalBuilder);
                                VideoRemoval removalInstance2 = (VideoRemoval) BuilderAccess.instance(removalBuilder);
                                removalInstance2.reason = 5;
                                removalInstance2.bitField0 |= 4;
                                boolean removed = playlistsStore.removeVideo(videoId, false, (VideoRemoval) removalBuilder.build());
                                // Success with no follow-ups is returned only when neither the
                                // show nor the store changed. If either did, one video action is
                                // queued. For example, an episode dropped from its show while
                                // removeVideo returns false still gets the follow-up.
                                if (!removedFromShow && !removed) {
                                    result = ActionResult.SUCCESS;
                                } else {
                                    ActionResultBuilder resultBuilder = ActionResult.builder();
                                    resultBuilder.status = 2;
                                    resultBuilder.setFollowUpActions(ImmutableList.of(environment.createVideoAction(videoId, playlistId3, null, OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE, 6)));
                                    result = resultBuilder.build();
                                }
                            } else if (playlistId3.equals("PPSDST") && (updateExt.bitField0 & 0x100) != 0) {
                                PlaylistMetadataProto playlistMetadata = updateExt.playlistMetadata;
                                OfflinePlaylist playlist = OfflinePlaylist.fromProto(playlistMetadata == null ? PlaylistMetadataProto.DEFAULT_INSTANCE : playlistMetadata);
                                ActionResultBuilder resultBuilder = ActionResult.builder();
                                resultBuilder.status = 2;
                                PlaylistMetadataProto playlistMetadata2 = updateExt.playlistMetadata;
                                // The metadata's video ids are filtered by a FilterPredicate built
                                // on the store, and each one kept becomes an UpdateActionMapper
                                // follow-up that carries the settings read earlier.
                                resultBuilder.setFollowUpActions((ImmutableList) ((playlistMetadata2 == null ? PlaylistMetadataProto.DEFAULT_INSTANCE : playlistMetadata2).videoIds).stream()
                                        .filter(new FilterPredicate(playlistsStore, 15)).map(new UpdateActionMapper(updatePlaylistHandler, playlist, updateExt, playlistsStore, settings, 1))
                                        .collect(ItemCollectors.TO_LIST));
                                result = resultBuilder.build();
                            } else {
                                // Any remaining combination gives FAILURE code 27, for example
                                // "PPSV" with an itemCase other than 6 or 7.
                                ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                                resultBuilder.code = 27;
                                result = resultBuilder.build();
                            }
                        }
                    }
                    // All update outcomes are computed synchronously and only wrapped here.
                    return FutureHelpers.immediateFuture(result);
                }
                default: {
                    // Code 23 marks kinds the switch does not handle: 0, 1, or anything above 5.
                    ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                    resultBuilder.code = 23;
                    return FutureHelpers.immediateFuture(resultBuilder.build());
                }
            }
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "LegacyCascadeMusicPlayl")).withInjectedLogSite("com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicPlaylistEntityController", "handleAction", 208, "LegacyCascadeMusicPlaylistEntityController.java")).log("Failure handle OfflineOrchestrationAction for MusicPlaylistEntity, empty playlistId.");
            // An empty playlist id gives code 27, the same code several update failures use.
            ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
            resultBuilder.code = 27;
            return FutureHelpers.immediateFuture(resultBuilder.build());
        }
    }

    /**
     * Batches only sync actions into one buildSyncFuture call. An empty batch completes at once
     * with an empty list, before any type check.
     */
    @Override
    public final ListenableFuture handleActions(Identity identity, ImmutableList actions) {
        if (actions.isEmpty()) {
            return FutureHelpers.immediateFuture(ImmutableList.of());
        }
        // Only the first action's kind is checked; the rest of the batch is assumed to be kind 4
        // as well.
        if (EnumNumberHelpers.mapInt9(((ActionItem) actions.get(0)).actionType) != 4) {
            throw new UnsupportedOperationException();
        }
        // The three builders start with an expected size of 4 and grow as needed.
        ImmutableList.Builder playlistIdsBuilder = ImmutableList.builderWithExpectedSize(4);
        ItemMapBuilder maxSizeBuilder = new ItemMapBuilder(4);
        ItemMapBuilder metadataBuilder = new ItemMapBuilder(4);
        // ItemAccumulator visits the actions in stream order, adding each playlist id to the list
        // and its size limit and extension to the two maps.
        actions.stream().forEach(new ItemAccumulator(playlistIdsBuilder, maxSizeBuilder, metadataBuilder, 4));
        return buildSyncFuture(identity, playlistIdsBuilder.build(), maxSizeBuilder.build(false), metadataBuilder.build(false));
    }

    /**
     * playlistIds drives the failure list. maxItemCount and metadataExtensionMap are keyed by
     * playlist id and handed to the refresh stages.
     */
    private ListenableFuture buildSyncFuture(Identity identity, ImmutableList playlistIds, ItemMultimap maxItemCount, ItemMultimap metadataExtensionMap) {
        // forceSync comes only from the first extension the map's values yield, so in a batch that
        // one extension's isLibraryFavorites flag applies to every playlist. An empty map leaves
        // it false.
        Optional firstExtension = metadataExtensionMap.values().stream().findFirst();
        Optional libraryFavorites = firstExtension.isPresent()
                ? Optional.ofNullable(Boolean.valueOf(((MusicPlaylistExtension) firstExtension.get()).isLibraryFavorites)) : firstExtension;
        boolean forceSync = ((Boolean) libraryFavorites.orElse(Boolean.FALSE)).booleanValue();
        // isStreamCacheOperation is read the same way from the same first value, defaulting to
        // false for an empty map.
        Optional secondExtension = metadataExtensionMap.values().stream().findFirst();
        boolean isStreamCacheOperation = (Boolean) (secondExtension.isPresent()
                ? Optional.ofNullable(Boolean.valueOf(((MusicPlaylistExtension) secondExtension.get()).isStreamCacheOperation)) : secondExtension).orElse(Boolean.FALSE);
        DownloadEnvironment downloadEnvironment = this.store;
        OfflineAccount offlineAccount = downloadEnvironment.getAccount(identity);
        // A missing account and a missing playlists store each give every playlist id the same
        // FAILURE code 15, through toResultList.
        if (offlineAccount != null) {
            DefaultOfflinePlaylistsStore playlistsStore = offlineAccount.getPlaylistsStore();
            if (playlistsStore != null) {
                int redownloadReasonEnum;
                // The redownload reason is 2 when forceSync is set and 0 otherwise. It is passed
                // to ExpiryPolicyHandler together with forceSync.
                if (forceSync) {
                    OfflineSettings settings = (OfflineSettings) ((ValueProvider) downloadEnvironment.settingsProvider).get();
                    redownloadReasonEnum = 2;
                } else {
                    redownloadReasonEnum = 0;
                }
                // The refresh builder carries both id-keyed maps so ExpiryPolicyHandler can fill
                // in per-playlist size limits and metadata.
                PlaylistRefreshDataBuilder playlistRefreshDataBuilder = new PlaylistRefreshDataBuilder();
                playlistRefreshDataBuilder.playlistIdToActionMetadataMap = metadataExtensionMap;
                playlistRefreshDataBuilder.playlistIdToMaxSizeMap = maxItemCount;
                // Three chained stages: ExpiryPolicyHandler runs asynchronously on
                // backgroundExecutor once the expiry future completes, PlaylistRefresher then runs
                // on backgroundExecutor, and PlaylistRefreshMapper runs asynchronously on
                // callbackExecutor. Under FluentFuture's transform rules, a failed stage fails the
                // returned future and the later functions are skipped.
                return FluentFuture.from(CommonUtils.transformAsync(OfflineCacheConfig.createExpiryFuture(), new ExpiryPolicyHandler(this, playlistRefreshDataBuilder, playlistIds, forceSync, isStreamCacheOperation, redownloadReasonEnum, identity), this.backgroundExecutor)).transform(new PlaylistRefresher(this, identity, offlineAccount, playlistsStore, forceSync), this.backgroundExecutor).transformAsync(new PlaylistRefreshMapper(this, identity, playlistIds, offlineAccount, playlistsStore, forceSync), this.callbackExecutor);
            } else {
                ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                resultBuilder.code = 15;
                return FutureHelpers.immediateFuture(toResultList(playlistIds, resultBuilder.build()));
            }
        }
        // Reached only when no account exists for the identity.
        ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
        resultBuilder.code = 15;
        return FutureHelpers.immediateFuture(toResultList(playlistIds, resultBuilder.build()));
    }

    /**
     * Posts a ValidatedMarkerTwo for the id on the controller's own bus, not on the environment's
     * bus.
     */
    public final void postPlaylistEvent(String playlistId) {
        MetadataKey tag = LogTags.TAG;
        ValidatedMarkerTwo event = new ValidatedMarkerTwo(playlistId);
        this.eventBus.post(event);
    }

    /**
     * Removes the entity from the identity's preferences store and starts the save. The caller
     * learns nothing about the outcome.
     */
    public final void commitChange(Identity identity, Entity2 entity2) {
        SharedPreferencesWrapper store = this.preferences.getStore(identity);
        EntityEditor editor = store.edit();
        editor.remove(entity2);
        // FailureHandler3 sees any save error first; onErrorComplete then turns the error into
        // completion, so subscribe() gets no error.
        editor.saveAll().doOnError(new FailureHandler3(11)).onErrorComplete().subscribe();
    }
}
