/*
 * Carries out offline orchestration actions for single track entities: saving a track for offline
 * use, removing it, handing refreshes to a separate handler, and rewriting a saved track's length.
 * execute reads the entity key and the OfflineTrackInfo extension from the action payload, then
 * branches on the action type. Saves go through loadAndPersist, which builds the track request
 * locally with buildTrackRequest or fetches it with fetchTrack, and then persistTrack writes it to
 * the playlists store and may queue a follow-up download action. Removals build DeviceInfo2
 * removal records, change the store, post bus events and, on most paths, record the change through
 * runWriteOrFail. Every store access goes through getOfflineStore, which yields null unless the
 * identity belongs to the active account, and asynchronous continuations run on callbackExecutor,
 * which the constructor picks once.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.GoogleLogger;

import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineTrackEntityController implements OfflineEntityController {
    /**
     * Shared result that resolveFollowUp returns for every item whose action type is 4.
     */
    static final FollowUpResult REFRESH_FOLLOW_UP = new RefreshFollowUp();
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicTrackEntityController");
    /**
     * Prebuilt FAILURE result with code 5, assembled once in the static initializer below.
     */
    public static final ActionResult ERROR_RESULT;
    /**
     * Executor for the continuations that this class chains itself; the constructor picks it from
     * a flag and it never changes afterwards.
     */
    public final Executor callbackExecutor;
    private final SessionClient sessionClient;
    public final AccountWriter accountWriter;
    private final ExperimentFlags dynamicFlags;
    public final ExperimentFlags flagReader;
    private final TrackEntityUpdateActionHandler downloadTasks;
    private final TrackEntityRefreshActionHandler deletionHandler;
    private final PlaybackManager playbackManager;
    public final EventBus eventBus;
    public final ValueHolder7 sourceMapper;
    public final Context context;
    private final AccountComponent accountComponent;
    private final TrackService offlineService;
    public final TrackService secondaryService;
    private final TrackService trackService;
    public final WatchNextBuilder trackLoader;
    public final WatchNextBuilder playlistLoader;
    /**
     * Per-identity entity store; tryUpdateTrack pushes an EntityUpdater into it after a track is
     * removed.
     */
    public final StateHolder4 entityManager;
    public final Executor mainExecutor;
    public final ConfigReader configReader;
    /**
     * runWriteOrFail waits on submitRequest from this store before each persistent write task is
     * run.
     */
    private final FcmTokenStore tokenStore;
    public final ConfigStore configStore;
    public final RequestHelper downloadStateSource;

    static {
        ActionResult failure = ActionResult.FAILURE;
        ActionResultBuilder builder = new ActionResultBuilder(failure);
        builder.code = 5;
        ERROR_RESULT = builder.build();
    }

    /**
     * Only stores its collaborators; the one decision made here is the choice of callbackExecutor.
     * Note the naming: the flags parameter becomes flagReader, dynamicFlags is read only by
     * fetchTrack, and backgroundExecutor is kept only when the flag below is off.
     */
    public OfflineTrackEntityController(Context context, AccountComponent accountComponent, TrackService trackService, SessionClient sessionClient, ConfigStore configStore, TrackService offlineService,
            TrackService secondaryService, Executor mainExecutor, Executor backgroundExecutor, EventBus eventBus, ConfigReader configReader, PlaybackManager playbackManager,
            ValueHolder7 sourceMapper, WatchNextBuilder trackLoader, StateHolder4 storeClient, FcmTokenStore fcmTokenStore, RequestHelper downloadStateSource, WatchNextBuilder watchNextBuilder, AccountWriter accountWriter,
            ExperimentFlags dynamicFlags, ExperimentFlags flags, ExperimentFlags config, TrackEntityUpdateActionHandler downloadTasks, TrackEntityRefreshActionHandler deletionHandler) {
        this.context = context;
        this.accountComponent = accountComponent;
        this.trackService = trackService;
        this.sessionClient = sessionClient;
        this.configStore = configStore;
        this.offlineService = offlineService;
        this.secondaryService = secondaryService;
        this.mainExecutor = mainExecutor;
        // When the provider flag is true, continuations run on mainExecutor, the same executor
        // fetchTrack hands to the session client; otherwise they run on backgroundExecutor.
        this.callbackExecutor = config.getBooleanFlagFromProvider(21, 45659204L) ? mainExecutor : backgroundExecutor;
        this.eventBus = eventBus;
        this.configReader = configReader;
        this.playbackManager = playbackManager;
        this.sourceMapper = sourceMapper;
        this.trackLoader = trackLoader;
        this.entityManager = storeClient;
        this.tokenStore = fcmTokenStore;
        this.downloadStateSource = downloadStateSource;
        this.playlistLoader = watchNextBuilder;
        this.accountWriter = accountWriter;
        this.dynamicFlags = dynamicFlags;
        this.flagReader = flags;
        this.downloadTasks = downloadTasks;
        this.deletionHandler = deletionHandler;
    }

    /**
     * Turns music item details into a SessionRequest3 wrapped in an ActionItemBuilderHolder. It
     * first fills a PlaybackMetadata message, then fills the request with the video fields, and
     * finally attaches the metadata as the request's single LinkedPayload. The getClass() calls
     * make id, title, albumId, sourceName, videoId, locale, osVersion and shareUrl required: a
     * null in any of them throws NullPointerException before the request is built.
     */
    public static final ActionItemBuilderHolder buildTrackRequest(MusicItemDetails musicItem, String sourceTag, AlbumProto albumProto, String sourceName) {
        GeneratedMessageLite.Builder metadataBuilder = PlaybackMetadata.DEFAULT_INSTANCE.newBuilderForType();
        String id = musicItem.id;
        // The lite-builder pattern used throughout: copyOnWrite gives the builder its own
        // instance, the instance is fetched again because that copy may replace it, and then the
        // field and its presence bit are set together.
        BuilderAccess.copyOnWrite(metadataBuilder);
        PlaybackMetadata metadata = (PlaybackMetadata) BuilderAccess.instance(metadataBuilder);
        // Null check by dereference: a null id throws here rather than leaving a half-filled
        // message.
        id.getClass();
        metadata.bitField |= 1;
        metadata.id = id;
        String title = musicItem.title;
        BuilderAccess.copyOnWrite(metadataBuilder);
        metadata = (PlaybackMetadata) BuilderAccess.instance(metadataBuilder);
        title.getClass();
        metadata.bitField |= 4;
        metadata.title = title;
        // The title is written twice: once as the title (bit 4) and once as the subtitle (bit 16).
        title = musicItem.title;
        BuilderAccess.copyOnWrite(metadataBuilder);
        metadata = (PlaybackMetadata) BuilderAccess.instance(metadataBuilder);
        title.getClass();
        metadata.bitField |= 16;
        metadata.subtitle = title;
        // fromNumber returns null for numbers this enum does not know, so an unrecognized video
        // type is stored as MUSIC_VIDEO_TYPE_UNKNOWN.
        MusicVideoType musicVideoType = MusicVideoType.fromNumber(musicItem.musicVideoType);
        if (musicVideoType == null) {
            musicVideoType = MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
        }
        BuilderAccess.copyOnWrite(metadataBuilder);
        metadata = (PlaybackMetadata) BuilderAccess.instance(metadataBuilder);
        metadata.type = musicVideoType.number;
        metadata.bitField |= 256;
        MusicItemTypeInfo typeInfo = musicItem.typeInfo;
        // A zero from kindOf is treated as 1 and the stored kind is kind - 1, so a zero and a 1
        // both store 0, while kindOf returning 3 stores 2; a null typeInfo is replaced by the
        // default instance first.
        int kind = SharedHelpers.kindOf((typeInfo == null ? MusicItemTypeInfo.DEFAULT_INSTANCE : typeInfo).type);
        if (kind == 0) {
            kind = 1;
        }
        BuilderAccess.copyOnWrite(metadataBuilder);
        metadata = (PlaybackMetadata) BuilderAccess.instance(metadataBuilder);
        metadata.kind = kind - 1;
        metadata.bitField |= 64;
        String albumId = albumProto.albumId;
        BuilderAccess.copyOnWrite(metadataBuilder);
        metadata = (PlaybackMetadata) BuilderAccess.instance(metadataBuilder);
        albumId.getClass();
        metadata.bitField |= 128;
        metadata.albumId = albumId;
        BuilderAccess.copyOnWrite(metadataBuilder);
        metadata = (PlaybackMetadata) BuilderAccess.instance(metadataBuilder);
        sourceName.getClass();
        metadata.bitField |= 32;
        metadata.source = sourceName;
        // Only the source tag "PPSDST" sets requestSource, to auto offline; every other tag leaves
        // the field and bit 1024 unset.
        if (Objects.equals(sourceTag, "PPSDST")) {
            OfflineRequestSource autoOffline = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE;
            BuilderAccess.copyOnWrite(metadataBuilder);
            metadata = (PlaybackMetadata) BuilderAccess.instance(metadataBuilder);
            metadata.requestSource = autoOffline.number;
            metadata.bitField |= 1024;
        }
        // The extras are copied only when this bit is set in the item's flags; if the bit is clear
        // they are dropped even when present, and if the bit is set but extras are null the
        // default instance is stored.
        if ((musicItem.flags & 16777216) != 0) {
            TrackExtras extras = musicItem.extras;
            if (extras == null) {
                extras = TrackExtras.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(metadataBuilder);
            metadata = (PlaybackMetadata) BuilderAccess.instance(metadataBuilder);
            extras.getClass();
            metadata.extras = extras;
            metadata.bitField |= 2048;
        }
        // The region is copied only under this flag bit, and a null region then throws at
        // getClass().
        if ((musicItem.flags & 67108864) != 0) {
            String region = musicItem.region;
            BuilderAccess.copyOnWrite(metadataBuilder);
            metadata = (PlaybackMetadata) BuilderAccess.instance(metadataBuilder);
            region.getClass();
            metadata.bitField |= 4096;
            metadata.region = region;
        }
        // Milliseconds become whole seconds by truncation before formatting, so 185999 ms is
        // formatted from 185 seconds.
        String formattedDuration = FormatUtils.formatDuration(Duration.ofMillis(musicItem.durationMs).toSeconds());
        GeneratedMessageLite.Builder requestBuilder = SessionRequest3.defaultInstance.newBuilderForType();
        String videoId = musicItem.videoId;
        BuilderAccess.copyOnWrite(requestBuilder);
        SessionRequest3 request = (SessionRequest3) BuilderAccess.instance(requestBuilder);
        videoId.getClass();
        request.b |= 1;
        request.videoId = videoId;
        MediaDetails thumbnail = musicItem.thumbnail;
        if (thumbnail == null) {
            thumbnail = MediaDetails.DEFAULT_INSTANCE;
        }
        BuilderAccess.copyOnWrite(requestBuilder);
        request = (SessionRequest3) BuilderAccess.instance(requestBuilder);
        thumbnail.getClass();
        request.thumbnail = thumbnail;
        request.b |= 2;
        BuilderAccess.copyOnWrite(requestBuilder);
        request = (SessionRequest3) BuilderAccess.instance(requestBuilder);
        request.b |= 16;
        request.formattedDuration = formattedDuration;
        String locale = musicItem.locale;
        BuilderAccess.copyOnWrite(requestBuilder);
        request = (SessionRequest3) BuilderAccess.instance(requestBuilder);
        locale.getClass();
        request.b |= 16384;
        request.locale = locale;
        String osVersion = musicItem.osVersion;
        BuilderAccess.copyOnWrite(requestBuilder);
        request = (SessionRequest3) BuilderAccess.instance(requestBuilder);
        osVersion.getClass();
        request.b |= 65536;
        request.osVersion = osVersion;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Integer division truncates in the same way, so 185999 ms stores lengthSeconds 185,
        // matching the formatted duration above.
        long lengthSeconds = musicItem.durationMs / 1000L;
        BuilderAccess.copyOnWrite(requestBuilder);
        request = (SessionRequest3) BuilderAccess.instance(requestBuilder);
        request.b |= 262144;
        request.lengthSeconds = lengthSeconds;
        // The share URL is derived from videoId alone, not stored on the item.
        String shareUrl = WatchUrlUtils.getWatchShareUri(musicItem.videoId).toString();
        BuilderAccess.copyOnWrite(requestBuilder);
        request = (SessionRequest3) BuilderAccess.instance(requestBuilder);
        shareUrl.getClass();
        request.b |= 2048;
        request.shareUrl = shareUrl;
        // The item's millisecond timestamp is stored as truncated seconds.
        long timestampSeconds = Duration.ofMillis(musicItem.timestampMs).toSeconds();
        BuilderAccess.copyOnWrite(requestBuilder);
        request = (SessionRequest3) BuilderAccess.instance(requestBuilder);
        request.b |= 32;
        request.timestampSeconds = timestampSeconds;
        GeneratedMessageLite.Builder payloadBuilder = LinkedPayload.defaultInstance.newBuilderForType();
        // The metadata is built, and so frozen, here; changes to metadataBuilder after this point
        // would not reach the payload.
        PlaybackMetadata builtMetadata = (PlaybackMetadata) metadataBuilder.build();
        BuilderAccess.copyOnWrite(payloadBuilder);
        LinkedPayload payload = (LinkedPayload) BuilderAccess.instance(payloadBuilder);
        builtMetadata.getClass();
        payload.detail = builtMetadata;
        payload.b |= 1;
        // The repeated field p must be made mutable before the add; the request ends up with
        // exactly one LinkedPayload.
        BuilderAccess.copyOnWrite(requestBuilder);
        ((SessionRequest3) BuilderAccess.instance(requestBuilder)).ensureItemsMutable();
        ((SessionRequest3) BuilderAccess.instance(requestBuilder)).p.add((LinkedPayload) payloadBuilder.build());
        // Track settings are copied only when flag bit 8 is set; a set bit with null settings
        // stores the default instance.
        if ((musicItem.flags & 8) != 0) {
            TrackSettings settings = musicItem.settings;
            if (settings == null) {
                settings = TrackSettings.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(requestBuilder);
            request = (SessionRequest3) BuilderAccess.instance(requestBuilder);
            settings.getClass();
            request.settings = settings;
            request.b |= 4096;
        }
        return ActionItemBuilderHolder.of((SessionRequest3) requestBuilder.build());
    }

    /**
     * Reads the OfflineTrackInfo extension from the payload, using default instances when the
     * payload or extension is absent, and applies isUserRequested to it.
     */
    public static final boolean isOfflineEligible(ActionItem actionItem) {
        ActionPayload payload = actionItem.payload;
        if (payload == null) {
            payload = ActionPayload.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(OfflineTrackInfo.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(payload, extension);
        // getField yields null when the extension is not set; the default value then carries no
        // presence bits, so an action without the extension is never eligible.
        Object field = ExtensionAccess.getField(payload, extension);
        return isUserRequested((OfflineTrackInfo) (field == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, field)));
    }

    /**
     * Builds a status-2 result whose follow-ups are derived from the track's key, or an empty list
     * when no track was found. The completion hook for trackKey is added only when the track was
     * actually removed and the flag is on.
     */
    private final ActionResult createResult(String trackKey, ActionItemBuilderHolder track, boolean removed) {
        ActionResultBuilder builder = ActionResult.builder();
        builder.status = 2;
        builder.setFollowUpActions(track != null ? FollowUpActions.actionsFor(track.getKey()) : ArrayReadOnlyList.EMPTY);
        if (removed && flagReader.getBooleanFlagSafe(253, 45867529L, false)) {
            builder.completionHook = new TrackCompletionHook(trackKey);
        }
        return builder.build();
    }

    /**
     * Returns true only when a track exists and the store reports it removed. Only then does it
     * publish a TracksRemovedEvent for the track id and push an EntityUpdater with mode 4 into the
     * identity's entity store; a null track or a false removeTrack returns false with no side
     * effects.
     */
    private final boolean tryUpdateTrack(Key2 identity, DefaultOfflinePlaylistsStore store, ActionItemBuilderHolder track, DeviceInfo2 removal) {
        boolean removed;
        if (track != null && store.removeTrack(track, removal)) {
            accountComponent.getAccount().getEventSink().publish(new TracksRemovedEvent(ImmutableList.of(track.getId())));
            // subscribe() starts the update without waiting for it, so this method returns before
            // the entity store write finishes and errors from it are not seen here.
            entityManager.forIdentity(identity).update(new EntityUpdater(track, 4)).toCompletable().subscribe();
            removed = true;
        } else {
            removed = false;
        }
        return removed;
    }

    /**
     * True only when presence bit 32 is set and the source tag is not one of "PPSV", "PPSE" or
     * "PPSDST". For example, a tag of "PPSV" gives false, and so does any tag whose presence bit
     * is clear.
     */
    private static final boolean isUserRequested(OfflineTrackInfo trackInfo) {
        return (trackInfo.bitField & 32) != 0 && !Objects.equals(trackInfo.sourceTag, "PPSV") &&
                !Objects.equals(trackInfo.sourceTag, "PPSE") &&
                !Objects.equals(trackInfo.sourceTag, "PPSDST");
    }

    @Override
    public final FollowUpResult resolveFollowUp(ActionItem actionItem) {
        int type = actionItem.actionType;
        int actionType = SharedHelpers.actionTypeOf(type);
        FollowUpResult result;
        if (actionType != 0 &&
                actionType == 4) {
            result = REFRESH_FOLLOW_UP;
        } else {
            int actionType2 = SharedHelpers.actionTypeOf(type);
            result = actionType2 != 0 && actionType2 == 2 && isOfflineEligible(actionItem)
                    ? new RetryConfig(actionItem, 1) : FollowUpResult.NONE;
        }
        return result;
    }

    @Override
    public final ListenableFuture execute(Key2 identity, ActionItem actionItem) {
        String trackKey = LocalEntityKeys.parseEntityId(actionItem.entityKey);
        // parseEntityId signals an unusable key with an empty string; nothing further is
        // attempted.
        if (trackKey.isEmpty()) {
            ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
            builder.code = 27;
            return Futures.immediateFuture(builder.build());
        }
        ActionPayload action = actionItem.payload;
        if (action == null) {
            action = ActionPayload.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension trackExtension = OfflineTrackInfo.EXTENSION;
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(trackExtension);
        ExtensionAccess.verifyExtensionContainingType(action, extension);
        Object field = ExtensionAccess.getField(action, extension);
        // This copy of the track info serves the removal and length-update cases; the save branch
        // reads the extension again itself.
        OfflineTrackInfo trackInfo = (OfflineTrackInfo) (field == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, field));
        int type = SharedHelpers.actionTypeOf(actionItem.actionType);
        if (type == 0) {
            type = 1;
        }
        // actionTypeOf 0 is treated as 1, and the switch is on type - 1. So type 2 reaches case 1
        // (save), 3 reaches case 2 (remove), 4 reaches case 3 (refresh), 5 reaches case 4 (length
        // update), and type 1 falls to the default failure.
        switch (type - 1) {
            case 1: {
                ListenableFuture future;
                // User-requested saves go straight to loadAndPersist; other saves first consult
                // the account's metadata store and run two DownloadStep stages.
                if (isOfflineEligible(actionItem)) {
                    future = loadAndPersist(identity, trackKey, actionItem);
                } else {
                    ActionPayload payload = actionItem.payload;
                    if (payload == null) {
                        payload = ActionPayload.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(trackExtension);
                    ExtensionAccess.verifyExtensionContainingType(payload, extension2);
                    Object field2 = ExtensionAccess.getField(payload, extension2);
                    Object value = field2 == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, field2);
                    AccountComponent component = this.accountComponent;
                    OfflineTrackInfo currentInfo = (OfflineTrackInfo) value;
                    OfflineAccount account = component.getAccount();
                    DefaultOfflinePlaylistsStore store = getOfflineStore(identity);
                    ListenableFuture lookup;
                    // With no store for this identity the lookup is an empty Optional, but the
                    // second DownloadStep stage below still runs on it.
                    if (store == null) {
                        lookup = Futures.immediateFuture(Optional.empty());
                    } else {
                        // The offline service is switched active before the metadata fetch starts.
                        offlineService.setActive(true);
                        ListenableFuture fetched = account.getMetadataStore().fetch(trackKey);
                        DownloadStep step = new DownloadStep(this, trackKey, account, store, currentInfo, 0);
                        // DownloadStep mode 0 runs on the fetched metadata; its future then feeds
                        // DownloadStep mode 1, and both stages run on callbackExecutor.
                        lookup = FutureChains.flatMap(fetched, step, callbackExecutor);
                    }
                    future = FutureChains.flatMap(lookup, new DownloadStep(this, identity, trackKey, actionItem, currentInfo, 1), callbackExecutor);
                }
                return future;
            }
            case 2: {
                // Starts as true; only the reference-dropping path or a failed tryUpdateTrack
                // turns it false, and the value selects the entity mutation mode below.
                boolean removed = true;
                // A user-requested removal that is not forced is handled completely here and
                // returns immediately, without the persistent write done for the other removal
                // paths.
                if (!trackInfo.forceRemove && isUserRequested(trackInfo)) {
                    DefaultOfflinePlaylistsStore store = getOfflineStore(identity);
                    ActionPayload payload = actionItem.payload;
                    if (payload == null) {
                        payload = ActionPayload.DEFAULT_INSTANCE;
                    }
                    ActionResult result;
                    // A missing store, meaning the identity is not the active account, fails with
                    // code 15.
                    if (store == null) {
                        ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                        builder.code = 15;
                        result = builder.build();
                    } else {
                        ActionItemBuilderHolder track = store.getTrack(trackKey);
                        GeneratedMessageLite.Builder removalBuilder = DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(removalBuilder);
                        DeviceInfo2 removal = (DeviceInfo2) BuilderAccess.instance(removalBuilder);
                        removal.b |= 1;
                        removal.entityKey = trackKey;
                        OfflineSettings settings = payload.settings;
                        // The removal reason comes from the payload settings' mode: a settingOf
                        // result of 0 is treated as 1 and the stored value is reason - 1. So
                        // settingOf 3 stores 2, while 0 and 1 both store 0; the same rule is
                        // repeated for each removal record below.
                        int reason = SharedHelpers.settingOf((settings == null ? OfflineSettings.DEFAULT_INSTANCE : settings).mode);
                        if (reason == 0) {
                            reason = 1;
                        }
                        BuilderAccess.copyOnWrite(removalBuilder);
                        removal = (DeviceInfo2) BuilderAccess.instance(removalBuilder);
                        removal.removalReason = reason - 1;
                        removal.b |= 4;
                        // createResult receives tryUpdateTrack's outcome, so the completion hook
                        // appears only when the store really removed the track.
                        result = createResult(trackKey, track, tryUpdateTrack(identity, store, track, (DeviceInfo2) removalBuilder.build()));
                    }
                    return Futures.immediateFuture(result);
                }
                // Reached for forced removals and for removals that are not user requested (no
                // source tag, or one of the three tags excluded by isUserRequested).
                DefaultOfflinePlaylistsStore store = getOfflineStore(identity);
                ActionPayload payload = actionItem.payload;
                if (payload == null) {
                    payload = ActionPayload.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(trackExtension);
                ExtensionAccess.verifyExtensionContainingType(payload, extension2);
                Object field2 = ExtensionAccess.getField(payload, extension2);
                OfflineTrackInfo currentInfo = (OfflineTrackInfo) (field2 == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, field2));
                if (store == null) {
                    ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                    builder.code = 15;
                    return Futures.immediateFuture(builder.build());
                }
                ActionItemBuilderHolder track = store.getTrack(trackKey);
                // A forced removal marks the key removed; if the store refuses, the result is
                // REJECTED with code 39, no event is posted and nothing is written.
                if (currentInfo.forceRemove) {
                    GeneratedMessageLite.Builder removalBuilder = DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(removalBuilder);
                    DeviceInfo2 removal = (DeviceInfo2) BuilderAccess.instance(removalBuilder);
                    removal.b |= 1;
                    removal.entityKey = trackKey;
                    OfflineSettings settings = payload.settings;
                    int reason = SharedHelpers.settingOf((settings == null ? OfflineSettings.DEFAULT_INSTANCE : settings).mode);
                    if (reason == 0) {
                        reason = 1;
                    }
                    BuilderAccess.copyOnWrite(removalBuilder);
                    removal = (DeviceInfo2) BuilderAccess.instance(removalBuilder);
                    removal.removalReason = reason - 1;
                    removal.b |= 4;
                    if (!store.markRemoved(trackKey, (DeviceInfo2) removalBuilder.build())) {
                        ActionResultBuilder builder = new ActionResultBuilder(ActionResult.REJECTED);
                        builder.code = 39;
                        return Futures.immediateFuture(builder.build());
                    }
                    // The delete event is posted only after markRemoved succeeds.
                    eventBus.post(new VideoDeleteEvent(trackKey));
                } else {
                    // Tracks tagged with one of the three excluded tags are removed outright
                    // through tryUpdateTrack, and its result becomes the removed flag.
                    if ((currentInfo.bitField & 32) != 0
                            && (currentInfo.sourceTag.equals("PPSV") || currentInfo.sourceTag.equals("PPSE") || currentInfo.sourceTag.equals("PPSDST"))) {
                        GeneratedMessageLite.Builder removalBuilder = DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(removalBuilder);
                        DeviceInfo2 removal = (DeviceInfo2) BuilderAccess.instance(removalBuilder);
                        removal.b |= 1;
                        removal.entityKey = trackKey;
                        OfflineSettings settings = payload.settings;
                        int reason = SharedHelpers.settingOf((settings == null ? OfflineSettings.DEFAULT_INSTANCE : settings).mode);
                        if (reason == 0) {
                            reason = 1;
                        }
                        BuilderAccess.copyOnWrite(removalBuilder);
                        removal = (DeviceInfo2) BuilderAccess.instance(removalBuilder);
                        removal.removalReason = reason - 1;
                        removal.b |= 4;
                        removed = tryUpdateTrack(identity, store, track, (DeviceInfo2) removalBuilder.build());
                    } else {
                        // Any other non-forced removal drops just one reference to the track;
                        // whether the track goes depends on the remaining references.
                        GeneratedMessageLite.Builder removalBuilder = DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(removalBuilder);
                        DeviceInfo2 removal = (DeviceInfo2) BuilderAccess.instance(removalBuilder);
                        removal.b |= 1;
                        removal.entityKey = trackKey;
                        OfflineSettings settings = payload.settings;
                        int reason = SharedHelpers.settingOf((settings == null ? OfflineSettings.DEFAULT_INSTANCE : settings).mode);
                        if (reason == 0) {
                            reason = 1;
                        }
                        BuilderAccess.copyOnWrite(removalBuilder);
                        removal = (DeviceInfo2) BuilderAccess.instance(removalBuilder);
                        removal.removalReason = reason - 1;
                        removal.b |= 4;
                        store.removeReference(trackKey, (DeviceInfo2) removalBuilder.build());
                        // The track stays if anything else still references it.
                        if (!store.getReferencingPlaylists(trackKey).isEmpty() || !store.getReferencingCollections(trackKey).isEmpty()) {
                            // Still referenced by a playlist or collection, so the track is kept
                            // and the entity write below uses mode 5 instead of 4.
                            removed = false;
                        }
                    }
                    // Both non-forced branches post these two markers, in this order, even when
                    // the track was kept or tryUpdateTrack returned false.
                    EventBus bus = this.eventBus;
                    bus.post(new EmptyMarker());
                    bus.post(new ValidatedMarkerThree(trackKey));
                }
                // The result is built before the write and is returned only once runWriteOrFail
                // completes, via TrackEntityMapper; TrackMutation mode 4 is used for removed
                // tracks and mode 5 for kept ones.
                ActionResult result = createResult(trackKey, track, removed);
                return FutureChains.map(
                        runWriteOrFail(identity, removed ? new TrackMutation(this, identity, trackKey, 4) : new TrackMutation(this, identity, trackKey, 5),
                                "Failed to write the single track delete to the persistent entity store"),
                        new TrackEntityMapper(result, 5), callbackExecutor);
            }
            // The item is handed to the refresh handler as a one-element list, and the mapping
            // runs on that handler's executor rather than callbackExecutor.
            case 3: {
                TrackEntityRefreshActionHandler handler = deletionHandler;
                return FutureChains.map(handler.refresh(identity, ImmutableList.of(actionItem)), new OfflineMappingFunction(11), handler.executor);
            }
            // Rewrites the stored length of a saved track. Presence bit 4096 is required,
            // otherwise this fails with code 27. The account is taken from the update handler's
            // store rather than accountComponent, and a mismatch with the identity fails with code
            // 35.
            case 4: {
                TrackEntityUpdateActionHandler handler = downloadTasks;
                OfflineAccount account = handler.store.getAccount();
                if ((trackInfo.bitField & 4096) != 0) {
                    if (!identity.getAccountId().equals(account.getAccountId())) {
                        ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                        builder.code = 35;
                        return Futures.immediateFuture(builder.build());
                    }
                    DefaultOfflinePlaylistsStore store = account.getPlaylistsStore();
                    if (store == null) {
                        ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                        builder.code = 15;
                        return Futures.immediateFuture(builder.build());
                    }
                    // A track missing from the store fails with code 26.
                    ActionItemBuilderHolder track = store.getTrack(trackKey);
                    if (track == null) {
                        ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                        builder.code = 26;
                        return Futures.immediateFuture(builder.build());
                    }
                    // Copies the stored request and overwrites only lengthSeconds with the
                    // truncated seconds of trackInfo.lengthMs, for example 240500 ms becomes 240.
                    GeneratedMessageLite.Builder sessionBuilder = ((GeneratedMessageLite) track.config).toBuilder();
                    long lengthSeconds = Duration.ofMillis(trackInfo.lengthMs).toSeconds();
                    BuilderAccess.copyOnWrite(sessionBuilder);
                    SessionRequest3 request = (SessionRequest3) BuilderAccess.instance(sessionBuilder);
                    request.b |= 262144;
                    request.lengthSeconds = lengthSeconds;
                    SessionRequest3 sessionRequest = (SessionRequest3) sessionBuilder.build();
                    Object trackLogger = track.logger;
                    Object animator = track.animator;
                    boolean mainThreadOnly = track.mainThreadOnly;
                    // The rebuilt holder keeps the original track's mainThreadOnly flag, animator
                    // and logger; only the request changes.
                    ActionItemBuilderHolder updatedTrack = new ActionItemBuilderHolder(sessionRequest, mainThreadOnly, (AnimatorConfig) animator, (RequestLogger) trackLogger);
                    // If the store rejects the update, the result is FAILURE with code 27 and
                    // nothing is dispatched.
                    if (store.updateTrack(updatedTrack)) {
                        TrackRequest trackRequest = store.getTrackRequest(trackKey);
                        if (trackRequest != null) {
                            PlaybackManager manager = handler.dispatcher;
                            // A dispatch for TypedKey(1, trackKey) is registered with the
                            // handler's dispatcher, and only when a saved request exists for the
                            // key.
                            manager.register(new TypedKey(1, trackKey), TagHolder.class, new DispatchRunnable8(manager, trackRequest, 5));
                        }
                        AsyncOperation operation = new AsyncOperation(handler, identity, trackKey, updatedTrack, 2);
                        ListenableFuture result = handler.refresher.load(identity);
                        OfflineMappingFunction mapper = new OfflineMappingFunction(14);
                        Executor executor = handler.executor;
                        // The chain is: load the identity through the refresher, map it with
                        // function 14, run the AsyncOperation through TaskStep, hand any Exception
                        // from those stages to TrackEntityMapper(12, null), and finish with
                        // mapping 16, all on the handler's executor.
                        return FutureChains.map(FutureChains.recover(FutureChains.flatMap(FutureChains.map(result, mapper, executor), new TaskStep(handler, operation, 12), executor),
                                Exception.class, new TrackEntityMapper(12, null), executor), new OfflineMappingFunction(16), executor);
                    }
                    ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                    builder.code = 27;
                    return Futures.immediateFuture(builder.build());
                }
                ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                builder.code = 27;
                return Futures.immediateFuture(builder.build());
            }
            // Type 1, or a type beyond 5, is not handled by this controller and fails with code
            // 23.
            default: {
                ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                builder.code = 23;
                return Futures.immediateFuture(builder.build());
            }
        }
    }

    @Override
    public final ListenableFuture executeBatch(Key2 identity, ImmutableList actionItems) {
        if (actionItems.isEmpty()) {
            return Futures.immediateFuture(ArrayReadOnlyList.EMPTY);
        }
        if (actionItems.stream().allMatch(new FilterPredicate5(14))) {
            return deletionHandler.refresh(identity, actionItems);
        }
        if (actionItems.stream().allMatch(new FilterPredicate5(15))) {
            if (getOfflineStore(identity) == null) {
                // With no store for this identity, every item in the batch fails with code 15.
                return Futures.immediateFuture(SharedHelpers.failAll(((ArrayReadOnlyList) actionItems).size, 15));
            } else if (actionItems.isEmpty()) {
                return Futures.immediateFuture(SharedHelpers.failAll(((ArrayReadOnlyList) actionItems).size, 26));
            } else {
                Object results = actionItems.stream().map(new SwitchFunction3(this, identity, 3)).collect(ReadOnlyListCollector.INSTANCE);
                // allAsList fails as a whole if any single item's future fails, so one failing
                // item fails the batch.
                ListenableFuture result = Futures.allAsList((Iterable) results);
                return FutureChains.map(result, new OfflineMappingFunction(7), callbackExecutor);
            }
        }
        return Futures.immediateFuture(SharedHelpers.failAll(((ArrayReadOnlyList) actionItems).size, 23));
    }

    /**
     * Returns the active account's playlists store only when the identity's account id equals the
     * active account's; otherwise it returns null, which callers turn into failure code 15.
     */
    public final DefaultOfflinePlaylistsStore getOfflineStore(Key2 identity) {
        OfflineAccount account = accountComponent.getAccount();
        return !identity.getAccountId().equals(account.getAccountId()) ? null : account.getPlaylistsStore();
    }

    /**
     * Saves a track to the store synchronously and builds the result. The stream is saved as
     * ACTIVE when downloadNow is set and as STREAM_DOWNLOAD_PENDING otherwise. A failed save
     * returns FAILURE with code 6 and no other effects. On success the result has status 2 and
     * lists any follow-up actions: a download action when downloadNow is set, plus any extra
     * actions configReader asks for.
     */
    public final ActionResult persistTrack(String trackKey, ActionItemBuilderHolder track, OfflineTrackInfo trackInfo, OfflineSettings settings, OfflineAccount account, DefaultOfflinePlaylistsStore store) {
        String sourceTag = trackInfo.sourceTag;
        byte[] token = trackInfo.streamToken.toBytes();
        FormatType formatType = FormatType.forNumber(trackInfo.formatType);
        if (formatType == null) {
            formatType = FormatType.UNKNOWN_FORMAT_TYPE;
        }
        StorageKind storageKind = StorageKind.fromValue(trackInfo.storageKind);
        boolean downloadNow = trackInfo.downloadNow;
        ConfigStore configStore = this.configStore;
        FormatSelection formatSelection = configStore.lookup(formatType);
        TrackRequest existingRequest = store.getTrackRequest(trackKey);
        // Read before saveStream so that it reflects the request that existed before this save,
        // not the new one.
        boolean wasAutoOffline = existingRequest != null
                && sourceMapper.getRequestSource(existingRequest.sourceInfo) == OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE;
        if (!store.saveStream(track, storageKind, formatType, formatSelection, token, downloadNow ? DownloadState.ACTIVE : DownloadState.STREAM_DOWNLOAD_PENDING, sourceTag)) {
            ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
            builder.code = 6;
            return builder.build();
        }
        // If the earlier request came from auto offline, one reference is dropped after the new
        // save, with no removal record.
        if (wasAutoOffline) {
            store.removeReference(trackKey, null);
        }
        TrackRequest savedRequest = store.getTrackRequest(trackKey);
        // The TrackSavedEvent dispatch is registered only when the store holds a request for the
        // key after the save.
        if (savedRequest != null) {
            PlaybackManager manager = this.playbackManager;
            manager.register(new TypedKey(1, trackKey), TrackSavedEvent.class, new DispatchRunnable8(manager, savedRequest, 5));
        }
        ImmutableList.Builder followUps = ImmutableList.builderWithExpectedSize(4);
        if (downloadNow) {
            // The sync tracker is optional; when present, its count is set to the store's current
            // track total and this key is added to its pending set.
            SyncTracker tracker = account.getSyncTracker();
            if (tracker != null) {
                tracker.setTrackCount(store.getTracks().size());
                tracker.getPending().add(trackKey);
            }
            GeneratedMessageLite.Builder actionBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(actionBuilder);
            ActionItem action = (ActionItem) BuilderAccess.instance(actionBuilder);
            // The follow-up is an action of type 1 for this track's entity key, carrying a
            // download payload built below.
            action.actionType = 1;
            action.bitField0 |= 1;
            String entityKey = ApiHelpers.buildTrackEntityKey(trackKey);
            BuilderAccess.copyOnWrite(actionBuilder);
            action = (ActionItem) BuilderAccess.instance(actionBuilder);
            entityKey.getClass();
            action.bitField0 |= 2;
            action.entityKey = entityKey;
            GeneratedMessageLite.ExtendableBuilder payloadBuilder = (GeneratedMessageLite.ExtendableBuilder) ActionPayload.DEFAULT_INSTANCE.newBuilderForType();
            ExperimentFlags flags = this.flagReader;
            // The network constraint is always present; the inactive media transfer constraint is
            // added only when the flag is on.
            payloadBuilder.addAllConstraints(flags.getBooleanFlagSafe(168, 45679261L, false)
                    ? ImmutableList.of(ActionConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_NETWORK,
                    ActionConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_INACTIVE_MEDIA_TRANSFER)
                    : ImmutableList.of(ActionConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_NETWORK));
            GeneratedMessageLite.GeneratedExtension downloadExtension = DownloadActionData.EXTENSION;
            GeneratedMessageLite.Builder dataBuilder = DownloadActionData.DEFAULT_INSTANCE.newBuilderForType();
            // The storage kind is converted from trackInfo again, here in its proto form for the
            // follow-up payload.
            StorageKindProto storageKindProto = StorageKind.fromValue(trackInfo.storageKind).toProto();
            BuilderAccess.copyOnWrite(dataBuilder);
            DownloadActionData data = (DownloadActionData) BuilderAccess.instance(dataBuilder);
            data.storageKind = storageKindProto.number;
            data.bitField |= 1024;
            BuilderAccess.copyOnWrite(dataBuilder);
            data = (DownloadActionData) BuilderAccess.instance(dataBuilder);
            sourceTag.getClass();
            data.bitField |= 32;
            data.sourceTag = sourceTag;
            // The token is copied into a ByteString for the follow-up payload.
            ByteString tokenBlob = ByteString.copyFrom(token);
            BuilderAccess.copyOnWrite(dataBuilder);
            data = (DownloadActionData) BuilderAccess.instance(dataBuilder);
            tokenBlob.getClass();
            data.bitField |= 1;
            data.streamToken = tokenBlob;
            // The follow-up carries the store's configured download type, not the formatType taken
            // from trackInfo that was used for saveStream.
            FormatType defaultFormat = configStore.getDownloadType();
            BuilderAccess.copyOnWrite(dataBuilder);
            data = (DownloadActionData) BuilderAccess.instance(dataBuilder);
            data.formatType = defaultFormat.number;
            data.bitField |= 2;
            OfflineRequestSource requestSource = OfflineRequestSource.forNumber(trackInfo.requestSource);
            // A request source number that forNumber does not know becomes
            // OFFLINE_REQUEST_SOURCE_UNKNOWN before valueForSource is applied.
            int sourceValue = WatchUrlUtils.valueForSource(2, 120, requestSource == null ? OfflineRequestSource.OFFLINE_REQUEST_SOURCE_UNKNOWN : requestSource);
            BuilderAccess.copyOnWrite(dataBuilder);
            data = (DownloadActionData) BuilderAccess.instance(dataBuilder);
            data.bitField |= 64;
            data.requestSourceValue = sourceValue;
            boolean experimentEnabled = flags.getBooleanFlagSafe(141, 45632204L, false);
            BuilderAccess.copyOnWrite(dataBuilder);
            data = (DownloadActionData) BuilderAccess.instance(dataBuilder);
            data.bitField |= 16384;
            data.experimentEnabled = experimentEnabled;
            payloadBuilder.setExtension(downloadExtension, (DownloadActionData) dataBuilder.build());
            BuilderAccess.copyOnWrite(payloadBuilder);
            ActionPayload payload = (ActionPayload) BuilderAccess.instance(payloadBuilder);
            // settings must be non-null here; loadAndPersist substitutes the default instance when
            // the payload has none.
            settings.getClass();
            payload.settings = settings;
            payload.bitField |= 2;
            ActionPayload builtPayload = (ActionPayload) payloadBuilder.build();
            BuilderAccess.copyOnWrite(actionBuilder);
            action = (ActionItem) BuilderAccess.instance(actionBuilder);
            builtPayload.getClass();
            action.payload = builtPayload;
            action.bitField0 |= 4;
            followUps.add((ActionItem) actionBuilder.build());
        }
        // Extra follow-ups are added whether or not a download was queued.
        if (configReader.shouldAddFollowUps()) {
            followUps.addAll(FollowUpActions.extraActionsFor(track.getKey()));
        }
        ActionResultBuilder builder = ActionResult.builder();
        builder.status = 2;
        builder.setFollowUpActions(followUps.build());
        return builder.build();
    }

    /**
     * Without a store for this identity, the result is failure code 15. When presence bit 4 marks
     * embedded music item details, the request is built locally and persisted at once, so the
     * future is already complete. Otherwise the track is fetched and ResolveCallback continues on
     * callbackExecutor with the same track info, action, account and store.
     */
    public final ListenableFuture loadAndPersist(Key2 identity, String trackKey, ActionItem action) {
        ActionPayload write = action.payload;
        if (write == null) {
            write = ActionPayload.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(OfflineTrackInfo.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(write, extension);
        Object field = ExtensionAccess.getField(write, extension);
        Object value = field == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, field);
        AccountComponent component = this.accountComponent;
        OfflineTrackInfo trackInfo = (OfflineTrackInfo) value;
        OfflineAccount account = component.getAccount();
        DefaultOfflinePlaylistsStore offlineStore = getOfflineStore(identity);
        ListenableFuture future;
        if (offlineStore == null) {
            ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
            builder.code = 15;
            future = Futures.immediateFuture(builder.build());
        } else if ((trackInfo.bitField & 4) != 0) {
            MusicItemDetails musicItem = trackInfo.musicItem;
            MusicItemDetails details = musicItem == null ? MusicItemDetails.DEFAULT_INSTANCE : musicItem;
            String tag = trackInfo.sourceTag;
            AlbumProto albumProto = trackInfo.album;
            // Missing musicItem or album messages are replaced by default instances, but a null
            // sourceName would still throw inside buildTrackRequest.
            ActionItemBuilderHolder track = buildTrackRequest(details, tag, albumProto == null ? AlbumProto.DEFAULT_INSTANCE : albumProto, trackInfo.sourceName);
            ActionPayload payload = action.payload;
            OfflineSettings settings = (payload == null ? ActionPayload.DEFAULT_INSTANCE : payload).settings;
            future = Futures.immediateFuture(persistTrack(trackKey, track, trackInfo, settings == null ? OfflineSettings.DEFAULT_INSTANCE : settings, account, offlineStore));
        } else {
            future = FutureChains.map(fetchTrack(trackKey), new ResolveCallback(this, trackKey, trackInfo, action, account, offlineStore, 0), callbackExecutor);
        }
        return future;
    }

    /**
     * Resolves a track by id as a future. With the flag on, a session request holding one labelled
     * entity keyed by getShowKey is executed on mainExecutor and mapped by FetchResultMapper on
     * callbackExecutor. With the flag off, the track service is queried synchronously on the
     * caller's thread and the result is wrapped in an Optional.
     */
    public final ListenableFuture fetchTrack(String trackId) {
        ListenableFuture result;
        if (dynamicFlags.getBooleanFlagFromProvider(41, 45377221L)) {
            SessionClient client = sessionClient;
            EntityRequest request = client.newRequest();
            GeneratedMessageLite.Builder itemBuilder = LabelledItem.DEFAULT_INSTANCE.newBuilderForType();
            String key = ApiHelpers.getShowKey(trackId);
            BuilderAccess.copyOnWrite(itemBuilder);
            LabelledItem item = (LabelledItem) BuilderAccess.instance(itemBuilder);
            key.getClass();
            item.bitField |= 1;
            item.label = key;
            request.addEntity((LabelledItem) itemBuilder.build());
            // The request type is set after the entity is added, before execution.
            request.requestType = 2;
            result = FutureChains.map(client.execute(request, mainExecutor), new FetchResultMapper(this, trackId, 13), callbackExecutor);
        } else {
            ActionItemBuilderHolder track;
            try {
                // A blocking call on the calling thread; only ExecutionException is caught, so
                // other exceptions propagate out of fetchTrack.
                track = trackService.fetchVideoData(trackId);
            } catch (ExecutionException ignored) {
                // A failed fetch posts an IndexedMarker for the id and yields an empty Optional
                // instead of a failed future.
                eventBus.post(new IndexedMarker(trackId, 1));
                return Futures.immediateFuture(Optional.empty());
            }
            result = Futures.immediateFuture(Optional.of(track));
        }
        return result;
    }

    /**
     * Runs a persistent write after the token store request. The token store's future is mapped
     * with function 6, then writeTask runs through TaskStep, and any Exception from these stages
     * goes to TrackEntityMapper with errorMessage. Every step runs on callbackExecutor, and the
     * write task never starts if submitRequest fails.
     */
    public final ListenableFuture runWriteOrFail(Key2 identity, WriteTask writeTask, String errorMessage) {
        ListenableFuture result = tokenStore.submitRequest(identity);
        OfflineMappingFunction mapper = new OfflineMappingFunction(6);
        Executor executor = callbackExecutor;
        ListenableFuture mapped = FutureChains.map(result, mapper, executor);
        mapped = FutureChains.flatMap(mapped, new TaskStep(this, writeTask, 8), executor);
        return FutureChains.recover(mapped, Exception.class, new TrackEntityMapper(errorMessage, 6), executor);
    }
}
